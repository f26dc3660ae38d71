/*
 * Handles the two buttons of the disconnect confirmation dialog opened from the settings screen.
 * Cancel only dismisses the dialog. OK logs, calls v0_2.h().f(), refreshes the fragment's
 * connection and battery views, and then dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.view.CommonDialog;


import app.log.AppHelper;

public final class DisconnectConfirmListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SettingsFragment fragment;

    public DisconnectConfirmListener(SettingsFragment settingsFragment, CommonDialog commonDialog) {
        this.dialog = commonDialog;
        this.fragment = settingsFragment;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        AppHelper.logDebug("手动 断开连接  ");
        v0_2.h().f();
        // The refresh runs after the call above, so both views are redrawn from whatever state
        // that call leaves.
        this.fragment.updateConnectionView();
        this.fragment.updateBatteryView();
        this.dialog.dismiss();
    }
}
