/*
 * Handles watch events by the eventType fixed at construction: 0 is a connection-state change, 1
 * is an integer command from the watch, 2 is the decoded alarm list, and any other value is
 * treated as device capabilities. On a successful connection (ordinal 4) the handler runs the
 * post-connect sequence and then calls initWatchSettings. That method subscribes new handlers of
 * types 2, 3 and 1 to the alarm read, the version stream and the config event stream, so the
 * connection handler is what wires up the other three. Reminder and do-not-disturb settings from
 * the connector's preference store are split into hour and minute and passed to write blocks,
 * while capability answers go to AppLogConfig under string keys. The top-level casts on event are
 * not preceded by any check, so an event of the wrong class throws ClassCastException.
 */
package com.dradanor.orunningplus.manager

import battery.BatteryResult
import org.greenrobot.eventbus.EventBus as MessageBus
import callbacks.ActionConsumer
import checks.FeatureChecks
import codes.EventCodes
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.realmUpdate.isBitSet
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.AppLogConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import connectionstate.ConnectionState
import app.fc.connector.FcConnector as WatchConnector
import events.IntegerEvent
import handlers.AlarmDecoder
import app.sport.HeartRateEvent
import helpers.BitUtils
import io.reactivex.rxjava3.core.Single
import kotlin.jvm.internal.Ref
import app.log.AppHelper
import message.EventMessage
import app.dispatch.StringUtils as EventPoster
import operations.CapabilityQueryOperation
import packet.ReadSettingRequest
import io.AppSchedulers
import device.DeviceCapabilities
import watchconfig.DoNotDisturbConfig
import watchconfig.DrinkRemindConfig
import watchconfig.FeatureSet
import watchconfig.HealthRemindConfig
import watchconfig.SitRemindConfig
import watchconfig.SupportBitsBuilder
import java.util.Date
import com.dradanor.orunningplus.manager.UpdateFirmwareVersionBlock as FirmwareVersionWrite
import com.dradanor.orunningplus.manager.DeleteRemindByMacBlock as DoNotDisturbClear
import com.dradanor.orunningplus.manager.ReminderCreator as DoNotDisturbWrite
import com.dradanor.orunningplus.manager.AddressReminderWriter as DrinkRemindWrite
import com.dradanor.orunningplus.manager.SaveSleepRemindBlock as HealthRemindWrite
import com.dradanor.orunningplus.manager.ReminderClearer as SitRemindClear

/**
 * 设备事件处理器
 */
class DeviceEventHandler(
    val deviceManager: DeviceManager,
    val eventType: Int
) : ActionConsumer<Any> {
    /**
     * Each instance runs only the branch for its own eventType. Handlers of different types are
     * separate instances that share the same deviceManager.
     */
    override fun accept(event: Any) {
        when (eventType) {
            0 -> {
                val state = event as ConnectionState
                // 0：断开连接，4：连接成功，其余：连接中
                when (state.ordinal) {
                    // The post-connect steps run in this order: power, language and config
                    // requests are sent first, then the version is stored and the firmware check
                    // event is posted. After that the watch settings are read, and todayQuery is
                    // called with the current time last.
                    4 -> {
                        deviceManager.connectState = deviceManager.stateConnecting
                        AppHelper.logDebug(" MelriTec 连接成功")
                        com.google.firebase.sessions.v0_2.h().e("CONNECTION_SUCCESS")
                        AppHelper.logDebug("deviceConnectedSuccess")
                        deviceManager.queryPower()
                        deviceManager.updateLanguage()
                        deviceManager.initConfig()
                        val connector = deviceManager.connector as WatchConnector
                        val version = connector.preferenceStore.currentVersion
                        // This flag is set to true on every successful connection, whatever
                        // version is read next.
                        AppLogConfig.putAny(true, "device_support_hr")
                        AppHelper.logDebug("版本信息  wristbandVersion.getHardware()  ${version.versionPart(24, 4)}")
                        AppHelper.logDebug("RawVersion()=$version")
                        val deviceInfoModel = AppHelper.getDeviceManager().getDeviceInfoModel()
                        // If versionPart returns a numeric string, the round trip through toInt()
                        // drops leading zeros, so "0105" becomes the characters 1, 0, 5. A
                        // non-numeric part would throw NumberFormatException here.
                        val hardwareChars = version.versionPart(24, 4).toInt().toString().toCharArray()
                        // The device model, the full version and the hardware digits go into one
                        // write block, which is submitted through the same call used for every
                        // write block in this file.
                        FirmwareVersionWrite(deviceInfoModel, version, hardwareChars)
                            .run { (com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2).o(this) }

                        EventPoster.postEvent("FIRMWARE_CHECK_VERSION_AUTO", MessageBus.getDefault())
                        // 初始化手表设置
                        initWatchSettings(connector)
                        deviceManager.todayQuery(Date())
                    }

                    0 -> {
                        deviceManager.connectState = deviceManager.stateDisconnected
                        AppHelper.logDebug("MelriTec 断开连接 isDFU = ${deviceManager.isReconnecting}")
                        // A disconnect is reported as CONNECTION_FAILED only when the manager is
                        // not reconnecting. During a reconnection the drop is only logged.
                        if (!deviceManager.isReconnecting) {
                            com.google.firebase.sessions.v0_2.h().e("CONNECTION_FAILED")
                        }
                    }

                    else -> {
                        deviceManager.connectState = deviceManager.stateBound
                        AppHelper.logDebug("MelriTec 连接中")
                        com.google.firebase.sessions.v0_2.h().e("CONNECTIONNTING")
                    }
                }
            }

            // Integer events come from connector.config.observeEvents(), which initWatchSettings
            // subscribes to last.
            1 -> {
                val integerEvent = event as IntegerEvent
                val integerType = integerEvent.type
                AppHelper.logDebug("integerType=$integerType")
                // Types without a branch do nothing beyond the log line above.
                when (integerType) {
                    1 -> {
                        AppHelper.logDebug("查找手机")
                        val phoneFinder =
                            com.google.firebase.sessions.v0_2.l(AppGlobals.getAppContext())
                        // If no finder is returned, the start is skipped without error.
                        phoneFinder?.start()
                    }

                    2 -> {
                        AppHelper.logDebug("停止查找手机")
                        val phoneFinder =
                            com.google.firebase.sessions.v0_2.l(AppGlobals.getAppContext())
                        phoneFinder?.stop()
                    }

                    11 -> {
                        AppHelper.logDebug("挂断电话")
                        ColorUtils.hangUp()
                    }

                    // Types 21 and 22 both call notifyCameraStart with the manager; only their log
                    // text differs.
                    21 -> {
                        BitUtils.notifyCameraStart(deviceManager)
                        AppHelper.logDebug("在相机活动中拍照")
                    }

                    22 -> {
                        AppHelper.logDebug("启动您的相机活动")
                        BitUtils.notifyCameraStart(deviceManager)
                    }

                    23 -> {
                        AppHelper.logDebug("退出相机活动")
                        // Leaving the camera is signalled only through the EventBus message, with
                        // no call on deviceManager.
                        MessageBus.getDefault().post(EventMessage(EventCodes.CAMERA, "END_CAMERA"))
                    }

                    // Types 31 to 36 map directly onto start, stop, pause, resume and cancel on
                    // the repository, and both 35 and 36 cancel.
                    31 -> {
                        AppDataSyncHelper.getDeviceRepository().start()
                    }

                    32 -> {
                        AppDataSyncHelper.getDeviceRepository().stop()
                    }

                    33 -> {
                        AppDataSyncHelper.getDeviceRepository().pause()
                    }

                    34 -> {
                        AppDataSyncHelper.getDeviceRepository().resume()
                    }

                    35, 36 -> {
                        AppDataSyncHelper.getDeviceRepository().cancel()
                    }

                    91 -> {
                        // This is a safe cast, so data of any other class is dropped without a log
                        // line.
                        val batteryResult = integerEvent.data as? BatteryResult
                        batteryResult?.let {
                            AppHelper.logDebug("电量返回${it}")
                        }
                    }

                    92 -> {
                        AppHelper.logDebug("EVENT_SPORT_FINISH")
                    }

                    93 -> {
                        AppHelper.logDebug("EVENT_DIAL_SWITCH")
                    }

                    94 -> {
                        val heartRateEvent = integerEvent.data as? HeartRateEvent
                        heartRateEvent?.let {
                            // Date(long) reads time as epoch milliseconds.
                            val date = Date(it.time)
                            AppHelper.logDebug("EVENT_HEART_RATE_MEASURE:${date} value:${it.value}")
                        }
                    }
                }
            }

            2 -> {
                // The element type is not checked by this cast, so a non-FcAlarm element would
                // only fail when its members are read in the loop.
                val alarms = event as List<FcAlarm>
                val alarmList = ArrayList<HashMap<String, Any?>>()
                alarms.forEach { alarm ->
                    val isSunday = alarm.g.isBitSet(0)
                    val isMonday = alarm.g.isBitSet(1)
                    val isTuesday = alarm.g.isBitSet(2)
                    val isWednesday = alarm.g.isBitSet(3)
                    val isThursday = alarm.g.isBitSet(4)
                    val isFriday = alarm.g.isBitSet(5)
                    val isSaturday = alarm.g.isBitSet(6)
                    // The repeat string holds bits 0 to 6 of g in that order, Sunday first. For
                    // example, with only bits 1 and 5 set it becomes "0100010".
                    val bitString = buildString {
                        append(if (isSunday) "1" else "0")
                        append(if (isMonday) "1" else "0")
                        append(if (isTuesday) "1" else "0")
                        append(if (isWednesday) "1" else "0")
                        append(if (isThursday) "1" else "0")
                        append(if (isFriday) "1" else "0")
                        append(if (isSaturday) "1" else "0")
                    }
                    val alarmMap = HashMap<String, Any?>().apply {
                        this["repeat"] = bitString
                        this["enable"] = alarm.d()
                        this["hour"] = alarm.e
                        this["minute"] = alarm.f
                        // Every alarm stored from the watch gets type 0.
                        this["type"] = 0
                    }
                    AppHelper.logDebug("荷塘同步手錶鬧鐘   $alarmMap")
                    alarmList.add(alarmMap)
                }
                // The list is saved even when it is empty, so a read that returns no alarms still
                // stores an empty list.
                AlarmStorage.saveAlarmList(alarmList)
            }

            else -> {
                // This branch is reached for eventType 3, fed by the version stream set up in
                // initWatchSettings.
                val capabilities = event as DeviceCapabilities
                // Do-not-disturb is copied into storage only when capability 264 is reported.
                // Otherwise only EXT_NOT_DISTURB is set to false.
                if (capabilities.supports(264)) {
                    val connector = deviceManager.connector as WatchConnector
                    val store = connector.preferenceStore

                    val doNotDisturbConfig =
                            DoNotDisturbConfig(store.settings[78.toByte()] as ByteArray?)
                    val key = androidx.health.connect.client.records.b.h()
                    // The clear block is submitted before the write block below, and both use the
                    // same key.
                    DoNotDisturbClear(key).run { (com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2).o(this) }

                    AppHelper.logDebug("保存勿扰  it.start ${doNotDisturbConfig.start}   it.end  ${doNotDisturbConfig.end}  ")
                    // A byte 1 above zero is logged as period mode, and a byte 0 above zero as
                    // all-day. Bytes are signed, so values of 0x80 or more count as false, and a
                    // null array logs both as false.
                    val result = doNotDisturbConfig.bytes?.let {
                        it[1].toInt() > 0
                    } ?: false
                    AppHelper.logDebug("保存勿扰  it.isEnablePeriodTime $result   it.isEnableAllDay  ${doNotDisturbConfig.bytes?.let {
                        it[0].toInt() > 0
                    } ?: false}")

                    // 转换开始时间（分钟转小时:分钟）
                    val startHour: Int = doNotDisturbConfig.start / 60
                    // For example, a start of 1350 minutes gives 22:30. Values are not
                    // range-checked, so 1500 would give hour 25.
                    val startMinute: Int = doNotDisturbConfig.start % 60

                    // 转换结束时间（分钟转小时:分钟）
                    val endHour: Int = doNotDisturbConfig.end / 60
                    val endMinute: Int = doNotDisturbConfig.end % 60

                    // The write block receives both the raw config and the split hour and minute
                    // values.
                    val doNotDisturbModel = DoNotDisturbWrite(
                        key, doNotDisturbConfig, startHour, startMinute, endHour, endMinute
                    ).run { (com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2).o(this) }

                    AppLogConfig.putAny(true, "EXT_NOT_DISTURB")
                } else {
                    AppLogConfig.putAny(false, "EXT_NOT_DISTURB")
                }
                // These three flags are written whether or not capability 264 is present.
                AppLogConfig.putAny(capabilities.supports(19), "sport_push_support")

                // Blood pressure is flagged only when capability 2 is present and capability 21 is
                // absent.
                AppLogConfig.putAny(
                    capabilities.supports(2) && !capabilities.supports(21),
                    "support_fit_bp"
                )
                AppLogConfig.putAny(capabilities.supports(13), "support_fit_pressure")
            }
        }
    }

    /**
     * Called from the successful-connection branch. It wires up handler types 2, 3 and 1, reads
     * reminder settings from the store, and sends the feature bitmask.
     */
    private fun initWatchSettings(connector: WatchConnector) {
        val alarmHandler = connector.eSimHandler
        // The two requests are combined by singleResponse and decoded by AlarmDecoder into the
        // list that eventType 2 stores.
        val startRequest = ReadSettingRequest(2.toByte(), 3.toByte(), null)
        val endRequest = ReadSettingRequest(2.toByte(), 4.toByte(), null)
        val alarmConnector = alarmHandler.connector
        // Both subscription and delivery run on the io scheduler. onErrorComplete turns a failed
        // read into plain completion, so on error no alarm list is saved at all.
        BitUtils.singleResponse(alarmConnector, startRequest, endRequest).map(AlarmDecoder.INSTANCE)
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.io())
            .doOnSubscribe(PrefsSetter.SLEEP_QUERY)
            .onErrorComplete()
            .subscribe(DeviceEventHandler(deviceManager, 2))
        val store = connector.preferenceStore
        // startWithItem makes the type-3 handler run at once with the current version, and then
        // again on every version change. Errors end the stream silently.
        store.versionChanges()
            .startWithItem(store.currentVersion).onErrorComplete()
            .subscribe(DeviceEventHandler(deviceManager, 3), PrefsSetter.DEVICE_INFO_SUBSCRIBE)
        val deviceSettings = store.settings

        // 喝水
        val drinkConfig = DrinkRemindConfig(deviceSettings[42.toByte()] as ByteArray?)

        // Each reminder block reads its settings entry (42 drink, 36 health, 39 sit), splits the
        // start and end minutes into hour and minute, and submits a write block. A missing entry
        // passes null to the config constructor.
        run {
            val key = androidx.health.connect.client.records.b.h()

            AppHelper.logDebug("保存喝水提醒  it.start ${drinkConfig.start}   it.end  ${drinkConfig.end}  ")
            // 转换开始时间（分钟转小时:分钟）
            val startHour: Int = drinkConfig.start / 60
            val startMinute: Int = drinkConfig.start % 60

            // 转换结束时间（分钟转小时:分钟）
            val endHour: Int = drinkConfig.end / 60
            val endMinute: Int = drinkConfig.end % 60

            // The drink reminder has no clear step before its write, unlike the health and sit
            // reminders below.
            val remindModel =
                DrinkRemindWrite(key, drinkConfig, startHour, startMinute, endHour, endMinute)
                    .run { (com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2).o(this) }
        }
        val healthConfig =
            HealthRemindConfig(deviceSettings[36.toByte()] as ByteArray?)

        run {
            val key = androidx.health.connect.client.records.b.h()
            // The clear block runs before the write block and uses the same key.
            HealthRemindClear(key).run { (com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2).o(this) }
            AppHelper.logDebug(
                "保存健康提醒  it.start ${healthConfig.start}   it.end  ${healthConfig.end}   it.interval  ${
                    healthConfig.bytes?.let {
                        (0xFF and it[5].toInt() shl 8 or (0xFF and it[6].toInt())).let { interval ->
                            when {
                                interval < 5 -> 5
                                interval > 720 -> 720
                                else -> interval
                            }
                        }
                    } ?: 0
                }"
            )
            val startHour: Int = healthConfig.start / 60
            val startMinute: Int = healthConfig.start % 60
            var endHour: Int = healthConfig.end / 60
            var endMinute: Int = healthConfig.end % 60
            // The interval is bytes 5 and 6 read as an unsigned big-endian value, clamped to
            // 5..720. For example, 0x01 0x2C gives 300, 0x03 0x00 gives 768 and is clamped to 720,
            // and 0x00 0x02 is raised to 5. A null array gives 0, which bypasses the clamp.
            var interval = healthConfig.bytes?.let {
                (0xFF and it[5].toInt() shl 8 or (0xFF and it[6].toInt())).let { interval ->
                    when {
                        interval < 5 -> 5
                        interval > 720 -> 720
                        else -> interval
                    }
                }
            } ?: 0

            val remindModel =
                HealthRemindWrite(
                    key,
                    healthConfig,
                    startHour,
                    startMinute,
                    endHour,
                    endMinute,
                    interval
                )
                    .run { (com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2).o(this) }
        }
        val sitConfig = SitRemindConfig(deviceSettings[39.toByte()] as ByteArray?)
        run {
            val key = androidx.health.connect.client.records.b.h()

            SitRemindClear(key).run { (com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2).o(this) }
            AppHelper.logDebug("保存久坐提醒  it.start ${sitConfig.start}   it.end  ${sitConfig.end}  it.interval ${sitConfig.interval}")

            // 间隔最多 120
            val interval2 = Ref.IntRef()
            // The interval has an upper cap of 120 and no lower bound: 150 becomes 120, 30 stays
            // 30, and 0 passes through unchanged.
            interval2.element = sitConfig.interval
            if (sitConfig.interval > 120) {
                interval2.element = 120
            }
            // 转换开始时间（分钟转小时:分钟）
            val startHour: Int = sitConfig.start / 60
            val startMinute: Int = sitConfig.start % 60

            // 转换结束时间（分钟转小时:分钟）
            val endHour: Int = sitConfig.end / 60
            val endMinute: Int = sitConfig.end % 60
            val weekDay = sitConfig.interval
            // The write block gets the capped interval, not the raw sitConfig.interval.
            val remindModel =
                SitRemindWrite(
                    key,
                    sitConfig,
                    startHour,
                    startMinute,
                    endHour,
                    endMinute,
                    interval2.element
                )
                    .run { (com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2).o(this) }
        }
        // This flag is set to true on every connection.
        AppLogConfig.putAny(true, "IS_WRIST")
        val healthHandler = alarmConnector.healthHandler
        if (FeatureChecks.isUnsupported(healthHandler.store.currentVersion, 271)) {
            Single.error<Any>(FcUnSupportFeatureException())
        } else {
            healthHandler.connector.operation(CapabilityQueryOperation()).singleOrError()
        }

        // The contact count is always 10. Contact support itself comes from capability 271 on the
        // next line, and only when it is supported is the contacts event posted.
        AppLogConfig.putAny(10, "device_support_contact_number")
        val supportContact = store.currentVersion.supports(271)
        AppLogConfig.putAny(supportContact, "device_support_contact")
        if (supportContact) {
            EventPoster.postEvent("contacts_device_support", MessageBus.getDefault())
        }
        val support = store.currentVersion.supports(11)
        // This flag mirrors capability 11 of the current version.
        AppLogConfig.putAny(support, "women_cycle_watch")
        // Entry 45 is used only when it is exactly 9 bytes long. Any other length, or a missing
        // entry, leaves IS_RAISE false.
        val deviceFunction =
            (deviceSettings[45.toByte()] as ByteArray?)?.takeIf {
                it.size == 9
            }
        // Bytes are signed, so a first byte of 0x80 or more reads as negative and also yields
        // false.
        AppLogConfig.putAny(
            deviceFunction != null && deviceFunction[0] > 0,
            "IS_RAISE"
        )

        // 设置支持的功能位并写入手表
        val features = store.features
        val builder = SupportBitsBuilder(features.bits, 4)

        // Bits 2 to 13, 17 and 31 are always set. Bit 14 is set only when the stored features have
        // 14, and bits 15 and 16 are set together only when they have 15.
        builder.set(2)
        builder.set(3)
        builder.set(4)
        builder.set(5)
        builder.set(6)
        builder.set(7)
        builder.set(8)
        builder.set(9)
        builder.set(10)
        builder.set(11)
        builder.set(12)
        builder.set(13)
        if (features.has(14)) {
            builder.set(14)
        }
        if (features.has(15)) {
            builder.set(15)
            builder.set(16)
        }
        builder.set(17)
        builder.set(31)

        // The bitmask is sent as setting 20, and onErrorComplete turns a failed request into
        // completion.
        store.request(
            20.toByte(),
            FeatureSet(builder.bytes as ByteArray)
        ).onErrorComplete().subscribe(PrefsSetter.NOTIFICATION_SETTINGS_INIT, RequestErrorConsumer(0))

        // This subscription comes last, so watch integer events reach eventType 1 only after the
        // settings above are read and the bitmask request has been issued.
        connector.config.observeEvents().onErrorComplete()
            .subscribe(DeviceEventHandler(deviceManager, 1), PrefsSetter.WRISTBAND_MANAGER)
    }
}
