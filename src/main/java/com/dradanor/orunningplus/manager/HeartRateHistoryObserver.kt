/*
 * Receives heart-rate history as the first element of each emitted array: a list of maps holding
 * date fields and a heart value. Each nonzero reading is saved through HealthDataDao. When that
 * call returns true and the value is above 1, the reading is also queued as a Health Connect
 * sample. After the loop, a non-empty list supplies a time span from its first and last entries.
 * The samples are written in a coroutine only when Health Connect is enabled, the preference is on
 * and the SDK status is 1. The other callbacks only log.
 */
package com.dradanor.orunningplus.manager


import com.dradanor.orunningplus.manager.HealthConnectContinuation as CoroutineCompletion
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import androidx.health.connect.client.records.HeartRateRecord
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.PreferenceStore
import comparators.ListComparator
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.time.ZoneId
import java.util.Calendar
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import app.melritec.ops.AppUtils as DateParser

class HeartRateHistoryObserver:Observer<Array<Any?>> {
    override fun onComplete() {
        LogTags.d("历史心率数据同步完成")
    }

    override fun onError(error: Throwable) {
        LogTags.e("历史心率同步错误  $error")
    }

    override fun onNext(anys: Array<Any?>) {
        LogTags.d("历史心率数据解析 $anys")
        val result = anys[0]
        // Each map must hold Int values under year, month, day, hour, minute, second and heart, or
        // the casts below throw out of onNext.
        val timeZoneTimeList = result as List<HashMap<String, Any>>
        val heartArrayList: ArrayList<HeartRateRecord.Sample> = ArrayList()
        timeZoneTimeList.sortedWith(ListComparator(18))
        timeZoneTimeList.forEach {
            val year = it["year"] as Int
            val month = it["month"] as Int
            val day = it["day"] as Int
            val hour = it["hour"] as Int
            val minute = it["minute"] as Int
            val second = it["second"] as Int
            val heartRate = it["heart"] as Int
            val date = DateUtils.completeDateString("$year-$month-$day $hour:$minute:$second")
            // Zero readings are neither saved nor sampled, but they still count as the first or
            // last entry for the time span.
            if (heartRate != 0){
                val currentHourDate = DateParser.stringToDate(date, "yyyy-MM-dd HH:mm:ss")
                val saveSize = HealthDataDao.saveAndReturnFlag(heartRate, currentHourDate)
                val zoneId = ZoneId.systemDefault() // 获取系统默认时区
                val currentZonedDateTime = currentHourDate.toInstant().atZone(zoneId)
                // A reading of exactly 1 is saved but never sent as a sample.
                if (saveSize && heartRate > 1) {
                    heartArrayList.add(
                        HeartRateRecord.Sample(
                            time = currentZonedDateTime.toInstant(),
                            beatsPerMinute = heartRate.toLong(),
                        )
                    )
                }
            }
        }
        // An empty history has no start or end to write. Start and end come from list order, not
        // from the sorted copy.
        if (timeZoneTimeList.isEmpty()) return
        val startTime = timeZoneTimeList.first()
        val endTime = timeZoneTimeList.last()
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so month 5 becomes index 4. The millisecond field keeps
        // the value from getInstance.
        calendar.set(
            startTime["year"] as Int,
            (startTime["month"] as Int) - 1,
            startTime["day"] as Int,
            startTime["hour"] as Int,
            startTime["minute"] as Int,
            startTime["second"] as Int,
        )
        val startDate = calendar.time
        // The same calendar is reused. startDate is already a separate Date, so this second set
        // does not change it.
        calendar.set(
            endTime["year"] as Int,
            (endTime["month"] as Int) - 1,
            endTime["day"] as Int,
            endTime["hour"] as Int,
            endTime["minute"] as Int,
            endTime["second"] as Int,
        )
        val endDate = calendar.time
        // Exceptions from the checks and the recorder lookup land here. Failures inside the write
        // coroutine go to its completion, CoroutineCompletion(1), instead.
        try {
            if (AppDataSyncHelper.isHealthConnectEnabled()){
                val store = OSportApplication.getInstance().getHealthConnectRecorder()
                if (PreferenceStore.getBoolean(
                        "is_open_health_connect",
                        false
                    )) {
                    if (store.sdkStatus == 1) {
                        // Nothing is written when every reading was zero, 1, or not flagged by the
                        // save.
                        if (heartArrayList.isNotEmpty()){
                            val zoneId = ZoneId.systemDefault()
                            val startZoneDateTime = startDate.toInstant().atZone(zoneId)
                            val endZoneDateTime = endDate.toInstant().atZone(zoneId)
                            // resume starts the coroutine at once on the calling thread, and it
                            // runs until its first suspension.
                            suspend {
                                store.writeHeartRateData(
                                    startTime = startZoneDateTime,
                                    endTime = endZoneDateTime,
                                    sampleList = heartArrayList,
                                )
                            }.createCoroutine(CoroutineCompletion(1)).resume(Unit)
                        }
                    }
                }
            }
        }catch (e:Exception){
            LogTags.d("Health Connect ERROR: $e")
        }
    }

    override fun onSubscribe(d: Disposable) {
        LogTags.d("历史心率同步开始")
    }
}
