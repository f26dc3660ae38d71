/*
 * Background work that asks the current manager, when one exists, to sync A-GPS data; any
 * exception is swallowed and the work always reports success.
 */
package com.dradanor.orunningplus.manager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.sessions.v0_2

//同步 A-GPS 数据
class SyncAgpsWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        v0_2.h().currentManager?.apply {
            runCatching {
                syncAgps()
            }
        }

        return Result.success()
    }
}
