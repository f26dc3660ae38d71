// Stand-in for the JieLi Bluetooth SDK's BleEventCbManager (com.jieli, not served): posts BLE events to their
// listeners.
package com.jieli.bluetooth_connect.tool;

import android.bluetooth.BluetoothGatt;
import com.jieli.bluetooth_connect.interfaces.listener.OnBtBleListener;

public class BleEventCbManager extends BaseCbManager {
    // The SDK's own hook that hands a GATT event to one listener; the stand-in posts no events.
    public static void r(BluetoothGatt gatt, OnBtBleListener listener) {
    }
}
