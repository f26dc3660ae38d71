/*
 * Gives a two-button confirmation dialog its actions: cancel only closes the dialog, while OK
 * first hands the history activity to ResourceUtils.handleConfirm and then closes it.
 */
package com.dradanor.orunningplus.function.bodyComposition;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class BodyCompositionClearDialogListener implements CommonDialog.OnClickBottomListener {
    public final BodyCompositionHistoryActivity activity;
    public final CommonDialog dialog;

    public BodyCompositionClearDialogListener(CommonDialog dialog, BodyCompositionHistoryActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }


    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }


    @Override
    public final void onOkClick() {
        // The activity is passed for both of handleConfirm's parameters, and dismissal comes
        // after, so the dialog stays open until that call returns.
        ResourceUtils.handleConfirm(activity, activity);
        dialog.dismiss();
    }
}
