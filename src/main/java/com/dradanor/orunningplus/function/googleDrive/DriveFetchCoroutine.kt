/*
 * Reads the Drive backup in a coroutine. The extension function looks up the backup file id,
 * downloads that file and reports failures as callback codes, and DriveFetchCoroutine wraps it as
 * a suspend function of a scope.
 */
package com.dradanor.orunningplus.function.googleDrive

import applog.AppLog
import coroutinehelper.ScopeHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// -------- 拉取（从 Drive 读取备份） --------
internal suspend fun CoroutineScope.fetchDriveBackup(driveSync: GoogleDriveSync) {
    val driveHelper = driveSync.driveService
    if (driveHelper == null) {
        AppLog.e("driveHelper 为空")
        // Code 5 means there is no Drive service, so no request is made.
        driveSync.callback(5)
        return
    }

    try {
        // 查询备份文件
        val fileId = driveSync.listBackupFiles(driveHelper)
        // A null id throws NullPointerException, which the catch below turns into code 3.
        driveSync.downloadFile(driveHelper, fileId!!)
    } catch (e: Exception) {
        // 失败时通知回调并结束当前作用域
        driveSync.callback(3)
        ScopeHelper.cancel(this, null)
    }
}

/**
 * The backup read as a coroutine body for the delete prompt.
 */
class DriveFetchCoroutine(private val driveSync: GoogleDriveSync) : suspend (CoroutineScope) -> Unit {
    constructor(driveSync: GoogleDriveSync, completion: Continuation<*>?) : this(driveSync)

    override suspend fun invoke(scope: CoroutineScope) = scope.fetchDriveBackup(driveSync)
}
