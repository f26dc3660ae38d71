/*
 * Confirm handler for the settings screen. OK logs, calls v0_2.h().f(), redraws the fragment's BLE
 * state and battery views after that call, and dismisses. Cancel only dismisses. Unlike
 * DisconnectAndRestartListener, it leaves the current screen in place.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.view.CommonDialog;

import app.log.AppHelper;

public final class DisconnectListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SettingsFragment fragment;

    public DisconnectListener(SettingsFragment settingsFragment, CommonDialog commonDialog) {
        this.dialog = commonDialog;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        AppHelper.logDebug("手动 断开连接  ");
        v0_2.h().f();
        SettingsFragment fragment = this.fragment;
        fragment.updateBleState();
        fragment.updateBatteryView();
        this.dialog.dismiss();
    }
}
