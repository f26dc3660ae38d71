/*
 * Holds connection fields that a connect step reads and writes directly, and looks up a remote
 * device through the adapter.
 */
package dfu;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * The Realsil DFU SDK's device connection under the name RunnableTask's merged connect step (kind
 * 6) uses. Nothing in this app builds one; it has only what that step reads, and no link is made
 * here.
 */
public final class DfuConnection {
    /** The connection state (513 connecting). */
    public int state;
    public String address;
    public BluetoothAdapter adapter;
    public boolean debug;

    /**
     * Returns null when no adapter is set; otherwise it uses BluetoothAdapter.getRemoteDevice,
     * which throws IllegalArgumentException for a malformed address.
     */
    public BluetoothDevice getRemoteDevice(String address) {
        return adapter == null ? null : adapter.getRemoteDevice(address);
    }

    /** Goes on with the connection once the bond state is known. */
    public void continueConnect() {
    }
}
