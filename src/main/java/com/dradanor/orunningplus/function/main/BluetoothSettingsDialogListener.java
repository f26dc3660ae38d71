/*
 * Button handler for a CommonDialog on MainActivity. Both buttons dismiss it, reset the activity's
 * bluetoothDialogShowing flag and call onBluetoothDialogDismissed; OK then also opens the system
 * Bluetooth settings screen.
 */
package com.dradanor.orunningplus.function.main;

import android.content.Intent;

import com.dradanor.orunningplus.view.CommonDialog;

public final class BluetoothSettingsDialogListener implements CommonDialog.OnClickBottomListener {
    public final MainActivity activity;
    public final CommonDialog dialog;


    public BluetoothSettingsDialogListener(CommonDialog commonDialog, MainActivity mainActivity) {
        dialog = commonDialog;
        activity = mainActivity;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
        MainActivity mainActivity = activity;
        // The flag is reset on both paths so it does not stay true once the dialog is gone.
        mainActivity.bluetoothDialogShowing = false;
        mainActivity.onBluetoothDialogDismissed();
    }

    @Override
    public final void onOkClick() {
        dialog.dismiss();
        MainActivity mainActivity = activity;
        mainActivity.bluetoothDialogShowing = false;
        mainActivity.onBluetoothDialogDismissed();
        mainActivity.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
    }
}
