/*
 * Starts a firmware update for the currently connected device from the given file path.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.manager.DeviceConnectManager
import com.dradanor.orunningplus.manager.DeviceFilePathUpdateBlock
import io.realm.kotlin.internal.b2_2
import app.log.AppHelper

class UpdateFirmwareCoroutine(private val filePath: String) {
    suspend fun run() {
        val currentManager = DeviceConnectManager.currentManager()
        val deviceInfo = DeviceConnectManager.currentDeviceInfo()
        // Assigned first so that the path-update block and the debug log both see the current
        // device info.
        currentManager.deviceInfo = deviceInfo
        (com.bumptech.glide.d.s as b2_2).o(DeviceFilePathUpdateBlock(currentManager, filePath))
        AppHelper.logDebug("updateFirmware   ${currentManager.deviceInfo}  $filePath")
        // Skipped silently when the manager has no deviceManager.
        currentManager.deviceManager?.updateFirmware(filePath)
    }


}
