package gatt;

import android.bluetooth.BluetoothGatt;

/**
 * Clears a GATT link's cached services through BluetoothGatt's hidden refresh().
 */
public final class GattCacheHelper {
    private GattCacheHelper() {
    }

    public static boolean refresh(BluetoothGatt gatt) {
        try {
            Object result = gatt.getClass().getMethod("refresh").invoke(gatt);
            return result instanceof Boolean && (Boolean) result;
        } catch (Exception e) {
            return false;
        }
    }
}
