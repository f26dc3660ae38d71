package dateext

import app.melritec.ops.AppUtils
import java.util.Date

/**
 * Start of this day, in the seconds the records store.
 */
fun Date.getTodayMillisStart(): Long = AppUtils.startOfDay(this)

/**
 * Last second of this day, in the seconds the records store.
 */
fun Date.getTodayMillisEnd(): Long = getTodayMillisStart() + 24 * 3600 - 1

/**
 * This text parsed with the pattern; null when it does not match.
 */
fun String.toDate(pattern: String): Date? = AppUtils.parseDate(this, pattern)
