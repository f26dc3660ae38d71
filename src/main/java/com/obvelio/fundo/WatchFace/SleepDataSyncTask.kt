/*
 * For each night with a wake time, builds a SleepRecordSaver from that time, the value of b.h(),
 * the week of year and the deep, light and remaining durations, and hands it to o on
 * com.bumptech.glide.d.s, in list order. isToday and both calendars are used only in the log line.
 */
package com.obvelio.fundo.WatchFace

import app.dispatch.StringUtils
import app.log.AppHelper
import com.dradanor.orunningplus.manager.SleepRecordSaver
import com.veepoo.protocol.model.datas.SleepPrecisionData
import io.realm.kotlin.internal.b2_2
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Stores the nights a Veepoo sleep read returned (VeepooSleepDataListener) as whole-night sleep
 * records of the bound watch, each under the time the night ended, then tells the screens sleep
 * data changed. startTime and endTime hold when the read finished.
 */
class SleepDataSyncTask(
    private val isToday: Boolean,
    private val precisionSleepList: Ref.ObjectRef<MutableList<SleepPrecisionData>?>,
    private val startTime: Ref.ObjectRef<Calendar>,
    private val endTime: Ref.ObjectRef<Calendar>,
) : Runnable {

    override fun run() {
        // A null list ends the run early, with no records and no update event.
        val nights = precisionSleepList.element ?: return
        AppHelper.logDebug("syncSleepData $isToday ${nights.size} ${startTime.element.time} ${endTime.element.time}")
        // Read once, so every record from this run carries the same value.
        val mac = androidx.health.connect.client.records.b.h()
        for (night in nights) {
            // A night without its end time can't be placed in a day.
            val sleepUp = night.sleepUp ?: continue
            val calendar = Calendar.getInstance()
            // TimeData months count from 1.
            calendar.set(sleepUp.year, sleepUp.month - 1, sleepUp.day, sleepUp.hour, sleepUp.minute, sleepUp.second)
            // Clears the milliseconds that getInstance left, so the same night always maps to the
            // same time.
            calendar.set(Calendar.MILLISECOND, 0)
            val deep = night.deepSleepTime
            // With allSleepTime 480, deep 120 and light 300, the remaining time is 60. If deep and
            // light add up to more than the total, it is 0.
            val light = night.lowSleepTime
            // Time of the night spent neither in deep nor in light sleep.
            val sober = maxOf(0, night.allSleepTime - deep - light)
            (com.bumptech.glide.d.s as b2_2).o(
                SleepRecordSaver(calendar.time, mac, calendar.get(Calendar.WEEK_OF_YEAR), light, deep, sober)
            )
        }
        StringUtils.postEvent("UPDATE_TYPE_SLEEP", EventBus.getDefault())
    }
}
