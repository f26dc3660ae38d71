/*
 * Owns one BluetoothGatt and closes it at most once: release closes the link and nulls the field,
 * so a second release does nothing.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;

/**
 * The GATT link a Fundo firmware update runs over; release() ends it (BluetoothCleanReceiver,
 * adapter off).
 */
public final class BleGattWrapper {
    public BluetoothGatt gatt;

    public BleGattWrapper(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    public void release() {
        // The field is read once, so the null check and the close act on the same object.
        BluetoothGatt current = this.gatt;
        if (current != null) {
            current.close();
            this.gatt = null;
        }
    }
}
