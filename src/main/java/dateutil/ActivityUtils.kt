/*
 * Exposes the package's day-bound functions as static methods, so Java callers write
 * ActivityUtils.getStartOfDay directly.
 */
package dateutil

import java.util.Date

/**
 * Day bounds in the seconds the records store, for the monthly blood-oxygen query.
 */
object ActivityUtils {
    @JvmStatic
    fun getStartOfDay(date: Date): Long = dateutil.getStartOfDay(date)

    @JvmStatic
    fun getEndOfDay(date: Date): Long = dateutil.getEndOfDay(date)
}
