// Stand-in for the JieLi Bluetooth SDK's HistoryRecordDbHelper (com.jieli, not served): the SDK's store of connected
// devices.
package com.jieli.bluetooth_connect.data;

import android.bluetooth.BluetoothDevice;

public class HistoryRecordDbHelper {
    // The SDK's own hook run after a record update; the stand-in keeps no records.
    public static void a(HistoryRecordDbHelper helper, BluetoothDevice device, int value, String extra) {
    }
}
