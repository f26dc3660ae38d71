/*
 * Reconnects the current device manager's DFU device, passing it the stored firmware file path.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.manager.DeviceConnectManager

class ApplyFirmwareCoroutine(private val filePath:String) {
    suspend fun run() {
        DeviceConnectManager.currentManager().reConnectDfuDevice(filePath)
    }

}
