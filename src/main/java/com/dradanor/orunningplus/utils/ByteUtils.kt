/*
 * Static wrappers, callable from Java, that hand an int to AppDataSyncHelper's intToBytes and
 * shortToBytes.
 */
package com.dradanor.orunningplus.utils

/**
 * Big-endian byte fields for device commands.
 */
object ByteUtils {
    @JvmStatic
    fun intToBytes(value: Int): ByteArray = AppDataSyncHelper.intToBytes(value)

    @JvmStatic
    fun intToTwoBytes(value: Int): ByteArray = AppDataSyncHelper.shortToBytes(value)
}
