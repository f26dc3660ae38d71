/*
 * Bottom-button listener for the leave confirmation dialog built by ManualDetectionClickListener
 * mode 1. Cancel only dismisses the dialog, while OK first calls ResourceUtils.exitActivity and
 * then dismisses.
 */
package com.dradanor.orunningplus.function.veepooManualDetection;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class LeaveDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ManualDetectionActivity activity;

    public LeaveDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.dialog = commonDialog;
        this.activity = manualDetectionActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        ManualDetectionActivity manualDetectionActivity = this.activity;
        // The same activity is passed as both arguments. The dialog is dismissed only after
        // exitActivity returns, so an exception there leaves the dialog showing.
        ResourceUtils.exitActivity(manualDetectionActivity, manualDetectionActivity);
        this.dialog.dismiss();
    }
}
