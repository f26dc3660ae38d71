package timeutil

import app.melritec.ops.AppUtils
import java.util.Date

/**
 * Seconds since the epoch at 00:00:00 of this day.
 */
fun Date.startOfDay(): Long = AppUtils.startOfDay(this)

/**
 * Seconds since the epoch at 23:59:59 of this day.
 */
fun Date.endOfDay(): Long = startOfDay() + 24 * 3600 - 1
