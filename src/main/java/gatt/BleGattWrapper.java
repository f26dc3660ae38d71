package gatt;

import android.bluetooth.BluetoothGatt;

/**
 * The GATT link of the MRD BLE connection; close() ends it (BluetoothCleanReceiver, adapter off).
 */
public final class BleGattWrapper {
    public BluetoothGatt gatt;

    public BleGattWrapper(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    public void close() {
        BluetoothGatt current = this.gatt;
        if (current != null) {
            current.close();
            this.gatt = null;
        }
    }
}
