/*
 * Click listener for EcgMeasurActivity: selector 0 finishes the activity, and any other selector
 * flips isMeasuring and then calls toggleMeasure.
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

public final class EcgMeasureClickListener implements View.OnClickListener {
    public final int selector;
    public final EcgMeasurActivity activity;

    public EcgMeasureClickListener(EcgMeasurActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        EcgMeasurActivity activity = this.activity;
        switch (this.selector) {
            case 0:
                activity.finish();
                break;
            default:
                // The flag is flipped before toggleMeasure runs, so that method sees the new
                // state, for example true right after a stopped measurement is started.
                activity.isMeasuring ^= true;
                activity.toggleMeasure();

                break;
        }
    }
}
