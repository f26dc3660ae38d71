/*
 * A Runnable that switches on kind, with target and arg cast to whatever that kind needs; any
 * other kind does nothing. For kind 20, the new GATT handle replaces whatever
 * connection.bluetoothGatt held before.
 */
package app.tasks

import android.bluetooth.BluetoothDevice
import app.bluetooth2.FundoBluetoothConnection

/**
 * A task posted to a handler, chosen by kind. Kind 20: the GATT connect of a Fundo watch that has
 * just paired (FundoBluetoothConnection.connect posts it 1 s after the pairing).
 */
class AppStateHolder(private val kind: Int, private val target: Any?, private val arg: Any?) : Runnable {

    override fun run() {
        when (kind) {
            20 -> {
                // A target of another type throws ClassCastException when the handler runs the
                // task, not when it is posted.
                val connection = target as FundoBluetoothConnection
                // autoConnect false, transport 2 = BluetoothDevice.TRANSPORT_LE, as in connect().
                connection.bluetoothGatt =
                    (arg as BluetoothDevice).connectGatt(connection.context, false, connection.gattCallback, BluetoothDevice.TRANSPORT_LE)
            }
        }
    }
}
