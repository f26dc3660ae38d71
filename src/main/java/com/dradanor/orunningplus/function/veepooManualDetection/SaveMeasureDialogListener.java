/*
 * Listener for the save dialog shown when a manualType 1 measurement stops with lastHeartRate
 * above zero. Cancel only dismisses the dialog, while OK passes the value to
 * AlarmStorage.saveCurrentHeartRate and then dismisses.
 */
package com.dradanor.orunningplus.function.veepooManualDetection;

import com.dradanor.orunningplus.manager.AlarmStorage;
import com.dradanor.orunningplus.view.CommonDialog;

public final class SaveMeasureDialogListener implements CommonDialog.OnClickBottomListener {
    public final ManualDetectionActivity activity;
    public final CommonDialog dialog;

    public SaveMeasureDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        // lastHeartRate is read at tap time, so a value the activity stores after the dialog
        // opened is the one saved.
        AlarmStorage.saveCurrentHeartRate(this.activity.lastHeartRate);
        this.dialog.dismiss();
    }
}
