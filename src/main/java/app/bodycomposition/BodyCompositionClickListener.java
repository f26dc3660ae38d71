/*
 * Handles taps on the monthly body-composition screen, with one instance per button. The action
 * number, fixed at construction, picks one of two destinations: manual detection or the history
 * screen.
 */
package app.bodycomposition;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity;
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.month.BodyCompositionMonthFragment;
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity;

public final class BodyCompositionClickListener implements View.OnClickListener {
    public final int action;
    public final BodyCompositionMonthFragment fragment;

    public BodyCompositionClickListener(BodyCompositionMonthFragment bodyCompositionMonthFragment, int action) {
        this.action = action;
        this.fragment = bodyCompositionMonthFragment;
    }

    /**
     * The fragment is read as a BaseFragment, because only its host activity and its startTo
     * navigation are used here.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        BaseFragment fragment = this.fragment;
        switch (this.action) {
            // Action 0 opens manual detection through the fragment's host activity, passing
            // ManualType 11 as an extra. Every other action value opens the history screen.
            case 0:
                Intent intent = new Intent(fragment.getMActivity(), ManualDetectionActivity.class);
                intent.putExtra("ManualType", 11);
                fragment.getMActivity().startActivity(intent);
                break;
            default:
                fragment.startTo(BodyCompositionHistoryActivity.class);
                break;
        }
    }
}
