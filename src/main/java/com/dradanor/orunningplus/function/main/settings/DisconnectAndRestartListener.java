/*
 * Confirm handler for the settings screen. OK calls v0_2.h().f() and redraws the fragment's BLE
 * state and battery views. It then calls disconnect() on the DeviceConnectManager singleton,
 * restarts at MainActivity in a new task, stores 0 under "oplayer_device_dial_version" and
 * dismisses the dialog. Cancel only dismisses.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.PreferenceStore;
import com.dradanor.orunningplus.view.CommonDialog;

import com.dradanor.orunningplus.manager.DeviceConnectManager;
import app.log.AppHelper;

public final class DisconnectAndRestartListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SettingsFragment fragment;

    public DisconnectAndRestartListener(SettingsFragment settingsFragment, CommonDialog commonDialog) {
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
        DeviceConnectManager.Companion.getInstance().disconnect();
        fragment.startToNewTask(MainActivity.class);
        // PreferenceStore.putAny takes the value first and the key second, so 0 is stored under
        // this key.
        PreferenceStore.putAny(0, "oplayer_device_dial_version");
        this.dialog.dismiss();
    }
}
