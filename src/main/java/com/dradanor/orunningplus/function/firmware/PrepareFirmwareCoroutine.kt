package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.manager.DeviceConnectManager
import java.io.File

/**
 * Passes the first file's path to reConnectDfuDevice on the current manager.
 */
class PrepareFirmwareCoroutine(private val firstFile: File) {
    suspend fun run() {
        DeviceConnectManager.currentManager().reConnectDfuDevice(firstFile.path)
    }
}
