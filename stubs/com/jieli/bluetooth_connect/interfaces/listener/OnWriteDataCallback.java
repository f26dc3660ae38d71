// Stand-in for the JieLi Bluetooth SDK's OnWriteDataCallback (com.jieli, not served): result of a BLE write.
package com.jieli.bluetooth_connect.interfaces.listener;

import android.bluetooth.BluetoothDevice;
import java.util.UUID;

public interface OnWriteDataCallback {
    void onBleResult(BluetoothDevice device, UUID serviceUuid, UUID characteristicUuid, boolean result, byte[] data);
}
