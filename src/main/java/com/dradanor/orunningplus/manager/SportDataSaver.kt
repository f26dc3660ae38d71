/*
 * Static bridge from the pointer watch's parsed packets to AlarmStorage. Each method passes its
 * values straight through and only changes them where the store needs another form, such as a week
 * number or an Int duration.
 */
package com.dradanor.orunningplus.manager

import java.util.Calendar
import java.util.Date

/**
 * Stores what the pointer watch reports (BleDeviceManager.handleData) through the app's health
 * store (AlarmStorage).
 */
object SportDataSaver {

    /** One sleep segment of [minutes] starting at [date]. */
    @JvmStatic
    fun saveSleepSegment(date: Date, sleepType: Int, minutes: Int) = AlarmStorage.saveSleepStart(date, sleepType, minutes)

    /** The night's totals per sleep type (1, 2, the rest), dated at its first segment. */
    @JvmStatic
    fun saveSleepSummary(typeOneMinutes: Int, typeTwoMinutes: Int, date: Date, otherMinutes: Int) =
        AlarmStorage.saveSleepAndSync(typeOneMinutes, typeTwoMinutes, date, otherMinutes)

    /** A history heart rate of the day [dayKey] (month 1-12), stored under that day's week. */
    @JvmStatic
    fun saveHeartRate(macAddress: String, dayKey: String, year: Int, month: Int, day: Int, hour: Int, minute: Int, heartRate: Int) {
        // Calendar months start at 0, hence month - 1. For example, month 3, day 15 sets March 15,
        // and WEEK_OF_YEAR is read from that date. The time of day stays at the current time, and
        // the week numbering follows the default locale.
        val week = Calendar.getInstance().apply { set(year, month - 1, day) }.get(Calendar.WEEK_OF_YEAR)
        AlarmStorage.saveHourlyRate(macAddress, week, year, month, day, hour, minute, heartRate)
    }

    /** Today's running step total. */
    @JvmStatic
    fun saveRealtimeSport(date: Date, steps: Int, distance: Float, calories: Float) =
        AlarmStorage.saveStepRecord(date, steps, distance, calories)

    /** The blood oxygen the realtime packet carries. */
    @JvmStatic
    fun saveRealtimeValue(value: Int) = AlarmStorage.saveTypedValue(value)

    @JvmStatic
    fun saveRealtimeHeartRate(heartRate: Int) = AlarmStorage.saveCurrentHeartRate(heartRate)

    /**
     * A sport record the watch kept. The values after the flag are the record's optional fields,
     * which this watch leaves empty except one; the record keeps its mode, time, steps, distance
     * and calories.
     */
    @JvmStatic
    fun saveSportHistory(
        startTime: Date, mode: Int, duration: Long, steps: Int, calories: Float, distance: Float,
        firstValue: Int, secondValue: Int, flag: Int, vararg extra: Any?
    ) {
        // duration is narrowed with toInt, which keeps only the low 32 bits of the Long. In this
        // call distance comes before calories, the reverse of this method's own parameters.
        AlarmStorage.saveSportRecord(startTime, mode, duration.toInt(), steps, distance, calories)
    }
}
