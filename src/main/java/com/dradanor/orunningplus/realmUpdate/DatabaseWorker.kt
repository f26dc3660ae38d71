package com.dradanor.orunningplus.realmUpdate

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.log.AppHelper
import com.dradanor.orunningplus.realmUpdate.RealmMigrationCoroutine as DatabaseHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DatabaseWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // This outer catch only covers building DatabaseHolder.
        return try {
            val holder = DatabaseHolder()
            try {
                AppHelper.logDebugTagged("开始数据库迁移！", "RealmDB")
                // launch returns at once, so success is reported before migrate finishes, and
                // exceptions inside migrate never reach these catch blocks.
                GlobalScope.launch {
                    holder.migrate()
                }
            } catch (e: Exception) {
                AppHelper.logError(e)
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
