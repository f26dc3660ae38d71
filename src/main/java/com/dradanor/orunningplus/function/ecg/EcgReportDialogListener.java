/*
 * Connects the two bottom buttons of a CommonDialog to an EcgReportActivity. OK runs
 * ResourceUtils.handleConfirm, passing the activity as both arguments, and then dismisses the
 * dialog. Cancel only dismisses it.
 */
package com.dradanor.orunningplus.function.ecg;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class EcgReportDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public final EcgReportActivity activity;

    public EcgReportDialogListener(CommonDialog commonDialog, EcgReportActivity ecgReportActivity) {
        this.dialog = commonDialog;
        this.activity = ecgReportActivity;
    }

    @Override
    public final void onOkClick() {
        ResourceUtils.handleConfirm(this.activity, this.activity);
        // The dismiss runs after the confirm handler returns, so if that handler throws, the
        // dialog stays open.
        this.dialog.dismiss();
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
