/*
 * Handles the prompt about Bluetooth. Both buttons mark the prompt as closed on the activity and
 * finish it, and OK first opens the system Bluetooth settings screen.
 */
package com.dradanor.orunningplus.function.connect;

import android.content.Intent;

import com.dradanor.orunningplus.view.CommonDialog;

public final class ConnectBluetoothSettingsListener implements CommonDialog.OnClickBottomListener {
    public final ConnectActivity activity;
    public final CommonDialog dialog;

    public ConnectBluetoothSettingsListener(ConnectActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public final void onCancelClick() {
        // The flag is set before finish() on both paths; cancel() also runs the dialog's cancel
        // listener, if one is set, which dismiss() on the OK path does not.
        activity.bluetoothDialogClosed = true;
        dialog.cancel();
        activity.finish();
    }


    @Override
    public final void onOkClick() {
        // Settings is launched just before this activity finishes, so leaving settings returns to
        // whatever screen was below this one.
        Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
        activity.startActivity(intent);
        activity.bluetoothDialogClosed = true;
        dialog.dismiss();
        activity.finish();
    }
}
