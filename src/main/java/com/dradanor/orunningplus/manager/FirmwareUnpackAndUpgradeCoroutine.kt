/*
 * Unpacks a downloaded firmware archive and starts a device upgrade from it. The archive is
 * unzipped into the firmware folder, and its file names choose the DFU and UI package paths on the
 * shared DeviceManager. The DFU path is then sent to the DFU controller's upgrade. Any exception
 * clears the reconnecting flag, posts a failed FIRMWARE_UPDATE_END message on the default EventBus
 * and logs the error.
 */
package com.dradanor.orunningplus.manager

import android.net.Uri
import app.log.AppHelper
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import org.greenrobot.eventbus.EventBus as EventDispatcher
import files.FileUtils
import message.EventMessage
import peldavan.RealmUtils
import java.io.File

class FirmwareUnpackAndUpgradeCoroutine(
    private val dfuFilePath: String,
    private val sdpathFirmware: String,
    private val deviceManager: DeviceManager,
) {
    suspend operator fun invoke() {
        try {
            // 解压
            FileUtils.unzip(dfuFilePath, sdpathFirmware)
            // A null listing skips the scan, which leaves whatever paths the DeviceManager already
            // holds.
            val filesAllName = FileUtils.listFileNames(sdpathFirmware)
            if (null != filesAllName) {
                for (name in filesAllName) {
                    // Names starting with "._" are never picked by prefix, but the empty-path
                    // fallback below still applies to them.
                    if (!name.startsWith("._")) {
                        if (name.startsWith("app_MP")) {
                            // The DFU path is stored as a full path under the firmware folder,
                            // while the UI entry keeps only the bare file name.
                            deviceManager.dfuPackagePath = File(sdpathFirmware, name).path
                        }
                        if (name.startsWith("JY")) {
                            deviceManager.uiPackagePath = name
                        }
                    }
                    // Fallback: until some name has set it, the current file becomes the DFU path.
                    // For ["._a", "JY1", "app_MP2"] it is first "._a", then it is replaced by
                    // "app_MP2".
                    if (deviceManager.dfuPackagePath == "") {
                        deviceManager.dfuPackagePath = File(sdpathFirmware, name).path
                    }
                }
            }
            AppHelper.logDebug("解析DFU地址    melriTecDfuPck  " + deviceManager.dfuPackagePath)
            // These paths are only written here, never cleared, so values left from an earlier run
            // carry over into this check.
            if (deviceManager.uiPackagePath.isEmpty()) {
                AppHelper.logDebug(
                    "UI部分为空 --直接升级固件部分   " + deviceManager.dfuPackagePath
                )
                // Both branches send the same DFU file to upgrade. Only this branch sets
                // isDirectUpgrade.
                deviceManager.isDirectUpgrade = true
                RealmUtils.awaitCompletion(
                    deviceManager.dfuController.upgrade(
                        1, Uri.fromFile(
                            File(deviceManager.dfuPackagePath)
                        ), 0
                    )
                )
            } else {
                AppHelper.logDebug(
                    "MelriTec 解压文件  先升级固件 UI部分   " + deviceManager.uiPackagePath
                )
                RealmUtils.awaitCompletion(
                    deviceManager.dfuController.upgrade(
                        1, Uri.fromFile(File(deviceManager.dfuPackagePath)), 0
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deviceManager.isReconnecting = false
            v0_2.h().e("CONNECTION_FAILED_RECONNECT")
            EventDispatcher.getDefault().post(
                EventMessage(
                    "FIRMWARE_UPDATE_END",
                    false
                )
            )
            TodaySpecificHelper.logThrowable("文件解压出错  ", e)
        }
    }
}
