/*
 * Interface for the pointer watch's raw sends, time sync and hand stepping. It also has a static
 * helper that frames a command byte together with its payload.
 */
package com.dradanor.orunningplus.manager

/**
 * The pointer watch's command side as the Java callers see it (BleDeviceManager is the one
 * implementation; AppDataSyncHelper.getWatchCommandManager hands it out).
 */
interface WatchCommandManager {

    fun send(bytes: ByteArray)

    fun syncTime()

    /** Steps the hands: [direction] 1 clockwise, 2 counter-clockwise; [pointer] picks the hand. */
    fun sendPointerAdjust(direction: Int, pointer: Int, action: Int)

    companion object {
        // @JvmStatic lets Java call WatchCommandManager.buildCommand directly. The framing itself
        // is done by BleDeviceManager.buildPacket.
        @JvmStatic
        fun buildCommand(command: Byte, values: ByteArray): ByteArray = BleDeviceManager.buildPacket(command, values)
    }
}
