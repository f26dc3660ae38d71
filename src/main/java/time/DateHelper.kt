/*
 * Static forwarders that pass their arguments to AppUtils unchanged, so value ranges, time zone
 * and the handling of bad input are whatever AppUtils does.
 */
package time

import app.melritec.ops.AppUtils
import java.util.Date

/**
 * Calendar fields for the reminder and cycle pickers.
 */
object DateHelper {
    /**
     * Days in the month; month runs 1 to 12.
     */
    @JvmStatic
    fun daysInMonth(year: Int, month: Int): Int = AppUtils.getDaysInMonth(year, month)

    @JvmStatic
    fun getHourOfDay(date: Date): Int = AppUtils.getHourOfDay(date)

    @JvmStatic
    fun getMinuteOfHour(date: Date): Int = AppUtils.getMinuteOfHour(date)

    @JvmStatic
    fun getDayOfWeek(date: Date): Int = AppUtils.getDayOfWeek(date)
}
