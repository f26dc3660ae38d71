/*
 * Handles the bottom buttons of a CommonDialog: OK stores the chosen value as an
 * InsertPressureBlock with a date string from b.h() and closes the dialog, while Cancel only
 * closes it.
 */
package com.dradanor.orunningplus.function.veepooManualDetection;

import com.dradanor.orunningplus.manager.InsertPressureBlock;
import com.dradanor.orunningplus.view.CommonDialog;

import io.realm.kotlin.internal.b2_2;

public final class ManualDetectionCountListener implements CommonDialog.OnClickBottomListener {

    /**
     * Chosen value, which may be null; onOkClick unboxes it only after a null check.
     */
    public final Integer selectedId;
    public final CommonDialog dialog;

    public ManualDetectionCountListener(Integer selectedId, CommonDialog commonDialog) {
        this.selectedId = selectedId;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {

        // A null selection skips the store, but the dialog is still dismissed below.
        if (selectedId != null) {
            int pressure = selectedId;
            String saveDate = androidx.health.connect.client.records.b.h();
            ((b2_2) com.bumptech.glide.d.s).o(new InsertPressureBlock(pressure, saveDate));
        }
        this.dialog.dismiss();
    }
}
