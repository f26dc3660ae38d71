/*
 * Each read of instance asks BleCommandSender for its shared instance again; nothing is cached
 * here.
 */
package com.dradanor.orunningplus.manager

import app.ble.BleCommandSender

/**
 * Hands out the Oplayer command builder under the name the track screens use.
 */
object CommandBuilder {
    val instance: BleCommandSender
        get() = BleCommandSender.getInstance()
}
