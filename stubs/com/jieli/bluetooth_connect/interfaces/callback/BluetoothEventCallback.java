// Stand-in for the JieLi Bluetooth SDK's BluetoothEventCallback (com.jieli, not served): events of the classic
// Bluetooth manager.
package com.jieli.bluetooth_connect.interfaces.callback;

import android.bluetooth.BluetoothDevice;

public abstract class BluetoothEventCallback {
    public void onBtDeviceConnectStatus(BluetoothDevice device, int status) {
    }
}
