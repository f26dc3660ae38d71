/*
 * Receives the watch SDK's callbacks for one connected device and turns them into database writes,
 * EventBus messages and updates of the shared CrpBleDevice held as deviceState. Heart-rate lists,
 * alarms, trainings and step counts are converted and handed to HealthDataDao. Camera, battery,
 * dial and firmware events are posted through EventDispatcher, several of them sticky. Some
 * handlers trigger the next request: a completed measurement asks the connection for the training
 * history, each listed training is then queried by id, and every battery reading renews the
 * battery subscription. Fields on deviceState such as heartRate, initialSteps and lastStartTime
 * carry values from one callback to the next.
 */
package com.dradanor.orunningplus.manager


import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import android.util.Log
import app.log.AppHelper
import org.greenrobot.eventbus.EventBus as EventDispatcher
import com.crrepa.ble.conn.bean.CRPAlarmInfo
import com.crrepa.ble.conn.bean.CRPHeartRateInfo
import com.crrepa.ble.conn.bean.CRPHistoryTrainingInfo
import com.crrepa.ble.conn.bean.CRPJieliSupportWatchFaceInfo
import com.crrepa.ble.conn.bean.CRPJieliWatchFaceInfo
import com.crrepa.ble.conn.bean.CRPMovementHeartRateInfo
import com.crrepa.ble.conn.bean.CRPSifliSupportWatchFaceInfo
import com.crrepa.ble.conn.bean.CRPStepInfo
import com.crrepa.ble.conn.bean.CRPSupportWatchFaceInfo
import com.crrepa.ble.conn.bean.CRPTrainingInfo
import com.crrepa.ble.conn.bean.CRPTrainingRealtimeInfo
import com.crrepa.ble.conn.callback.CRPAlarmCallback
import com.crrepa.ble.conn.callback.CRPAvailableStorageCallback
import com.crrepa.ble.conn.callback.CRPDeviceSupportWatchFaceCallback
import com.crrepa.ble.conn.callback.CRPJieliWatchFaceCallback
import com.crrepa.ble.conn.listener.CRPBleFirmwareUpgradeListener
import com.crrepa.ble.conn.listener.CRPCameraOperationListener
import com.crrepa.ble.conn.listener.CRPDeviceBatteryListener
import com.crrepa.ble.conn.listener.CRPHeartRateChangeListener
import com.crrepa.ble.conn.listener.CRPStepChangeListener
import com.crrepa.ble.conn.listener.CRPTrainingChangeListener
import com.crrepa.ble.conn.type.CRPHistoryDay
import com.crrepa.ble.conn.type.CRPHistoryDynamicRateType
import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.bean.SportDataAllInfo
import com.dradanor.orunningplus.utils.DateUtils
import common.BitUtils
import constants.EventCodes
import dates.getHourOfDay
import dates.truncateToDay
import dates.truncateToHour
import dates.truncateToMinute
import events.EventMessage
import sorting.SortDirection
import java.util.Calendar
import java.util.Date

/**
 * One instance serves all ten SDK listener and callback interfaces, and every handler reads or
 * writes the same deviceState.
 */
class CrpDeviceCallback(val deviceState: CrpBleDevice) :
    CRPCameraOperationListener, CRPDeviceBatteryListener,
    CRPTrainingChangeListener, CRPJieliWatchFaceCallback, CRPAvailableStorageCallback,
    CRPHeartRateChangeListener, CRPStepChangeListener, CRPDeviceSupportWatchFaceCallback,
    CRPAlarmCallback, CRPBleFirmwareUpgradeListener {

    /**
     * Each positive entry is placed on today's date by its index: index 0 gives minute 0 and index
     * 12 gives minute 60. Entries of 0 or less are skipped, and a null list does nothing. The date
     * part comes from the moment the callback runs, not from the device.
     */
    override fun on24HourMeasureResult(info: CRPHeartRateInfo) {
        val heartRateList = info.heartRateList
        com.valbelia.command.n_2.z("on24HourMeasureResult ", heartRateList)
        heartRateList?.forEachIndexed { index, heartRate ->
            if (heartRate > 0) {
                // one value every 5 minutes of the day
                val minute: Int = index * 5
                val currentTime = DateUtils.formatMinutesColon(minute)
                // Formatting the date as text and parsing it back with "yyyy-MM-dd HH:mm" leaves
                // seconds at zero. A null result from the parse skips the entry without saving.
                val date: Date? = DateUtils.parseDate(
                    DateUtils.formatDate("yyyy-MM-dd", Date()) + " " + currentTime,
                    "yyyy-MM-dd HH:mm"
                )
                if (date != null) {
                    AppHelper.logDebug(
                        "saveHistoryHeartRate " + heartRate + " " + DateUtils.formatDate(
                            "yyyy-MM-dd HH:mm",
                            date
                        ) + " "
                    )
                    HealthDataDao.saveHeartRateRecordByDate(heartRate, date)
                }
            }
        }
    }

    /**
     * Each alarm becomes a map with the keys repeat, enable, hour, minute and type, and the whole
     * converted list is passed to saveAlarmList in one call.
     */
    override fun onAlarmList(data: MutableList<CRPAlarmInfo>) {
        data.forEach { it ->
            Log.d("输出requestAlarm", it.toString())
        }
        val listNew: MutableList<HashMap<String, Any>> = mutableListOf()
        data.forEach { it ->
            val type: Int = it.repeatMode
            val map = HashMap<String, Any>()
            var reRepeatMode = it.repeatMode
            // Decode the weekday bitmask (bit 0..6) into seven 0/1 flags
            val reWeeks = intArrayOf(0, 0, 0, 0, 0, 0, 0)
            // count stops the loop after eight passes and logs the remainder. A negative
            // repeatMode matches no branch and would never reach 0. Large values need several
            // passes through the 64 branch: 200 takes four passes (200, 136, 72, 8), but 1000
            // would need more than eight.
            var count = 0
            while (reRepeatMode != 0) {
                if (reRepeatMode >= 64) {
                    reRepeatMode -= 64
                    reWeeks[6] = 1
                } else if (reRepeatMode >= 32) {
                    reRepeatMode -= 32
                    reWeeks[5] = 1
                } else if (reRepeatMode >= 16) {
                    reRepeatMode -= 16
                    reWeeks[4] = 1
                } else if (reRepeatMode >= 8) {
                    reRepeatMode -= 8
                    reWeeks[3] = 1
                } else if (reRepeatMode >= 4) {
                    reRepeatMode -= 4
                    reWeeks[2] = 1
                } else if (reRepeatMode >= 2) {
                    reRepeatMode -= 2
                    reWeeks[1] = 1
                } else if (reRepeatMode >= 1) {
                    reRepeatMode -= 1
                    reWeeks[0] = 1
                }
                count++
                if (count > 7) {
                    androidx.health.connect.client.records.b.t(
                        "reRepeatMode: 解析错误    code  ",
                        reRepeatMode
                    )
                    break
                }
            }
            // Example: repeatMode 65 is 64 + 1, so reWeeks[6] and reWeeks[0] are set and repeat
            // becomes "1000001", with the flag for bit 0 written first.
            val repeat = buildString {
                for (i in 0 until 7) {
                    append(reWeeks[i])
                }
            }
            map["repeat"] = repeat
            map["enable"] = it.isEnable
            map["hour"] = it.hour
            map["minute"] = it.minute
            // type is written as 0 for every alarm from this callback, whatever repeatMode held.
            map["type"] = 0
            listNew.add(map)
        }

        HealthDataDao.saveAlarmList(listNew)
    }

    /**
     * Only logs the list; unlike onAlarmList, nothing is converted or saved.
     */
    override fun onNewAlarmList(data: MutableList<CRPAlarmInfo>) {
        data.forEach { it ->
            Log.d("输出requestAlarmnew", it.toString())
        }
    }

    override fun onTakePhoto() {
        BitUtils.takePhoto(deviceState)
    }

    /**
     * Posted sticky, so a camera screen that subscribes after the watch left camera mode still
     * receives END_CAMERA.
     */
    override fun onExitCamera() {
        EventDispatcher.getDefault()
            .postSticky(EventMessage(EventCodes.CAMERA, "END_CAMERA"))
    }

    /**
     * The reported size is stored as given, except exactly 1280, which is stored multiplied by
     * 1024 (1310720). Every other value, 0 included, is kept unchanged.
     */
    override fun onAvailableSize(size: Int) {
        AppHelper.logError("getDialList: CRPAvailableStorageCallback $size")
        deviceState.availableSize = size
        if (size == 1280) {
            deviceState.availableSize = size * 1024
        }
    }

    /**
     * Readings of 101 or more are neither stored nor posted. The subscription at the end is
     * renewed for every reading, valid or not. A valid reading is written onto the current
     * device's stored record and posted, not sticky, as UPDATE_TYPE_BATTERY.
     */
    override fun onDeviceBattery(battery: Int) {
        androidx.health.connect.client.records.b.t("CRP onDeviceBattery== ", battery)
        if (battery < 101) {
            val mDevice = AppHelper.getDeviceManager().getCurrentDeviceInfo()
            // If the database reference is null, this throws UninitializedPropertyAccessException.
            // The handler therefore has to run after the database is set up.
            val db = com.bumptech.glide.d.s
                ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
            (db as io.realm.kotlin.internal.b2_2).o {
                // findLatest returns the copy of mDevice for this block, or null. On null, the ?.
                // skips writing the battery.
                findLatest(mDevice)?.battery = battery
            }
            EventDispatcher.getDefault()
                .post(EventMessage("UPDATE_TYPE_BATTERY", battery))
        }

        deviceState.connection?.subscribeDeviceBattery()
    }

    /**
     * Only logs the subscription result.
     */
    override fun onSubscribe(result: Boolean) {
        androidx.health.connect.client.records.b.x("CRP onSubscribe ", result)

    }

    /**
     * Saves one finished training as a sport record. The record uses the training's end time and
     * its distance divided by 1000. Heart-rate figures come from the positive entries of hrList. A
     * null info, or a validTime of 0, logs an error and saves nothing.
     */
    override fun onTrainingChange(crPTrainingInfo: CRPTrainingInfo?) {
        AppHelper.logDebug("输出CRPHistoryTrainingInfo￥=" + "" + crPTrainingInfo)

        if (crPTrainingInfo != null) {
            val endTime = crPTrainingInfo.endTime
            val distance = crPTrainingInfo.distance
            val duration = crPTrainingInfo.validTime
            val calories = crPTrainingInfo.calories
            val types = crPTrainingInfo.type
            AppHelper.logDebug("保存運動類型  " + crPTrainingInfo.type)
            val ts = crPTrainingInfo.startTime.toLong()
            val ts2 = crPTrainingInfo.endTime.toLong()
            val reTimes = crPTrainingInfo.validTime
            val reDistance = crPTrainingInfo.distance
            AppHelper.logDebug("同步CRP运动 $ts  $ts2  $reTimes  $reDistance $types")
            if (crPTrainingInfo.validTime == 0) {
                AppHelper.logError("CRP无效运动数据")
                return
            }
            val start = Date(crPTrainingInfo.startTime.toLong())
            val end = Date(crPTrainingInfo.endTime.toLong())
            val listHr = crPTrainingInfo.hrList
            val heartRateMin = listHr.filter { x -> x > 0 }.minOrNull() ?: -1
            val heartRateMax = listHr.filter { x -> x > 0 }.maxOrNull() ?: -1
            // Min and max are the smallest and largest positive entries, or -1 when there
            // are none. An empty filtered list averages to NaN, which `toInt()` turns into 0.
            val hrList = listHr.filter { x -> x > 0 }.average().toInt()
            // pace in seconds per kilometre
            val speed =
                if (crPTrainingInfo.distance > 0 || crPTrainingInfo.validTime <= 0) {
                    (3600 / (crPTrainingInfo.distance.toDouble() / crPTrainingInfo.validTime * 3.6)).toInt()
                } else {
                    0
                }
            // Paces above 10000 are stored as 0. For example, distance 1 over validTime 100 gives
            // 3600 / 0.036 = 100000 and lands here.
            val speedNew = if (speed > 10000) 0 else speed
            AppHelper.logDebug(
                "保存平均配速 " + speedNew + "  "
                        + crPTrainingInfo.distance + "  " + crPTrainingInfo.validTime + " " + hrList
            )

            // The arguments are positional, so their order must match saveSportRecord. This
            // handler stores the record under end, while onMovementMeasureResult stores under the
            // truncated start.
            HealthDataDao.saveSportRecord(
                end,
                types,
                crPTrainingInfo.validTime,
                crPTrainingInfo.steps,
                crPTrainingInfo.distance.toFloat() / 1000,
                crPTrainingInfo.calories,
                heartRateMax,
                heartRateMin,
                hrList,
                null,
                null,
                null,
                null,
                null,
                speedNew,
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        } else {
            AppHelper.logError("CRP无效运动数据")
        }


    }

    /**
     * Realtime training updates are ignored.
     */
    override fun onRealtimeTrainingChange(crPTrainingRealtimeInfo: CRPTrainingRealtimeInfo?) {
    }

    /**
     * A null list does nothing. Otherwise queryTraining is issued once per listed id, in list
     * order.
     */
    override fun onHistoryTrainingChange(list: List<CRPHistoryTrainingInfo>?) {
        com.valbelia.command.n_2.z("输出CRPHistoryTrainingInfo￥", list)
        if (null != list) for (crPHistoryTrainingInfo in list) {
            deviceState.connection?.queryTraining(crPHistoryTrainingInfo.id)
        }
    }

    /**
     * Only values from 1 to 254 are accepted. An accepted value is saved as the current heart rate
     * and also kept in deviceState.heartRate, which onStepChange puts into its sport event.
     */
    override fun onMeasuring(currentHeartRate: Int) {
        androidx.health.connect.client.records.b.t("onMeasuring  ", currentHeartRate)
        if (1 <= currentHeartRate && currentHeartRate < 255) {
            deviceState.heartRate = currentHeartRate
            HealthDataDao.saveCurrentHeartRate(currentHeartRate)
        }
    }


    /**
     * History heart-rate lists are ignored here; per-day lists are saved by on24HourMeasureResult
     * and onMeasureComplete.
     */
    override fun onHistoryHeartRate(list: List<*>?) {
    }


    /**
     * Uses the same 1 to 254 range as onMeasuring, but does not update deviceState.heartRate.
     */
    override fun onOnceMeasureComplete(i: Int) {
        androidx.health.connect.client.records.b.t("onOnceMeasureComplete  ", i)
        if (1 <= i && i < 255) {
            HealthDataDao.saveCurrentHeartRate(i)
        }

    }


    /**
     * Saves the list the way on24HourMeasureResult does, but keeps only values from 1 to 254, and
     * then requests the training history. The type argument is not read. With a null list, nothing
     * is saved and no history is requested.
     */
    override fun onMeasureComplete(
        crpHistoryDynamicRateType: CRPHistoryDynamicRateType,
        crPHeartRateInfo: CRPHeartRateInfo
    ) {
        if (crPHeartRateInfo.heartRateList != null) {
            val heartRateList: MutableList<Int>? = crPHeartRateInfo.heartRateList
            heartRateList?.forEachIndexed { index, heartRate ->
                if (heartRate in 1..254) {
                    // one value every 5 minutes of the day
                    val minute: Int = 5 * index
                    val currentTime = DateUtils.formatMinutesColon(minute)
                    val currentDate: Date = Date()
                    var day: String = DateUtils.formatDate(
                        "yyyy-MM-dd",
                        currentDate
                    )
                    // Entries whose formatted day is empty are skipped.
                    if (day.isNotEmpty()) {
                        val date: Date? = DateUtils.parseDate(
                            "$day $currentTime",
                            "yyyy-MM-dd HH:mm"

                        )
                        if (date != null) {
                            AppHelper.logDebug(
                                "saveHistoryHeartRate $heartRate ${
                                    DateUtils.formatDate("yyyy-MM-dd HH:mm", date)
                                } "
                            )
                            HealthDataDao.saveHeartRateRecordByDate(heartRate, date)
                        }
                    }
                }
            }

            // Requested once per completed measurement, after all entries have been saved.
            deviceState.connection?.queryHistoryTraining()
        }
    }

    /**
     * 计步
     *
     * @param crpStepInfo 计步信息
     */
    override fun onStepChange(crpStepInfo: CRPStepInfo) {

        // The sticky update_notifi message is posted before any step data is saved.
        EventDispatcher.getDefault().postSticky(EventMessage("update_notifi"))
        val date = Date()
        // The running day total reported by the watch is saved under the current time, with
        // distance divided by 1000.
        HealthDataDao.saveStepRecord(
            date,
            crpStepInfo.steps,
            crpStepInfo.distance / 1000f,
            crpStepInfo.calories
        )


        val deviceAddress = AppHelper.getDeviceManager().getCurrentDeviceInfo().bleAddress
        // The date goes through the three truncation calls and is then used both to query the
        // day's step records and as the bound for deleting this hour's steps.
        date.truncateToDay()
        date.truncateToHour()
        date.truncateToMinute()
        val hourOfDay = date.getHourOfDay()
        val stepRecordList = HealthDataDao.queryStepsByHistory(date, true)
        var totalSteps = 0
        var currentSteps = 0
        // steps of the current hour are kept apart from the other hours of the day
        stepRecordList.forEach { record ->
            if (hourOfDay == DateUtils.getHourOfDay(Date(record.time * 1000))) {
                currentSteps = record.step
            } else {
                totalSteps += record.step
            }
        }
        // A nonzero entry already stored for the current hour is deleted before the new hour value
        // is saved. If that entry was 0, or absent, nothing is deleted.
        if (currentSteps != 0) {
            val db = com.bumptech.glide.d.s
                ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
            (db as io.realm.kotlin.internal.b2_2).o {
                deleteStepsInRange(
                    deviceAddress,
                    date
                )
            }
        }
        // The current hour gets the day total minus the other hours. For example, a reported 5000
        // with 4200 stored for earlier hours saves 800. A result of 0 or less saves nothing.
        val stepCount = crpStepInfo.steps - totalSteps
        if (stepCount > 0) {
            val distance = crpStepInfo.distance / 1000f
            HealthDataDao.saveDailySteps(date, stepCount, distance, crpStepInfo.calories)

        }


        // The first nonzero reading becomes the baseline; while the watch reports 0, the baseline
        // stays 0 and is taken again on the next call. Example: with a baseline of 3000, a reading
        // of 3250 gives sportSteps 250. Nothing here resets the baselines.
        if (deviceState.initialSteps == 0) {
            deviceState.initialSteps = crpStepInfo.steps
        }
        if (deviceState.initialCalories == 0) {
            deviceState.initialCalories = crpStepInfo.calories
        }
        deviceState.sportSteps = crpStepInfo.steps - deviceState.initialSteps
        deviceState.sportCalories = crpStepInfo.calories - deviceState.initialCalories

        // The sticky sport event is posted only during an active sport with at least one step
        // since the baseline. Its third value is always 0f, and the fourth is the last heart rate
        // accepted by onMeasuring.
        if (deviceState.isSportActive && deviceState.sportSteps > 0) {
            EventDispatcher.getDefault()
                .postSticky(
                    EventMessage(
                        "sportDateALLType",
                        SportDataAllInfo(
                            deviceState.sportSteps,
                            deviceState.sportCalories.toFloat(),
                            0f,
                            deviceState.heartRate
                        )

                    )
                )
        }

        AppHelper.logDebug("onPastStepChange " + crpStepInfo)
    }


    /**
     * Saves each measured movement as a sport record under its truncated start. Heart-rate figures
     * come from the stored heart-rate rows of the current mac within the movement's time range,
     * not from the entry itself.
     */
    override fun onMovementMeasureResult(list: List<CRPMovementHeartRateInfo>) {

        val mac = androidx.health.connect.client.records.b.h()
        // Reset once per batch, so the duplicate check only compares an entry with the last one in
        // this list that passed the check. Entries skipped for a zero validTime do not update it.
        deviceState.lastStartTime = 0L
        // A zero-length entry, or a start time repeated from the previous entry, is skipped and
        // processing continues with the next entry.
        list.forEach {
            val sportType = it.type

            AppHelper.logDebug(
                "同步CRP运动 " + it.startTime + "  " + it.endTime + "  " + it.validTime + "  " + it.distance + " " + sportType
            )
            if (it.validTime == 0) {
                AppHelper.logError("CRP无效运动数据")
                return@forEach
            }
            if (deviceState.lastStartTime == it.startTime) {
                AppHelper.logError("CRP无效运动数据")
                return@forEach
            } else {
                deviceState.lastStartTime = it.startTime
            }

            val start = Date(it.startTime.toLong())
            val end = Date(it.endTime.toLong())
            start.truncateToDay()
            start.truncateToHour()
            start.truncateToMinute()

            val db = com.bumptech.glide.d.s
                ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
            // Both bounds are converted to seconds since the epoch before being used in the query.
            val timeStart = Calendar.getInstance().apply { time = start }.time.time / 1000
            val timeEnd = Calendar.getInstance().apply { time = end }.time.time / 1000


            // Heart-rate rows for the current mac whose time falls between the truncated start and
            // the end, both bounds inclusive. Min and max below take the smallest and largest
            // positive values.
            val listInfo = com.obvelio.fundo.dfu.m0_2.k(
                (db as io.realm.kotlin.internal.b2_2)
                    .j(HeartRateModel::class, "mac == $0 AND time >= $1 AND time <= $2", mac, timeStart, timeEnd),
                SortDirection.ASCENDING
            ) as Iterable<HeartRateModel>
            val hrList = mutableListOf<Int>()
            listInfo.forEach {
                val hr = it.heartRate
                hrList.add(hr)
            }


            val heartRateMin = hrList.filter { x -> x > 0 }.minOrNull() ?: -1
            val heartRateMax = hrList.filter { x -> x > 0 }.maxOrNull() ?: -1
            // As in onTrainingChange, no positive rows gives -1 for min and max and 0 for the
            // average.
            val heartRateAverage = hrList.filter { x -> x > 0 }.average().toInt()
            // pace in seconds per kilometre
            val speed =
                if (it.distance > 0 || it.validTime <= 0) {
                    (3600 / (it.distance.toDouble() / it.validTime * 3.6)).toInt()
                } else {
                    0
                }
            val speedNew = if (speed > 10000) 0 else speed
            AppHelper.logDebug(
                "保存平均配速 " + speedNew + "  "
                        + it.distance + "  " + it.validTime
            )

            // Unlike onTrainingChange, the record is stored under start, not end.
            HealthDataDao.saveSportRecord(
                start,
                sportType,
                it.validTime,
                it.steps,
                it.distance.toFloat() / 1000,
                it.calories,
                heartRateMax,
                heartRateMin,
                heartRateAverage,
                null,
                null,
                null,
                null,
                null,
                speedNew,
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        }
    }


    override fun onError(i: Int, str: String?) {
        AppHelper.logDebug("updateFirmware: 魔样升级出错 " + i + " " + str + " ")
        // The updating flags are cleared on error, so the next connect runs its setup again. An end
        // event with false is posted sticky, so late subscribers still receive it.
        deviceState.isFirmwareUpdating = false
        deviceState.isOtaUpgrading = false
        EventDispatcher.getDefault()
            .postSticky(EventMessage("FIRMWARE_UPDATE_END", false))

    }

    override fun onUpgradeCompleted() {
        AppHelper.logDebug("updateFirmware: onUpgradeCompleted")
        // On success the sticky end event carries true and is posted before the updating flags are
        // cleared, so the watch's next connect runs its setup again. An aborted upgrade clears the
        // flags too and posts the end event with false.
        EventDispatcher.getDefault().postSticky(EventMessage("FIRMWARE_UPDATE_END", true))

        deviceState.isFirmwareUpdating = false
        deviceState.isOtaUpgrading = false

    }

    override fun onUpgradeAborted() {
        AppHelper.logDebug("updateFirmware: onUpgradeAborted")
        deviceState.isFirmwareUpdating = false
        deviceState.isOtaUpgrading = false
        EventDispatcher.getDefault()
            .postSticky(EventMessage("FIRMWARE_UPDATE_END", false))

    }

    override fun onUpgradeProgressStarting(started: Boolean) {
        AppHelper.logDebug("updateFirmware: onUpgradeProgressStarting")

    }

    /**
     * Posted sticky, so a progress screen opened during the upgrade receives the latest progress
     * value. The float value is only logged.
     */
    override fun onUpgradeProgressChanged(progress: Int, value: Float) {
        AppHelper.logDebug("updateFirmware: onUpgradeProgressChanged $progress $value:")
        EventDispatcher.getDefault().postSticky(EventMessage("FIRMWARE_UPDATE_PROGRESS", progress))
    }

    override fun onFirmwareDownloadStarting() {
        AppHelper.logDebug("updateFirmware: onFirmwareDownloadStarting")
    }

    override fun onFirmwareDownloadComplete() {
        AppHelper.logDebug("updateFirmware: onFirmwareDownloadComplete")
    }

    /**
     * Only logs the list.
     */
    override fun onJieliDownloadWatchFaceList(list: List<*>?) {
        Log.d("", "输出onSupportWatchFace: $list")
    }


    /**
     * Expects a non-null info with a non-empty supportTypeList; otherwise the !! or the [0] read
     * throws. A first entry above 0 posts DIAL_CRP_SUPPORT and starts dial sync with 1. This is
     * the only handler here that starts the sync.
     */
    override fun onJieliSupportWatchFace(crpJieliSupportWatchFaceInfo: CRPJieliSupportWatchFaceInfo?) {
        Log.d("", "输出CRPJieliSupportWatchFaceInfo: $crpJieliSupportWatchFaceInfo")
        val supportWatchFaceList = crpJieliSupportWatchFaceInfo?.supportTypeList!!
        deviceState.supportWatchFaces = supportWatchFaceList
        if (deviceState.supportWatchFaces[0] > 0) {
            EventDispatcher.getDefault().post(EventMessage("DIAL_CRP_SUPPORT"))
            deviceState.startDialSync(1)
        }

    }

    /**
     * Both the info and its apiVersion must be non-null, or the !! throws before anything is
     * stored.
     */
    override fun onWatchFaceInfo(crpJieliWatchFaceInfo: CRPJieliWatchFaceInfo?) {
        AppHelper.logError(
            "getDialList: CRPJieliWatchFaceInfo $crpJieliWatchFaceInfo"
        )
        deviceState.apiVersion = crpJieliWatchFaceInfo!!.apiVersion!!
        deviceState.feature = crpJieliWatchFaceInfo.feature

    }

    override fun onSifliSupportWatchFace(crpSifliSupportWatchFaceInfo: CRPSifliSupportWatchFaceInfo) {
        Log.d("", "CRPSifliSupportWatchFaceInfo: $crpSifliSupportWatchFaceInfo")
    }


    /**
     * Makes the same first-entry check as onJieliSupportWatchFace, but only posts DIAL_CRP_SUPPORT
     * and starts no dial sync. An empty list throws on the [0] read.
     */
    override fun onSupportWatchFace(crpSupportWatchFaceInfo: CRPSupportWatchFaceInfo) {
        Log.d("", "输出CRPSupportWatchFaceInfo=: $crpSupportWatchFaceInfo")
        val supportWatchFaceList = crpSupportWatchFaceInfo.supportWatchFaceList
        deviceState.supportWatchFaces = supportWatchFaceList
        if (deviceState.supportWatchFaces[0] > 0) {
            EventDispatcher.getDefault().post(EventMessage("DIAL_CRP_SUPPORT"))
        }
    }


    /**
     * Only logs; historical steps are not saved.
     */
    override fun onHistoryStepChange(crpHistoryDay: CRPHistoryDay?, crpStepInfo: CRPStepInfo?) {
        AppHelper.logDebug("onPastStepChange " + crpHistoryDay + " " + crpStepInfo?.time)
    }
}
