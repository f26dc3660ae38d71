/*
 * Date helpers for day-based queries and display: the day bounds come from AppUtils.startOfDay,
 * and the truncations zero fields of a java.util.Calendar in the default time zone.
 */
package dates

import app.melritec.ops.AppUtils
import java.util.Calendar
import java.util.Date

/**
 * Seconds since the epoch at 00:00:00 of the date's day.
 */
fun timeRangeStart(date: Date): Long = AppUtils.startOfDay(date)

/**
 * Seconds since the epoch at 23:59:59 of the date's day.
 */
fun timeRangeEnd(date: Date): Long = timeRangeStart(date) + 24 * 3600 - 1

fun Date.getHourOfDay(): Int = AppUtils.getHourOfDay(this)

/**
 * Works on a copy in a fresh Calendar and returns a new Date, so the receiver is unchanged;
 * milliseconds are always cleared too. Example: 14:37:52.123 truncated by MINUTE and SECOND gives
 * 14:00:00.000.
 */
private fun Date.truncate(vararg fields: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    for (field in fields) calendar[field] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}

/**
 * The same instant cut back to the start of its day, hour or minute.
 */
fun Date.truncateToDay(): Date = truncate(Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)

fun Date.truncateToHour(): Date = truncate(Calendar.MINUTE, Calendar.SECOND)

fun Date.truncateToMinute(): Date = truncate(Calendar.SECOND)

val Date.calendarYear: Int
    get() = AppUtils.getYear(this)

/**
 * Month 1 to 12.
 */
val Date.calendarMonth: Int
    get() = AppUtils.getMonth(this)

val Date.calendarDay: Int
    get() = AppUtils.getDayOfMonth(this)
