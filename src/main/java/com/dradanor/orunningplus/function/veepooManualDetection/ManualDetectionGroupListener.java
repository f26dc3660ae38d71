/*
 * Handles the bottom buttons of a CommonDialog: OK stores the activity's lastStress with a date
 * string as an InsertPressureBlock and then dismisses, while Cancel only dismisses.
 */
package com.dradanor.orunningplus.function.veepooManualDetection;

import com.dradanor.orunningplus.manager.InsertPressureBlock;
import com.dradanor.orunningplus.view.CommonDialog;

import io.realm.kotlin.internal.b2_2;

public final class ManualDetectionGroupListener implements CommonDialog.OnClickBottomListener {

    public final ManualDetectionActivity activity;
    public final CommonDialog dialog;

    public ManualDetectionGroupListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        // The value is read when OK is pressed, not when the listener is built, so it is whatever
        // the activity holds at that moment. Unlike the selected-value variant, there is no null
        // or zero guard here.
        int stress = activity.lastStress;
        String saveDate = androidx.health.connect.client.records.b.h();

        ((b2_2) com.bumptech.glide.d.s).o(new InsertPressureBlock(stress, saveDate));
        dialog.dismiss();
    }

}
