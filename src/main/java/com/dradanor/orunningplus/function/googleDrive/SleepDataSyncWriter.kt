/*
 * Imports sleep records from a JSON array of arrays into Realm during one write transaction. It
 * first appends a "mac_yyyy-MM-dd" key for every stored SleepModel to the caller's existingKeys,
 * then turns each inner record into a SleepModel row and a SleepBean persisted through p(). Keys
 * of rows written here are not added, so records are checked only against rows stored beforehand.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonArray
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.bean.SleepBean
import app.melritec.ops.AppUtils
import com.vicpin.krealmextensions.p
import io.realm.kotlin.MutableRealm
import java.util.Date

class SleepDataSyncWriter(
    private val sleepArray: JsonArray,
    private val existingKeys: ArrayList<String>,
) : (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) {
        // SleepModel.time is epoch seconds, so it is scaled to milliseconds before the day key is
        // formatted.
        scope.query(SleepModel::class, "TRUEPREDICATE").find()
            .forEach {
                existingKeys.add("${it.mac}_${AppUtils.formatDate("yyyy-MM-dd", Date(it.time * 1000))}")
            }
        sleepArray.forEach { activityElem ->
            val arr = activityElem.asJsonArray
            // A key match at index 0 breaks out of the whole inner array, and entries after the
            // first are never checked.
            for (i in 0 until arr.size()) {
                val record = arr[i].asJsonObject
                val mac = record.get("macString").asString
                var from = record.get("sleepStartTime").asString.toLong()
                // A record whose first entry is already stored for that device and day is skipped
                if (i == 0 && existingKeys.contains("${mac}_${AppUtils.formatDate("yyyy-MM-dd", Date(from))}")) break
                val issueTime = record.get("sleepEndTime").asString.toLong()
                val sleepType = record.get("sleepType").asString
                var to = issueTime
                // An end before the start means the sleep began on the previous day
                if (from > to) from -= 24 * 60 * 60 * 1000L
                // Example: a start of 23:00 and an end of 07:00 on the same date make from exceed
                // to, so the start moves back a day and the duration becomes 480 minutes.
                val duration = ((to - from) / 1000 / 60).toInt()
                val fromTime = Date(from)
                val year = AppUtils.getYear(fromTime)
                val month = AppUtils.getMonth(fromTime)
                val day = AppUtils.getDayOfMonth(fromTime)
                val hour = AppUtils.getHourOfDay(fromTime)
                val min = AppUtils.getMinuteOfHour(fromTime)
                val week = AppUtils.getWeekOfYear(fromTime)
                val sleepTypeInt = sleepType.toInt()
                SleepBean(mac, fromTime, true, year, month, week, day, hour, min, sleepTypeInt, 0, 0, 0, duration).p()
                val history = SleepModel()
                history.mac = mac
                // Converted back to epoch seconds, the unit the key scan above reads.
                history.time = fromTime.time / 1000
                history.weekOfYear = week
                history.deepSleep = 0
                history.lightSleep = 0
                history.awake = 0
                history.duration = duration
                history.isHistory = true
                history.sleepType = sleepTypeInt
                scope.copyToRealm(history)
            }
        }
    }
}
