/*
 * The device argument may be null, so implementations check it before use.
 */
package vj

import android.bluetooth.BluetoothDevice

/**
 * Told of a classic Bluetooth device's [state] change, under its short name.
 */
interface b {
    fun a(device: BluetoothDevice?, state: Int)
}
