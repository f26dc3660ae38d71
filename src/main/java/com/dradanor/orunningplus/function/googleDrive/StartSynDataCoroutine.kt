/*
 * Runs one Google Drive sync pass as a suspend function: find the backup file id, download it,
 * merge its JSON into local data on the IO dispatcher, then upload a backup to that same id. A
 * missing drive service or file id reports 2 through the callback and stops, and any other
 * exception is logged and cancels the given scope.
 */
package com.dradanor.orunningplus.function.googleDrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import logging.logDebug
import logging.logError

class StartSynDataCoroutine(private val googleDriveSync: GoogleDriveSync) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is neither stored nor used.
     */
    constructor(googleDriveSync: GoogleDriveSync, completion: Continuation<*>?) : this(googleDriveSync)

    override suspend fun invoke(scope: CoroutineScope) {
        val driverHelper = googleDriveSync.driveService
        if (driverHelper == null) {
            logError("driveHelper 为空")
            googleDriveSync.callback.invoke(2)
            return
        }
        try {
            val fileId = googleDriveSync.listBackupFiles(driverHelper)
            if (fileId == null) {
                logError("fileId 为空")
                googleDriveSync.callback.invoke(2)
                return
            }
            val driverData = googleDriveSync.downloadFile(driverHelper, fileId)
            logDebug("startSynData: driverData = $driverData")
            if (driverData.isNotEmpty()) {
                withContext(Dispatchers.IO) { googleDriveSync.formJsonToData(driverData) }
            }
            // Runs even when the download was empty, so every pass that found a file id ends with
            // an upload.
            val syncDataToDriver = googleDriveSync.uploadBackup(driverHelper, fileId, googleDriveSync.backupFileName)
            logDebug("startSynData: syncDataToDriver = $syncDataToDriver")
        } catch (e: Exception) {
            logError("startSynData failed: ${e.message}")
            scope.cancel()
        }
    }
}
