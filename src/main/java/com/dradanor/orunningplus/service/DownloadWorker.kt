/*
 * WorkManager job that puts the shared BleService instance into the foreground with its foreground
 * notification twice. The first call uses appNameRes as the notification id and sits outside the
 * try, so its exceptions leave doWork. The second call picks its id and service type by SDK level.
 * Any exception from the second call makes the work report failure; otherwise it reports success.
 */
package com.dradanor.orunningplus.service

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.ServiceCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class DownloadWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {

        BleService.instance.startForeground(BleService.instance.appNameRes, BleService.instance.foregroundNotification)
        try {
            val type = ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE

            // On API 34 and above, the connected-device type constant itself serves as the
            // notification id; below that, the id is 100.
            val id = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                type
            } else 100
            // androidx core 1.6 has no ServiceCompat.startForeground; the service's own call
            // takes the type from API 29.
            BleService.instance.startForeground(
                id,
                BleService.instance.foregroundNotification!!,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) type else 0
            )
        } catch (ex: Exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ex is ForegroundServiceStartNotAllowedException) {
                }
            }
            return Result.failure()
        }
        return Result.success()
    }
}
