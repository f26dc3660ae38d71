/*
 * A static-only helper; the private constructor prevents instances.
 */
package bond;

import android.bluetooth.BluetoothDevice;

/**
 * Bluetooth bond helpers that go through BluetoothDevice's hidden methods.
 */
public final class BondHelper {
    private BondHelper() {
    }

    /** Drops the pairing with the device through the hidden removeBond of its class. */
    public static Object removeBond(Class deviceClass, BluetoothDevice device) throws Exception {
        // Reflection failures, such as a missing method or an exception thrown inside it, reach
        // the caller as checked exceptions.
        return deviceClass.getMethod("removeBond").invoke(device);
    }
}
