/*
 * A bottom-button listener for a CommonDialog whose OK and cancel buttons both just dismiss it, so
 * neither choice does anything further.
 */
package com.dradanor.orunningplus.function.googleFit;

import com.dradanor.orunningplus.view.CommonDialog;

/**
 * The one-button "install Health Connect first" tip: the button only closes it.
 */
public final class InstallTipDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public InstallTipDialogListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
