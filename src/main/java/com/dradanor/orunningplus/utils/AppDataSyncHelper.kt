/*
 * Turns watch readings of steps, heart rate, sleep, sport, blood oxygen, blood pressure,
 * temperature and stress into stored rows, reads feature switches and settings from remote config,
 * and builds byte frames for watch commands plus PDF417 and Data Matrix barcode output. The
 * companion's save methods each walk a list, skip non-positive readings where they check, and send
 * hourly or history entries to AlarmStorage, while current or daily ones are wrapped in blocks
 * handed to the o method of the object in com.bumptech.glide.d.s. Every config reader goes through
 * getRemoteConfig, and most fall back to a fixed default when the value is empty. The instance
 * side implements SDK listeners, log sinks, HTTP hooks and barcode encoders; it keeps no fields,
 * so the companion's many instances differ only in the role each is handed to.
 */
package com.dradanor.orunningplus.utils

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.ImageView
import codec.CodecLogger
import codec.HexUtils as HexUtil
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.obvelio.fundo.dfu.s0_2
import com.crrepa.ble.conn.bean.CRPHistoryStressInfo
import com.crrepa.ble.conn.bean.CRPTimingStressInfo
import com.crrepa.ble.conn.callback.CRPRemoveBondCallback
import com.crrepa.ble.conn.listener.CRPStressListener
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.i8_2
import com.google.android.gms.internal.measurement.k8_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.gson.JsonParser
import com.google.zxing.WriterException
import com.luck.picture.lib.photoview.PhotoView
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.BoInsertWithDateBlock
import com.dradanor.orunningplus.manager.InsertBloodOxygenTransaction
import com.dradanor.orunningplus.manager.InsertPressureIfAbsentTransaction
import com.dradanor.orunningplus.manager.PressureRecordIfAbsent
import com.dradanor.orunningplus.manager.SaveBloodPressureBlock
import com.dradanor.orunningplus.manager.SaveCurrentTempBlock
import com.dradanor.orunningplus.manager.SaveTempHistoryBlock
import com.dradanor.orunningplus.manager.SleepSummarySaver
import com.dradanor.orunningplus.manager.StepRecordWriter
import com.veepoo.protocol.listener.oad.OnFindOadDeviceListener
import com.veepoo.protocol.model.enums.ECPUPlatform
import com.veepoo.protocol.model.enums.ECpuType
import data.greendao.dao.BLESleepDao.Properties as BLESleepDaoProperties
import data.greendao.dao.BleGPSDao.Properties as BleGPSDaoProperties
import data.greendao.dao.FitCloudSleepDao.Properties as MelriTecSleepDaoProperties
import data.greendao.dao.Sleep2503Dao.Properties as Sleep2503DaoProperties
import data.greendao.dao.SleepDao.Properties as SleepDaoProperties
import data.greendao.dao.ZHECGSleepDao.Properties as ZHECGSleepDaoProperties
import database.DbManager
import app.melritec.ops.AppUtils as DateFormatUtil
import entity.BLESleep
import entity.BloodOxygenRecord
import entity.BmpRecord
import entity.EcgBloodPressure
import entity.FitCloudSleep
import entity.GpsSportRecord
import entity.HeartRateData
import entity.HeartRateRecord
import entity.HeartRateSample
import entity.HourStep
import entity.RecentHeartRate
import entity.Sleep
import entity.Sleep2503
import entity.Sport2502
import entity.SportRecord
import entity.SportSession
import entity.SportWithHeart
import entity.StepData
import entity.StepDetail
import entity.StepSample
import entity.StepSection
import entity.SubsectionStep
import entity.TemperatureRecord
import entity.ZHECGSleep
import ble.BleController as HealthStore
import io.realm.kotlin.internal.b2_2
import io.realm.kotlin.internal.interop.LogCallback
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.security.MessageDigest
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as e1_2
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser as i1_2
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as k1
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl as l1_2
import kotlin.reflect.jvm.internal.impl.types.TypeUtils as t1_2
import kotlin.reflect.jvm.internal.impl.types.Variance as w1_2
import f.g_2
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import logging.Logger
import protocol.ProtocolConfig
import settings.SettingsManager

/**
 * Declares no properties, so any instance can serve any of these interfaces; callbacks reach
 * shared state only through static singletons, the local databases and the Android log.
 */
class AppDataSyncHelper : io.reactivex.rxjava3.functions.Predicate<Any>, io.reactivex.rxjava3.functions.Consumer<Any>,
    app.datamatrix.Encoder, CRPRemoveBondCallback, CRPStressListener, OnFindOadDeviceListener,
    com.google.android.gms.tasks.Continuation<Any, Any>,
    com.google.api.client.http.HttpRequestInitializer, com.google.api.client.http.HttpExecuteInterceptor,
    logging.LogSink, LogCallback, com.veepoo.protocol.listener.data.IAllHealthDataListener {

    companion object {
        /** The today page's meditation card needs a bound watch. */
        @JvmStatic
        fun isMeditationSupported(): Boolean =
            com.dradanor.orunningplus.manager.UserDataRepository.instance.getDeviceInfo().isBind

        /** Tells the dial pages to reload, once the watch's dial size is stored. */
        @JvmStatic
        fun refresh() {
            // Posted as sticky, so a dial page that registers with EventBus after this call still
            // receives the latest refresh event when it registers.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(event.EventMessage("dial_main_fragment_refresh"))
        }

        /**
         * Mutable and null at start, unlike the eagerly created role instances below, so callers
         * have to check it for null before use.
         */
        @JvmField
        var sharedInstance: AppDataSyncHelper? = null

        /**
         * Each role gets its own eagerly created object; since the class holds no state, these
         * objects behave identically and differ only by identity.
         */
        @JvmField
        val logSinkInstance: AppDataSyncHelper = AppDataSyncHelper()

        @JvmField
        val stressListenerInstance: AppDataSyncHelper = AppDataSyncHelper()

        @JvmField
        val oadListenerInstance: AppDataSyncHelper = AppDataSyncHelper()

        @JvmField
        val dataCallbackInstance: AppDataSyncHelper = AppDataSyncHelper()

        @JvmField
        val requestInterceptorInstance: AppDataSyncHelper = AppDataSyncHelper()

        @JvmField
        val rpcResponseInstance: AppDataSyncHelper = AppDataSyncHelper()

        @JvmField
        val cookieInstance: AppDataSyncHelper = AppDataSyncHelper()

        @JvmField
        val tokenInstance: AppDataSyncHelper = AppDataSyncHelper()

        @JvmField
        val keyEventInstance: AppDataSyncHelper = AppDataSyncHelper()

        @JvmField
        val cacheInstance: AppDataSyncHelper = AppDataSyncHelper()

        @JvmField
        val clockInstance: AppDataSyncHelper = AppDataSyncHelper()

        @JvmField
        val digestInstance: AppDataSyncHelper = AppDataSyncHelper()

        @JvmField
        val encoderInstance: AppDataSyncHelper = AppDataSyncHelper()

        @JvmField
        val mapperInstance: AppDataSyncHelper = AppDataSyncHelper()

        @JvmField
        val pdfInstance: AppDataSyncHelper = AppDataSyncHelper()

        /**
         * Any empty fbrc_doc value becomes the six-zero string; a non-empty value is returned
         * unchanged, whatever its length or content.
         */
        @JvmStatic
        fun getFbrcDoc(): String {
            val config = getRemoteConfig("fbrc_doc")
            return if (config.isEmpty()) "000000" else config
        }

        /**
         * Writes each sport summary through AlarmStorage.saveSport, parsing the text fields on the
         * way; these records carry no heart-rate data, so the three heart-rate slots get -1 and
         * the six per-sample lists null.
         */
        @JvmStatic
        fun saveSportRecords(list: List<SportRecord>) {
            for (record in list) {
                Logger.debug("类型可能有问题  " + record.sportType)
                // datetime must hold three colon-separated numbers: "07:05:30" gives hour 7,
                // minute 5, second 30. Fewer parts throw IndexOutOfBoundsException and non-digits
                // NumberFormatException, which ends the loop with earlier records already saved.
                val parts = record.datetime.split(":")
                val hour = Integer.parseInt(parts[0])
                val minute = Integer.parseInt(parts[1])
                val second = Integer.parseInt(parts[2])
                // sportType, time, step, distance and calorie are parsed from strings here, so any
                // unparsable field also aborts the remaining records.
                AlarmStorage.saveSport(
                    record.bleMac,
                    record.dateyear.toInt(),
                    record.datemonth.toInt(),
                    record.dateday.toInt(),
                    hour,
                    minute,
                    second,
                    Integer.parseInt(record.sportType),
                    java.lang.Long.parseLong(record.time),
                    Integer.parseInt(record.step),
                    java.lang.Float.parseFloat(record.distance),
                    java.lang.Float.parseFloat(record.calorie),
                    -1,
                    -1,
                    -1,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
        }

        @JvmStatic
        fun getFirmwareShieldingTime(): Int {
            // Empty or negative values fall back to 12, while "0" is kept: "5" gives 5 and "-3"
            // gives 12. Non-numeric text throws NumberFormatException from the first parseInt.
            val config = getRemoteConfig("firmware_shielding_time")
            return if (config.length > 0 && Integer.parseInt(config) >= 0) {
                Integer.parseInt(config)
            } else {
                12
            }
        }

        /**
         * Ignores records without steps; history records go to AlarmStorage.saveHourSteps keyed by
         * date and hour, and the others are stored per day through a StepRecordWriter handed to
         * the o method of the object in com.bumptech.glide.d.s.
         */
        @JvmStatic
        fun saveStepRecords(list: List<StepData>) {
            for (record in list) {
                if (record.steps.toInt() > 0) {
                    if (record.history) {
                        record.dateWeek.toInt()
                        AlarmStorage.saveHourSteps(
                            record.bleMac,
                            record.dateYear.toInt(),
                            record.dateMonth.toInt(),
                            record.dateDay.toInt(),
                            record.dateHour.toInt(),
                            record.steps.toInt(),
                            record.distance.toFloat(),
                            record.calorie.toFloat()
                        )
                    } else {
                        val mac = record.bleMac
                        val week = record.dateWeek.toInt()
                        val year = record.dateYear.toInt()
                        val month = record.dateMonth.toInt()
                        val day = record.dateDay.toInt()
                        val step = record.steps.toInt()
                        val distance = record.distance.toFloat()
                        val calories = record.calorie.toFloat()
                        // The date text is not zero-padded, so month 3 and day 7 appear as "-3-7"
                        // after the year; the hour is dropped, which gives every non-history
                        // record of one day the same date.
                        val dateStr = "$year-$month-$day"
                        // The cast of com.bumptech.glide.d.s to b2_2 in the next statement throws
                        // ClassCastException if that field holds another type, stopping the loop
                        // at this record.
                        val date = DateFormatUtil.parse(dateStr, "yyyy-MM-dd")

                        (com.bumptech.glide.d.s as b2_2).o(
                            StepRecordWriter(
                                distance,
                                calories,
                                step,
                                mac,
                                date
                            )
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun isGoogleFitEnabled(): Boolean {
            // True only for the exact text "1"; empty or any other text, " 1" included, gives
            // false. It never parses the value, so unlike the numeric switches it cannot throw.
            return getRemoteConfig("google_fit_status") == "1"
        }

        @JvmStatic
        fun isGpsModeEnabled(): Boolean {
            // Empty counts as enabled, so the start-sport tab shows by default; "1" enables, any
            // other number disables, and non-numeric text throws NumberFormatException.
            val value = getRemoteConfig("gps_mode_status")
            val config = value.length == 0 || Integer.parseInt(
                value
            ) == 1
            return config
        }

        @JvmStatic
        fun isHealthConnectEnabled(): Boolean {
            // Same rule as isGpsModeEnabled: empty or a parsed 1 means on, other numbers mean off,
            // and non-numeric text throws.
            val value = getRemoteConfig("healthconnect_status")
            val enabled = value.length == 0 || Integer.parseInt(value) == 1
            return enabled
        }

        @JvmStatic
        fun getSettingsManager(): SettingsManager = SettingsManager.instance

        // The phone's music state and volumes that VeepooManager sends to the watch.
        @JvmStatic
        fun getMusicInfo(): SettingsManager = SettingsManager.instance

        @JvmStatic
        fun getRepository(): BleDeviceManager = BleDeviceManager.instance

        @JvmStatic
        fun getDeviceRepository(): DeviceRepository = DeviceRepository.instance

        /**
         * Created on first access under a lock, so concurrent first callers share the one object
         * produced by LazyServiceFactory.FACTORY_18; getMusicControl casts it to ControlConstants
         * on every call.
         */
        private val musicControlLazy =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, com.dradanor.orunningplus.manager.LazyServiceFactory.FACTORY_18)

        /** The shared media control the watch's music keys go to. */
        @JvmStatic
        fun getMusicControl(): ControlConstants = musicControlLazy.value as ControlConstants

        /** The shared music controller (track and volume keys, with repeat presses dropped). */
        @JvmStatic
        fun mediaController(): MusicController = MusicController.lazyService.value

        /**
         * Returns the BleDeviceManager singleton typed as WatchCommandManager, so it is the same
         * object getRepository returns.
         */
        @JvmStatic
        fun getWatchCommandManager(): com.dradanor.orunningplus.manager.WatchCommandManager = BleDeviceManager.instance

        @JvmStatic
        fun isFiamEnabled(): Boolean {
            // Unlike the GPS and Health Connect switches, empty means off here: only a parsed 1
            // returns true, and non-numeric text throws NumberFormatException.
            val value = getRemoteConfig("fiam_status")
            var intValue = 0
            if (value.length > 0) {
                intValue = Integer.parseInt(
                    value
                )
            }
            if (intValue == 1) {
                return true
            }
            return false
        }

        @JvmStatic
        fun isCycleTrackingEnabled(): Boolean {
            // Empty counts as on, as in isGpsModeEnabled; "0" or "2" give false and non-numeric
            // text throws.
            val value = getRemoteConfig("cycle_tracking_status")
            val enabled = value.length == 0 || Integer.parseInt(value) == 1
            if (enabled) {
                return true
            }
            return false
        }

        @JvmStatic
        fun getFaqNotificationUrl(): String {
            // Returns "" when the value is empty; otherwise the URL goes through UrlUtils.encode
            // only when UrlUtils.needsEncoding reports that it must.
            var value = getRemoteConfig("faq_notification_url")
            if (value.length > 0) {
                if (UrlUtils.needsEncoding(value)) {
                    value = UrlUtils.encode(value, false)
                }
                return value
            }
            return ""
        }

        @JvmStatic
        fun isRpEnabled(): Boolean {
            // Off by default: empty gives false, a parsed 1 gives true, other numbers false, and
            // non-numeric text throws NumberFormatException.
            val value = getRemoteConfig("rp_status")
            if (value.length > 0) {
                if (Integer.parseInt(value) == 1) {
                    return true
                }

                return false
            }
            return false
        }

        /**
         * getBleConnector and bleClient below are aliases of this getter, so all three return the
         * same BleController instance.
         */
        @JvmStatic
        fun getHealthStore(): HealthStore = HealthStore.instance

        @JvmStatic
        fun getBleConnector(): HealthStore = getHealthStore()

        @JvmStatic
        fun bleClient(): HealthStore = getHealthStore()

        @JvmStatic
        fun getStravaClientSecret(): String {
            // An empty value is replaced by a single space rather than an empty string, so this
            // method never returns "".
            val secret = getRemoteConfig("strava_client_secret")
            return if (secret.length == 0) " " else secret
        }

        /**
         * Every config reader in this class funnels through here, so changing the config source
         * affects all of them; the key is passed on unchanged, null included.
         */
        @JvmStatic
        fun getRemoteConfig(key: String?): String =
            OSportApplication.getRemoteConfig().getString(key)

        /**
         * getString, getRemoteConfigString and getConfigValue are plain aliases of getRemoteConfig
         * and apply no default.
         */
        @JvmStatic
        fun getString(key: String?): String = getRemoteConfig(key)

        @JvmStatic
        fun getRemoteConfigString(key: String?): String = getRemoteConfig(key)

        @JvmStatic
        fun getConfigValue(key: String?): String = getRemoteConfig(key)

        /**
         * JvmName renames the Java getter because its default name getAppBeian would clash on the
         * JVM with the static getAppBeian function; healthStore needs the same rename against
         * getHealthStore.
         */
        @get:JvmName("appBeianText")
        val appBeian: String
            get() = getAppBeian()

        @get:JvmName("healthStoreValue")
        val healthStore: HealthStore
            get() = getHealthStore()

        /**
         * Health Connect as the remote "healthconnect_status" switch allows it (see
         * isHealthConnectEnabled).
         */
        @JvmStatic
        fun isHealthConnectSupported(): Boolean = isHealthConnectEnabled()

        /**
         * The weight card, as "weight_mgmt_status" allows it.
         */
        @JvmStatic
        fun isWeightSupported(): Boolean = isWeightManagementEnabled()

        /**
         * A tap event of the settings screens as a log row, for UserDataRepository.addDo.
         */
        @JvmStatic
        fun createAppEventModel(
            userId: String, eventType: String, oldValue: String, newValue: String, date: Long, desc: String
        ): com.dradanor.db.model.LogModel = com.dradanor.db.model.LogModel().also {
            // The userId argument is stored as userName; the other arguments go to fields of the
            // same name.
            it.userName = userId
            it.eventType = eventType
            it.oldValue = oldValue
            it.newValue = newValue
            it.date = date
            it.desc = desc
        }

        /**
         * The start-sport (GPS sport) tab, as "gps_mode_status" allows it.
         */
        @JvmStatic
        fun supportsStartSport(): Boolean = isGpsModeEnabled()

        /**
         * In-app messaging, as "fiam_status" allows it (see isFiamEnabled).
         */
        @JvmStatic
        fun isFiamSmsEnabled(): Boolean = isFiamEnabled()

        @JvmStatic
        fun getWeatherDistanceThreshold(): Int {
            // Empty or non-positive values give 0, positive numbers pass through: "500" gives 500
            // and "-5" gives 0. Non-numeric text throws NumberFormatException.
            val thresholdStr = getRemoteConfig("weather_distance_threshold")
            if (thresholdStr.length > 0) {
                val threshold = Integer.parseInt(thresholdStr)
                if (threshold > 0) {
                    return threshold
                }
            }
            return 0
        }

        @JvmStatic
        fun getWeatherShieldingTime(): Int {
            // Falls back to 2 when empty or not positive: "6" gives 6 and "0" gives 2.
            val timeStr = getRemoteConfig("weather_shielding_time")

            return if (timeStr.length > 0) {
                val time = Integer.parseInt(timeStr)
                if (time > 0) {
                    time
                } else {
                    2
                }
            } else {
                2
            }
        }

        @JvmStatic
        fun isWeightManagementEnabled(): Boolean {
            // Empty means enabled; otherwise only a parsed 1 is true and non-numeric text throws.
            val value = getRemoteConfig("weight_mgmt_status")
            return value.length == 0 || Integer.parseInt(value) == 1
        }

        @JvmStatic
        fun bytesToString(bytes: ByteArray): String {
            // Always decodes as UTF-8, whatever the platform default; malformed sequences become
            // replacement characters instead of throwing.
            return String(bytes, Charsets.UTF_8)
        }

        /**
         * Big-endian, keeping only the low 16 bits: 0x1234 gives [0x12, 0x34] and 0x12345 gives
         * [0x23, 0x45].
         */
        @JvmStatic
        fun shortToBytes(length: Int): ByteArray = byteArrayOf(
            (length shr 8 and 0xFF).toByte(),
            (length and 0xFF).toByte()
        )

        /**
         * Big-endian four bytes: 258 gives [0, 0, 1, 2]; negative values keep their
         * two's-complement bits, so -1 gives four 0xFF bytes.
         */
        @JvmStatic
        fun intToBytes(length: Int): ByteArray = byteArrayOf(
            (length shr 24 and 0xFF).toByte(),
            (length shr 16 and 0xFF).toByte(),
            (length shr 8 and 0xFF).toByte(),
            (length and 0xFF).toByte()
        )

        /**
         * Returns false when deviceNumber appears in the device_heartrate_no JSON array and true
         * otherwise: with ["A1","B2"] stored, "B2" gives false and "C3" gives true.
         */
        @JvmStatic
        fun isDeviceNumberAllowed(deviceNumber: String): Boolean {
            val rawList = getRemoteConfig("device_heartrate_no")
            // All whitespace is removed before parsing, including inside quoted entries, so an
            // entry written as "A 1" matches "A1".
            val cleanList = rawList.replace(
                "\\s".toRegex(),
                ""
            )

            Logger.debugWithTag("deviceListStr = $cleanList", "FBRCUtils")
            var allowed = true
            if (cleanList.length > 0) {
                // An empty value, or valid JSON that is not an array (asJsonArray then throws the
                // caught IllegalStateException), leaves allowed true; malformed JSON raises Gson's
                // own parse exception, which is not caught here.
                try {
                    val allowedArray =
                        JsonParser().parse(cleanList).asJsonArray
                    // The loop does not stop at the first match; a single match is enough to make
                    // the result false.
                    for (item in allowedArray) {
                        if (item.asString == deviceNumber) {
                            allowed = false
                        }
                    }
                } catch (e: IllegalStateException) {
                    Logger.debugWithTag("异常捕获", "FBRCUtils")
                }
            } else {
                Logger.debugWithTag(
                    "deviceListStr is null",
                    "FBRCUtils"
                )
            }
            return allowed
        }

        /**
         * Only the low 32 bits of the Long are written, big-endian: 0x1_0000_0002 gives [0, 0, 0,
         * 2].
         */
        @JvmStatic
        fun longToBytes(length: Long): ByteArray = byteArrayOf(
            (length shr 24 and 0xFF).toByte(),
            (length shr 16 and 0xFF).toByte(),
            (length shr 8 and 0xFF).toByte(),
            (length and 0xFF).toByte()
        )

        /**
         * Maps a Java class name to its Kotlin built-in counterpart through JavaToKotlinClassMap
         * and loads that class from builtIns; a name with no mapping gives null.
         */
        @JvmStatic
        fun findBuiltInClassDescriptor(
            owner: AppDataSyncHelper,
            fqName: kotlin.reflect.jvm.internal.impl.name.FqName,
            builtIns: kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
        ): kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor? {
            val classId =
                kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(fqName)

            if (classId != null) {
                return builtIns.getBuiltInClassByFqName(classId.asSingleFqName())
            }
            return null
        }

        /**
         * Shifts the ordinal by one so null becomes -1; ordinals 0 to 3 give FINAL, OPEN, ABSTRACT
         * and SEALED, and null or any later ordinal falls back to FINAL.
         */
        @JvmStatic
        fun mapModality(modality: kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Modality?): kotlin.reflect.jvm.internal.impl.descriptors.Modality {
            val index = if (modality == null) -1 else modality.ordinal + 1
            return when (index) {
                1 -> kotlin.reflect.jvm.internal.impl.descriptors.Modality.FINAL
                2 -> kotlin.reflect.jvm.internal.impl.descriptors.Modality.OPEN
                3 -> kotlin.reflect.jvm.internal.impl.descriptors.Modality.ABSTRACT
                4 -> kotlin.reflect.jvm.internal.impl.descriptors.Modality.SEALED
                else -> kotlin.reflect.jvm.internal.impl.descriptors.Modality.FINAL
            }
        }

        /** Rotates the matrix by 90 degrees. */
        @JvmStatic
        fun rotateMatrix(matrix: Array<ByteArray>): Array<ByteArray> {
            // Turns the matrix clockwise: an r by c input becomes c by r, and input cell (i, j)
            // lands in row j, column r-1-i, so the top-left of a 2 by 3 input ends at row 0,
            // column 1. It reads matrix[0] for the width, so an empty array throws and all rows
            // must share that length.
            val cols = matrix[0].size
            val rows = matrix.size
            val result = Array(cols) { ByteArray(rows) }

            for (i in 0..<rows) {
                val column = rows - i - 1
                for (j in 0..<matrix[0].size) {
                    result[j][column] = matrix[i][j]
                }
            }
            return result
        }

        /**
         * Same split as saveStepRecords, except the subsection flag rather than history picks the
         * hourly AlarmStorage path; items with no steps are skipped.
         */
        @JvmStatic
        fun saveSubsectionSteps(list: List<SubsectionStep>) {
            for (item in list) {
                if (item.step.toInt() > 0) {
                    if (item.subsection) {
                        item.dateWeek.toInt()
                        AlarmStorage.saveHourSteps(
                            item.bleMac,
                            item.dateYear.toInt(),
                            item.dateMonth.toInt(),
                            item.dateDay.toInt(),
                            item.dateHour.toInt(),
                            item.step.toInt(),
                            item.distance.toFloat(),
                            item.calories.toFloat()
                        )
                    } else {
                        val mac = item.bleMac
                        val week = item.dateWeek.toInt()
                        val year = item.dateYear.toInt()
                        val month = item.dateMonth.toInt()
                        val day = item.dateDay.toInt()
                        val step = item.step.toInt()
                        val distance = item.distance.toFloat()
                        val calories = item.calories.toFloat()
                        val dateStr = "$year-$month-$day"
                        val date = DateFormatUtil.parse(dateStr, "yyyy-MM-dd")

                        (com.bumptech.glide.d.s as b2_2).o(
                            StepRecordWriter(
                                distance,
                                calories,
                                step,
                                mac,
                                date
                            )
                        )
                    }
                }
            }
        }

        /**
         * Stores each positive bmp as the day's rate through saveDailyRate; zero and negative
         * values are dropped.
         */
        @JvmStatic
        fun saveBmpRecords(list: List<BmpRecord>) {
            for (item in list) {
                if (item.bmp.toInt() > 0) {
                    AlarmStorage.saveDailyRate(
                        item.bleMac,
                        item.dateWeek.toInt(),
                        item.dateYear.toInt(),
                        item.dateMonth.toInt(),
                        item.dateDay.toInt(),
                        item.bmp.toInt()
                    )
                }
            }
        }

        /**
         * Unlike saveBmpRecords it stores every item, zero included, as an hourly rate; the 0
         * before the value is the same fixed argument every hourly save in this class passes.
         */
        @JvmStatic
        fun saveBmpHistory(list: List<BmpRecord>) {
            for (item in list) {
                AlarmStorage.saveHourlyRate(
                    item.bleMac,
                    item.dateWeek.toInt(),
                    item.dateYear.toInt(),
                    item.dateMonth.toInt(),
                    item.dateDay.toInt(),
                    item.dateHour.toInt(),
                    0,
                    item.bmp.toInt()
                )
            }
        }

        /**
         * Same routing as saveSubsectionSteps for StepSection items: subsection ones per hour
         * through AlarmStorage, the rest per day through StepRecordWriter.
         */
        @JvmStatic
        fun saveSectionSteps(list: List<StepSection>) {
            for (item in list) {
                if (item.steps.toInt() > 0) {
                    if (item.subsection) {
                        item.dateWeek.toInt()
                        AlarmStorage.saveHourSteps(
                            item.bleMac,
                            item.dateYear.toInt(),
                            item.dateMonth.toInt(),
                            item.dateDay.toInt(),
                            item.dateHour.toInt(),
                            item.steps.toInt(),
                            item.distance.toFloat(),
                            item.calorie.toFloat()
                        )
                    } else {
                        val mac = item.bleMac
                        val week = item.dateWeek.toInt()
                        val year = item.dateYear.toInt()
                        val month = item.dateMonth.toInt()
                        val day = item.dateDay.toInt()
                        val step = item.steps.toInt()
                        val distance = item.distance.toFloat()
                        val calories = item.calorie.toFloat()
                        val dateStr = "$year-$month-$day"
                        val date = DateFormatUtil.parse(dateStr, "yyyy-MM-dd")

                        (com.bumptech.glide.d.s as b2_2).o(
                            StepRecordWriter(
                                distance,
                                calories,
                                step,
                                mac,
                                date
                            )
                        )
                    }
                }
            }
        }

        /**
         * Skips non-positive readings; history samples are stored per hour with saveHourlyRate and
         * the rest as the day's rate through saveDailyRate.
         */
        @JvmStatic
        fun saveHeartRateRecords(list: List<HeartRateData>) {
            for (item in list) {
                if (item.heartRate.toInt() > 0) {
                    if (item.history) {
                        AlarmStorage.saveHourlyRate(
                            item.bleMac,
                            item.dateWeek.toInt(),
                            item.dateYear.toInt(),
                            item.dateMonth.toInt(),
                            item.dateDay.toInt(),
                            item.dateHour.toInt(),
                            0,
                            item.heartRate.toInt()
                        )
                    } else {
                        AlarmStorage.saveDailyRate(
                            item.bleMac,
                            item.dateWeek.toInt(),
                            item.dateYear.toInt(),
                            item.dateMonth.toInt(),
                            item.dateDay.toInt(),
                            item.heartRate.toInt()
                        )
                    }
                }
            }
        }

        /** Frames [data] with header, length, checksum and command type. */
        @JvmStatic
        fun buildPacket(type: Int, data: ByteArray): ByteArray {
            // Layout: byte 0 fixed, byte 1 set by protocolVersion, bytes 2 and 3 the payload
            // length, bytes 4 and 5 the check value, bytes 6 and 7 the command type, then the
            // payload from byte 8, so a 3-byte payload gives an 11-byte packet.
            val packet = ByteArray(data.size + 8)
            val lengthHex = Integer.toHexString(data.size)
            val lengthBytes = HexUtil.hexStringToBytes(lengthHex)

            val typeHex = type.toString(16)
            val typeBytes = HexUtil.hexStringToBytes(typeHex)
            // Whatever the payload size, protocol version 0 uses HexUtil.checksum and any other
            // version HexUtil.crc16; the result is stored high byte first.
            if (data.size > 200) {
                val crc = if (ProtocolConfig.protocolVersion == 0) HexUtil.checksum(data) else HexUtil.crc16(data)
                packet[4] = (crc shr 8 and 0xFF).toByte()
                packet[5] = (crc and 0xFF).toByte()
            } else {
                val crc = if (ProtocolConfig.protocolVersion == 0) HexUtil.checksum(data) else HexUtil.crc16(data)
                packet[4] = (crc shr 8 and 0xFF).toByte()
                packet[5] = (crc and 0xFF).toByte()
            }

            packet[0] = (-70).toByte()
            packet[1] = (if (ProtocolConfig.protocolVersion == 0) 32 else 33).toByte()

            // The case depends on how many bytes hexStringToBytes makes from the length's hex
            // text. The two-byte case writes data.size big-endian, so 0x1234 gives 0x12 then 0x34;
            // a result with more than two bytes matches no case and leaves bytes 2 and 3 at zero.
            when (lengthBytes.size) {
                0 -> {
                    packet[2] = 0
                    packet[3] = data.size.toByte()
                }

                1 -> {
                    packet[2] = 0
                    packet[3] = lengthBytes[0]
                }

                2 -> {
                    packet[2] = (data.size shr 8 and 0xFF).toByte()
                    packet[3] = (data.size and 0xFF).toByte()
                    CodecLogger.log("填充包大小：[2]-》 " + packet[2].toInt() + "  [3]-》" + packet[3].toInt())
                }
            }

            // The type follows the same scheme, but its two-byte case stores the bytes swapped: if
            // typeBytes is [0x01, 0x02], byte 6 gets 0x02 and byte 7 gets 0x01.
            when (typeBytes.size) {
                0 -> {
                    packet[6] = 0
                    packet[7] = type.toByte()
                }

                1 -> {
                    packet[6] = 0
                    packet[7] = typeBytes[0]
                }

                2 -> {
                    packet[6] = typeBytes[1]
                    packet[7] = typeBytes[0]
                }
            }

            // Copies the payload in order behind the eight header bytes; the header must be
            // complete before this point only because the array size was fixed up front.
            for (i in 8..<packet.size) {
                packet[i] = data[i - 8]
            }

            return packet
        }

        /**
         * Same handling as saveHeartRateRecords for HeartRateRecord items: positive readings only,
         * hourly for history and daily otherwise.
         */
        @JvmStatic
        fun saveHeartRateHistory(list: List<HeartRateRecord>) {
            for (item in list) {
                if (item.heartRate.toInt() > 0) {
                    if (item.history) {
                        AlarmStorage.saveHourlyRate(
                            item.bleMac,
                            item.dateWeek.toInt(),
                            item.dateYear.toInt(),
                            item.dateMonth.toInt(),
                            item.dateDay.toInt(),
                            item.dateHour.toInt(),
                            0,
                            item.heartRate.toInt()
                        )
                    } else {
                        AlarmStorage.saveDailyRate(
                            item.bleMac,
                            item.dateWeek.toInt(),
                            item.dateYear.toInt(),
                            item.dateMonth.toInt(),
                            item.dateDay.toInt(),
                            item.heartRate.toInt()
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun buildCommandFrame(
            header: Byte,
            command: Byte,
            bytes: ByteArray
        ): ByteArray {
            // Five header bytes precede the payload: header, protocolVersion, command, then the
            // payload length big-endian, so a 3-byte payload gives [header, version, command, 0,
            // 3, p0, p1, p2]; toByte keeps only the low byte of protocolVersion.
            val packet = ByteArray(bytes.size + 5)

            packet[0] = header
            packet[1] = ProtocolConfig.protocolVersion.toByte()
            packet[2] = command
            packet[3] = (bytes.size shr 8 and 0xFF).toByte()
            packet[4] = (bytes.size and 0xFF).toByte()

            for (i in 5..<packet.size) {
                packet[i] = bytes[i - 5]
            }
            return packet
        }

        /**
         * For each day summary, saves the light, deep and sober totals for that date, then
         * re-reads the day's subsection rows from the sleep2503 table and stores one sleep detail
         * per row.
         */
        @JvmStatic
        fun saveSleepRecords(list: List<Sleep2503>) {
            for (item in list) {
                val year = item.dateYear.toInt()
                val month = item.dateMonth.toInt()
                val day = item.dateDay.toInt()
                item.dateWeek.toInt()
                val lightDuration = item.light.toInt()
                val deepDuration = item.deep.toInt()
                val soberDuration = item.sober.toInt()

                val key = androidx.health.connect.client.records.b.h()
                val calendar = Calendar.getInstance()
                // Calendar months are zero-based, so month 1 becomes index 0; hour, minute and
                // second are zeroed, but the milliseconds from getInstance are left as they were.
                calendar.set(year, month - 1, day, 0, 0, 0)

                (com.bumptech.glide.d.s as b2_2).o(
                    SleepSummarySaver(
                        key,
                        calendar,
                        lightDuration,
                        deepDuration,
                        soberDuration
                    )
                )

                // Runs on the calling thread after the summary is handed off, matching rows by the
                // item's year, month and day with Subsection true; an empty result stores no
                // detail.
                val sleepRecords = DbManager.getDaoSession(OSportApplication.getContext()).sleep2503Dao.queryBuilder()
                    .where(Sleep2503DaoProperties.DateYear.eq(item.dateYear))
                    .where(Sleep2503DaoProperties.DateMonth.eq(item.dateMonth))
                    .where(Sleep2503DaoProperties.DateDay.eq(item.dateDay))
                    .where(Sleep2503DaoProperties.Subsection.eq(true))
                    .build()
                    .list()

                for (record in sleepRecords) {
                    val dateStr =
                        record.dateYear.toString() + "-" + record.dateMonth.toString() + "-" + record.dateDay.toString() + " " + record.dateHour.toString() + ":" + record.dateMin.toString()
                    DateFormatUtil.parse(dateStr, "yyyy-MM-dd HH:mm")

                    // Minutes since midnight of the row's time, folded for times after 20:00:
                    // 23:00 gives 1380, which is above 1200, so 1440 - 1380 = 60; 02:30 stays 150.
                    val duration = ((record.dateHour.toInt() * 60) +
                            record.dateMin.toInt() - 0).let {
                        if (it > 1200) 1440 - it else it
                    }

                    AlarmStorage.saveSleepDetail(
                        item.bleMac,
                        item.dateYear.toInt(),
                        item.dateMonth.toInt(),
                        item.dateDay.toInt(),
                        item.dateHour.toInt(),
                        item.dateMin.toInt(),
                        item.sleepMode.toInt(),
                        duration
                    )
                }
            }
        }

        /** Sends a press and a release of [keyCode] as media key events. */
        @JvmStatic
        fun dispatchMediaKey(manager: AudioManager, keyCode: Int) {
            // The release follows the press immediately with the same key code; AudioManager hands
            // both events to the active media session.
            manager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            manager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        }

        /**
         * sendMediaKey and sendMediaKeyEvent are aliases of dispatchMediaKey with the same
         * arguments.
         */
        @JvmStatic
        fun sendMediaKey(manager: AudioManager, keyCode: Int) = dispatchMediaKey(manager, keyCode)

        @JvmStatic
        fun sendMediaKeyEvent(manager: AudioManager, keyCode: Int) = dispatchMediaKey(manager, keyCode)

        /**
         * Same history split as saveStepRecords for HourStep items: zero-step items skipped,
         * history per hour, the rest per day.
         */
        @JvmStatic
        fun saveSteps(list: List<HourStep>) {
            for (item in list) {
                if (item.steps.toInt() > 0) {
                    if (item.history) {
                        item.dateWeek.toInt()
                        AlarmStorage.saveHourSteps(
                            item.bleMac,
                            item.dateYear.toInt(),
                            item.dateMonth.toInt(),
                            item.dateDay.toInt(),
                            item.dateHour.toInt(),
                            item.steps.toInt(),
                            item.distance.toFloat(),
                            item.calorie.toFloat()
                        )
                    } else {
                        val mac = item.bleMac
                        val week = item.dateWeek.toInt()
                        val year = item.dateYear.toInt()
                        val month = item.dateMonth.toInt()
                        val day = item.dateDay.toInt()
                        val step = item.steps.toInt()
                        val distance = item.distance.toFloat()
                        val calories = item.calorie.toFloat()
                        val dateStr = "$year-$month-$day"
                        val date = DateFormatUtil.parse(dateStr, "yyyy-MM-dd")

                        (com.bumptech.glide.d.s as b2_2).o(
                            StepRecordWriter(
                                distance,
                                calories,
                                step,
                                mac,
                                date
                            )
                        )
                    }
                }
            }
        }

        /** Copies [content] into a bit matrix surrounded by a quiet zone of [padding] modules. */
        @JvmStatic
        fun buildPaddedMatrix(
            content: Array<ByteArray>,
            padding: Int
        ): db.BitMatrix {
            // Each side gets padding extra modules: a 3-row, 4-column content with padding 30
            // gives a matrix 64 wide and 63 high.
            val width = content[0].size + padding * 2
            val height = content.size + padding * 2
            val bitArray = db.BitMatrix(width, height)
            // Zeroes every word of the backing bit array, so only the cells set in the loop below
            // end up dark.
            val bits = bitArray.bits
            for (i in bits.indices) {
                bits[i] = 0
            }

            // Rows are written from the bottom upward, which flips the content vertically: with
            // height 63 and padding 30 the first content row lands at y = 32 and the next at 31;
            // only cells equal to 1 are set.
            var y = height - padding - 1
            for (row in content) {
                for (x in 0..<content[0].size) {
                    if (row[x].toInt() == 1) {
                        bitArray.set(x + padding, y)
                    }
                }
                y--
            }
            return bitArray
        }

        /**
         * History readings are stored with their minute of the day and no value check; current
         * readings are stored only when the value is positive.
         */
        @JvmStatic
        fun saveBloodOxygenRecords(list: List<BloodOxygenRecord>) {
            for (item in list) {
                // dateTime must match yyyy-MM-dd HH:mm:ss; the parsed time feeds both the
                // minute-of-day value and the stored timestamp.
                val time = DateFormatUtil.parse(
                    item.dateTime,
                    "yyyy-MM-dd HH:mm:ss"
                )
                if (item.history) {
                    val mac = item.bleMac
                    val value = item.bloodOxygen.toInt()
                    val minutes =
                        DateUtils.getTotalMinutesOfDay(time)

                    (com.bumptech.glide.d.s as b2_2).o(
                        InsertBloodOxygenTransaction(
                            value,
                            minutes,
                            mac,
                            time
                        )
                    )
                } else {
                    val mac = item.bleMac
                    val value = item.bloodOxygen.toInt()

                    if (value > 0) {
                        (com.bumptech.glide.d.s as b2_2).o(
                            BoInsertWithDateBlock(mac, time, value)
                        )
                    }
                }
            }
        }

        /**
         * History pairs go straight to AlarmStorage.saveHistoryBloodPressure; current pairs must
         * both be positive and differ from the latest stored current reading for the same mac
         * before they are saved and an update is signalled.
         */
        @JvmStatic
        fun saveBloodPressureRecords(list: List<EcgBloodPressure>) {
            for (item in list) {
                val time = DateFormatUtil.parse(
                    item.dateTime,
                    "yyyy-MM-dd HH:mm:ss"
                )
                if (item.history) {
                    val mac = item.bleMac
                    val systolic = item.ecgSBP.toInt()
                    val diastolic = item.ecgDBP.toInt()

                    AlarmStorage.saveHistoryBloodPressure(systolic, diastolic, mac, time)

                } else {
                    val mac = item.bleMac
                    val systolic = item.ecgSBP.toInt()
                    val diastolic = item.ecgDBP.toInt()

                    // The query selects this mac's non-history BPModel rows, binding mac to the $0
                    // placeholder, and passes them to m0_2.k with DESCENDING; the first element of
                    // that result is what the duplicate check below compares against. The query
                    // runs even for readings that are later skipped.
                    val realm = com.bumptech.glide.d.s as b2_2
                    val results = com.obvelio.fundo.dfu.m0_2.k(
                        realm.j(BPModel::class, "mac == \$0 AND isHistory == false", mac),
                        dp.b.DESCENDING
                    )

                    // Example: a stored first result of 120/80 and an incoming 120/80 is logged
                    // and skipped with continue, so neither the save nor the UPDATE_TYPE_BP post
                    // happens; an incoming 121/80 is saved.
                    if (systolic > 0 && diastolic > 0) {
                        if (results.isNotEmpty() && (results.first() as BPModel).systolicBp == systolic &&
                            (results.first() as BPModel).diastolicBp == diastolic
                        ) {
                            Logger.debug("當前血壓力無效數據")
                            continue
                        }
                        val minutes =
                            DateUtils.getTotalMinutesOfDay(time)

                        (com.bumptech.glide.d.s as b2_2).o(
                            SaveBloodPressureBlock(
                                systolic,
                                mac,
                                diastolic,
                                time,
                                minutes
                            )
                        )

                        Logger.debug("saveCurrBP  hightBp  $systolic  lowBp $diastolic")
                        // Passes the UPDATE_TYPE_BP tag and the default EventBus to aa.s_2.x once
                        // per saved current reading, after the save block has been handed off.
                        aa.s_2.x("UPDATE_TYPE_BP", org.greenrobot.eventbus.EventBus.getDefault())
                    }
                }
            }
        }

        /**
         * Both branches convert the reading the same way and differ only in the block type:
         * SaveTempHistoryBlock for history items, SaveCurrentTempBlock otherwise. No value is
         * filtered out, and dateStr holds the parsed date, not text.
         */
        @JvmStatic
        fun saveTemperatureRecords(list: List<TemperatureRecord>) {
            for (item in list) {
                val dateStr = DateFormatUtil.parse(
                    item.dateTime,
                    "yyyy-MM-dd HH:mm:ss"
                )
                if (item.history) {
                    val mac = item.bleMac
                    val temperature = item.temp.toFloat()
                    val minutes =
                        DateUtils.getTotalMinutesOfDay(dateStr)

                    (com.bumptech.glide.d.s as b2_2).o(
                        SaveTempHistoryBlock(
                            temperature,
                            minutes,
                            mac,
                            dateStr
                        )
                    )
                } else {

                    val mac = item.bleMac
                    val temperature = item.temp.toFloat()
                    val minutes =
                        DateUtils.getTotalMinutesOfDay(dateStr)

                    (com.bumptech.glide.d.s as b2_2).o(
                        SaveCurrentTempBlock(
                            temperature,
                            minutes,
                            mac,
                            dateStr
                        )
                    )
                }
            }
        }

        /**
         * Builds the projection used when a type parameter is erased: attributes that are not
         * JavaTypeAttributes get an out-projection of erasedUpperBound, and Java attributes are
         * decided by their flexibility below.
         */
        @JvmStatic
        fun getErasedTypeUpperBound(
            typeParameter: e1_2,
            typeAttr: kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes,
            typeParameterUpperBoundEraser: i1_2,
            erasedUpperBound: kotlin.reflect.jvm.internal.impl.types.KotlinType
        ): k1 {
            if (typeAttr !is kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes) {
                return l1_2(
                    w1_2.OUT_VARIANCE,
                    erasedUpperBound
                )
            }
            var mode: kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes = typeAttr
            // Non-raw attributes are forced to INFLEXIBLE, so only raw types can reach the
            // flexible branches.
            if (!mode.isRaw) {
                mode = mode.withFlexibility(kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility.INFLEXIBLE)
            }

            val ordinal = (mode.flexibility.ordinal + 2) % 3 // INFLEXIBLE is 2, the two flexible bounds 0 and 1
            val projection: k1
            // Ordinal 2, which is INFLEXIBLE, gives an invariant projection of erasedUpperBound.
            // In the flexible cases a parameter that cannot appear in out position gets invariant
            // Nothing, one whose erased bound has its own type parameters gets an out-projection,
            // and any other becomes a star projection.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                }
                projection = l1_2(
                    w1_2.INVARIANT,
                    erasedUpperBound
                )
            } else if (!typeParameter.variance.allowsOutPosition) {
                val replacementBound =
                    DescriptorUtilsKt.getBuiltIns(typeParameter).nothingType

                projection = l1_2(
                    w1_2.INVARIANT,
                    replacementBound
                )
            } else {
                val parameters = erasedUpperBound.constructor.parameters
                projection = if (parameters.isNotEmpty()) {
                    l1_2(
                        w1_2.OUT_VARIANCE,
                        erasedUpperBound
                    )
                } else {
                    t1_2.makeStarProjection(typeParameter, mode)
                }
            }
            return projection
        }

        /**
         * Same flow as saveSleepRecords for BLESleep items, but the detail rows are read from the
         * melriTecSleepDao table.
         */
        @JvmStatic
        fun saveSleepData(list: List<BLESleep>) {
            for (item in list) {
                val year = item.dateYear.toInt()
                val month = item.dateMonth.toInt()
                val day = item.dateDay.toInt()
                item.dateWeek.toInt()
                val lightDuration = item.light.toInt()
                val deepDuration = item.deep.toInt()
                val soberDuration = item.sober.toInt()

                val key = androidx.health.connect.client.records.b.h()
                val calendar = Calendar.getInstance()
                calendar.set(year, month - 1, day, 0, 0, 0)

                (com.bumptech.glide.d.s as b2_2).o(
                    SleepSummarySaver(
                        key,
                        calendar,
                        lightDuration,
                        deepDuration,
                        soberDuration
                    )
                )

                val sleepRecords = DbManager.getDaoSession(OSportApplication.getContext()).melriTecSleepDao.queryBuilder()
                    .where(MelriTecSleepDaoProperties.DateYear.eq(item.dateYear))
                    .where(
                        MelriTecSleepDaoProperties.DateMonth.eq(
                            item.dateMonth
                        )
                    )
                    .where(MelriTecSleepDaoProperties.DateDay.eq(item.dateDay))
                    .where(
                        MelriTecSleepDaoProperties.Subsection.eq(
                            true
                        )
                    )
                    .build()
                    .list()

                for (record: FitCloudSleep in sleepRecords) {
                    val dateStr =
                        record.dateYear.toString() + "-" + record.dateMonth.toString() + "-" + record.dateDay.toString() + " " + record.dateHour.toString() + ":" + record.dateMin.toString()
                    DateFormatUtil.parse(dateStr, "yyyy-MM-dd HH:mm")

                    val duration = ((record.dateHour.toInt() * 60) +
                            record.dateMin.toInt() - 0).let {
                        if (it > 1200) 1440 - it else it
                    }

                    AlarmStorage.saveSleepDetail(
                        item.bleMac,
                        item.dateYear.toInt(),
                        item.dateMonth.toInt(),
                        item.dateDay.toInt(),
                        item.dateHour.toInt(),
                        item.dateMin.toInt(),
                        item.sleepMode.toInt(),
                        duration
                    )
                }
            }
        }

        /**
         * Same flow for Sleep items, whose light and deep values are strings parsed with
         * Integer.parseInt, so non-numeric text throws; no sober value is read, the summary gets 0
         * for it, and the detail mode comes from mode.
         */
        @JvmStatic
        fun saveSleepDataBle(list: List<Sleep>) {
            for (item in list) {
                val year = item.dateYear.toInt()
                val month = item.dateMonth.toInt()
                val day = item.dateDay.toInt()
                item.dateWeek.toInt()
                val lightDuration = Integer.parseInt(item.light)
                val deepDuration = Integer.parseInt(item.deep)

                val key = androidx.health.connect.client.records.b.h()
                val calendar = Calendar.getInstance()
                calendar.set(year, month - 1, day, 0, 0, 0)

                (com.bumptech.glide.d.s as b2_2).o(
                    SleepSummarySaver(
                        key,
                        calendar,
                        lightDuration,
                        deepDuration,
                        0
                    )
                )

                val sleepRecords =
                    DbManager.getDaoSession(OSportApplication.getContext()).sleepDao.queryBuilder().where(
                        SleepDaoProperties.DateYear.eq(item.dateYear)
                    ).where(
                        SleepDaoProperties.DateMonth.eq(
                            item.dateMonth
                        )
                    )
                        .where(
                            SleepDaoProperties.DateDay.eq(
                                item.dateDay
                            )
                        )
                        .where(
                            SleepDaoProperties.Subsection.eq(
                                true
                            )
                        )
                        .build().list()

                for (record in sleepRecords) {
                    val dateStr =
                        record.dateYear.toString() + "-" + record.dateMonth.toString() + "-" + record.dateDay.toString() + " " + record.dateHour.toString() + ":" + record.dateMin.toString()
                    DateFormatUtil.parse(dateStr, "yyyy-MM-dd HH:mm")

                    val duration = ((record.dateHour.toInt() * 60) +
                            record.dateMin.toInt() - 0).let {
                        if (it > 1200) 1440 - it else it
                    }

                    AlarmStorage.saveSleepDetail(
                        item.bleMac,
                        item.dateYear.toInt(),
                        item.dateMonth.toInt(),
                        item.dateDay.toInt(),
                        item.dateHour.toInt(),
                        item.dateMin.toInt(),
                        item.mode.toInt(),
                        duration
                    )
                }
            }
        }

        /**
         * Looks the descriptor's fully qualified name up in JavaToKotlinClassMap.readOnlyToMutable
         * and returns the built-in class for the name found; a class with no entry raises
         * IllegalArgumentException.
         */
        @JvmStatic
        fun mapToReadOnlyCollection(
            descriptor: kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
        ): kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor {
            val classId = kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqName(descriptor)

            val readOnlyFqName =
                kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap.INSTANCE.readOnlyToMutable(
                    classId
                ) ?: throw IllegalArgumentException("Given class $descriptor is not a read-only collection")

            return DescriptorUtilsKt.getBuiltIns(descriptor).getBuiltInClassByFqName(readOnlyFqName)
        }

        /**
         * Same flow for ZHECGSleep items against zhecgSleepDao, with sleepModel as the detail
         * mode.
         */
        @JvmStatic
        fun saveSleepDataZhecg(list: List<ZHECGSleep>) {
            for (item in list) {
                val year = item.dateYear.toInt()
                val month = item.dateMonth.toInt()
                val day = item.dateDay.toInt()
                item.dateWeek.toInt()
                val lightDuration = item.light.toInt()
                val deepDuration = item.deep.toInt()
                val soberDuration = item.sober.toInt()

                val key = androidx.health.connect.client.records.b.h()
                val calendar = Calendar.getInstance()
                calendar.set(year, month - 1, day, 0, 0, 0)

                (com.bumptech.glide.d.s as b2_2).o(
                    SleepSummarySaver(
                        key,
                        calendar,
                        lightDuration,
                        deepDuration,
                        soberDuration
                    )
                )

                val sleepRecords = DbManager.getDaoSession(OSportApplication.getContext()).zhecgSleepDao.queryBuilder()
                    .where(ZHECGSleepDaoProperties.DateYear.eq(item.dateYear))
                    .where(ZHECGSleepDaoProperties.DateMonth.eq(item.dateMonth))
                    .where(ZHECGSleepDaoProperties.DateDay.eq(item.dateDay))
                    .where(ZHECGSleepDaoProperties.Subsection.eq(true))
                    .build()
                    .list()

                for (record in sleepRecords) {
                    val dateStr =
                        record.dateYear.toString() + "-" + record.dateMonth.toString() + "-" + record.dateDay.toString() + " " + record.dateHour.toString() + ":" + record.dateMin.toString()
                    DateFormatUtil.parse(dateStr, "yyyy-MM-dd HH:mm")

                    val duration = ((record.dateHour.toInt() * 60) +
                            record.dateMin.toInt() - 0).let {
                        if (it > 1200) 1440 - it else it
                    }

                    AlarmStorage.saveSleepDetail(
                        item.bleMac,
                        item.dateYear.toInt(),
                        item.dateMonth.toInt(),
                        item.dateDay.toInt(),
                        item.dateHour.toInt(),
                        item.dateMin.toInt(),
                        item.sleepModel.toInt(),
                        duration
                    )
                }
            }
        }

        /**
         * Stores every item's recent value as an hourly rate, zero values included.
         */
        @JvmStatic
        fun saveRecentHeartRate(list: List<RecentHeartRate>) {
            for (item in list) {
                AlarmStorage.saveHourlyRate(
                    item.bleMac,
                    item.dateWeek.toInt(),
                    item.dateYear.toInt(),
                    item.dateMonth.toInt(),
                    item.dateDay.toInt(),
                    item.dateHour.toInt(),
                    0,
                    item.recent.toInt()
                )
            }
        }

        @JvmStatic
        fun getAgpsDownloadData(): String {
            val config = getRemoteConfig("agps_download_data")
            if (config.length == 0) {
                return ""
            }
            return config
        }

        /**
         * Stores each GPS sport through AlarmStorage.saveSport together with its heart-rate
         * figures and the six per-sample lists taken from the item.
         */
        @JvmStatic
        fun saveGpsSportRecords(list: List<GpsSportRecord>) {
            for (item in list) {
                val bleGpsSport = DbManager.getDaoSession(OSportApplication.getContext()).bleGpsDao.queryBuilder()
                    .where(BleGPSDaoProperties.GpsIndex.eq(item.gpsIndex))
                    .build()
                    .list()
                bleGpsSport.isEmpty()

                UrlUtils.sportTypeOf(item.mode.toInt())
                // Distance and calories arrive as integers a thousand times the stored float: 5230
                // becomes 5.23 and 312000 becomes 312.0.
                val distance = item.totalDistance.toInt() /
                        1000.0f

                val calorie = item.totalCalorie.toInt() /
                        1000.0f

                val mac = item.bleMac
                val year = item.dateYear.toInt()
                val month = item.dateMonth.toInt()
                val day = item.dateDay.toInt()
                val hour = item.hour.toInt()
                val minute = item.minute.toInt()
                val second = item.second.toInt()
                val mode = item.mode.toInt()
                val duration = item.sportTime.toInt().toLong()
                val steps = item.sportStep.toInt()
                val maxHeartRate = item.maxHeart.toInt()
                val minHeartRate = item.minHeart.toInt()
                val avgHeartRate = item.avgHeart.toInt()

                // Arguments follow the order the other sport saves use: date and time fields,
                // mode, duration, steps, distance, calorie, then max, min and average heart rate,
                // then the six lists.
                AlarmStorage.saveSport(
                    mac,
                    year,
                    month,
                    day,
                    hour,
                    minute,
                    second,
                    mode,
                    duration,
                    steps,
                    distance,
                    calorie,
                    maxHeartRate,
                    minHeartRate,
                    avgHeartRate,
                    item.heartRateList,
                    item.paceList,
                    item.altitudeList,
                    item.speedList,
                    item.cadenceList,
                    item.strideList
                )
            }
        }

        @JvmStatic
        fun getAiChatgptApiKey(): String {
            // A stored "X" is treated like an empty value and returned as ""; any other text is
            // returned unchanged.
            var key = getRemoteConfig("ai_chatgpt_api_key")
            if (key == "X") key = ""
            return if (key.length == 0) "" else key
        }

        /**
         * Same routing as saveHeartRateRecords for HeartRateSample items.
         */
        @JvmStatic
        fun saveHeartRateSamples(list: List<HeartRateSample>) {
            for (item in list) {
                if (item.heartRate.toInt() > 0) {
                    if (item.history) {
                        AlarmStorage.saveHourlyRate(
                            item.bleMac,
                            item.dateWeek.toInt(),
                            item.dateYear.toInt(),
                            item.dateMonth.toInt(),
                            item.dateDay.toInt(),
                            item.dateHour.toInt(),
                            0,
                            item.heartRate.toInt()
                        )
                    } else {
                        AlarmStorage.saveDailyRate(
                            item.bleMac,
                            item.dateWeek.toInt(),
                            item.dateYear.toInt(),
                            item.dateMonth.toInt(),
                            item.dateDay.toInt(),
                            item.heartRate.toInt()
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun getAppStabilityUrl(): String {
            // Appends the package value from m0_2.h as an apppkg parameter, joined with & when the
            // URL already contains "?" and with ? otherwise; the encoding check runs on the whole
            // URL after the parameter is added.
            var url = getRemoteConfig("appstability_url")
            if (url.length > 0) {
                val separator = if (url.contains("?")) "&" else "?"
                val packageName =
                    com.obvelio.fundo.dfu.m0_2.h(OSportApplication.Companion, r4_2.c_3)

                url = "$url${separator}apppkg=$packageName"

                if (UrlUtils.needsEncoding(url)) {
                    url = UrlUtils.encode(url, false)
                }
                return url
            }
            return ""
        }

        /**
         * Same flow as saveSleepData for BLESleep items, except the detail rows come from
         * bleSleepDao.
         */
        @JvmStatic
        fun saveBleSleepRecords(list: List<BLESleep>) {
            for (item in list) {
                val year = item.dateYear.toInt()
                val month = item.dateMonth.toInt()
                val day = item.dateDay.toInt()
                item.dateWeek.toInt()
                val lightDuration = item.light.toInt()
                val deepDuration = item.deep.toInt()
                val soberDuration = item.sober.toInt()

                val key = androidx.health.connect.client.records.b.h()
                val calendar = Calendar.getInstance()
                calendar.set(year, month - 1, day, 0, 0, 0)

                (com.bumptech.glide.d.s as b2_2).o(
                    SleepSummarySaver(
                        key,
                        calendar,
                        lightDuration,
                        deepDuration,
                        soberDuration
                    )
                )

                val sleepRecords = DbManager.getDaoSession(OSportApplication.getContext()).bleSleepDao.queryBuilder()
                    .where(BLESleepDaoProperties.DateYear.eq(item.dateYear))
                    .where(BLESleepDaoProperties.DateMonth.eq(item.dateMonth))
                    .where(BLESleepDaoProperties.DateDay.eq(item.dateDay))
                    .where(BLESleepDaoProperties.Subsection.eq(true))
                    .build()
                    .list()

                for (record in sleepRecords) {
                    val dateStr =
                        record.dateYear.toString() + "-" + record.dateMonth.toString() + "-" + record.dateDay.toString() + " " + record.dateHour.toString() + ":" + record.dateMin.toString()
                    DateFormatUtil.parse(dateStr, "yyyy-MM-dd HH:mm")

                    val duration = ((record.dateHour.toInt() * 60) +
                            record.dateMin.toInt() - 0).let {
                        if (it > 1200) 1440 - it else it
                    }

                    AlarmStorage.saveSleepDetail(
                        item.bleMac,
                        item.dateYear.toInt(),
                        item.dateMonth.toInt(),
                        item.dateDay.toInt(),
                        item.dateHour.toInt(),
                        item.dateMin.toInt(),
                        item.sleepMode.toInt(),
                        duration
                    )
                }
            }
        }

        /**
         * SportSession has only a start hour and minute, so seconds are 0; the heart-rate slots
         * get 0 instead of the -1 saveSportRecords uses, and the six lists are null.
         */
        @JvmStatic
        fun saveSportRecordsAlt(list: List<SportSession>) {
            for (item in list) {
                AlarmStorage.saveSport(
                    item.bleMac,
                    item.dateYear.toInt(),
                    item.dateMonth.toInt(),
                    item.dateDay.toInt(),
                    item.startHour.toInt(),
                    item.startMin.toInt(),
                    0,
                    item.mode.toInt(),
                    item.sportTime.toInt().toLong(),
                    item.step.toInt(),
                    item.distance.toFloat(),
                    item.calories.toFloat(),
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
        }

        @JvmStatic
        fun getAppBeian(): String {
            val beian = getRemoteConfig("app_beian")
            return if (beian.length == 0) "" else beian
        }

        /**
         * Same history split as saveStepRecords for StepDetail items.
         */
        @JvmStatic
        fun saveStepDetails(list: List<StepDetail>) {
            for (item in list) {
                if (item.steps.toInt() > 0) {
                    if (item.history) {
                        item.dateWeek.toInt()
                        AlarmStorage.saveHourSteps(
                            item.bleMac,
                            item.dateYear.toInt(),
                            item.dateMonth.toInt(),
                            item.dateDay.toInt(),
                            item.dateHour.toInt(),
                            item.steps.toInt(),
                            item.distance.toFloat(),
                            item.calorie.toFloat()
                        )
                    } else {
                        val mac = item.bleMac
                        val week = item.dateWeek.toInt()
                        val year = item.dateYear.toInt()
                        val month = item.dateMonth.toInt()
                        val day = item.dateDay.toInt()
                        val step = item.steps.toInt()
                        val distance = item.distance.toFloat()
                        val calories = item.calorie.toFloat()
                        val dateStr = "$year-$month-$day"
                        val date = DateFormatUtil.parse(dateStr, "yyyy-MM-dd")

                        (com.bumptech.glide.d.s as b2_2).o(
                            StepRecordWriter(
                                distance,
                                calories,
                                step,
                                mac,
                                date
                            )
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun getClockDialShieldingTime(): Int {
            // Falls back to 12 when empty or not positive; unlike getFirmwareShieldingTime, "0"
            // also becomes 12.
            val timeStr = getRemoteConfig("clock_dial_shielding_time")

            return if (timeStr.length > 0) {
                val time = Integer.parseInt(timeStr)
                if (time > 0) {
                    time
                } else {
                    12
                }
            } else {
                12
            }
        }

        /**
         * Stores each positive recent value through saveDailyRate, the same call saveBmpRecords
         * uses for heart rates.
         */
        @JvmStatic
        fun saveRecentSteps(list: List<RecentHeartRate>) {
            for (item in list) {
                if (item.recent.toInt() > 0) {
                    AlarmStorage.saveDailyRate(
                        item.bleMac,
                        item.dateWeek.toInt(),
                        item.dateYear.toInt(),
                        item.dateMonth.toInt(),
                        item.dateDay.toInt(),
                        item.recent.toInt()
                    )
                }
            }
        }

        @JvmStatic
        fun getFaqHealthConnectUrl(): String {
            // Same encoding rule as getFaqNotificationUrl; an empty value gives "".
            var url = getRemoteConfig("faq_healthconnect_url")

            return if (url.length > 0) {
                if (UrlUtils.needsEncoding(url)) {
                    url = UrlUtils.encode(
                        url,
                        false
                    )
                }
                url
            } else {
                ""
            }
        }

        /**
         * Hour, minute and second come from the parsed dateTime while year, month and day come
         * from the item's own fields; steps is always 1, and the single heartRate goes in the
         * average slot after two -1 values.
         */
        @JvmStatic
        fun saveSportWithHeartRate(list: List<SportWithHeart>) {
            for (item in list) {
                val date = DateFormatUtil.parse(item.dateTime, "yyyy-MM-dd HH:mm:ss")
                val mac = item.bleMac
                val year = item.dateYear.toInt()
                val month = item.dateMonth.toInt()
                val day = item.dateDay.toInt()
                val hour = DateFormatUtil.getHour(date)
                val minute = DateFormatUtil.getMinute(date)
                val second = DateFormatUtil.getSecond(date)
                val mode = item.mode.toInt()
                val duration = item.sportTime.toInt().toLong()
                val distance = item.distance.toFloat()
                val calories = item.calories.toFloat()
                val heartRate = item.heartRate.toInt()

                AlarmStorage.saveSport(
                    mac,
                    year,
                    month,
                    day,
                    hour,
                    minute,
                    second,
                    mode,
                    duration,
                    1,
                    distance,
                    calories,
                    -1,
                    -1,
                    heartRate,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
        }

        @JvmStatic
        fun getFaqUrl(): String {
            val url = getRemoteConfig("faq_url")
            return if (url.length == 0) "" else url
        }

        /**
         * Same history split as saveStepRecords for StepSample items.
         */
        @JvmStatic
        fun saveStepSamples(list: List<StepSample>) {
            for (item in list) {
                if (item.steps.toInt() > 0) {
                    if (item.history) {
                        item.dateWeek.toInt()
                        AlarmStorage.saveHourSteps(
                            item.bleMac,
                            item.dateYear.toInt(),
                            item.dateMonth.toInt(),
                            item.dateDay.toInt(),
                            item.dateHour.toInt(),
                            item.steps.toInt(),
                            item.distance.toFloat(),
                            item.calorie.toFloat()
                        )
                    } else {
                        val mac = item.bleMac
                        val week = item.dateWeek.toInt()
                        val year = item.dateYear.toInt()
                        val month = item.dateMonth.toInt()
                        val day = item.dateDay.toInt()
                        val step = item.steps.toInt()
                        val distance = item.distance.toFloat()
                        val calories = item.calorie.toFloat()
                        val dateStr = "$year-$month-$day"
                        val date = DateFormatUtil.parse(dateStr, "yyyy-MM-dd")

                        (com.bumptech.glide.d.s as b2_2).o(
                            StepRecordWriter(
                                distance,
                                calories,
                                step,
                                mac,
                                date
                            )
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun getFbrcCloud(): String {
            // Same fallback as getFbrcDoc: an empty value gives the six-zero string.
            val config = getRemoteConfig("fbrc_cloud")
            return if (config.isEmpty()) "000000" else config
        }

        /**
         * Only logs each Sport2502 item; nothing is stored.
         */
        @JvmStatic
        fun logMigrationRecords(list: List<Sport2502>) {
            for (item in list) {
                Logger.debug("迁移2502 运动 $item")
            }
        }
    }

    /**
     * The ECPUPlatform variant of the OAD callback does nothing, while the ECpuType variant below
     * logs its arguments.
     */
    override fun findOadDevice(s: String, ecpuPlatform: ECPUPlatform) {}

    // Completion of VeepooManager's daily read of all health data; the records come through the
    // read's own listeners, so only the end is logged.
    override fun onReadSleepComplete() {
        Logger.debug("readAllHealthData: sleep complete")
    }

    override fun onReadOriginComplete() {
        Logger.debug("readAllHealthData: origin complete")
    }

    override fun log(level: Int, tag: String, message: String) {
        // Levels 1 to 6 map to verbose, debug, info, warn, error and wtf; any other level is
        // dropped without a trace.
        when (level) {
            1 -> Log.v(tag, message)
            2 -> Log.d(tag, message)
            3 -> Log.i(tag, message)
            4 -> Log.w(tag, message)
            5 -> Log.e(tag, message)
            6 -> Log.wtf(tag, message)
        }
    }

    override fun findOadDevice(
        oadAddress: String,
        eCpuType: ECpuType
    ) {
        Logger.debug("findOadDevice:$oadAddress++$eCpuType")
    }

    override fun log(
        level: Short,
        tag: String?,
        message: String?
    ) {
        // Converts a native core level in two steps: the short is matched against each core
        // level's a() value, then that level's ordinal picks the RealmLog level, with ordinals 0
        // and 1 giving TRACE and 2 and 3 giving DEBUG. An unknown value throws
        // IllegalArgumentException from inside this callback.
        val priority = level.toInt()
        val coreLevel = when (priority) {
            io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_ALL.a().toInt() -> io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_ALL
            io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_TRACE.a().toInt() -> io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_TRACE
            io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_DEBUG.a().toInt() -> io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_DEBUG
            io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_DETAIL.a().toInt() -> io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_DETAIL
            io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_INFO.a().toInt() -> io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_INFO
            io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_WARNING.a().toInt() -> io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_WARNING
            io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_ERROR.a().toInt() -> io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_ERROR
            io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_FATAL.a().toInt() -> io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_FATAL
            io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_OFF.a().toInt() -> io.realm.kotlin.internal.interop.g_2.RLM_LOG_LEVEL_OFF
            else -> throw IllegalArgumentException("Invalid log level: $level")
        }
        val category = when (coreLevel.ordinal) {
            0, 1 -> io.realm.kotlin.log.LogLevel.TRACE
            2, 3 -> io.realm.kotlin.log.LogLevel.DEBUG
            4 -> io.realm.kotlin.log.LogLevel.INFO
            5 -> io.realm.kotlin.log.LogLevel.WARN
            6 -> io.realm.kotlin.log.LogLevel.ERROR
            7 -> io.realm.kotlin.log.LogLevel.WTF
            8 -> io.realm.kotlin.log.LogLevel.NONE
            else -> throw IllegalArgumentException("Invalid core log level: $coreLevel")
        }

        // Blank or null messages are logged as null; others get a "[Core] " prefix.
        io.realm.kotlin.log.RealmLog.log(
            category,
            if (message == null || message.isBlank()) null else "[Core] $message"
        )
    }

    fun logVerbose(message: String?) {
        // Verbose lines are written only when Log.isLoggable allows VERBOSE for the
        // FirebaseCrashlytics tag.
        if (isLogLevelEnabled(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(message: String?, throwable: Exception?) {
        // WARN is above INFO, so isLogLevelEnabled always passes here and every warning is
        // written.
        if (isLogLevelEnabled(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, throwable)
        }
    }

    fun loadGifInto(
        context: Context,
        url: String,
        photoView: PhotoView
    ) {
        // The request manager comes from Glide's retriever for this context, so the load follows
        // that context's lifecycle where Glide can find one; asGif decodes the URL as an animated
        // GIF into the PhotoView.
        val requestManager = com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context)
        requestManager
            .asGif()
            .load(url)
            .into(photoView)
    }

    fun loadImageInto(
        context: Context,
        url: String,
        imageView: ImageView
    ) {
        // Same as loadGifInto but lets Glide choose the resource type and draws into a plain
        // ImageView.
        com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context).load(url).into(imageView)
    }

    fun a(): Any {
        i8_2.b.get() as h8_2 as k8_2
        return (k8_2.a.a() as Long).toLong()
    }

    override fun accept(error: Any) {
        // Accepts only Throwable values; anything else fails this cast with ClassCastException
        // before js.b.a.e runs.
        error as Throwable
        js.b.a.e("Fc#OtaManager===")
        js.a_2.j()
    }

    fun b(algorithms: ByteArray?, key: Any?, result: MessageDigest?) {}

    override fun initialize(request: com.google.api.client.http.HttpRequest) {
        // Registers this object as the request's interceptor, so every request set up through this
        // initializer gets the method-override handling of intercept.
        request.interceptor = this
    }

    /** Tunnels methods the transport cannot send, and long GET requests, through POST. */
    override fun intercept(request: com.google.api.client.http.HttpRequest) {
        val method: String = request.requestMethod
        var shouldOverride = false
        if (method != "POST") {
            // A GET whose built URL is longer than 2048 characters is tunnelled even when the
            // transport supports GET; POST requests are never changed.
            if (method == "GET" && request.url.build().length > 2048) {
                shouldOverride = true
            } else {
                // A method the transport does not support is tunnelled.
                shouldOverride = !request.transport.supportsMethod(method)
            }
        }
        if (shouldOverride) {
            val originalMethod = request.requestMethod
            request.requestMethod = "POST"
            // The original verb travels in the X-HTTP-Method-Override header, so the receiving
            // server can still treat the POST as that method.
            request.headers.set("X-HTTP-Method-Override", originalMethod)
            if (originalMethod == "GET") {
                // The clone captures the query parameters as a form body before url.clear()
                // empties them, so they are sent once, in the body; reversing the two calls would
                // send an empty body.
                request.content = com.google.api.client.http.UrlEncodedContent(request.url.clone())
                request.url.clear()
            } else if (request.content == null) {
                // A tunnelled method without a body gets EmptyContent so the POST still carries
                // content.
                request.content = com.google.api.client.http.EmptyContent()
            }
        }
    }

    fun e(): Boolean? {
        return null
    }

    /** Encodes [contents] as a PDF417 barcode. */
    @Throws(WriterException::class)
    fun f(contents: String, format: wa.a_2?): db.BitMatrix {
        // Only PDF_417 is accepted; any other format, null included, throws
        // IllegalArgumentException.
        if (format != wa.a_2.PDF_417) {
            throw IllegalArgumentException("Can only encode PDF_417, but got $format")
        }
        val sb = StringBuilder(contents.length)
        // This charset is used both for the fixed byte branch and in the automatic loop, where it
        // also checks that each byte-run character can be encoded.
        val charset: Charset = tb.a_2.e
        val len = contents.length
        // The value of g_2.b(1) picks the path: 1, 2 or 3 send the whole text through one fixed
        // branch, and any other value runs the automatic split below.
        when (g_2.b(1)) {
            1 -> tb.a_2.c(
                contents,
                0,
                len,
                sb,
                0
            )

            2 -> {
                val bytes = contents.toByteArray(charset)
                tb.a_2.a(bytes, bytes.size, 1, sb)
            }

            3 -> {
                sb.append('\u0386')
                tb.a_2.b(sb, 0, len, contents)
            }

            else -> {
                // Automatic compaction: numeric runs of 13+ digits, text runs of 5+ characters, bytes otherwise
                var p = 0
                var encodingMode = 0
                // Each pass measures from position p: first the digit run, then the text run, and
                // otherwise a byte run; every branch advances p, so the loop ends once p reaches
                // len.
                outer@ while (true) {
                    var textSubMode = 0
                    while (p < len) {
                        val messageLength = contents.length
                        var digitCount: Int
                        if (p < messageLength) {
                            var ch = contents[p]
                            digitCount = 0
                            var scan = p
                            while (ch in '0'..'9' && scan < messageLength) {
                                digitCount++
                                if (++scan < messageLength) {
                                    ch = contents[scan]
                                }
                            }
                        } else {
                            digitCount = 0
                        }
                        if (digitCount >= 13) {
                            sb.append('\u0386')
                            tb.a_2.b(sb, p, digitCount, contents)
                            p += digitCount
                            encodingMode = 2
                            continue@outer
                        }
                        // textCount measures how far tab, newline, carriage return and printable
                        // ASCII characters extend, stopping before any 13-digit run: in
                        // "ABCDEF1234567890123" the count is 6, since index reaches 19 and the 13
                        // digits are subtracted. Shorter digit runs count as text.
                        val textLength = contents.length
                        var index = p
                        var textCount = 0
                        while (true) {
                            if (index < textLength) {
                                var ch = contents[index]
                                var numericRun = 0
                                while (numericRun < 13 && ch in '0'..'9' && index < textLength) {
                                    numericRun++
                                    if (++index < textLength) {
                                        ch = contents[index]
                                    }
                                }
                                if (numericRun >= 13) {
                                    textCount = index - p - numericRun
                                    break
                                }
                                if (numericRun > 0) {
                                    continue
                                }
                                val next = contents[index]
                                if (next == '\t' || next == '\n' || next == '\r' || next in ' '..'~') {
                                    index++
                                    continue
                                }
                            }
                            textCount = index - p
                            break
                        }
                        // Fewer than five text characters switches to the byte path, unless
                        // digitCount covers the whole message.
                        if (textCount < 5 && digitCount != len) {
                            val encoder: CharsetEncoder = charset.newEncoder()
                            val byteLength = contents.length
                            var end = p
                            // The byte run extends until a 13-digit run begins or the message
                            // ends; every character on the way must be encodable in the charset,
                            // otherwise WriterException is thrown.
                            while (end < byteLength) {
                                var ch = contents[end]
                                var numericRun = 0
                                while (numericRun < 13 && ch in '0'..'9') {
                                    numericRun++
                                    val innerIndex = end + numericRun
                                    if (innerIndex >= byteLength) {
                                        break
                                    }
                                    ch = contents[innerIndex]
                                }
                                if (numericRun >= 13) {
                                    break
                                }
                                val c = contents[end]
                                if (!encoder.canEncode(c)) {
                                    throw WriterException("Non-encodable character detected: $c (Unicode: ${c.code})")
                                }
                                end++
                            }
                            var byteCount = end - p
                            // A zero-length run is raised to one character so p always advances.
                            if (byteCount == 0) {
                                byteCount = 1
                            }
                            val byteEnd = byteCount + p
                            val bytes = contents.substring(p, byteEnd).toByteArray(charset)
                            // A single byte while encodingMode is 0 is passed with mode argument 0
                            // and leaves the mode unchanged; longer runs are passed with the
                            // current mode, then encodingMode becomes 1 and the text sub-mode
                            // resets.
                            if (bytes.size == 1 && encodingMode == 0) {
                                tb.a_2.a(bytes, 1, 0, sb)
                            } else {
                                tb.a_2.a(bytes, bytes.size, encodingMode, sb)
                                textSubMode = 0
                                encodingMode = 1
                            }
                            p = byteEnd
                            continue
                        }
                        if (encodingMode != 0) {
                            sb.append('\u0384')
                            encodingMode = 0
                            textSubMode = 0
                        }
                        textSubMode = tb.a_2.c(contents, p, textCount, sb, textSubMode)
                        p += textCount
                    }
                    break@outer
                }
            }
        }
        val encodedText = sb.toString()
        val encodedLength = encodedText.length
        var bestRatio = 0.0f
        var dimensions: IntArray? = null
        // Tries 2 to 30 columns with rowCount equal to ceil(total / columns), where total adds one
        // length codeword and eight error codewords; among fits of at most 30 rows it keeps the
        // ratio closest to 3, later columns winning ties. For 20 encoded codewords total is 29: 3
        // columns give 10 rows and ratio 2.14, 4 columns give 8 rows and ratio 3.06, which wins.
        for (columnCount in 2..30) {
            val total = encodedLength + 1 + 8
            var rowCount = total / columnCount + 1
            if (columnCount * rowCount >= total + columnCount) {
                rowCount--
            }
            // Once rows drop below 2, more columns cannot help, so the search stops.
            if (rowCount < 2) {
                break
            }
            if (rowCount <= 30) {
                val ratio = (columnCount * 17 + 69) * 0.357f / (rowCount * 2.0f)
                if (dimensions == null || !(Math.abs(ratio - 3.0f) > Math.abs(bestRatio - 3.0f))) {
                    dimensions = intArrayOf(columnCount, rowCount)
                    bestRatio = ratio
                }
            }
        }
        // Reached only when no column count fit within 30 rows or the search stopped at once; the
        // 2 by 2 fallback applies only when two columns would need fewer than two rows, otherwise
        // WriterException follows.
        if (dimensions == null) {
            val total = encodedLength + 1 + 8
            val rowCount = total / 2 + 1
            if ((if (rowCount * 2 >= total + 2) rowCount - 1 else rowCount) < 2) {
                dimensions = intArrayOf(2, 2)
            }
        }
        if (dimensions == null) {
            throw WriterException("Unable to fit message in columns")
        }
        val columns = dimensions[0]
        val rows = dimensions[1]
        val capacity = columns * rows - 8
        val paddingCodeWordCount = if (capacity > encodedLength + 1) capacity -
                encodedLength - 1 else 0
        // The 929 limit is checked only after the dimension search, so oversized input still runs
        // that search first.
        if (encodedLength + 8 + 1 > 929) {
            throw WriterException("Encoded message contains too many code words, message too big (${contents.length} bytes)")
        }
        val bufferSize = encodedLength + paddingCodeWordCount + 1
        val codewordBuilder = StringBuilder(bufferSize)
        codewordBuilder.append(bufferSize.toChar())
        codewordBuilder.append(encodedText)
        repeat(paddingCodeWordCount) {
            codewordBuilder.append('\u0384')
        }
        val codewords = codewordBuilder.toString()
        // Reed-Solomon error correction, level 2 (8 codewords)
        val errorCodes = CharArray(8)
        // Divides the codeword sequence modulo 929 using row 2 of b8.b.e, keeping eight running
        // remainders; afterwards each non-zero remainder is replaced by 929 minus itself, and the
        // eight are emitted from index 7 down to 0.
        for (codeword in codewords) {
            val t1 = (codeword.code + errorCodes[7].code) % 929
            val coefficients = b8.b.e
            for (i in 7 downTo 1) {
                val t2 = 929 - coefficients[2][i] * t1 % 929
                errorCodes[i] = ((errorCodes[i - 1].code + t2) % 929).toChar()
            }
            errorCodes[0] = ((929 - t1 * coefficients[2][0] % 929) % 929).toChar()
        }
        val errorCodewordBuilder = StringBuilder(8)
        for (k in 7 downTo 0) {
            if (errorCodes[k].code != 0) {
                errorCodes[k] = (929 - errorCodes[k].code).toChar()
            }
            errorCodewordBuilder.append(errorCodes[k])
        }
        val errorCodewords = errorCodewordBuilder.toString()
        val matrix = s0_2(rows, columns)
        val matrixCodewords = codewords + errorCodewords
        var c = 0
        // Each row is emitted as a fixed 17-wide value, the left row indicator, columns data
        // codewords looked up in the cluster table, the right indicator and a fixed 18-wide value;
        // the cluster cycles 0, 1, 2 with row % 3.
        for (row in 0 until rows) {
            val cluster = row % 3
            matrix.a++
            wp.i0_2.n(130728, 17, matrix.a())
            val rowBase: Int
            val left: Int
            val rightOffset: Int
            // Row indicators mix the row group, rows and columns: with 8 rows and 4 columns, row 0
            // has left 2 and right 3, row 1 left 7 and right 2, row 2 left 3 and right 7.
            if (cluster == 0) {
                rowBase = row / 3 * 30
                left = (rows - 1) / 3 + rowBase
                rightOffset = columns - 1
            } else if (cluster == 1) {
                rowBase = row / 3 * 30
                left = rowBase + 6 + (rows - 1) % 3
                rightOffset = (rows - 1) / 3
            } else {
                val base = row / 3 * 30
                left = columns - 1 + base
                rowBase = base + 6
                rightOffset = (rows - 1) % 3
            }
            val right = rightOffset + rowBase
            val table = wp.i0_2.k
            wp.i0_2.n(table[cluster][left], 17, matrix.a())
            repeat(columns) {
                // c runs on across rows, so codewords are laid out row by row; the rounding above
                // makes rows times columns equal the codewords plus the eight error codewords, so
                // c never runs past the end.
                wp.i0_2.n(table[cluster][matrixCodewords[c].code], 17, matrix.a())
                c++
            }
            wp.i0_2.n(table[cluster][right], 17, matrix.a())
            wp.i0_2.n(260649, 18, matrix.a())
        }
        // The unscaled matrix is read to measure it; a result taller than it is wide is rotated so
        // the scale is computed on the landscape form.
        var bitArray = matrix.b(1, 4)
        val rotated: Boolean
        if (bitArray[0].size < bitArray.size) {
            bitArray = rotateMatrix(bitArray)
            rotated = true
        } else {
            rotated = false
        }
        // The scale fits the larger side into 500 modules: a 200-wide, 40-high matrix gives min(2,
        // 12) = 2, so it is rebuilt with a factor of 2 and a height factor of 8, and rotated again
        // if the first one was.
        val scale = Math.min(500 / bitArray[0].size, 500 / bitArray.size)
        return if (scale > 1) {
            val bigMatrix = matrix.b(scale, scale shl 2)
            val matrixToBuild = if (rotated) rotateMatrix(bigMatrix) else bigMatrix
            // Both paths end with a 30-module border from buildPaddedMatrix, which also flips the
            // rows vertically.
            buildPaddedMatrix(matrixToBuild, 30)
        } else {
            buildPaddedMatrix(bitArray, 30)
        }
    }

    /** ASCII encodation: two digits share one codeword, other characters are written directly. */
    override fun encodeNext(context: app.datamatrix.EncoderContext) {
        // digitCount counts the consecutive digits from pos; two or more means the next pair is
        // packed into one codeword.
        var endIndex = context.pos
        val msg = context.message
        val msgLen = msg.length
        val digitCount: Int
        if (endIndex < msgLen) {
            var ch = msg[endIndex]
            var count = 0
            while (ch in '0'..'9' && endIndex < msgLen) {
                count++
                if (++endIndex < msgLen) {
                    ch = msg[endIndex]
                }
            }
            digitCount = count
        } else {
            digitCount = 0
        }
        if (digitCount >= 2) {
            val first = msg[context.pos].code
            val second = msg[context.pos + 1]
            if (first !in 48..57 || second !in '0'..'9') {
                throw IllegalArgumentException("not digits: " + first.toChar() + second)
            }
            // The pair's value plus 130: "4" then "7" gives 47 + 130 = 177, and two characters are
            // consumed.
            context.writeCodeword(((second.code - 48) + (first - 48) * 10 + 130).toChar())
            context.pos += 2
            return
        }
        val current: Int = context.currentChar
        // lookAheadTest looks ahead from the current position. A non-zero result writes that mode's latch
        // codeword, stores the mode in context.newEncoding and returns without consuming a character.
        val latch = app.highlevel.HighLevelEncoder.lookAheadTest(context.pos, 0, msg)
        when (latch) {
            0 -> {}
            1 -> {
                context.writeCodeword('\u00e6')
                context.newEncoding = 1
                return
            }

            2 -> {
                context.writeCodeword('\u00ef')
                context.newEncoding = 2
                return
            }

            3 -> {
                context.writeCodeword('\u00ee')
                context.newEncoding = 3
                return
            }

            4 -> {
                context.writeCodeword('\u00f0')
                context.newEncoding = 4
                return
            }

            5 -> {
                context.writeCodeword('\u00e7')
                context.newEncoding = 5
                return
            }

            else -> throw IllegalStateException("Illegal mode: $latch")
        }
        // When isExtendedAscii accepts the character it costs two codewords, the shift codeword
        // then the value minus 128 plus one: 200 gives 73.
        if (app.highlevel.HighLevelEncoder.isExtendedAscii(current.toChar())) {
            context.writeCodeword('\u00eb')
            val shifted = current - 128
            context.writeCodeword((shifted + 1).toChar())
            context.pos++
            return
        }
        // Plain characters are written as their value plus one: 'A' (65) becomes 66.
        context.writeCodeword((current + 1).toChar())
        context.pos++
    }

    fun isLogLevelEnabled(level: Int): Boolean {
        // INFO and higher always pass; DEBUG and VERBOSE need Log.isLoggable for the
        // FirebaseCrashlytics tag, which Android leaves at INFO unless the tag's level is raised.
        return Log.INFO <= level || Log.isLoggable(
            "FirebaseCrashlytics",
            level
        )
    }

    /**
     * On success the result must be a Bundle or null, or the cast throws; a failed task logs only
     * when Rpc debug logging is on and always throws IOException with SERVICE_NOT_AVAILABLE, the
     * task's exception as cause.
     */
    @Throws(IOException::class)
    override fun then(task: com.google.android.gms.tasks.Task<Any>): Any? {
        if (task.isSuccessful) {
            return task.result as Bundle?
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            Log.d("Rpc", "Error making request: ${task.exception}")
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
    }

    override fun onFail() {
        // Only logs the failure; no retry or state change follows, and onSuccess below likewise
        // only logs.
        Logger.debug("CRPRemoveBondCallback: 通知\u2f3f表删除 BT 配对信息失败")
    }

    override fun onHistoryStressChange(historyStressList: List<CRPHistoryStressInfo>?) {
        // Stores each history stress reading above zero with the reading's own date and time; the
        // list is logged first, and a null list stores nothing.
        com.valbelia.command.n_2.z(
            "historyStressList: ",
            historyStressList
        )
        if (historyStressList != null) {
            for (stress in historyStressList) {
                val year = DateUtils.getYear(stress.date)
                val month = DateUtils.getMonth(stress.date)
                val day = DateUtils.getDay(stress.date)
                val hour = DateUtils.getHour(stress.date)
                val minute = DateUtils.getMinute(stress.date)
                val second = DateUtils.getSecond(stress.date)

                val stressValue = stress.stress
                if (stressValue > 0) {
                    val calendar = Calendar.getInstance()
                    // month - 1 because Calendar months start at 0; the milliseconds keep the
                    // value from getInstance.
                    calendar.set(year, month - 1, day, hour, minute, second)
                    val date = calendar.time

                    // The InsertPressureIfAbsentTransaction gets this value, the rebuilt date and
                    // the stress value, and is handed to the o method of com.bumptech.glide.d.s.
                    val key = androidx.health.connect.client.records.b.h()
                    (com.bumptech.glide.d.s as b2_2).o(InsertPressureIfAbsentTransaction(key, date, stressValue))
                }
            }
        }
    }

    override fun onStressChange(stress: Int) {
        // Only logs the live value through records.b.t; nothing is stored, unlike the history and
        // timing callbacks.
        androidx.health.connect.client.records.b.t("onStressChange: ", stress)
    }

    override fun onSuccess() {
        Logger.debug("CRPRemoveBondCallback: 通知\u2f3f表删除 BT 配对信息成功")
    }

    /**
     * Support and on/off notices are ignored; stored stress data comes only from the history and
     * timing callbacks.
     */
    override fun onSupportStress(supported: Boolean) {}

    override fun onTimingStressChange(timingStressInfo: CRPTimingStressInfo?) {
        // Spreads the timed stress values over half-hour slots from the phone's current midnight,
        // not from a date carried in timingStressInfo.
        Logger.debug("onTimingStressChange: $timingStressInfo")
        val now = Date()
        val cal = Calendar.getInstance()
        cal.time = now
        var index = 0
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        // Seconds since the epoch at today's start; the division drops the milliseconds that
        // Calendar.set left in place.
        val dateStartValue = cal.time.time / 1000

        if (timingStressInfo != null) {
            val values = timingStressInfo.list
            if (values != null) {
                for (value in values) {
                    // index rises before use, so the first value lands at 00:30 and the 48th at
                    // the next midnight; index * 1800000 is Int arithmetic and stays in range only
                    // up to 1193 values.
                    index++
                    // One value per half hour from the start of the day
                    val currentTime =
                        Date(1000L * dateStartValue + index * 1000 * 60 * 30)
                    // Zero and negative values are skipped but still advance index, so later
                    // values keep their own slots.
                    if (value > 0) {
                        val key = androidx.health.connect.client.records.b.h()
                        (com.bumptech.glide.d.s as b2_2).o(
                            PressureRecordIfAbsent(
                                key,
                                currentTime,
                                value
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onTimingStressStateChange(enabled: Boolean) {}

    fun logDebug(message: String?) {
        if (isLogLevelEnabled(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    fun dpToPx(c: Context, dp: Float): Int {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px after
        // truncation.
        val scale = c.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    override fun test(connectResult: Any): Boolean {
        // Passes only results equal to CONNECTED; anything that is not an il.e_2 fails the cast
        // with ClassCastException.
        val state = connectResult as il.e_2
        return state == il.e_2.CONNECTED
    }

    fun getOtaV2Url(): String {
        // Returns the otav2_url value unchanged, with no fallback for an empty value.
        return getRemoteConfig("otav2_url")
    }

    /**
     * Unknown-CPU reports from the OAD search are ignored.
     */
    override fun unKnowCpu() {}

}
