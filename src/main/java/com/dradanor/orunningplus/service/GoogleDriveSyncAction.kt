/*
 * Realm transaction body that reads the first Drive sync settings record and, if syncing is
 * enabled, replaces the service's repeating backup timer. The record's position picks the period,
 * and the time since the last sync sets the first delay. Nothing happens unless initSignInAccount
 * is true and a settings record exists.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.orunningplus.utils.LogTag
import com.dradanor.orunningplus.utils.RunnableTask
import app.dispatch2.CallbackDispatcher
import app.log.AppHelper
import io.realm.kotlin.MutableRealm
import java.util.Date
import java.util.Timer

class GoogleDriveSyncAction(
    private val initSignInAccount: Boolean,
    private val service: BleService,
) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        if (initSignInAccount) {
            // TRUEPREDICATE matches every record, so this takes whichever record comes first, or
            // null when the table is empty.
            val googleDriveSync = realm.query(GoogleDirveSynModel::class, "TRUEPREDICATE").find().firstOrNull()
            LogTag.TAG
            AppHelper.logDebug("googleDriveSync = googleDriveSyn  $googleDriveSync")
            if (googleDriveSync != null) {
                val service = this.service
                val backupFrequency = googleDriveSync.position
                if (googleDriveSync.enable) {
                    val lastSyncTime = Date(googleDriveSync.lastSyncTime)
                    // Period in milliseconds: position 1 gives 25,200,000 (7 h), 2 gives
                    // 108,000,000 (30 h), and any other value gives 10,800,000 (3 h).
                    val backupFrequencyTime = when (backupFrequency) {
                        1 -> 3600000L * 7L
                        2 -> 3600000L * 30L
                        else -> 3600000L * 3L
                    }
                    AppHelper.logError("googleDriveSync: period = ".plus(backupFrequencyTime))
                    // Example: a 3 h period with the last sync 1 h ago gives gap 3,600,000 and
                    // delay 7,200,000. A lastSyncTime of 0 makes the gap huge, so the delay is 1
                    // ms.
                    val gapTime = System.currentTimeMillis() - lastSyncTime.time
                    // Overdue backups start almost immediately, otherwise wait for the rest of the period
                    val delays = if (gapTime > backupFrequencyTime) 1L else backupFrequencyTime - gapTime

                    AppHelper.logError(("googleDriveSync: = delay = $delays"))
                    val scheduler = service.scheduler
                    val backupTask = CallbackDispatcher(24)
                    // cancel() runs before the lock, and a fresh Timer is installed inside it
                    // because a cancelled java.util.Timer cannot schedule again.
                    scheduler.cancel()
                    synchronized(scheduler) {
                        scheduler.timer = Timer()
                        val timerTask = RunnableTask(backupTask, 1)
                        // The task is stored on the scheduler alongside the timer, then run first
                        // after the delay and again every period.
                        scheduler.task = timerTask
                        (scheduler.timer as Timer).schedule(timerTask, delays, backupFrequencyTime)
                    }
                }
            }
        }
    }
}
