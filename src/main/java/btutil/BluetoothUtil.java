/*
 * Static helpers: isConnected searches the system's current GATT connections for the address, and
 * toSiblingAddress returns its input unchanged.
 */
package btutil;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

/**
 * Link checks RunnableTask's retry and reconnect steps (kinds 13 and 14) make.
 */
public final class BluetoothUtil {
    private BluetoothUtil() {
    }

    /** Whether [mac] has a GATT link now. */
    public static boolean isConnected(Context context, String mac) {
        // A null context or a null address gives false instead of throwing.
        if (context == null || mac == null) {
            return false;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            for (BluetoothDevice device : manager.getConnectedDevices(BluetoothProfile.GATT)) {
                // The comparison ignores case, so an address given in lower case still matches the
                // system's form.
                if (mac.equalsIgnoreCase(device.getAddress())) {
                    return true;
                }
            }
        } catch (SecurityException e) {
            // Without Bluetooth permission the query throws SecurityException, and that is
            // reported as not connected.
            return false;
        }
        return false;
    }

    /** The watch's other (classic) address; none is known here, so [mac] itself. */
    public static String toSiblingAddress(String mac) {
        return mac;
    }
}
