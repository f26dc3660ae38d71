/*
 * canScan is true only when there is a context, there is an adapter and the adapter is switched
 * on. It does not look at any runtime permission.
 */
package permission;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

/**
 * Checks that a BLE scan can start (RunnableTask's reconnect step, kind 14): the adapter is on.
 */
public final class BlePermissionChecker {
    /**
     * Public, static and never set here; callers assign it and read it directly.
     */
    public static BlePermissionChecker instance;

    public BlePermissionChecker(int mode, int flags) {
    }

    public boolean canScan(Context context, BluetoothAdapter adapter) {
        return context != null && adapter != null && adapter.isEnabled();
    }
}
