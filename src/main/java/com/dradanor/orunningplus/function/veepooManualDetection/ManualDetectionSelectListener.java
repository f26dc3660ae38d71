/*
 * Handles the bottom buttons of a CommonDialog: OK reads the activity's lastSpo2 and, when it is
 * positive, stores it with a date string as a BoInsertBlock. Either button then dismisses the
 * dialog.
 */
package com.dradanor.orunningplus.function.veepooManualDetection;

import com.dradanor.orunningplus.manager.BoInsertBlock;
import com.dradanor.orunningplus.view.CommonDialog;

import io.realm.kotlin.internal.b2_2;

public final class ManualDetectionSelectListener implements CommonDialog.OnClickBottomListener {

    public final ManualDetectionActivity activity;
    public final CommonDialog dialog;

    public ManualDetectionSelectListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {

        // Taken from the activity at click time, so the latest value it holds is the one used.
        int spo2 = activity.lastSpo2;
        String saveDate = androidx.health.connect.client.records.b.h();
        // Only readings above 0 are stored; a reading of 0 still closes the dialog but writes no
        // record.
        if (spo2 > 0) {
            ((b2_2) com.bumptech.glide.d.s).o(new BoInsertBlock(saveDate, spo2));
        }
        dialog.dismiss();
    }

}
