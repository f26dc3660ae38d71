/*
 * Only kind 28 acts, by passing connection state 2; every other kind does nothing when the handler
 * runs the task.
 */
package androidx.camera.core.impl

import app.bluetooth2.FundoBluetoothConnection

/**
 * A task posted to a handler, chosen by kind. Kind 28: a dual-mode watch in DFU mode has bonded;
 * the connection reports itself connected, which starts the update.
 */
class c(private val target: Any?, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            28 -> (target as FundoBluetoothConnection).updateConnectionState(2)
        }
    }
}
