/*
 * Bottom-button listener for a confirmation dialog. OK passes the stored text to v0_2.h().w(...)
 * and then dismisses the dialog, while cancel only dismisses it. The text is fixed when the
 * listener is built.
 */
package com.dradanor.orunningplus.function.main.clockface;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.view.CommonDialog;

public final class FirmwareSettingDialogListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;
    public final String text;

    public FirmwareSettingDialogListener(CommonDialog dialog, String text) {
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public final void onOkClick() {
        // w runs before dismiss, so an exception thrown from w leaves the dialog open.
        v0_2.h().w(text);
        dialog.dismiss();
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }
}
