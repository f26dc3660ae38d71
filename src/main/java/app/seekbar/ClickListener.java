/*
 * One listener class serves the weight day page's tappable areas. The index fixed at construction
 * decides which screen onClick starts through the fragment's startTo, so each area needs its own
 * instance built with its own index. The fragment is held for as long as the listener is.
 */
package app.seekbar;

import android.view.View;

import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment;
import com.dradanor.orunningplus.function.weight.WeightAddActivity;
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity;
import com.dradanor.orunningplus.function.weight.WeightUnitActivity;

/**
 * The four tappable areas of the weight day page: 0 (the status text) adds a weight record, 2 (the
 * bottom row) opens the weight unit setting, and 1 and 3 (the middle rows) list every record.
 */
public final class ClickListener implements View.OnClickListener {
    public final WeightDetailDayFragment fragment;
    public final int index;

    public ClickListener(WeightDetailDayFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                fragment.startTo(WeightAddActivity.class);
                return;
            case 2:
                fragment.startTo(WeightUnitActivity.class);
                return;
            // Any index other than 0 and 2 lands here, so 1, 3 and any out-of-range index all open
            // WeightShowAllActivity.
            default:
                fragment.startTo(WeightShowAllActivity.class);
                return;
        }
    }
}
