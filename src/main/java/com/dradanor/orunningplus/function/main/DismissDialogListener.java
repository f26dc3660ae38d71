/*
 * Handler for a CommonDialog whose cancel button only dismisses it, while OK dismisses it and then
 * calls ColorUtils.openGooglePlay with the application context.
 */
package com.dradanor.orunningplus.function.main;


import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class DismissDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;


    public DismissDialogListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        ColorUtils.openGooglePlay(AppGlobals.getAppContext());
    }
}
