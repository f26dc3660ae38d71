/*
 * Turns one AGPS download-list entry into a request address and downloads the file to a new
 * timestamped path. All public entry points lead to the private download: applyData calls it on
 * the calling thread, while the suspend ones go through runSuspend on the IO dispatcher.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import constants.DownloadDirs
import event.EventMessage
import files.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Fetches the AGPS file that one entry of the server's download list names and hands it to the
 * watch through DeviceConnectManager.sendAgpsFile. The device side reports AGPS_SEND_PROGRESS and
 * AGPS_SEND_END; a file that cannot be fetched ends with AGPS_SEND_END false.
 */
object AgpsManager {

    fun applyData(agpsData: AgpsData) {
        download(agpsData)
    }

    /**
     * sendAgps, writeAgps and syncAgps make the same call; none of them touches the stored sync
     * time.
     */
    suspend fun sendAgps(agpsData: AgpsData) = runSuspend(agpsData)

    suspend fun writeAgps(agpsData: AgpsData) = runSuspend(agpsData)

    suspend fun syncAgps(agpsData: AgpsData) = runSuspend(agpsData)

    /**
     * Clears the time of the last sync, as the AGPS screen does before a send, then sends again.
     */
    suspend fun resetAgps(agpsData: AgpsData) {
        // Written before the download starts, so the time is 0 even when the download later fails.
        PreferenceStore.putLong(0L, "device_sync_apgs_time")
        runSuspend(agpsData)
    }

    /**
     * Builds the file's address and starts the download off the main thread. A null entry does
     * nothing.
     */
    suspend fun runSuspend(agpsData: AgpsData?) {
        // A null entry returns before the thread switch, so no event is posted for it.
        if (agpsData == null) return
        withContext(Dispatchers.IO) { download(agpsData) }
    }

    /**
     * The address is built as the ZH manager builds it: gpsVersion "0" adds the phone's position
     * as ast_pos=longitude,latitude, any other version the android id as device_id.
     */
    private fun download(agpsData: AgpsData) {
        val serverUrl = agpsData.url
        if (serverUrl.isNullOrEmpty()) {
            AppHelper.logError("Agps: no file address for type ${agpsData.gpsVersion}")
            EventBus.getDefault().post(EventMessage("AGPS_SEND_END", false))
            return
        }
        // An address that already has a query string gets "&" before the new parameter; otherwise
        // it gets "?".
        val token = if (serverUrl.contains("?")) "&" else "?"
        // Only the text "0" selects the position form; a null or any other version takes the
        // device_id form.
        val agpsUrl = if (agpsData.gpsVersion == "0") {
            val location = ColorUtils.getLocation()
            if (location == null) {
                AppHelper.logError("Gps坐标为null！！！")
                EventBus.getDefault().post(EventMessage("AGPS_SEND_END", false))
                return
            }
            "$serverUrl${token}ast_pos=${location.longitude},${location.latitude}"
        } else {
            "$serverUrl${token}device_id=${OSportApplication.commonServerParameter.androidId}"
        }
        // Encoded only when ColorUtils.isEncodeRequired says so; otherwise the address is used as
        // built.
        val url = if (ColorUtils.isEncodeRequired(agpsUrl)) ColorUtils.encodeUrl(agpsUrl, true) else agpsUrl

        val downloadDir = DownloadDirs.root
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        // Each download gets a new file named by the current time in milliseconds under AgpsFile,
        // so earlier files are not overwritten.
        val agpsFile = downloadDir.absolutePath + File.separator + "AgpsFile" + File.separator + System.currentTimeMillis()
        if (!FileUtils.exists(agpsFile)) FileUtils.createFile(agpsFile)
        AppHelper.logDebug("Agps download $url")
        // The callback gets the same path and syncInterval multiplied by 1000, e.g. 6 becomes
        // 6000.
        AppHelper.getDownloadUtils().download(url, agpsFile, BirthdayClickListener(1, agpsFile, agpsData.syncInterval * 1000))
    }
}
