/*
 * Reconnects the current DFU device with the file's path, and can be passed wherever a suspend
 * block over a CoroutineScope is expected.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.manager.DeviceConnectManager
import java.io.File
import kotlinx.coroutines.CoroutineScope

class PrepareFirmwareCoroutine(private val firstFile: File) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; invoke only delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        DeviceConnectManager.currentManager().reConnectDfuDevice(firstFile.path)
    }
}
