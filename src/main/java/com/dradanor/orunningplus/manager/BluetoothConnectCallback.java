/*
 * Receives classic Bluetooth connection status changes from the bluetooth_connect library and only
 * logs the status code. The device argument is not used.
 */
package com.dradanor.orunningplus.manager;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback;


public final class BluetoothConnectCallback extends BluetoothEventCallback {

    @Override // com.jieli.bluetooth_connect.interfaces.callback.BluetoothEventCallback
    public final void onBtDeviceConnectStatus(BluetoothDevice device, int status) {
        androidx.health.connect.client.records.b.t("\u8fde\u63a5\u7ecf\u5178\u84dd\u7259\u56de\u8c03\u72b6\u6001\uff1a", status);
    }
}
