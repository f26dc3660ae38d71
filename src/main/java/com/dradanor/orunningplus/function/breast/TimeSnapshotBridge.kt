/*
 * Computes the moment of the breast self-check reminder and schedules it with WorkManager. Both
 * methods build the same Calendar from the record's date, turning the 1-based month into
 * Calendar's 0-based one, then step back monthlyReminder days. setTimerNotification also adds the
 * hour and minute and turns the gap to now into a work delay.
 */
package com.dradanor.orunningplus.function.breast

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.log.AppHelper
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Timing of the breast self-check reminder: the reminder falls monthlyReminder days before the
 * record's date (month counted from 1), at the record's hour and minute.
 */
object TimeSnapshotBridge {

    /**
     * Whether the reminder moment of the given date (at 00:00) has already come.
     */
    @JvmStatic
    fun isReminderTime(context: Context, year: Int, month: Int, day: Int, monthlyReminder: Int): Boolean {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, day, 0, 0, 0)
        // Adding a negative day count rolls back across month ends: day 1 of month 3 with
        // monthlyReminder 2 gives the day before the last day of month 2.
        calendar.add(Calendar.DAY_OF_MONTH, -monthlyReminder)
        return calendar.timeInMillis <= System.currentTimeMillis()
    }

    /**
     * Replaces the pending reminder work tagged [tag] with one BreastTimedTaskWork run at the
     * reminder moment.
     */
    @JvmStatic
    fun setTimerNotification(
        context: Context,
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        tag: String,
        monthlyReminder: Int
    ) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, day, hour, minute, 0)
        calendar.add(Calendar.DAY_OF_MONTH, -monthlyReminder)
        val delay = calendar.timeInMillis - System.currentTimeMillis()
        AppHelper.logDebug("breast reminder at ${calendar.time}, in $delay ms")
        val workManager = WorkManager.getInstance(context)
        // Cancelling by tag first keeps only one pending reminder for that tag.
        workManager.cancelAllWorkByTag(tag)
        val request = OneTimeWorkRequest.Builder(BreastTimedTaskWork::class.java)
            .setInitialDelay(delay.coerceAtLeast(0L), TimeUnit.MILLISECONDS)
            .addTag(tag)
            .build()
        workManager.enqueue(request)
    }
}
