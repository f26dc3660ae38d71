/*
 * Stub that has only the members RunnableTask's timeout step calls; every method returns at once,
 * and the adapter starts null.
 */
package ble

import android.bluetooth.BluetoothAdapter

/**
 * A BLE library's link under the name RunnableTask's timeout step (kind 3) uses. Nothing in this
 * app builds one; it has only what that step calls, and no link is held here.
 */
class BleBluetooth {
    var bluetoothAdapter: BluetoothAdapter? = null

    /**
     * Each instance makes one Callback and keeps it for its whole lifetime.
     */
    val callback = Callback()

    fun disconnect() {
    }

    fun close() {
    }

    fun setState(state: Int) {
    }

    /** The link's GATT callback; [reset] forgets its pending operations. */
    class Callback {
        fun reset() {
        }
    }
}
