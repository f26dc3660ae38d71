/*
 * When run, it hands state 102 to the manager's connectStateHandler, the same code
 * ConnectStateListener stores when the link drops.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.Trigger

/**
 * Runs after an unbind: the pointer watch's link counts as disconnected (kind 0).
 */
class ConnectStateResetTask(private val manager: BleDeviceManager, private val kind: Int) : Trigger {

    override fun run() {
        manager.connectStateHandler.onConnectStateChanged(102)
    }
}
