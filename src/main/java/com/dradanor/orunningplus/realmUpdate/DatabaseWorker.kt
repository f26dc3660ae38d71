/*
 * A WorkManager worker that runs the database migration to completion on its background thread and
 * turns the outcome into a result. An exception from migrate asks for a retry. An exception while
 * constructing the holder ends in failure.
 */
package com.dradanor.orunningplus.realmUpdate

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.log.AppHelper
import com.dradanor.orunningplus.realmUpdate.RealmMigrationCoroutine as DatabaseHolder
import kotlinx.coroutines.runBlocking

class DatabaseWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        return try {
            val holder = DatabaseHolder()
            try {
                AppHelper.logDebugTagged("开始数据库迁移！", "RealmDB")
                // Wait for migrate to finish so the result reflects its outcome.
                runBlocking {
                    holder.migrate()
                }
            } catch (e: Exception) {
                AppHelper.logError(e)
                // This returns from doWork directly and skips the success result below.
                return Result.retry()
            }

            // 工作成功
            Result.success()
        } catch (e: Exception) {
            // 工作失败
            AppHelper.logDebug(e)
            Result.failure()
        }
    }
}
