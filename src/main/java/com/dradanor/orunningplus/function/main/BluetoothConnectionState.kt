/*
 * A closed set of connection states, one singleton object for each. A `when` over
 * BluetoothConnectionState can therefore cover every case without an else branch.
 */
package com.dradanor.orunningplus.function.main

/**
 * Connection states of the Melritec DFU controller, as its connection subject reports them.
 */
sealed class BluetoothConnectionState {

    object NotConnected : BluetoothConnectionState()

    object Scanning : BluetoothConnectionState()

    object Connecting : BluetoothConnectionState()

    object Connected : BluetoothConnectionState()

    object ValidatingParameters : BluetoothConnectionState()

    object Confirmation : BluetoothConnectionState()

    object Error : BluetoothConnectionState()
}
