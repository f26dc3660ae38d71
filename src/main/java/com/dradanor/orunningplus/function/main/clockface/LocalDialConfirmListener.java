/*
 * Confirm and cancel listener for pushing a dial stored locally. OK dismisses the fragment's
 * dialog, sets isSending, shows the fragment's progress dialog and hands the model's file path to
 * startWatchFaceDownload. Cancel only dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.app.Dialog;

import com.dradanor.db.model.LocalDialModel;
import com.dradanor.orunningplus.view.CommonDialog;
import kotlin.jvm.internal.Intrinsics;

public final class LocalDialConfirmListener implements CommonDialog.OnClickBottomListener {

    public final MassiveDialFragment fragment;
    public final LocalDialModel model;

    public LocalDialConfirmListener(MassiveDialFragment fragment, LocalDialModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onOkClick() {
        final LocalDialModel model = this.model;
        MassiveDialFragment fragment = this.fragment;
        CommonDialog commonDialog = fragment.dialog;
        // An unset dialog or customProgressDialog throws UninitializedPropertyAccessException, so
        // no later step runs.
        if (commonDialog == null)
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        commonDialog.dismiss();
        fragment.isSending = true;
        Dialog dialog = fragment.customProgressDialog;
        if (dialog == null)
            Intrinsics.throwUninitializedPropertyAccessException("customProgressDialog");
        dialog.show();
        // The download starts only after isSending is set and the progress dialog is showing.
        fragment.startWatchFaceDownload(model.getFilePath());//推送表盘
    }

    @Override
    public final void onCancelClick() {
        CommonDialog commonDialog = this.fragment.dialog;
        if (commonDialog == null)
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        commonDialog.dismiss();
    }
}
