/*
 * Extension members that map the names the period reminder reads onto the service singleton, the
 * app's settings and device manager, and the stored cycle model's fields. Each one only returns
 * the field or call it names. A reminder's start comes from lastTimeMenstruation, its day offset
 * from periodMenstruation, and its time of day from endHour and endMinute. Pregnancy mode has its
 * own set of these fields.
 */
package app.dispatch3

import android.app.NotificationManager
import app.log.AppHelper
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.utils.AppConfig

// What RunnableTask's period reminder (kind 4) reads, under the names it calls them by.

fun BleService.Companion.getInstance(): BleService = BleService.instance

val BleService.mNotificationManager: NotificationManager
    get() = notificationManager

/** The service's foreground notification slot (the one its connection notification uses). */
val BleService.notificationId: Int
    get() = appNameRes

/** The app settings; isEnabled() tells whether the user is signed in. */
fun AppHelper.settings(): AppConfig = AppHelper.getAppConfig()

/** The stored cycle. */
fun AppHelper.menstruation(): MenstruationModel = AppHelper.getDeviceManager().getMenstruation()

/** The start of the last period, in seconds; the next one is [periodOffsetDays] days later. */
fun MenstruationModel.predictStartTime(): Long = lastTimeMenstruation

fun MenstruationModel.periodOffsetDays(): Int = periodMenstruation

fun MenstruationModel.remindHour(): Int = endHour

fun MenstruationModel.remindMinute(): Int = endMinute

/**
 * These are the pregnancy-mode counterparts of the start time, hour and minute above.
 */
fun MenstruationModel.pregnancyStartTime(): Long = pregnancyLastTimeMenstruation

fun MenstruationModel.pregnancyRemindHour(): Int = pregnancyEndHour

fun MenstruationModel.pregnancyRemindMinute(): Int = pregnancyEndMinute
