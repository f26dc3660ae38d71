/*
 * Routes callbacks from device SDKs, task pipelines and transport layers into local storage,
 * logging and device commands. One class implements every interface, and the constructor's kind
 * picks which branch a shared method runs; methods that never read kind act the same for every
 * instance. Device data reaches onDataResponse as a result map. It is re-read by Gson from the
 * map's toString() text into response beans, and each record's time is parsed to a Date before it
 * is saved. Connection handling is chained: a connected state requests the bind state, and
 * onBindState then verifies the user or starts binding. The static onVolumeChanged pushes phone
 * volume levels to whichever device type is current.
 */
package app.dispatch2

import android.bluetooth.BluetoothDevice
import android.content.Context
import app.dispatch.EncoderHolder
import app.dispatch.StringUtils as EventPoster
import app.melritec.ops.AppUtils
import app.log.AppHelper
import app.task.CompletedTask
import app.task.ContinuationStep
import app.task.SuccessStep
import app.task.TaskHandle
import settings.SettingsManager as AudioSettingsManager
import ble.DataResponseListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.sessions.v0_2
import com.google.gson.Gson
import com.jieli.bluetooth_connect.impl.BluetoothManager
import com.jieli.bluetooth_connect.interfaces.listener.OnWriteDataCallback
import com.jieli.jl_bt_ota.interfaces.JieLiLibLoader
import com.jieli.jl_filebrowse.interfaces.FileObserver
import com.jieli.jl_filebrowse.interfaces.lrc.LrcReadObserver
import com.jieli.jl_filebrowse.tool.CallbackImpl
import com.jieli.jl_rcsp.interfaces.listener.LibLoader
import com.dradanor.orunningplus.bean.BandBaseInfo
import com.dradanor.orunningplus.bean.YCBloodResponseData
import com.dradanor.orunningplus.bean.YCCombinationResponseData
import com.dradanor.orunningplus.bean.YCHeardResponseData
import com.dradanor.orunningplus.bean.YCSleepResponseData
import com.dradanor.orunningplus.bean.YCSportResponseData
import com.dradanor.orunningplus.function.googleDrive.StartSynDataCoroutine
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.dradanor.orunningplus.manager.BoInsertWithDateBlock
import com.dradanor.orunningplus.manager.CrpBleDevice
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.manager.SaveMenstruationCycleBlock
import com.dradanor.orunningplus.manager.UpdateDeviceBatteryTransaction
import com.dradanor.orunningplus.manager.UpdateDeviceVersionTransaction
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.Trigger
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.melritec.sdk.exception.FcAuthException
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.bean.LanguageListBean
import com.zhapp.ble.bean.PhysiologicalCycleBean
import com.zhapp.ble.bean.WatchFaceInstallResultBean
import com.zhapp.ble.callback.BleStateCallBack
import com.zhapp.ble.callback.LanguageCallBack
import com.zhapp.ble.callback.PhysiologicalCycleCallBack
import com.zhapp.ble.callback.RequestDeviceBindStateCallBack
import com.zhapp.ble.callback.WatchFaceInstallCallBack
import components.RegistrarProcessor
import config.ConfigUpdate
import config.FetchResult
import delivery.DeliveryListener
import delivery.DeliveryResult
import org.greenrobot.eventbus.EventBus as MessageBus
import factory.EntryFactory
import filters.ErrorFilter
import io.realm.kotlin.internal.b2_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Date
import java.util.UUID
import json.JsonReports
import kotlin.jvm.internal.Ref
import launcher.CoroutineLauncher
import logging.LogSink
import messages.EventMessage
import metrics.MetricBatch
import payload.PayloadValue
import records.KeyedRecord
import reports.Report
import taskutil.TaskResults
import trace.Loggers
import trace.TaggedLogger
import transport.PayloadTransformer
import versions.VersionExtractor

// One dispatcher class serves many callback interfaces; kind selects the behaviour of each instance.
class CallbackDispatcher(
    @JvmField val kind: Int
) : PayloadTransformer, EntryFactory, DeliveryListener, RegistrarProcessor, VersionExtractor, ContinuationStep,
    SuccessStep, OnWriteDataCallback, JieLiLibLoader, CallbackImpl<Any?>, LibLoader, DataResponseListener,
    BleStateCallBack, RequestDeviceBindStateCallBack, PhysiologicalCycleCallBack, LanguageCallBack,
    WatchFaceInstallCallBack, Trigger, LogSink, ErrorFilter {

    companion object {
        /**
         * Reads media and call volume levels and the music-active flag, then sends them by a route
         * chosen from the current device's type. One type gets a single packed command sent
         * delayed, another gets three separate connection writes, and the third runs its own
         * volume sync. A current device of any other type, or none, gets nothing.
         */
        @JvmStatic
        fun onVolumeChanged(volume: Int) {
            androidx.health.connect.client.records.b.t("音量变化：", volume)
            val deviceHolder = v0_2.h()
            when (val deviceManager = deviceHolder.currentDevice) {
                is BluetoothDeviceSyncManager -> {
                    val settingsManager = AppDataSyncHelper.getSettingsManager()
                    // Despite the names, currentMediaVolume holds the maximum media level and
                    // currentVolume the current one; likewise currentCllVolume is the call maximum
                    // and currentCllVolume2 the current call level.
                    val currentMediaVolume = settingsManager.getMaxMediaVolume()
                    val currentVolume = settingsManager.getCurrentMediaVolume()
                    val currentCllVolume = settingsManager.getCallMaxVolume()
                    val currentCllVolume2 = settingsManager.getCurrentCallVolume()
                    // The device protocol receives the playing state as 1 or 0 rather than a
                    // boolean.
                    val isPlaying = if (settingsManager.isMusicActive()) 1 else 0
                    val message =
                        "输出currentMediaVolume=" + currentMediaVolume + " +" + currentVolume + "+callMaxVolume" + currentCllVolume + "+currentCllVolume" + currentCllVolume2
                    AppHelper.logDebug(message)
                    val sportLogger = BluetoothDeviceSyncManager.sportLogger
                    // Argument order is playing flag, current media, max media, current call, max
                    // call, which differs from the order the values were read in.
                    deviceManager.sendDelayed(
                        AppHelper.getCommManager().buildVolumeCommand(
                            isPlaying, currentVolume, currentMediaVolume, currentCllVolume2, currentCllVolume
                        )
                    )
                }
                is CrpBleDevice -> {
                    AppHelper.logDebug("同步音乐播放状态3")
                    val settingsManager = AppDataSyncHelper.getSettingsManager()
                    val currentMediaVolume = settingsManager.getMaxMediaVolume()
                    val currentVolume = settingsManager.getCurrentMediaVolume()
                    val currentCllVolume = settingsManager.getCallMaxVolume()
                    val currentCllVolume2 = settingsManager.getCurrentCallVolume()
                    val isPlaying = if (settingsManager.isMusicActive()) 1 else 0
                    val message = "输出currentMediaVolume=" + currentMediaVolume + " +" + currentVolume + "+callMaxVolume" + currentCllVolume + "+currentCllVolume" + currentCllVolume2
                    AppHelper.logDebug(message)
                    // bleConnection is nullable, so when it is null all three writes are skipped
                    // silently rather than failing.
                    deviceManager.bleConnection?.sendMaxVolume(currentMediaVolume)
                    deviceManager.bleConnection?.sendCurrentVolume(currentVolume)
                    // The 0 or 1 playing flag is narrowed to a byte for this call.
                    deviceManager.bleConnection?.setMusicPlayerState(isPlaying.toByte())
                }
                is VeepooManager -> {
                    deviceManager.syncPhoneCurrentVolume()
                }
            }
        }
    }

    /**
     * Turns p0 into bytes, with the expected input type fixed by kind. Kind 14 takes a Report and
     * returns its JSON text as UTF-8, 16 passes a byte array through unchanged, 19 encodes a
     * MetricBatch into an in-memory stream, and any other kind treats p0 as a PerfMetric. Input of
     * the wrong type fails its cast with ClassCastException.
     */
    override fun apply(p0: Any?): Any? {
        val message = when (kind) {
            14 -> {
                val report = p0 as Report
                JsonReports.converter.toJson(report).toByteArray(Charset.forName("UTF-8"))
            }
            16 -> {
                p0 as ByteArray
            }
            19 -> {
                val batch = p0 as MetricBatch
                val encoder = EncoderHolder.encoder
                val stream = ByteArrayOutputStream()
                try {
                    encoder.encode(batch, stream)
                } catch (e: IOException) {
                }
                stream.toByteArray()
            }
            else -> {
                (p0 as PerfMetric).toByteArray()
            }
        }
        return message
    }

    override fun create(sessionId: Any?, configsToken: Any?): Any {
        // Both arguments are cast, so a non-String session id or a token of another type throws
        // before any record is built.
        return KeyedRecord(sessionId as String, configsToken as PayloadValue)
    }

    /**
     * Handles device replies according to kind. The history kinds 3 to 7 act only on a non-null
     * map and ignore status. The setting acknowledgements (kinds 9, 10, 11, 13 and the fallback)
     * treat status 0 as success and any other value as failure. Kind 12 needs both status 0 and a
     * map.
     */
    override fun onDataResponse(status: Int, resultMap: HashMap<*, *>?) {
        when (kind) {
            0 -> {
            }
            1 -> {
                if (resultMap != null) {
                    AppHelper.logDebug("输出resultMap=$resultMap")
                }
            }
            2 -> {
                AppHelper.logError("读取手环运动实时数据回调。。。。....$status..$resultMap")
            }
            3 -> {
                if (resultMap != null) {
                    // Parsing goes through the map's string form, so the bean's field names must
                    // match the keys that appear in that text.
                    val yCHeardResponseData: YCHeardResponseData? =
                        Gson().fromJson(resultMap.toString(), YCHeardResponseData::class.java)
                    // If Gson yields null or the data list is null, nothing is saved, but the log
                    // line after this block still runs.
                    yCHeardResponseData?.let {
                        val heartListData = it.data
                        // Each heart record's start time is turned to a string and parsed to a
                        // Date, then saved with its value.
                        heartListData?.forEach { info ->
                            val stringToDate =
                                DateUtils.appUtils.parseDateTimeMillis(info.heartStartTime.toString())
                            //保存历史心率到本地
                            HealthDataDao.saveAndReturnFlag(info.heartValue, stringToDate)
                        }
                    }
                    AppHelper.logDebug("同步历史心率hashMap==" + resultMap + "++￥" + yCHeardResponseData?.data)
                } else {
                    AppHelper.logDebug("同步历史心率失败")
                }
            }
            4 -> {
                if (resultMap != null) {
                    val yCBloodResponseData: YCBloodResponseData? =
                        Gson().fromJson(resultMap.toString(), YCBloodResponseData::class.java)
                    yCBloodResponseData?.let {
                        val bloodListData = it.data
                        // Each blood pressure record is stored with its parsed start time,
                        // systolic value and diastolic value, in that order.
                        bloodListData?.forEach { info ->
                            HealthDataDao.saveLocalHistoryBloodPressure(
                                DateUtils.appUtils.parseDateTimeMillis(info.bloodStartTime.toString()),
                                info.bloodSBP,
                                info.bloodDBP
                            )
                        }
                    }
                    AppHelper.logDebug("同步历史血压hashMap==" + resultMap + "+")
                } else {
                    AppHelper.logDebug("同步历史血压失败")
                }
            }
            5 -> {
                if (resultMap != null) {
                    val yCCombinationResponseData: YCCombinationResponseData? =
                        Gson().fromJson(
                            resultMap.toString(),
                            YCCombinationResponseData::class.java
                        )
                    yCCombinationResponseData?.let { combinationResponseData ->
                        val combinationListData = combinationResponseData.data
                        // Every combination record is walked, but only its oxygen value is stored
                        // here.
                        combinationListData?.forEach { info ->
                            val spoData =
                                DateUtils.appUtils.parseDateTimeMillis(info.startTime.toString())
                            val macAddress = androidx.health.connect.client.records.b.h()
                            // 历史血氧
                            val spoValue = info.ooValue
                            // Only positive oxygen readings are inserted. A value of 0 or below is
                            // dropped, and the loop moves on to the next record.
                            if (spoValue > 0) {
                                val db = com.bumptech.glide.d.s
                                (db as b2_2).o(BoInsertWithDateBlock(macAddress, spoData, spoValue))
                            }
                        }
                    }
                    com.valbelia.command.n_2.z(
                        "同步历史组合数据成功\$ ",
                        yCCombinationResponseData?.data
                    )
                } else {
                    AppHelper.logDebug("同步历史组合数据失败")
                }
            }
            6 -> {
                if (resultMap != null) {
                    val yCSportResponseData: YCSportResponseData? =
                        Gson().fromJson(resultMap.toString(), YCSportResponseData::class.java)
                    yCSportResponseData?.let {
                        val sportListData = it.data
                        // Distance is divided by 1000 before saving, so 2500 becomes 2.5. A
                        // distance of 0 or below is stored as 0, with steps and calories kept as
                        // reported.
                        sportListData?.forEach { info ->
                            val stepData =
                                DateUtils.appUtils.parseDateTimeMillis(info.sportStartTime.toString())
                            // 米转公里
                            val distance = if (info.sportDistance > 0) {
                                (info.sportDistance / 1000f).toFloat()
                            } else 0f

                            //保存历史步数到本地
                            HealthDataDao.saveDailySteps(
                                stepData,
                                info.sportStep,
                                distance,
                                info.sportCalorie,
                            )
                        }
                    }
                    com.valbelia.command.n_2.z(
                        "同步历史运动成功 ",
                        yCSportResponseData?.data
                    )
                } else {
                    AppHelper.logDebug("同步历史运动失败")
                }
            }
            // Rebuilds a night's sleep from its records. Segments are stored one by one and gaps
            // between records are filled. A single summary of light, deep and awake minutes is
            // then saved, dated by the first record.
            7 -> {
                if (resultMap != null) {
                    AppHelper.logDebug("同步历史睡眠成功$resultMap")
                    val yCSleepResponseData: YCSleepResponseData? =
                        Gson().fromJson(resultMap.toString(), YCSleepResponseData::class.java)
                    val dataList = yCSleepResponseData?.data
                    // A null or empty list skips everything, including the summary save.
                    if (!dataList.isNullOrEmpty()) {
                        // The summary is dated from the first record even when that record is
                        // later skipped by the start-time check.
                        val firstStartDate =
                            DateUtils.appUtils.parseDateTimeMillis(dataList[0].startTime.toString())
                        // Totals are summed in seconds and divided by 60 only at the end, so 5400
                        // light seconds become 90 minutes; any remainder under a minute is
                        // dropped.
                        var lightTotal = 0
                        var deepTotal = 0
                        var wholeTotal = 0
                        // sleepTime carries the end of the last record that was kept, and is null
                        // until one is processed.
                        var sleepTime: Date? = null

                        for (sleepData in dataList) {
                            val wakeCount = sleepData.wakeCount //起床次数
                            val deepSleepCount = sleepData.deepSleepCount //深度睡眠数
                            val rapidEyeMovementTotal = sleepData.rapidEyeMovementTotal
                            val lightSleepCount = sleepData.lightSleepCount //浅层睡眠次数
                            val wakeDuration = sleepData.wakeDuration //起床时长
                            val startTime = sleepData.startTime //开始时间
                            val lightSleepTotal = sleepData.lightSleepTotal //浅层睡眠总时长
                            val endTime = sleepData.endTime //结束时间
                            // 上一段睡眠的结束时间
                            val previousEnd = sleepTime
                            val deepSleepTotal = sleepData.deepSleepTotal
                            val sleepInfoList = sleepData.sleepData
                            AppHelper.logDebug(
                                "wakeCount=￥" + wakeCount +
                                        " deepSleepCount￥" + deepSleepCount +
                                        " rapidEyeMovementTotal￥" + rapidEyeMovementTotal +
                                        "lightSleepCount " + lightSleepCount +
                                        " wakeDuration ￥" + wakeDuration +
                                        " startTime￥" + startTime +
                                        " lightSleepTotal￥" + lightSleepTotal +
                                        "endTime ￥" + endTime +
                                        " deepSleepTotal" + deepSleepTotal
                                        + " sleepInfoList￥" + sleepInfoList
                            )
                            // 2000-01-01 00:00 UTC+8
                            if (startTime == 946656000000L) {
                                // A record with that start time is skipped before it can change
                                // the totals or sleepTime.
                                continue
                            }
                            deepTotal += deepSleepTotal
                            lightTotal += lightSleepTotal
                            // The awake total adds wake and REM seconds together; for example, 600
                            // wake plus 1200 REM adds 1800.
                            wholeTotal = wakeDuration + rapidEyeMovementTotal + wholeTotal
                            val dateUtils = DateUtils.appUtils
                            //睡眠开始时间
                            val startTimeDate: Date = dateUtils.parseDateTimeMillis(startTime.toString())
                            // sleepTime moves to this record's end only after previousEnd was
                            // captured, so the gap check compares the previous record's end with
                            // this record's start.
                            sleepTime = dateUtils.parseDateTimeMillis(endTime.toString())
                            AppHelper.logDebug(
                                "Sleep Start Time:==== " + startTimeDate + "+" + previousEnd + "+"
                            )
                            // A gap of more than one minute between records is saved as a type 0
                            // segment starting at AppUtils.minusOneDay(previousEnd). Its length is
                            // the gap in minutes; for example, an end at 01:00 and a next start at
                            // 01:10 store a 10-minute entry. A gap of one minute or less adds
                            // nothing.
                            if (previousEnd != null && AppUtils.minutesDifference(
                                    previousEnd,
                                    startTimeDate
                                ) > 1L
                            ) {
                                HealthDataDao.saveSleepStart(
                                    AppUtils.minusOneDay(previousEnd), 0,
                                    AppUtils.minutesDifference(
                                        previousEnd,
                                        startTimeDate
                                    ).toInt()
                                )
                            }
                            // Each inner segment is stored on its own, in addition to the
                            // record-level totals.
                            for (sleepInfo in sleepInfoList) {
                                val sleepStartTime = sleepInfo.sleepStartTime
                                val sleepLen = sleepInfo.sleepLen
                                val sleepType = sleepInfo.sleepType
                                AppHelper.logDebug("Sleep Start Time: $sleepStartTime")
                                AppHelper.logDebug("Sleep Length: $sleepLen")
                                androidx.health.connect.client.records.b.t("Sleep Type: ", sleepType)

                                // The segment start is shifted with the same minusOneDay call as
                                // the record start, so the two can be compared.
                                var segmentStartDate = AppUtils.minusOneDay(
                                    DateUtils.appUtils.parseDateTimeMillis(sleepStartTime.toString())
                                )
                                // In Kotlin, != on Date compares time values through equals, not
                                // identity. When the shifted segment start differs from the
                                // shifted record start, it is advanced by sleepLen seconds; for
                                // example, 23:30 with sleepLen 1800 becomes 00:00.
                                if (AppUtils.minusOneDay(startTimeDate) != segmentStartDate) {
                                    val cal = Calendar.getInstance()
                                    cal.time = segmentStartDate
                                    cal.add(Calendar.SECOND, sleepLen)
                                    segmentStartDate = cal.time
                                    val newTime = AppUtils.minusOneDay(startTimeDate)
                                    AppHelper.logDebug("startTimeDatestartTimeDate" + segmentStartDate + " +" + newTime)
                                }
                                // Segment types 241, 242, 243 and 244 are stored as 2, 1, 0 and 0,
                                // and any other type is not stored. Lengths become whole minutes
                                // by integer division, so 90 seconds stores 1 and 59 stores 0.
                                when (sleepType) {
                                    241 -> {
                                        HealthDataDao.saveSleepStart(
                                            segmentStartDate, 2, sleepLen / 60
                                        )
                                    }
                                    242 -> {
                                        HealthDataDao.saveSleepStart(
                                            segmentStartDate, 1,
                                            sleepLen / 60
                                        )
                                    }
                                    243 -> {
                                        HealthDataDao.saveSleepStart(
                                            segmentStartDate, 0,
                                            sleepLen / 60
                                        )
                                    }
                                    244 -> {
                                        HealthDataDao.saveSleepStart(
                                            segmentStartDate, 0,
                                            sleepLen / 60
                                        )
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }

                        // 浅睡、深睡和清醒时长由秒换算为分钟
                        HealthDataDao.saveSleepAndSync(
                            lightTotal / 60, deepTotal / 60,
                            firstStartDate,
                            wholeTotal / 60
                        )
                        return
                    }
                } else {
                    AppHelper.logDebug("同步历史睡眠失败")
                }
            }
            8 -> {
                AppHelper.logError("检测模式回调。。。。......")
            }
            9 -> {
                if (status == 0) {
                    AppHelper.logDebug("单位设置成功")
                } else {
                    AppHelper.logDebug("单位设置失败")
                }
            }
            10 -> {
                if (status == 0) {
                    AppHelper.logDebug("查找设备激活成功")
                } else {
                    AppHelper.logDebug("查找设备激活失败")
                }
            }
            11 -> {
                if (status == 0) {
                    AppHelper.logDebug("重置成功")
                } else {
                    AppHelper.logDebug("重置失败")
                }
            }
            12 -> {
                if (status == 0 && resultMap != null) {
                    val versionDetail = resultMap.toString()
                    val gson = Gson()
                    // The parsed bean sits in a Ref.ObjectRef so that both transactions below
                    // receive the same holder instead of a copied value.
                    val bandBaseInfoRef = Ref.ObjectRef<BandBaseInfo>()
                    bandBaseInfoRef.element = gson.fromJson(versionDetail, BandBaseInfo::class.java)
                    val deviceInfoModel = AppHelper.getDeviceManager().getDeviceInfo()
                    // 数据保存电量
                    if (!bandBaseInfoRef.element?.data?.deviceBatteryValue.isNullOrEmpty()) {
                        val db = com.bumptech.glide.d.s
                        (db as b2_2).o(UpdateDeviceBatteryTransaction(deviceInfoModel, bandBaseInfoRef))
                        val bus = MessageBus.getDefault()
                        // The battery text is parsed with Integer.parseInt. A missing value falls
                        // back to 0, and non-numeric text throws NumberFormatException after the
                        // save block was already handed over.
                        val batteryValue =
                            bandBaseInfoRef.element.data?.deviceBatteryValue?.let { Integer.parseInt(it) } ?: 0
                        // Listeners on the default EventBus receive the battery level under the
                        // UPDATE_TYPE_BATTERY key.
                        bus.post(EventMessage("UPDATE_TYPE_BATTERY", batteryValue))
                    }

                    //数据保存设备版本
                    if (!bandBaseInfoRef.element?.data?.deviceVersion.isNullOrEmpty()) {
                        val versionDeviceInfoModel = AppHelper.getDeviceManager().getDeviceInfo()
                        val db = com.bumptech.glide.d.s
                        (db as b2_2).o(UpdateDeviceVersionTransaction(versionDeviceInfoModel, bandBaseInfoRef))
                        // After the version is queued for saving, a firmware check event is posted
                        // on the default EventBus.
                        EventPoster.post("FIRMWARE_CHECK_VERSION_AUTO", MessageBus.getDefault())
                    }
                    AppHelper.logError(
                        "。。。电量获取;deviceBatteryValue=" + bandBaseInfoRef.element?.data?.deviceBatteryValue
                                + ";deviceVersion=" + bandBaseInfoRef.element?.data?.deviceVersion
                    )
                }
            }
            13 -> {
                if (status == 0) {
                    AppHelper.logDebug("心率监测模式设置成功")
                } else {
                    AppHelper.logDebug("心率监测模式设置失败")
                }
            }
            else -> {
                // The fallback covers every kind not listed above, and logs only the blood oxygen
                // mode result.
                if (status == 0) {
                    AppHelper.logDebug("血氧监测模式设置成功")
                } else {
                    AppHelper.logDebug("血氧监测模式设置失败")
                }
            }
        }
    }

    override fun collectComponents(componentRegistrar: ComponentRegistrar): List<*> {
        return componentRegistrar.getComponents()
    }

    override fun extractVersion(context: Context): String {
        // Returns the installer package name with spaces and slashes replaced by underscores, so
        // "a b/c" becomes "a_b_c". An empty string is returned when no installer is recorded.
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installerPackageName != null) installerPackageName.replace(' ', '_').replace('/', '_') else ""
    }

    override fun onSuccess(value: Any?): CompletedTask {
        // Every kind completes with a null result. The cast still throws if value is of an
        // unexpected type.
        when (kind) {
            21 -> {
                val fetchResult = value as FetchResult?
                return TaskResults.completed(null)
            }
            22 -> {
                val configUpdate = value as ConfigUpdate?
                return TaskResults.completed(null)
            }
            else -> {
                val configUpdate = value as ConfigUpdate?
                return TaskResults.completed(null)
            }
        }
    }

    override fun onDelivered(dispatchResult: DeliveryResult) {
    }

    /**
     * Every kind loads the named native library the same way. If the library cannot be found,
     * System.loadLibrary throws UnsatisfiedLinkError.
     */
    override fun loadLibrary(libName: String) {
        when (kind) {
            26 -> System.loadLibrary(libName)
            else -> System.loadLibrary(libName)
        }
    }

    /**
     * The message is handed to the shared logger under tag, its priority shifted by one.
     */
    override fun log(priority: Int, tag: String, message: String) {
        val logger: TaggedLogger = Loggers.main
        logger.tag(tag)
        TaggedLogger.logAtPriority(priority + 1, message)
    }

    override fun then(task: TaskHandle): Any {
        // The task handle is never read, and the result depends only on kind: 17 yields 403, any
        // other kind yields -1.
        return when (kind) {
            17 -> {
                403
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Paired with onConnectState, which requests the bind state once the device connects. A bound
     * device stores a fixed value under DEVICE_MAC and then verifies the user id. An unbound one
     * starts binding. Both SDK calls pass null callbacks, so their outcomes are not seen here.
     */
    override fun onBindState(bindState: Boolean) {
        androidx.health.connect.client.records.b.x("ZHManager bind status：", bindState)
        if (bindState) {
            AppHelper.logDebug("ZHManager device bound！")
            PreferenceStore.putString("DEVICE_MAC", "000000000000")
            ControlBleTools.getInstance().verifyUserId("123456", null)
        } else {
            AppHelper.logDebug("ZHManager device is not bind！")
            ControlBleTools.getInstance().bindDevice(null)
        }
    }

    override fun onBleResult(device: BluetoothDevice?, uuid: UUID?, uuid1: UUID?, z: Boolean, bArr: ByteArray?) {
        // All five arguments are passed on unchanged, nulls included.
        BluetoothManager.b(device, uuid, uuid1, z, bArr)
    }

    override fun onCallback(o: Any?) {
        // Kind 27 treats o as a FileObserver and signals that a file read has started. Every other
        // kind treats o as an LrcReadObserver, so a mismatched object throws ClassCastException.
        when (kind) {
            27 -> (o as FileObserver).onFileReadStart()
            else -> (o as LrcReadObserver).onLrcReadStart()
        }
    }

    override fun onConnectState(i: Int) {
        // States 0 and 1 only record a connection-state string, and state 2 asks for the bind
        // state, which leads to onBindState. Any other state value is ignored.
        when (i) {
            0 -> {
                AppHelper.logDebug("ZHManager STATE_DISCONNECTED")
                val deviceHolder = v0_2.h()
                deviceHolder.updateConnectionState("CONNECTION_FAILED_RECONNECT")
            }
            1 -> {
                AppHelper.logDebug("ZHManager STATE_DISCONNECTED")
                val deviceHolder = v0_2.h()
                deviceHolder.updateConnectionState("CONNECTIONNTING")
            }
            2 -> {
                AppHelper.logDebug("ZHManager STATE_CONNECTED")
                ControlBleTools.getInstance().requestDeviceBindState(null)
            }
        }
    }

    override fun onPhysiologicalCycleResult(physiologicalCycleBean: PhysiologicalCycleBean?) {
        AppHelper.logDebug("ZHManager 生理周期数据返回：$physiologicalCycleBean")
        val db = com.bumptech.glide.d.s
        // The bean is wrapped as a save block even when it is null, and the block is handed on
        // without a null check.
        val saveBlock = SaveMenstruationCycleBlock(physiologicalCycleBean)
        (db as b2_2).o(saveBlock)
    }

    override fun onResult(languageListBean: LanguageListBean?) {
    }

    override fun onresult(watchFaceInstallResultBean: WatchFaceInstallResultBean?) {
        AppHelper.logDebug("表盘安装结果：$watchFaceInstallResultBean")
        // The result code is compared with three install states, and only those get a second log
        // line. A null bean or any other code logs only the raw result above.
        val code = watchFaceInstallResultBean?.code
        if (code == WatchFaceInstallCallBack.WatchFaceInstallCode.INSTALL_SUCCESS.state) {
            AppHelper.logDebug("ZHManager 表盘安装成功！")
        } else if (code == WatchFaceInstallCallBack.WatchFaceInstallCode.INSTALL_FAILED.state) {
            AppHelper.logDebug("ZHManager 表盘安装失败！")
        } else if (code == WatchFaceInstallCallBack.WatchFaceInstallCode.VERIFY_FAILED.state) {
            AppHelper.logDebug("ZHManager 表盘验证失败！")
        }
    }

    /**
     * Each timer tick starts the sync coroutine on the IO dispatcher in GlobalScope. The coroutine
     * is not bound to any lifecycle, and run returns without waiting for it.
     */
    override fun run() {
        AppHelper.logDebug("googleDriveSync: 定时器执行")
        val googleDriveSync = v0_2.g()
        CoroutineLauncher.launchDefault(
            kotlinx.coroutines.GlobalScope,
            kotlinx.coroutines.Dispatchers.IO,
            StartSynDataCoroutine(googleDriveSync, null),
            2
        )
    }

    /**
     * Returns true when the throwable is not the type this kind excludes. Kind 26 rejects
     * FcAuthException and every other kind rejects BleDisconnectedException; for example, an
     * IOException passes either filter. Input that is not a Throwable fails the cast.
     */
    override fun test(i: Any?): Boolean {
        val matched: Boolean
        when (kind) {
            26 -> {
                val error = i as Throwable
                matched = error is FcAuthException
            }
            else -> {
                val error = i as Throwable
                matched = error is BleDisconnectedException
            }
        }
        return !matched
    }
}
