/*
 * Answers the dialog that asks whether to keep connecting. Cancel closes the dialog and leaves the
 * connect screen, while OK resumes through continueConnect and keeps the screen open.
 */
package com.dradanor.orunningplus.function.connect;

import com.dradanor.orunningplus.view.CommonDialog;

public final class ConnectExitDialogListener implements CommonDialog.OnClickBottomListener {
    public final ConnectActivity activity;

    public final CommonDialog dialog;

    public ConnectExitDialogListener(ConnectActivity activity, CommonDialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public final void onOkClick() {
        activity.continueConnect();
        dialog.dismiss();
    }
}
