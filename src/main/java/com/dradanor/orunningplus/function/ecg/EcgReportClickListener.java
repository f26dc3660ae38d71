/*
 * One listener class for buttons on EcgReportActivity, with the behaviour chosen by the selector
 * passed at construction.
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

public final class EcgReportClickListener implements View.OnClickListener {

    public final int selector;
    public final EcgReportActivity activity;

    public EcgReportClickListener(EcgReportActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EcgReportActivity activity = this.activity;
        // Selectors 0 and 1 both offer the report for sharing. Any other value closes the screen.
        switch (this.selector) {
            case 0:
                // Both selectors reach showLeaveAppDialog, so a change to that method affects both
                // buttons.
                activity.showLeaveAppDialog();
                break;
            case 1:
                activity.showLeaveAppDialog();
                break;

            default:
                activity.finish();
                break;
        }
    }
}
