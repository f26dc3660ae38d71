/*
 * Handles the bottom buttons of a CommonDialog: OK wraps the selected value and a date string in a
 * BoInsertBlock when the value is present and positive, then dismisses, while Cancel only
 * dismisses.
 */
package com.dradanor.orunningplus.function.veepooManualDetection;

import com.dradanor.orunningplus.manager.BoInsertBlock;
import com.dradanor.orunningplus.view.CommonDialog;

import io.realm.kotlin.internal.b2_2;

public final class ManualDetectionIntegerListener implements CommonDialog.OnClickBottomListener {

    public final Integer selectedId;
    public final CommonDialog dialog;

    public ManualDetectionIntegerListener(Integer selectedId, CommonDialog commonDialog) {
        this.selectedId = selectedId;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {

        if (selectedId != null) {
            int spo2 = selectedId;
            String saveDate = androidx.health.connect.client.records.b.h();
            // Values of zero or below are dropped, so a selection of 0 closes the dialog without
            // storing anything. The date string is still fetched in that case.
            if (spo2 > 0) {
                ((b2_2) com.bumptech.glide.d.s).o(new BoInsertBlock(saveDate, spo2));
            }
        }
        this.dialog.dismiss();
    }
}
