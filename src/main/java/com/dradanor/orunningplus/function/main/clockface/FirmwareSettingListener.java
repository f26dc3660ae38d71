/*
 * Confirmation dialog listener. OK hands the text given at construction to v0_2.h().w(...) and
 * then closes the dialog, while cancel only closes it.
 */
package com.dradanor.orunningplus.function.main.clockface;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.view.CommonDialog;

public final class FirmwareSettingListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;
    public final String text;

    public FirmwareSettingListener(CommonDialog dialog, String text) {
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public final void onOkClick() {
        // The dialog is dismissed only after w returns.
        v0_2.h().w(text);
        dialog.dismiss();
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }
}
