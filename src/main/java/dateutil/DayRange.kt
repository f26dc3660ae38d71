package dateutil

import app.melritec.ops.AppUtils
import java.util.Date

/**
 * Seconds since the epoch at 00:00:00 of the date's day.
 */
fun getStartOfDay(date: Date): Long = AppUtils.startOfDay(date)

/**
 * Seconds since the epoch at 23:59:59 of the date's day.
 */
fun getEndOfDay(date: Date): Long = getStartOfDay(date) + 24 * 3600 - 1
