/*
 * Routes callbacks from several listener interfaces to logging, events on the default EventBus,
 * and saves of sleep and body-composition data. Each shared instance in the companion carries a
 * fixed taskKind, and every callback switches on it, so the same method can report firmware, AGPS,
 * sport or trajectory transfer state, parse sleep data, or log an error, depending on which
 * instance received the call. accept takes values of three shapes: a Disposable for kinds 2 and
 * 14, a sleep-data array for kind 3, and a Throwable for every other kind, which it passes to
 * handleError. Sleep results go to SleepRecorder, while device info and body records are wrapped
 * in transactions and passed to o on the object in com.bumptech.glide.d.s. The class keeps no
 * state between calls beyond the constant taskKind.
 */
package com.dradanor.orunningplus.manager

import app.dispatch.StringUtils
import app.melritec.ops.AppUtils as DateFormatHelper
import ao.StatusListener
import com.crrepa.ble.conn.listener.CRPFileTransListener
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.veepoo.protocol.listener.data.IBodyComponentReadDataListener
import com.veepoo.protocol.listener.data.IMusicControlListener
import com.veepoo.protocol.model.datas.BodyComponent
import app.log.AppHelper
import io.realm.kotlin.internal.b2_2
import md.DataListener
import p8.DateParser
import rd.EventMessage
import io.reactivex.rxjava3.disposables.Disposable as QueryResult
import com.dradanor.orunningplus.manager.ClearDeviceFlagAction as DeviceInfoSaveTransaction
import com.dradanor.orunningplus.manager.ClearDeviceSyncBlock as DeviceInfoUpdateTransaction
import com.dradanor.orunningplus.manager.BodyCompositionHistorySaver as BodyComponentSaveTransaction
import com.dradanor.orunningplus.manager.AlarmStorage as SleepRecorder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * taskKind is fixed at construction and chooses the branch in every callback; a kind that no
 * branch names falls into that method's else branch.
 */
class PrefsSetter(@JvmField val taskKind: Int) :

    StatusListener,
    CRPFileTransListener,
    DataListener,
    IBodyComponentReadDataListener,
    IMusicControlListener {

    /**
     * Uses kind 0, so a no-argument instance acts as FIRMWARE_UPDATE in onStatus and onProgress
     * and takes the saving path in readBodyComponentDataFinish.
     */
    constructor() : this(0)

    /**
     * Status 0 is the only value treated as success: kinds 0, 2 and 3 and the else branch act only
     * on it, while kind 1 posts its end event for every status.
     */
    override fun onStatus(status: Int) {
        when (taskKind) {
            // FIRMWARE_UPDATE ──────────────────────────────────────
            0 -> {
                if (status == 0) {
                    // The device info is read when the transfer completes and handed to o inside
                    // DeviceInfoSaveTransaction before FIRMWARE_UPDATE_END is posted.
                    val model = AppHelper.getDeviceManager().getDeviceInfo()
                    (com.bumptech.glide.d.s as b2_2).o(DeviceInfoSaveTransaction(model))
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", true))
                }
            }

            // AGPS_SEND ────────────────────────────────────────────
            1 -> {
                androidx.health.connect.client.records.b.t("同步Apgs状态：", status)
                // Any non-zero status still posts AGPS_SEND_END, with false as its payload.
                val ok = status == 0
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("AGPS_SEND_END", ok))
                // A second event, keyed by a string, follows whatever the status was.
                StringUtils.postEvent("update_agps_end", org.greenrobot.eventbus.EventBus.getDefault())
            }

            // SPORT_PUSH ───────────────────────────────────────────
            2 -> {
                androidx.health.connect.client.records.b.t("运动模式推送 =》", status)
                if (status == 0) {
                    AppHelper.logDebug("运动模式推送结束！！！")
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("sport_push_state_end", true))
                }
            }

            // TRAJECTORY_SEND ──────────────────────────────────────
            3 -> {
                androidx.health.connect.client.records.b.t("轨迹推送状态 =》", status)
                if (status == 0) {
                    AppHelper.logDebug("推动结束！！！")
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("TRAJECTORY_SEND_END", true))
                }
            }

            // Firmware update end for all other tasks
            else -> {
                if (status == 0) {
                    // Same steps as kind 0, except that the device info goes into
                    // DeviceInfoUpdateTransaction; this path covers every kind other than 0 to 3.
                    val model = AppHelper.getDeviceManager().getDeviceInfo()
                    (com.bumptech.glide.d.s as b2_2).o(DeviceInfoUpdateTransaction(model))
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", true))
                }
            }
        }
    }

    /**
     * progress is treated as a fraction: every branch multiplies it by 100, the firmware branches
     * keeping a Double and the others truncating to Int.
     */
    override fun onProgress(progress: Double) {
        when (taskKind) {
            // FIRMWARE_UPDATE ──────────────────────────────────────
            0 -> {
                AppHelper.logDebug("新升级升级进度：$progress")
                // For example, 0.375 is posted as 37.5, a Double payload.
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_PROGRESS", progress * 100))
            }

            // AGPS_SEND ─────────────────────────────────────────────
            1 -> {
                AppHelper.logDebug("同步Apgs进度：$progress")
                // The offset is added after truncation: 0.375 gives 37 + 100 = 137, so inputs from
                // 0 to 1 come out as 100 to 200.
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("AGPS_SEND_PROGRESS", (progress * 100).toInt() + 100))
            }

            // SPORT_PUSH ────────────────────────────────────────────
            2 -> {
                AppHelper.logDebug("运动模式推送进度：$progress")
                // toInt truncates and does not round: 0.999 becomes 99.
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("sport_push_state_progress", (progress * 100).toInt()))
            }

            // TRAJECTORY_SEND ───────────────────────────────────────
            3 -> {
                AppHelper.logDebug("新升级升级进度：$progress")
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("TRAJECTORY_SEND_PROGRESS", (progress * 100).toInt()))
            }

            // Firmware update progress for all other tasks
            else -> {
                AppHelper.logDebug("新升级升级进度：$progress")
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_PROGRESS", progress * 100))
            }
        }
    }

    /**
     * The runtime type of value depends on taskKind; a value of any other type throws
     * ClassCastException at the cast.
     */
    override fun accept(value: Any) {
        when (taskKind) {
            // Kinds 2 and 14 receive a Disposable here, so they never reach handleError through
            // this method.
            2, 14 -> handleQueryResult(value as QueryResult)

            // Sleep data: [year, month, day, sleep points, sleep segments]
            3 -> {
                // Expected layout: year, month and day as Int, a list of point maps, and a list of
                // segment maps that is read only when the point list is empty.
                val anys = value as Array<*>
                val year = anys[0] as Int
                val month = anys[1] as Int
                val day = anys[2] as Int
                // Month and day are not zero-padded in this text; for example, month 5 and day 7
                // are passed as "5" and "7".
                val dayText = DateFormatHelper.formatDay("$year-$month-$day")
                // This starting value is never saved: index 0 saves nothing, and the first point's
                // date replaces it before any segment is written.
                var date = Date()
                val list = anys[3] as List<*>
                var lightTime = 0
                var deepTime = 0
                var soberTime = 0
                if (list.isNotEmpty()) {
                    var lastMinutes = 0
                    var lastMode = 0
                    // Each point marks where a mode begins, so a segment is saved for the previous
                    // point only when the next point arrives, and its duration belongs to
                    // lastMode.
                    for (index in list.indices) {
                        val map = list[index] as Map<*, *>
                        AppHelper.logDebug("睡眠原始数据   $map")
                        val sleepMode = map["sleepMode"] as Int
                        val sleepHour = map["sleepHour"] as Int
                        val sleepMinute = map["sleepMinute"] as Int
                        var minutes = sleepHour * 60 + sleepMinute
                        val pointDate = DateParser.parse("$dayText $sleepHour:$sleepMinute", "yyyy-MM-dd HH:mm")
                        // The point lies after midnight
                        if (minutes < lastMinutes) {
                            minutes += 1440
                        }
                        if (index != 0) {
                            // Mode 3 is counted as light sleep
                            if (lastMode == 3) {
                                lastMode = 1
                            }
                            // A mode outside 0 to 3 adds to no total, but its segment is still
                            // saved.
                            when (lastMode) {
                                0 -> soberTime += minutes - lastMinutes
                                1 -> lightTime += minutes - lastMinutes
                                2 -> deepTime += minutes - lastMinutes
                            }
                            var subTime = minutes - lastMinutes
                            // The totals above use the raw difference, while the saved segment
                            // uses this folded value: a difference of 1300 is stored as 140.
                            if (subTime > 1200) {
                                subTime = 1440 - subTime
                            }
                            AppHelper.logDebug("睡眠解析数据  sleepMode $lastMode  date ${DateFormatHelper.formatDateTime(date)}  subTime  $subTime ")
                            SleepRecorder.saveSegment(date, lastMode, subTime)
                            // The final point is saved as a zero-length segment in its own mode.
                            // Because this check sits inside index != 0, a list with a single
                            // point saves no segment at all.
                            if (index == list.size - 1) {
                                AppHelper.logDebug("睡眠解析数据  sleepMode $sleepMode  date ${DateFormatHelper.formatDateTime(pointDate)}  subTime  0 ")
                                SleepRecorder.saveSegment(pointDate, sleepMode, 0)
                            }
                        }
                        // Carried into the next iteration as the start of the segment that the
                        // next point closes.
                        date = pointDate
                        lastMode = sleepMode
                        lastMinutes = minutes
                    }
                } else {
                    // Fallback used when there are no points. The times are in seconds, as the
                    // division by 60 for minutes and the multiplication by 1000 for Date show.
                    for (item in anys[4] as List<*>) {
                        val map = item as HashMap<*, *>
                        val mode = map["mode"] as Int
                        val beginTime = map["beginTime"] as Long
                        // For example, beginTime 1000 and endTime 4600 give 3600 / 60 = 60
                        // minutes; integer division drops any partial minute.
                        val minutes = (((map["endTime"] as Long) - beginTime) / 60).toInt()
                        // Mode 3 is not remapped on this path, so it adds to no total.
                        when (mode) {
                            0 -> soberTime += minutes
                            1 -> lightTime += minutes
                            2 -> deepTime += minutes
                        }
                        SleepRecorder.saveSegment(Date(beginTime * 1000), mode, minutes)
                    }
                }
                AppHelper.logDebug("睡眠总解析数据  lightTime $lightTime  deepTime $deepTime  soberTime  $soberTime ")
                val dayDate = DateParser.parse(dayText, "yyyy-MM-dd")
                // The summary is saved after all segments, dated midnight of dayText, with the
                // totals from whichever path ran; if both lists are empty, it is saved with three
                // zeros.
                SleepRecorder.saveSummary(lightTime, deepTime, dayDate, soberTime)
            }

            else -> handleError(value as Throwable)
        }
    }

    /** Logs an error according to the task this instance stands for. */
    fun handleError(e: Throwable) {
        // Kinds 2, 3 and 14 have no branch of their own and fall to the else branch, as do 29 and
        // above; through accept, only kinds other than 2, 3 and 14 reach this method.
        when (taskKind) {
            // Search ───────────────────────────────────────────────────
            0 -> { AppHelper.logDebug(" 搜索错误"); e.printStackTrace() }

            // BLE scan ─────────────────────────────────────────────────
            1 -> {
                AppHelper.logDebug("ble 搜索蓝牙出错  $e")
                // This is the only error also posted on EventBus, with the Throwable as its
                // payload, so SCAN_ERROR subscribers receive the cause.
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("SCAN_ERROR", e))
                e.printStackTrace()
            }

            // Sleep segment save ───────────────────────────────────────
            4 -> AppHelper.logError("保存分段睡眠异常：$e")

            // Weather ──────────────────────────────────────────────────
            5 -> { AppHelper.logDebug("天气推送错误"); e.printStackTrace() }

            // Connection state ───────────────────────────────────────────
            6 -> CommonUtils.logError(" observerConnectionState error  ", e)

            // Disconnect watch ───────────────────────────────────────────
            7 -> { AppHelper.logDebug(" 断开手表错误"); e.printStackTrace() }

            // Raise-to-wake screen ───────────────────────────────────────
            8 -> CommonUtils.logError(" 翻腕亮屏发送失败  ", e)

            // Find wristband ─────────────────────────────────────────────
            9 -> {
                // A disconnect is logged with a fixed tagged message and no stack trace; any other
                // error is logged with its text and its trace.
                if (e is BleDisconnectedException) {
                    AppHelper.logErrorTagged("Disconnected with status", "BLE")
                } else { AppHelper.logError("findWristband： $e"); e.printStackTrace() }
            }

            // Generic throwable ──────────────────────────────────────────
            10 -> CommonUtils.logError("  throwable  ", e)

            // Camera open ────────────────────────────────────────────────
            11 -> { AppHelper.logDebug("相机开启失败"); e.printStackTrace() }

            // Wristband manager ─────────────────────────────────────────
            12 -> { AppHelper.logError("wristbandManager error: $e"); e.printStackTrace() }

            // Notification send ─────────────────────────────────────────
            13 -> CommonUtils.logError(" notification send error  ", e)

            // Alarm query ─────────────────────────────────────────────────
            15 -> { AppHelper.logDebug(" 查询闹钟出错   "); e.printStackTrace() }

            // Device info subscribe ──────────────────────────────────────
            16 -> { AppHelper.logError("订阅设备信息时发生错误: ${e.message}"); e.printStackTrace() }

            // Reset wristband ──────────────────────────────────────────
            17 -> CommonUtils.logError(" 重置手环错误  ", e)

            // Do not disturb ────────────────────────────────────────────
            18 -> CommonUtils.logError(" 勿扰发送失败  \n  ", e)

            // Drink remind ─────────────────────────────────────────────
            19 -> CommonUtils.logError(" 喝水提醒发送失败   ", e)

            // Period ── ─────────────────────────────────────────────────
            20 -> CommonUtils.logError(" 和唐月经发送成功失败  \n  ", e)

            // Sit remind ── ──────────────────────────────────────────────
            21 -> CommonUtils.logError(" 久坐提醒发送失败  \n  ", e)

            // Sport goal ── ──────────────────────────────────────────────
            22 -> CommonUtils.logError("运动目标发送失败  ", e)

            // Contacts ── ────────────────────────────────────────────────
            23 -> AppHelper.logDebug("联系人发送失败  $e")

            // Heart-rate ── ─────────────────────────────────────────────
            24 -> CommonUtils.logError(" 心率自动检测发送失败  \n  ", e)

            // Notification send ───────────────────────────────────────────────
            25 -> CommonUtils.logError(" notification send error  ", e)

            // Alarm add ── ───────────────────────────────────────────────
            26 -> CommonUtils.logError("闹钟添加出错   ", e)

            // Sync ── ─────────────────────────────────────────────────
            27 -> { AppHelper.logError("Sync Data Failed  $e"); e.printStackTrace() }

            // Language sync ── ────────────────────────────────────────
            28 -> CommonUtils.logError("同步语言代码出错  ", e)

            // Notification settings init ── ─────────────────────────
            else -> { AppHelper.logDebug("初始化通知设置失败"); e.printStackTrace() }
        }
    }

    fun handleQueryResult(queryResult: QueryResult) {
        // Kind 2 ignores the Disposable and every other kind only logs it, kind 14 included when
        // called from accept.
        when (taskKind) {
            2 -> { }   // ignored
            else -> AppHelper.logDebug(" 查询闹钟 ")
        }
    }

    /**
     * Every branch here makes the same call, so this control behaves the same for every task kind;
     * voiceUp, voiceDown, previousMusic, pauseMusic and playMusic follow the same pattern.
     */
    override fun nextMusic() {
        when (taskKind) {
            0 -> AppDataSyncHelper.getDeviceRepository().nextTrack()
            1 -> AppDataSyncHelper.getDeviceRepository().nextTrack()
            else -> AppDataSyncHelper.getDeviceRepository().nextTrack()
        }
    }

    override fun onError(status: Int) {

    }
    override fun voiceUp() {
        when (taskKind) {
            0 -> AppDataSyncHelper.getDeviceRepository().volumeUp()
            1 -> AppDataSyncHelper.getDeviceRepository().volumeUp()
            else -> AppDataSyncHelper.getDeviceRepository().volumeUp()
        }
    }

    override fun voiceDown() {
        when (taskKind) {
            0 -> AppDataSyncHelper.getDeviceRepository().volumeDown()
            1 -> AppDataSyncHelper.getDeviceRepository().volumeDown()
            else -> AppDataSyncHelper.getDeviceRepository().volumeDown()
        }
    }

    override fun previousMusic() {
        when (taskKind) {
            0 -> AppDataSyncHelper.getDeviceRepository().previousTrack()
            1 -> AppDataSyncHelper.getDeviceRepository().previousTrack()
            else -> AppDataSyncHelper.getDeviceRepository().previousTrack()
        }
    }

    override fun pauseMusic() {
        when (taskKind) {
            // Pause goes through sendMediaKey with the repository's audioManager, while the other
            // controls call repository methods directly.
            0 -> AppDataSyncHelper.sendMediaKey(AppDataSyncHelper.getDeviceRepository().audioManager, 127)
            1 -> AppDataSyncHelper.sendMediaKey(AppDataSyncHelper.getDeviceRepository().audioManager, 127)
            else -> AppDataSyncHelper.sendMediaKey(AppDataSyncHelper.getDeviceRepository().audioManager, 127)
        }
    }

    override fun pauseAndPlayMusic() {
        when (taskKind) {
            // This callback only logs and changes no playback state; the success and failure
            // callbacks below do the same.
            0 -> AppHelper.logDebug("音乐控制pauseAndPlayMusic")
            1 -> AppHelper.logDebug("音乐控制pauseAndPlayMusic")
            else -> AppHelper.logDebug("音乐控制pauseAndPlayMusic")
        }
    }

    override fun oprateMusicSuccess() {
        when (taskKind) {
            0 -> AppHelper.logDebug("音乐控制oprateSuccess")
            1 -> AppHelper.logDebug("音乐控制oprateSuccess")
            else -> AppHelper.logDebug("Music-oprateMusicSuccess")
        }
    }

    override fun oprateMusicFail() {
        when (taskKind) {
            0 -> AppHelper.logDebug("音乐控制oprateFail")
            1 -> AppHelper.logDebug("音乐控制oprateFail")
            else -> AppHelper.logDebug("Music-oprateMusicFail")
        }
    }

    override fun playMusic() {
        when (taskKind) {
            0 -> AppDataSyncHelper.getDeviceRepository().play()
            1 -> AppDataSyncHelper.getDeviceRepository().play()
            else -> AppDataSyncHelper.getDeviceRepository().play()
        }
    }

    override fun onTransProgressChanged(percent: Int) {
        // Transfer progress is only logged together with taskKind; no event is posted.
        AppHelper.logDebug("sendContacts: onTransProgressChanged position = $taskKind ,percent = $percent")
    }

    override fun onTransCompleted() {
        AppHelper.logDebug("sendContacts: onTransCompleted")
    }

    override fun onTransProgressStarting() {
        AppHelper.logDebug("sendContacts: onTransProgressStarting")
    }

    override fun readBodyComponentDataFinish(bodyComponentList: List<BodyComponent>?) {
        // Kind 0 saves every record, and any other kind only posts the first record's bmi. A null
        // list saves nothing in kind 0 and posts nothing in the other kinds.
        when (taskKind) {
            // ── Save body components ─────────────────────
            0 -> {
                CommonUtils.logList("【读取身体成分数据成功】bodyComponentList+", bodyComponentList)
                bodyComponentList?.let { data ->
                    val format = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'")
                    val height = UserDataRepository.getUserInfo().height
                    val weight = UserDataRepository.getUserInfo().weight
                    // BMI is computed once from the stored user profile, not from the records, so
                    // every record saved in this call shares the same value.
                    val bmi = AppHelper.roundFloat(weight / ((height / 100) * (height / 100)), "0.0")

                    data.forEach { body ->
                        AppHelper.logDebug("输出body.timeBean=${body.timeBean}")
                        // The !! guards only against a null result; a failed parse throws before
                        // it is reached.
                        val date = format.parse("${body.timeBean}")!!

                        val bodyFat      = body.bodyFatRate
                        val fatRate      = body.fatRate
                        val ffm          = body.ffm
                        val muscleRate   = body.muscleRate
                        val subcutFat    = body.subcutaneousFat
                        val bodyWater    = body.bodyWater
                        val waterContent = body.waterContent
                        val skeletalMsc  = body.skeletalMuscleRate
                        val boneMass     = body.boneMass
                        val proteinRate  = body.proteinProportion
                        val proteinMass  = body.proteinMass
                        val bmr          = body.basalMetabolicRate

                        val owner = androidx.health.connect.client.records.b.h()
                        // The week is taken from each record's parsed date, so records in the same
                        // call can fall in different weeks.
                        val week = DateFormatHelper.getWeekOfYear(date)
                        (com.bumptech.glide.d.s as b2_2).o(
                            BodyComponentSaveTransaction(
                                owner,
                                date,
                                bmi,
                                week,
                                bodyFat, fatRate, ffm, muscleRate,
                                subcutFat, bodyWater, waterContent,
                                skeletalMsc, boneMass,
                                proteinRate, proteinMass, bmr
                            )
                        )
                    }
                }
            }

            // ── All other tasks ───────────────────────────
            else -> {
                CommonUtils.logList("【读取身体成分数据成功】bodyComponentList+", bodyComponentList)
                if (!bodyComponentList.isNullOrEmpty()) {
                    // Only the first entry's bmi is posted, read from the record itself, whereas
                    // kind 0 computes bmi from the profile.
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_type_body_composition", bodyComponentList[0].bmi))
                }
            }
        }
    }

    /**
     * Thirty shared instances with kinds 0 to 29 in order. The names match the branch comments in
     * onStatus, onProgress and handleError, but accept treats kind 3 as sleep data and kind 14 as
     * a Disposable.
     */
    companion object {
        @JvmField val FIRMWARE_UPDATE = PrefsSetter(0)
        @JvmField val AGPS_SEND         = PrefsSetter(1)
        @JvmField val SPORT_PUSH        = PrefsSetter(2)
        @JvmField val TRAJECTORY_SEND   = PrefsSetter(3)
        @JvmField val SLEEP_SAVE        = PrefsSetter(4)
        @JvmField val WEATHER_PUSH      = PrefsSetter(5)
        @JvmField val CONNECTION_STATE  = PrefsSetter(6)
        @JvmField val DISCONNECT_WATCH  = PrefsSetter(7)
        @JvmField val WRIST_FLIP_SCREEN = PrefsSetter(8)
        @JvmField val FIND_WRISTBAND   = PrefsSetter(9)
        @JvmField val KCT_COMMAND       = PrefsSetter(10)
        @JvmField val CAMERA_OPEN       = PrefsSetter(11)
        @JvmField val WRISTBAND_MANAGER = PrefsSetter(12)
        @JvmField val NOTIFICATION_SEND = PrefsSetter(13)
        @JvmField val SLEEP_QUERY       = PrefsSetter(14)
        @JvmField val ALARM_QUERY       = PrefsSetter(15)
        @JvmField val DEVICE_INFO_SUBSCRIBE = PrefsSetter(16)
        @JvmField val RESET_WRISTBAND  = PrefsSetter(17)
        @JvmField val DISTURB_SEND      = PrefsSetter(18)
        @JvmField val DRINK_REMIND_SEND = PrefsSetter(19)
        @JvmField val PERIOD_SEND       = PrefsSetter(20)
        @JvmField val SIT_REMIND_SEND   = PrefsSetter(21)
        @JvmField val SPORT_GOAL_SEND  = PrefsSetter(22)
        @JvmField val CONTACTS_SEND     = PrefsSetter(23)
        @JvmField val HEART_RATE_CHECK_SEND = PrefsSetter(24)
        @JvmField val NOTIFICATION_SEND_ALT = PrefsSetter(25)
        @JvmField val ALARM_ADD         = PrefsSetter(26)
        @JvmField val SYNC_DATA = PrefsSetter(27)
        @JvmField val SYNC_LANGUAGE         = PrefsSetter(28)
        @JvmField val NOTIFICATION_SETTINGS_INIT = PrefsSetter(29)

        // The end of the contact sync: nothing more to do there, its errors go to ErrorConsumer 23.
        @JvmField val COMPLETE_ACTION: io.reactivex.rxjava3.functions.Action =
            io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
    }
}
