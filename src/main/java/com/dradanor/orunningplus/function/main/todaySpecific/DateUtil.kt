/*
 * Reads one Calendar field of a stored timestamp in the calendar's own time zone. The passed
 * calendar is reused and left set to that instant.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import java.util.Calendar

/**
 * Date fields of stored timestamps.
 */
object DateUtil {
    /**
     * Sets [calendar] to [timestamp] times [unitMillis] (1000 for a timestamp in seconds) and
     * returns its [field], e.g. Calendar.HOUR_OF_DAY (11) for the hour from 0 to 23.
     */
    @JvmStatic
    fun j2h_24(unitMillis: Int, timestamp: Long, calendar: Calendar, field: Int): Int {
        calendar.timeInMillis = unitMillis * timestamp
        return calendar.get(field)
    }
}
