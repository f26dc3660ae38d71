/*
 * Handles one AGPS file download. Errors and progress are only logged, and only a completed
 * download pushes the file at filePath to the watch through DeviceConnectManager.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import com.dradanor.orunningplus.utils.DownloadListener

/**
 * The AGPS file download of the ZH manager (action 1): once the file is down it goes to the
 * watch through DeviceConnectManager.sendAgpsFile. syncInterval is the wait until the next sync
 * in milliseconds.
 */
class BirthdayClickListener(
    private val action: Int,
    private val filePath: String,
    private val syncInterval: Long
) : DownloadListener {

    override fun onError(errors: String?, e: Exception) {
        // syncInterval appears only in this message; nothing here schedules the next sync or
        // retries.
        AppHelper.logError("Agps download $action failed: $errors, next sync in $syncInterval ms")
    }

    override fun onProgress(progress: Int) {
        AppHelper.logDebug("Agps download $action $progress%")
    }

    override fun onComplete() {
        AppHelper.logDebug("Agps download $action done: $filePath")
        // Sends the file as it lies at filePath, without checking that it exists.
        DeviceConnectManager.instance.sendAgpsFile(filePath)
    }
}
