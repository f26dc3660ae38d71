/*
 * Carries data both ways between the app and a watch over Bluetooth LE. Outgoing settings, queries
 * and notifications become packets, which sendBytes writes only while connectState is 100. Each
 * incoming packet enters handleData, which picks a branch by its first byte. The parsed values go
 * to SportDataSaver, PreferenceStore, Realm writer objects and EventBus events. Most commands use
 * buildPacket's 16-byte layout with a trailing checksum, while user info and notifications go
 * through StringResourceUtils.buildCommand. The sport fields carry a sport record's header from
 * one incoming packet to the next, so the header packet must arrive before its values packet.
 */
package com.dradanor.orunningplus.manager

import android.os.Handler
import android.os.Looper
import app.dispatch.StringUtils as EventPoster
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseDeviceManager
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.StringResourceUtils
import com.vicpin.krealmextensions.deleteAll
import app.log.AppHelper
import constant.EventCodes
import constants.PackageNames
import timer.DelayedTask
import event.EventMessage
import forecast.WeatherDay
import app.melritec.ops.AppUtils as DateFormatUtils
import kotlin.jvm.internal.Ref
import locale.LocaleHelper as LanguageUtils
import app.ui.click.ErrorLogger
import notice.NotificationTypes
import protocol.AlarmItem
import protocol.HeartRateRecord
import protocol.SedentaryPeriod
import protocol.SleepRecord
import protocol.SleepTimeRange
import protocol.WatchUserInfo
import sleep.SleepStates
import com.dradanor.orunningplus.manager.RepeatReminderWriter as SaveHeartTimeReminderWriter
import com.dradanor.orunningplus.utils.DateUtils
import codec.HexUtils
import tools.LogUtil
import weather.WeatherPacket
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Serves both BaseDeviceManager and WatchCommandManager; code reaches the shared instance through
 * the companion's instanceLazy.
 */
class BleDeviceManager : BaseDeviceManager, WatchCommandManager {
    /**
     * Set only by the header half of a type-43 packet, after renumbering, and read by the values
     * half when the record is saved.
     */
    @JvmField
    var sportMode: Int = 0

    /**
     * Unsigned 16-bit duration from bytes 9 and 10 of the type-43 header, widened to Long for
     * saveSportHistory; bytes 01 2C give 300.
     */
    @JvmField
    var sportDuration: Long = 0L

    /**
     * Header distance divided by 100, so a raw 24-bit value of 1200 is stored as 12.0.
     */
    @JvmField
    var sportDistance: Float = 0.0f

    /**
     * Byte 14 of the type-43 header, sign-extended, handed on unchanged with the record values.
     */
    @JvmField
    var sportFlag: Int = 0

    // 100 = connected, 102 = disconnected
    @JvmField
    var connectState: Int = 102

    /**
     * Built once around this manager and installed as the BLE client's listener by
     * registerListener, so every registration hands over the same handler object.
     */
    @JvmField
    val connectStateHandler: ConnectStateHandler = ConnectStateHandler(this)

    // start time of the sport record announced by the last header packet
    @JvmField
    var sportStartTime: Date? = Date()

    /**
     * Used by disConnectBle to run ConnectStateResetTask 2000 ms after the GATT has been closed.
     */
    @JvmField
    val delayedTask: DelayedTask = DelayedTask(3, 0)

    /**
     * Emptied by disConnectBle when the link is dropped, so no entry remains for the next
     * connection.
     */
    @JvmField
    val sendQueue: ConcurrentLinkedQueue<Any> = ConcurrentLinkedQueue()

    init {
        PendingCallback(0)
    }

    /**
     * Holds the lazily built shared objects and the packet builder, which reads no instance state
     * and so can be called from anywhere.
     */
    companion object {
        // LazyServiceFactory 11 makes the one instance.
        @JvmField
        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceFactory.FACTORY_11)

        /**
         * Each read goes through instanceLazy, so the factory runs at most once and later reads
         * return the same object; the cast throws ClassCastException if the factory yields another
         * type.
         */
        val instance: BleDeviceManager
            get() = instanceLazy.value as BleDeviceManager

        /**
         * Built on first access under the lazy's own lock, the same way instanceLazy is.
         */
        @JvmField
        val primaryService =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceFactory.FACTORY_12)

        @JvmField
        val secondaryService =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceFactory.FACTORY_13)

        // 16-byte packet: command, payload, checksum in the last byte
        @JvmStatic
        fun buildPacket(command: Byte, values: ByteArray): ByteArray {
            // Payload positions not written below stay 0, so a short payload is padded with zeros
            // up to byte 14.
            val array = ByteArray(16)
            for (idx in 0 until 16)
                array[idx] = 0

            array[0] = command

            // The payload fills from byte 1. Up to 15 bytes fit, and a longer payload makes
            // arraycopy throw ArrayIndexOutOfBoundsException.
            System.arraycopy(values, 0, array, 1, values.size)

            val copy = Arrays.copyOf(array, 16)
            // The checksum is the low 8 bits of the sum of all sixteen bytes, taken before byte 15
            // is written. The sum uses signed bytes, and masking with 255 gives the same low byte
            // as an unsigned sum. For sendPointerCommand(1, 1, 2) the bytes are 99, 3, 0 and 1, so
            // byte 15 becomes 103. With a 15-byte payload, the last payload byte is summed and
            // then overwritten by the checksum.
            array[15] = (copy.asList().subList(0, 16).sum() and 255).toByte()

            return array
        }
    }

    /**
     * Every temperature goes through toInt, which drops the fraction toward zero. The results fill
     * a WeatherPacket that lists today's values first, then one WeatherDay per non-null forecast
     * entry in list order. Null entries are skipped without leaving a gap.
     */
    override fun SendWeather2Device(
        city: String,
        temp: Double,
        highTemp: Double,
        lowTemp: Double,
        code: Int,
        list: List<LocalWeatherModel?>
    ) {
        val high = highTemp.toInt()
        var low = lowTemp.toInt()
        val current = temp.toInt()
        val map = HashMap<String, Int>()
        // If high and low are equal after truncation, low is lowered by one. For example, 20.7 and
        // 20.1 both become 20, so low becomes 19 and the day never shows identical bounds.
        if (low == high) {
            low--
        }
        map["lowTemp"] = low
        map["highTemp"] = high
        map["code"] = code
        map["temp"] = current
        val packet = WeatherPacket(10, 0)
        packet.date = Date()
        packet.city = city
        val days = ArrayList<WeatherDay>()
        val today = WeatherDay()
        today.highTemp = high
        today.lowTemp = low
        today.temp = current
        today.code = code
        days.add(today)
        for (model in list) {
            if (model != null) {
                val day = WeatherDay()
                day.highTemp = model.highTemp.toInt()
                day.lowTemp = model.lowTemp.toInt()
                day.temp = model.temp.toInt()
                day.code = model.code
                days.add(day)
            }
        }
        packet.days = days
    }

    /**
     * Dispatches one incoming packet on its first byte, and a type with no branch is ignored. Each
     * branch reads fixed byte offsets, so a packet shorter than its branch expects throws
     * ArrayIndexOutOfBoundsException. An empty array returns before any side effect.
     */
    fun handleData(data: ByteArray) {
        if (data.isEmpty()) {
            return
        }
        AppHelper.logDebug("Sc1byteArray[0]" + data[0].toInt() + "+++75")
        // This runs for every non-empty packet, whatever its type, so device_support_contact is
        // set back to false on each notification.
        PreferenceStore.putAny(false, "device_support_contact")

        val type = data[0].toInt()
        var temp: Date? = null
        var temp1: Any? = null

        if (type == 65) {
            if (type == 65) {
                // Byte 1 is a signed offset from 2000. Bytes 2 to 6 go unchanged into
                // Calendar.set, which leaves the milliseconds of the current moment in place. The
                // resulting Date reaches only ErrorLogger.logValue.
                val year = data[1] + 2000
                val calendar = Calendar.getInstance()
                calendar.set(
                    year,
                    data[2].toInt(),
                    data[3].toInt(),
                    data[4].toInt(),
                    data[5].toInt(),
                    data[6].toInt()
                )
                temp = calendar.time
                temp1 = temp
            }

            ErrorLogger.logValue("\u89e3\u6790\u624b\u8868\u8fd4\u56de\u7684\u65f6\u95f4", temp)
        } else if (type == 47) {
            // Nothing is posted unless ActivityOpener reports the camera screen on top, so
            // END_CAMERA only goes out while that screen is showing.
            if (isCameraActivityTop()) {
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(EventCodes.CAMERA, "END_CAMERA"))
            }
        } else if (type == 66) {
            if (type == 66) {
                // Bytes 1 to 4 fill the WatchUserInfo in packet order, and the object reaches only
                // AppHelper.logDebug.
                temp1 = WatchUserInfo(data[1], data[2], data[3], data[4])
            }

            AppHelper.logDebug("\u89e3\u6790\u624b\u8868\u8fd4\u56de\u7684\u7528\u6237\u4fe1\u606f" + temp1)
        } else if (type == 1) {
            AppHelper.logDebug("\u89e3\u6790\u8bbe\u7f6e\u624b\u8868\u65f6\u95f4")
            EventPoster.post("update_notifi", org.greenrobot.eventbus.EventBus.getDefault())
        } else if (type == 75) {
            // Bytes 2 to 5 form a big-endian 32-bit value. Each byte is masked to 0xff so a
            // negative byte does not spread its sign into the higher bits; bytes 00 00 27 10 give
            // 10000.
            androidx.health.connect.client.records.b.t(
                "\u89e3\u6790\u8fd0\u52a8\u76ee\u6807\u6b65\u6570",
                if (type == 75) {
                    ((data[2].toInt() and 0xff) shl 24) or ((data[3].toInt() and 0xff) shl 16) or
                            ((data[4].toInt() and 0xff) shl 8) or (data[5].toInt() and 0xff)
                } else 0
            )
        } else if (type == 39) {
            AppHelper.logDebug("\u83b7\u53d6\u8f6f\u4ef6\u7248\u672c\u53f7" + com.bumptech.glide.f_2.t(data))

            // The version is the four signed byte values joined with colons, so bytes 1, 2, 0, 5
            // give 1:2:0:5. The StringBuilder itself, not a String, goes into
            // UpdateDeviceVersionBlock.
            val version = StringBuilder().append(data[1]).append(":")
                .append(data[2]).append(":").append(data[3]).append(":")
                .append(data[4])

            // currentDevice is read before the update object is built, so the version is tied to
            // whichever device the repository holds at this moment.
            val model = AppHelper.deviceRepository().currentDevice()
            val realm = com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2
            val update = UpdateDeviceVersionBlock(model, version)
            realm.o(update)
        } else if (type == 56) {
            androidx.health.connect.client.records.b.t(
                "\u83b7\u53d6\u65f6\u95f4\u5236\u5f0f",
                if (type == 56) data[1].toInt() else 0
            )
        } else if (type == 79) {
            androidx.health.connect.client.records.b.t(
                "\u8ddd\u79bb\u5355\u4f4d",
                if (type == 79) data[1].toInt() else 0
            )
        } else if (type == 19) {
            // The level is byte 1 times ten, so 7 gives 70. A byte above 127 reads as negative,
            // and so does the product.
            AppHelper.logDebug(
                "\u63a5\u6536\u5230\u7535\u6c60\u7535\u91cf" + (if (type == 19) data[1] else 0.toByte()) * 10
            )
            // The current device is wrapped in a Ref holder, which DeviceBatteryLevelUpdater
            // receives together with the whole raw packet.
            val res = Ref.ObjectRef<objects.ManagedObject?>()
            res.element = AppHelper.deviceRepository().currentDevice()
            val realm = com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2
            val update = DeviceBatteryLevelUpdater(res, data)
            realm.o(update)
            // Posted sticky, so a subscriber that registers after this packet still receives the
            // latest level. The value follows the same rule of byte 1 times ten.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                EventMessage(
                    "UPDATE_TYPE_BATTERY",
                    (if (data[0].toInt() == 19) data[1].toInt() else 0) * 10
                )
            )
        } else if (type == 78) {
            androidx.health.connect.client.records.b.x(
                "\u8bfb\u53d6\u624b\u8868\u62ac\u624b\u4eae\u5c4f\u72b6\u6001",
                type == 78 && data[1].toInt() == 1
            )
            // Only a byte 1 of exactly 1 stores true; 0 and every other value store false.
            PreferenceStore.putAny(
                data[1].toInt() == 1,
                "IS_WRIST"
            )
        } else if (type == 91) {
            val anInt0 = com.bumptech.glide.f_2.u(data)[0]
            val anInt1 = com.bumptech.glide.f_2.u(data)[1]
            AppHelper.logDebug(
                "\u83b7\u53d6\u624b\u73af\u7528\u6237\u8d70\u8def\u6b65\u957f" + anInt0 +
                        "\u8dd1\u6b65\u6b65\u957f" + anInt1
            )
        } else if (type == 7) {
            AppHelper.logDebug("\u89e3\u6790\u5386\u53f2\u8fd0\u52a8\u6570\u636e" + com.bumptech.glide.f_2.q(data))
        } else if (type == 36) {
            AppHelper.logDebug("\u89e3\u6790\u624b\u8868\u4e2d\u7684\u95f9\u949f" + com.bumptech.glide.f_2.o(data))
        } else if (type == 51) {
            if (type == 51) {
                // Byte 1 equal to 1 marks the range as on. Bytes 2 to 5 go into SleepTimeRange as
                // raw bytes, unlike the hex-parsed fields in other branches, and the object
                // reaches only AppHelper.logDebug.
                val isOpen = data[1].toInt() == 1
                temp1 = SleepTimeRange(
                    isOpen,
                    data[2],
                    data[3],
                    data[4],
                    data[5]
                )
            }

            AppHelper.logDebug("\u89e3\u6790\u7761\u7720\u65f6\u95f4\u533a\u95f4" + temp1)
        } else if (type == 68) {
            AppHelper.logDebug(
                "\u89e3\u6790\u5386\u53f2\u7761\u7720" + com.bumptech.glide.f_2.p(data) + "++" + data
            )

            // Each 16-byte slice is one sleep record. Trailing bytes that do not fill a slice are
            // ignored, so 40 bytes give 2 records.
            val size = data.size / 16
            // Every stored SleepBean is deleted before parsing. This happens even when the packet
            // holds no full record and the method returns before the summary.
            SleepBean().deleteAll()

            val records = ArrayList<SleepRecord>()
            for (index in 0 until size) {
                val values = ByteArray(16)
                System.arraycopy(data, index * 16, values, 0, 16)
                // The year byte is read as two decimal digits written in hex: 0x24 prints as "24"
                // and parses to 24, giving 2024. A byte with a digit from a to f, or with the top
                // bit set, makes parseInt throw NumberFormatException.
                val year = Integer.parseInt(Integer.toHexString(values[2].toInt())) + 2000
                val month = TodaySpecificHelper.parseHexByte(values[3], "toHexString(values[3].toInt())")
                val day = TodaySpecificHelper.parseHexByte(values[4], "toHexString(values[4].toInt())")
                val startHour = TodaySpecificHelper.parseHexByte(values[5], "toHexString(values[5].toInt())")
                val startMinute = TodaySpecificHelper.parseHexByte(values[6], "toHexString(values[6].toInt())")
                val endHour = TodaySpecificHelper.parseHexByte(values[7], "toHexString(values[7].toInt())")
                val endMinute = TodaySpecificHelper.parseHexByte(values[8], "toHexString(values[8].toInt())")
                val stateByte = values[9]
                // State byte 0 gives state 1 and sleepType 2, state byte 1 gives state 2 and
                // sleepType 1, and any other byte gives state 3 and sleepType 0.
                val state = if (stateByte.toInt() != 0) {
                    if (stateByte.toInt() != 1) 3 else 2
                } else {
                    1
                }
                val sleepType = if (stateByte.toInt() != 0) {
                    if (stateByte.toInt() != 1) {
                        0
                    } else {
                        1
                    }
                } else {
                    2
                }

                AppHelper.logDebug("\u8f93\u51fa\u89e3\u6790\u5386\u53f2\u7761\u7720====" + sleepType)
                val record = SleepRecord(year, month, day, startHour, startMinute, endHour, endMinute, state, sleepType)
                records.add(record)
                val builder = StringBuilder("\u8f93\u51fa\u89e3\u6790\u5386\u53f2\u7761\u7720")
                builder.append(year)
                builder.append("+")
                androidx.health.connect.client.records.b.A(builder, month, "+", day, "+")
                androidx.health.connect.client.records.b.A(builder, startHour, "+", startMinute, "+")
                androidx.health.connect.client.records.b.A(builder, endHour, "+", endMinute, "+")
                AppHelper.logDebug(
                    builder.append(SleepStates.nameOf(state)).append("++").append(records).append("++")
                        .append(record).toString()
                )
            }

            // Minute totals for the summary: sleepType 1, sleepType 2, and everything else. Given
            // the mapping above, everything else can only be sleepType 0.
            var typeOneMinutes = 0
            var typeTwoMinutes = 0
            var otherMinutes = 0
            for (record in records) {
                val startText = com.obvelio.fundo.dfu.m0_2.j(record.year, "-", record.month, "-", record.day)
                TodaySpecificHelper.appendTime(startText, " ", record.startHour, ":", record.startMinute)
                // currDate is the record's start on its own day. endDate pairs the end time with
                // the following day and is used only in the debug message below.
                val currDate = DateUtils.parseDate(startText.append(":0").toString(), "yyyy-MM-dd HH:mm:ss")

                val nextDayText = com.obvelio.fundo.dfu.m0_2.j(record.year, "-", record.month, "-", record.day + 1)
                TodaySpecificHelper.appendTime(nextDayText, " ", record.endHour, ":", record.endMinute)
                val endDate = DateUtils.parseDate(nextDayText.append(":0").toString(), "yyyy-MM-dd HH:mm:ss")

                val startBuilder = com.obvelio.fundo.dfu.m0_2.j(record.year, "-", record.month, "-", record.day)
                TodaySpecificHelper.appendTime(startBuilder, " ", record.startHour, ":", record.startMinute)
                val startTime = startBuilder.append(":0").toString()

                val endBuilder = com.obvelio.fundo.dfu.m0_2.j(record.year, "-", record.month, "-", record.day)
                TodaySpecificHelper.appendTime(endBuilder, " ", record.endHour, ":", record.endMinute)
                // The default duration assumes start and end fall on the same day. Any sign
                // DateUtils.minutesBetween gives is dropped by Math.abs when the duration is used.
                var totalTime = DateUtils.minutesBetween(startTime, endBuilder.append(":0").toString()).toInt()

                // When both hours are after 19, the span stays on one day, so 20:00 to 23:30
                // counts 210 minutes.
                if (record.startHour > 19 && record.endHour > 19) {
                    val beforeStart = com.obvelio.fundo.dfu.m0_2.j(record.year, "-", record.month, "-", record.day)
                    TodaySpecificHelper.appendTime(beforeStart, " ", record.startHour, ":", record.startMinute)
                    val beforeStartTime = beforeStart.append(":00").toString()
                    val beforeEnd = com.obvelio.fundo.dfu.m0_2.j(record.year, "-", record.month, "-", record.day)
                    TodaySpecificHelper.appendTime(beforeEnd, " ", record.endHour, ":", record.endMinute)
                    val totalTimeBefore =
                        DateUtils.minutesBetween(beforeStartTime, beforeEnd.append(":0").toString()).toInt()

                    val log = androidx.constraintlayout.core.parser.a_2.p(
                        "\u8f93\u51fatotalTimeBefore",
                        totalTimeBefore, "++0+", record.day, "+"
                    )
                    androidx.health.connect.client.records.b.A(log, record.startHour, "+", record.startMinute, "+")
                    AppHelper.logDebug(log.append(record.endHour).append("+").append(record.endMinute).toString())
                    totalTime = totalTimeBefore + 0
                } else if (record.startHour > 19 && record.endHour < 8) {
                    val crossStart = com.obvelio.fundo.dfu.m0_2.j(record.year, "-", record.month, "-", record.day)
                    TodaySpecificHelper.appendTime(crossStart, " ", record.startHour, ":", record.startMinute)
                    val crossStartTime = crossStart.append(":00").toString()
                    val crossEnd = com.obvelio.fundo.dfu.m0_2.j(record.year, "-", record.month, "-", record.day + 1)
                    TodaySpecificHelper.appendTime(crossEnd, " ", record.endHour, ":", record.endMinute)
                    totalTime = DateUtils.minutesBetween(crossStartTime, crossEnd.append(":0").toString()).toInt() + 0
                }

                val sleepType = record.sleepType
                // Absolute minutes are added to the bucket for the record's sleepType, so a
                // reversed span still adds a positive amount.
                if (sleepType != 0) {
                    if (sleepType != 1) {
                        if (sleepType != 2) {
                            otherMinutes = Math.abs(totalTime) + otherMinutes
                        } else {
                            typeTwoMinutes += Math.abs(totalTime)
                        }
                    } else {
                        typeOneMinutes = Math.abs(totalTime) + typeOneMinutes
                    }
                } else {
                    otherMinutes = Math.abs(totalTime) + otherMinutes
                }

                // Each segment is saved with its start, sleepType and absolute minutes. currDate!!
                // throws NullPointerException if DateUtils.parseDate returned null.
                SportDataSaver.saveSleepSegment(currDate!!, record.sleepType, Math.abs(totalTime))

                AppHelper.logDebug(
                    "\u8f93\u51fa\u89e3\u6790\u5386\u53f2\u7761\u7720currDate=:" + currDate + "+ " + endDate + " + " +
                            Math.abs(totalTime) + "+" + record.sleepType
                )
            }

            // With no full record, nothing more happens, but the SleepBean deletion above has
            // already run.
            if (size == 0) {
                return
            }
            // The summary is dated by the first record's start, read again from the first 16 bytes
            // of the packet with the same hex-digit rule.
            val first = ByteArray(16)
            System.arraycopy(data, 0, first, 0, 16)
            val firstYear = Integer.parseInt(Integer.toHexString(first[2].toInt())) + 2000
            val firstMonth = TodaySpecificHelper.parseHexByte(first[3], "toHexString(values[3].toInt())")
            val firstDay = TodaySpecificHelper.parseHexByte(first[4], "toHexString(values[4].toInt())")
            val firstHour = TodaySpecificHelper.parseHexByte(first[5], "toHexString(values[5].toInt())")
            val firstMinute = TodaySpecificHelper.parseHexByte(first[6], "toHexString(values[6].toInt())")
            val summaryText = com.obvelio.fundo.dfu.m0_2.j(firstYear, "-", firstMonth, "-", firstDay)
            TodaySpecificHelper.appendTime(summaryText, " ", firstHour, ":", firstMinute)
            val currDate2 = DateUtils.parseDate(summaryText.append(":0").toString(), "yyyy-MM-dd HH:mm:ss")

            // The three totals cover every parsed record, and all of them are saved under the
            // first record's start date.
            SportDataSaver.saveSleepSummary(typeOneMinutes, typeTwoMinutes, currDate2!!, otherMinutes)

            val monthByte = first[3]
            val log = StringBuilder("\u8f93\u51fa\u89e3\u6790\u5386\u53f2\u7761\u7720currDate==")
            log.append(currDate2)
            log.append("+ ")
            log.append(typeOneMinutes)
            log.append(" +")
            androidx.health.connect.client.records.b.A(log, typeTwoMinutes, "+ ", otherMinutes, "}+")
            AppHelper.logDebug(log.append(monthByte).append("+").append(firstMonth).toString())
        } else if (type == 82) {
            // Byte 1 equal to 1 switches the window on. Bytes 2 to 6 give start hour, start
            // minute, end hour, end minute and interval, each read through
            // TodaySpecificHelper.parseHexByte.
            val isOpen = data[1].toInt() == 1
            val startHour = TodaySpecificHelper.parseHexByte(data[2], "toHexString(data[2].toInt())")
            val startMinute = TodaySpecificHelper.parseHexByte(data[3], "toHexString(data[3].toInt())")
            val endHour = TodaySpecificHelper.parseHexByte(data[4], "toHexString(data[4].toInt())")
            val endMinute = TodaySpecificHelper.parseHexByte(data[5], "toHexString(data[5].toInt())")
            val interval = TodaySpecificHelper.parseHexByte(data[6], "toHexString(data[6].toInt())")
            val mac = androidx.health.connect.client.records.b.h()
            val endHourByte = data[4]
            val endMinuteByte = data[5]
            val endHourValue = TodaySpecificHelper.parseHexByte(endHourByte, "toHexString(data[4].toInt())")
            val log = androidx.constraintlayout.core.parser.a_2.p(
                "\u89e3\u6790\u5fc3\u7387\u68c0\u6d4b\u65f6\u95f4\u533a\u95f4",
                endHour, "+", endMinute, "+"
            )
            androidx.health.connect.client.records.b.A(log, endHourByte.toInt(), "+", endMinuteByte.toInt(), "+")
            AppHelper.logDebug(log.append(endHourValue).toString())
            // The week string is fixed at seven 1s, one per weekday, and no packet byte is read
            // for it.
            val week = Ref.ObjectRef<String>()
            week.element = "1111111"
            val realm = com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2
            // RepeatReminderWriter, imported under the name SaveHeartTimeReminderWriter, receives
            // the parsed window, the week holder and the interval.
            val writer = SaveHeartTimeReminderWriter(mac, isOpen, startHour, startMinute, endHour, endMinute, week, interval)
            realm.o(writer)
        } else if (type == 80) {
            AppHelper.logDebug("\u89e3\u6790\u5386\u53f2\u5fc3\u7387\u6570\u636e" + com.bumptech.glide.f_2.r(data))
            val records = ArrayList<HeartRateRecord>()
            var minuteOffset = 0
            // At most 96 chunks are read, and the loop stops at the first chunk the packet is too
            // short for.
            for (index in 0 until 96) {
                // Chunk 0 spans bytes 0 to 13, chunk 1 spans bytes 15 to 29, and each chunk i from
                // 2 on spans bytes 16i−1 to 16i+14. Each check asks for exactly the length its
                // copy needs, so chunk 2 needs 47 bytes.
                val available = when (index) {
                    0 -> data.size >= 14
                    1 -> data.size >= 30
                    else -> data.size >= index * 16 + 15
                }
                if (!available) {
                    break
                }
                val newBytes: ByteArray
                if (index != 0) {
                    if (index != 1) {
                        newBytes = ByteArray(16)
                        System.arraycopy(data, index * 16 - 1, newBytes, 0, 16)
                    } else {
                        newBytes = ByteArray(15)
                        System.arraycopy(data, 15, newBytes, 0, 15)
                    }
                } else {
                    newBytes = ByteArray(14)
                    System.arraycopy(data, 0, newBytes, 0, 14)
                }

                androidx.health.connect.client.records.b.w("\u8f93\u51fanewBytes=", HexUtils.bytesToHex(newBytes))

                // Only chunks longer than 14 bytes are parsed, so chunk 0 appears in the debug
                // output but yields no records.
                if (newBytes.size > 14) {
                    val year = Integer.parseInt(Integer.toHexString(newBytes[2].toInt())) + 2000
                    val month = TodaySpecificHelper.parseHexByte(newBytes[3], "toHexString(newBytes[3].toInt())")
                    val day = TodaySpecificHelper.parseHexByte(newBytes[4], "toHexString(newBytes[4].toInt())")
                    val byte6Value = TodaySpecificHelper.parseHexByte(newBytes[6], "toHexString(newBytes[6].toInt())")
                    val byte7Value = TodaySpecificHelper.parseHexByte(newBytes[7], "toHexString(newBytes[7].toInt())")
                    val byte8Value = TodaySpecificHelper.parseHexByte(newBytes[8], "toHexString(newBytes[8].toInt())")
                    val yearByte = newBytes[2]
                    val monthByte = newBytes[3]
                    val dayByte = newBytes[4]
                    AppHelper.logDebug(
                        androidx.constraintlayout.core.parser.a_2.p(
                            "\u8f93\u51fa\u89e3\u6790\u5386\u53f2\u5fc3\u7387\u6570\u636e==",
                            year, "++", yearByte.toInt(), "+"
                        ).append(monthByte).append("+").append(dayByte).toString()
                    )
                    // Record times come from a running offset, not from the chunk bytes. Each
                    // parsed chunk adds three records 5 minutes apart, so chunk 1 gives 00:05,
                    // 00:10 and 00:15, and chunk 95 ends at 1425 minutes, which is 23:45.
                    minuteOffset += 5
                    // Bytes 7, 8 and 6 fill the last three constructor slots in that order. The
                    // next two records use bytes 10, 11, 9 and 13, 14, 12 in the same pattern.
                    records.add(
                        HeartRateRecord(
                            year, month, day, minuteOffset / 60, minuteOffset % 60,
                            byte7Value, byte8Value, byte6Value
                        )
                    )

                    val byte9Value = TodaySpecificHelper.parseHexByte(newBytes[9], "toHexString(newBytes[9].toInt())")
                    val byte10Value = TodaySpecificHelper.parseHexByte(newBytes[10], "toHexString(newBytes[10].toInt())")
                    val byte11Value = TodaySpecificHelper.parseHexByte(newBytes[11], "toHexString(newBytes[11].toInt())")
                    val nextOffset = minuteOffset + 5
                    records.add(
                        HeartRateRecord(
                            year, month, day, nextOffset / 60, nextOffset % 60,
                            byte10Value, byte11Value, byte9Value
                        )
                    )

                    val byte12Value = TodaySpecificHelper.parseHexByte(newBytes[12], "toHexString(newBytes[12].toInt())")
                    val byte13Value = TodaySpecificHelper.parseHexByte(newBytes[13], "toHexString(newBytes[13].toInt())")
                    val byte14Value = TodaySpecificHelper.parseHexByte(newBytes[14], "toHexString(newBytes[14].toInt())")
                    minuteOffset = nextOffset + 5
                    records.add(
                        HeartRateRecord(
                            year, month, day, minuteOffset / 60, minuteOffset % 60,
                            byte13Value, byte14Value, byte12Value
                        )
                    )
                }

                // This save pass sits inside the chunk loop and walks the whole list built so far.
                // Records from earlier chunks are therefore passed to saveHeartRate again after
                // every later chunk.
                val model = AppHelper.deviceRepository().currentDevice()
                for (record in records) {
                    if (record.heartRate > 0) {
                        // Only year, month and day are set, with the month shifted to Calendar's
                        // zero-based form. The day key comes from that date, while hour and minute
                        // go to saveHeartRate separately.
                        val cal = Calendar.getInstance()
                        cal.set(Calendar.YEAR, record.year)
                        cal.set(Calendar.MONTH, record.month - 1)
                        cal.set(Calendar.DAY_OF_MONTH, record.day)

                        val focusDate = cal.time
                        val dayKey = DateUtils.toDayKey(focusDate)
                        SportDataSaver.saveHeartRate(
                            model.bleMac,
                            dayKey,
                            record.year,
                            record.month,
                            record.day,
                            record.hour,
                            record.minute,
                            record.heartRate
                        )
                    }
                }
            }
            // Posted once after the chunk loop, even when no record had a heart rate above zero.
            EventPoster.post("UPDATE_TYPE_HR", org.greenrobot.eventbus.EventBus.getDefault())
        } else if (type == 9) {
            AppHelper.logDebug("\u89e3\u6790\u5b9e\u65f6\u8fd0\u52a8\u6570\u636e" + com.bumptech.glide.f_2.s(data))
            // Steps are a big-endian 24-bit value in bytes 1 to 3, so 00 13 88 gives 5000.
            val step = ((data[1].toInt() and 0xff) shl 16) or ((data[2].toInt() and 0xff) shl 8) or
                    (data[3].toInt() and 0xff)

            // Calories come from bytes 7 to 9 and distance from bytes 10 to 12, both as 24-bit
            // values divided by 100, so a raw 1000 becomes 10.0.
            val calorieFloat = (((data[7].toInt() and 0xff) shl 16) or ((data[8].toInt() and 0xff) shl 8) or
                    (data[9].toInt() and 0xff)) / 100.0f

            val distanceHigh = (data[10].toInt() and 0xff) shl 16
            val distanceFloat = (((data[11].toInt() and 0xff) shl 8) or distanceHigh or
                    (data[12].toInt() and 0xff)) / 100.0f

            SportDataSaver.saveRealtimeSport(Date(), step, distanceFloat, calorieFloat)

            val realtimeValue = data[5]
            // Bytes are signed, so only values 1 to 127 pass this check. Raw values from 0x80 up
            // read as negative and are skipped, and the heart rate below follows the same rule.
            if (realtimeValue > 0) {
                SportDataSaver.saveRealtimeValue(realtimeValue.toInt())
            }

            val heartRate = data[6]
            if (heartRate > 0) {
                SportDataSaver.saveRealtimeHeartRate(heartRate.toInt())
            }

            androidx.health.connect.client.records.b.t("\u5b9e\u65f6\u5fc3\u7387\u8fd4\u56de==", heartRate.toInt())
        } else if (type == 97) {
            androidx.health.connect.client.records.b.w(
                "\u83b7\u53d6\u624b\u73af\u6d88\u606f\u901a\u77e5\u5f00\u5173\u72b6\u6001",
                HexUtils.bytesToHex(data)
            )
            // Masking with 0.inv() keeps every bit, so byte 1 is passed on as its signed value.
            androidx.health.connect.client.records.b.t(
                "\u83b7\u53d6\u624b\u73af\u6d88\u606f\u901a\u77e5\u5f00\u5173\u72b6\u6001",
                (data[1].toInt() and 0.inv()).toByte().toInt()
            )
        } else if (type == 38) {
            val period: SedentaryPeriod?
            if (type == 38) {
                val isOpen = data[1].toInt() == 1
                period = SedentaryPeriod(
                    isOpen,
                    data[2],
                    data[3],
                    data[4],
                    data[5]
                )
            } else {
                period = null
            }
            AppHelper.logDebug("\u8bfb\u53d6\u4e45\u5750\u63d0\u9192\u65f6\u6bb5" + period)
            // The same bytes are parsed again through parseHexByte for SaveSittingReminderWriter.
            // SedentaryPeriod above keeps them as raw bytes and reaches only AppHelper.logDebug.
            val isOpen = data[1].toInt() == 1
            val startHour = TodaySpecificHelper.parseHexByte(data[2], "toHexString(data[2].toInt())")
            val startMinute = TodaySpecificHelper.parseHexByte(data[3], "toHexString(data[3].toInt())")
            val endHour = TodaySpecificHelper.parseHexByte(data[4], "toHexString(data[4].toInt())")
            val endMinute = TodaySpecificHelper.parseHexByte(data[5], "toHexString(data[5].toInt())")
            val interval = TodaySpecificHelper.parseHexByte(data[6], "toHexString(data[6].toInt())")
            val mac = androidx.health.connect.client.records.b.h()
            val realm = com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2
            val writer = SaveSittingReminderWriter(mac, isOpen, startHour, startMinute, endHour, endMinute, interval)
            realm.o(writer)
        } else if (type == 76) {
            AppHelper.logDebug("\u624b\u8868\u6253\u5f00\u76f8\u673a false")
            openCameraActivity()
        } else if (type == 41) {
            val callback = com.google.firebase.sessions.v0_2.l(OSportApplication.getContext())
            callback?.trigger()
        } else if (type == 83) {
            // Each field is checked on its own, so one packet can fire several actions. Byte 3
            // equal to 1 plays or pauses, byte 2 equal to 1 or 2 skips forward or back, and byte 1
            // equal to 1 or 2 raises or lowers the volume.
            if (data[3].toInt() == 1) {
                AppDataSyncHelper.mediaController().playPause()
            }

            if (data[2].toInt() == 1) {
                AppDataSyncHelper.mediaController().next()
            }

            if (data[2].toInt() == 2) {
                AppDataSyncHelper.mediaController().previous()
            }

            if (data[1].toInt() == 1) {
                AppDataSyncHelper.mediaController().volumeUp()
            }

            if (data[1].toInt() == 2) {
                AppDataSyncHelper.mediaController().volumeDown()
            }
        } else if (type == 43) {
            // packet 0 carries the record header, packet 1 the record values
            val packetType = data[1]
            if (packetType.toInt() == 0) {
                val packetIndex = data[2]
                // The year uses the same hex-digit rule as the sleep records. Month, day, hour and
                // minute stay as hex strings inside the date text, so a byte 0x09 contributes "9".
                val year = Integer.parseInt(Integer.toHexString(data[3].toInt())) + 2000
                val monthText = Integer.toHexString(data[4].toInt())
                val dayText = Integer.toHexString(data[5].toInt())
                val hourText = Integer.toHexString(data[6].toInt())
                val minuteText = Integer.toHexString(data[7].toInt())
                var mode = TodaySpecificHelper.parseHexByte(data[8], "toHexString(data[8].toInt())")
                // Duration is big-endian 16-bit from bytes 9 and 10, and distance is big-endian
                // 24-bit from bytes 11 to 13. Bytes 01 2C give 300, and bytes 00 04 B0 give 1200.
                val durationHigh = (data[9].toInt() and 0xff) shl 8
                val duration = (data[10].toInt() and 0xff) or durationHigh
                val distanceHigh = (data[11].toInt() and 0xff) shl 16
                val distance = ((data[12].toInt() and 0xff) shl 8) or distanceHigh or (data[13].toInt() and 0xff)
                val flag = data[14]
                // Mode values 0 to 6 are renumbered to 1, 2, 3, 18, 6, 15 and 20, and any other
                // value is kept as sent.
                when (mode) {
                    0 -> {
                        com.google.firebase.sessions.v0_2.P()
                        mode = 1
                    }

                    1 -> {
                        com.google.firebase.sessions.v0_2.G()
                        mode = 2
                    }

                    2 -> {
                        com.google.firebase.sessions.v0_2.F()
                        mode = 3
                    }

                    3 -> {
                        com.google.firebase.sessions.v0_2.v()
                        mode = 18
                    }

                    4 -> {
                        com.google.firebase.sessions.v0_2.u()
                        mode = 6
                    }

                    5 -> {
                        com.google.firebase.sessions.v0_2.R()
                        mode = 15
                    }

                    6 -> {
                        com.google.firebase.sessions.v0_2.Q()
                        mode = 20
                    }

                    else -> {
                    }
                }

                // DateUtils.normalizeDate handles only the year-month-day part; hour and minute
                // are appended as they are, followed by ":0".
                val startDate = DateFormatUtils.parse(
                    DateUtils.normalizeDate("$year-$monthText-$dayText") + " " + hourText + ":" + minuteText + ":0",
                    "yyyy-MM-dd HH:mm:ss"
                )
                val yearByte = data[3]
                val monthByte = data[4]
                AppHelper.logDebug(
                    androidx.constraintlayout.core.parser.a_2.q(
                        "\u8f93\u51faSportHistoricalModel==00", year, "+",
                        monthText, "+"
                    ).append(dayText).append("+ ").append(startDate).append("\uffe5").append(yearByte)
                        .append("++").append(monthByte).toString()
                )
                // These fields hold the header until the values packet arrives. A values packet
                // with no earlier header uses the Date set at construction, with zero mode,
                // duration and distance, and a second values packet reuses the same header.
                this.sportStartTime = startDate
                sportMode = mode
                sportDuration = duration.toLong()
                sportDistance = distance.toFloat() / 100
                sportFlag = flag.toInt()
            } else if (packetType.toInt() == 1) {
                // In the values half, bytes 2 and 3 are passed on as they are. Steps come from
                // bytes 4 to 6 and calories from bytes 7 to 9, both as 24-bit values, and bytes 10
                // and 11 form a 16-bit value. Calories are divided by 100 when saved.
                val firstValue = data[2]
                val secondValue = data[3]
                val sportSteps = ((data[4].toInt() and 0xff) shl 16) or ((data[5].toInt() and 0xff) shl 8) or
                        (data[6].toInt() and 0xff)
                val sportCalories = ((data[7].toInt() and 0xff) shl 16) or ((data[8].toInt() and 0xff) shl 8) or
                        (data[9].toInt() and 0xff)
                val extraValue = ((data[10].toInt() and 0xff) shl 8) or (data[11].toInt() and 0xff)
                // Throws NullPointerException only if an earlier header stored a null from
                // DateFormatUtils.parse.
                val startTime = this.sportStartTime!!
                SportDataSaver.saveSportHistory(
                    startTime, sportMode, sportDuration, sportSteps, sportCalories / 100.0f, sportDistance,
                    firstValue.toInt(), secondValue.toInt(), sportFlag,
                    null, null, null, null, null,
                    extraValue,
                    null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null
                )
            }
            val lastPacketType = data[1]
        }
    }

    /**
     * No connection state is checked here, so each call schedules its own connect task for the MAC
     * taken from the scan result.
     */
    override fun bindBle(bluetoothLeDevice: BluetoothDeviceInfo) {
        AppHelper.logDebug(" PointerManager \u8fde\u63a5\u8bbe\u5907    " + bluetoothLeDevice + " ")
        val mac = bluetoothLeDevice.scanResult.bleDevice.macAddress
        // The GATT connect (DeviceConnectTask mode 0) runs on the main looper one second later.
        Handler(Looper.getMainLooper()).postDelayed(DeviceConnectTask(mac, 0), 1000L)
    }

    /**
     * The interface passes direction first, while sendPointerCommand takes pointer first; this
     * call puts the arguments back in that order.
     */
    override fun sendPointerAdjust(direction: Int, pointer: Int, action: Int) = sendPointerCommand(pointer, direction, action)

    override fun send(bytes: ByteArray) = sendBytes(bytes)

    fun sendPointerCommand(pointer: Int, direction: Int, action: Int) {
        // Pointer 1 gives byte 3 and any other value gives 4. Direction 1 and action 1 each give
        // 0, and anything else gives 1, so (1, 1, 2) yields the payload 3, 0, 1.
        val bytes = byteArrayOf(
            (if (pointer == 1) 3 else 4).toByte(),
            (if (direction == 1) 0 else 1).toByte(),
            (if (action == 1) 0 else 1).toByte()
        )

        val sendBytes = buildPacket(99.toByte(), bytes)
        sendBytes(sendBytes)
    }

    override fun chageLanguage() {
        // An empty payload, so the packet is 66, fourteen zeros, and 66 again as the checksum.
        sendBytes(buildPacket(66.toByte(), ByteArray(0)))
    }

    fun openCameraActivity() {
        ActivityOpener.openCamera(this)
    }

    /**
     * The alarm is sent again from the stored models by syncReminds rather than built from the
     * argument.
     */
    override fun delReminds(reminds: RemindModel) {
        syncReminds()
    }

    /**
     * Unbinds in a fixed order. It clears the pair preference, disconnects and then closes the
     * GATT, drops the reference, empties sendQueue, and only then schedules ConnectStateResetTask
     * 2000 ms later.
     */
    override fun disConnectBle() {
        AppHelper.logDebug("disConnectBle")
        PreferenceStore.putAny(false, "oplayer_device_pair")
        AppHelper.logDebug("\u89e3\u9664\u7ed1\u5b9a unbindBytesZD " + androidx.health.connect.client.records.b.h())

        val p = AppDataSyncHelper.bleClient().bleManager

        val gatt = p.gatt
        // A null GATT skips only the disconnect and close; the reference, queue and reset steps
        // still run.
        if (gatt != null) {
            gatt.disconnect()
            gatt.close()
        }

        p.gatt = null
        this.sendQueue.clear()
        this.delayedTask.postDelayed(2000L, ConnectStateResetTask(this, 0))
        com.google.firebase.sessions.v0_2.h().e("CONNECTION_FAILED")
    }

    /**
     * Sends at most one alarm, taken from the first RemindModel whose bleMac matches and whose
     * remind flag is false. Nothing is sent when the query finds no such row.
     */
    fun syncReminds() {
        val realm = com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2
        val args = arrayOf<Any?>(androidx.health.connect.client.records.b.h(), false)
        val result = com.valbelia.command.n_2.p(
            realm,
            RemindModel::class,
            "bleMac == \$0 AND remind == \$1",
            *args
        )
        if (!result.isEmpty()) {
            val data = result.first() as RemindModel
            data.startHour
            data.startMinute
            data.remindType

            val aSleep = if (data.isOpen) 1 else 0
            val startHour = data.startHour
            val startMinute = data.startMinute
            val alarm = AlarmItem(0, "0", startHour, startMinute, aSleep != 0)
            val aDaysOfWeek = arrayListOf<Int>()

            // A null repeatWeek sends nothing. Otherwise its first seven characters become day
            // flags, with '1' giving 1 and anything else 0, so "1000001" gives 1, 0, 0, 0, 0, 0,
            // 1. A string shorter than 7 makes substring throw.
            if (data.repeatWeek != null) {
                aDaysOfWeek.add(0, if (data.repeatWeek!!.substring(0, 1) == "1") 1 else 0)
                aDaysOfWeek.add(1, if (data.repeatWeek!!.substring(1, 2) == "1") 1 else 0)
                aDaysOfWeek.add(2, if (data.repeatWeek!!.substring(2, 3) == "1") 1 else 0)
                aDaysOfWeek.add(3, if (data.repeatWeek!!.substring(3, 4) == "1") 1 else 0)
                aDaysOfWeek.add(4, if (data.repeatWeek!!.substring(4, 5) == "1") 1 else 0)
                aDaysOfWeek.add(5, if (data.repeatWeek!!.substring(5, 6) == "1") 1 else 0)
                aDaysOfWeek.add(6, if (data.repeatWeek!!.substring(6, 7) == "1") 1 else 0)

                // The payload is 0, the on flag, hour, minute and the seven day flags, 11 bytes in
                // all. Hour and minute are plain numbers here, not the hex-digit form that
                // syncTime uses.
                sendBytes(
                    buildPacket(
                        35.toByte(),
                        byteArrayOf(
                            0,
                            aSleep.toByte(),
                            startHour.toByte(),
                            startMinute.toByte(),
                            aDaysOfWeek[0].toByte(),
                            aDaysOfWeek[1].toByte(),
                            aDaysOfWeek[2].toByte(),
                            aDaysOfWeek[3].toByte(),
                            aDaysOfWeek[4].toByte(),
                            aDaysOfWeek[5].toByte(),
                            aDaysOfWeek[6].toByte()
                        )
                    )
                )
                AppHelper.logDebug("\u8f93\u51fadd\uffe5" + alarm + "++" + aDaysOfWeek)
            }
        }
    }

    override fun editDialActivity(isRunning: Boolean, it: Boolean) {
        // Only the second flag reaches the packet, as 1 or 0 under command 14.
        val result = byteArrayOf((if (it) 1 else 0).toByte())

        val sendBytes = buildPacket(14.toByte(), result)
        sendBytes(sendBytes)
    }

    override fun syncTime() {
        AppHelper.logDebug("\u8f93\u51fasyncTime")

        val result = ByteArray(6)
        for (index in 0 until 6)
            result[index] = 0
        val calendarInstance = Calendar.getInstance()

        // Each field is encoded so its hex digits read as the decimal value. Minute 45 becomes
        // "45" parsed in base 16, giving 0x45 (69), and year 2024 becomes 24 and then 0x24.
        result[0] = Integer.valueOf((calendarInstance.get(Calendar.YEAR) - 2000).toByte().toString(), 16).toByte()
        result[1] = Integer.valueOf((Calendar.getInstance().get(Calendar.MONTH) + 1).toString(), 16).toByte()
        result[2] = Integer.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString(), 16).toByte()
        result[3] = Integer.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString(), 16).toByte()
        result[4] = Integer.valueOf(calendarInstance.get(Calendar.MINUTE).toString(), 16).toByte()
        result[5] = Integer.valueOf(calendarInstance.get(Calendar.SECOND).toString(), 16).toByte()

        // The six bytes go to DelayedSendTask without a buildPacket header, with mode 1, and a new
        // Timer runs it after 600 ms.
        Timer().schedule(DelayedSendTask(this, result, 1), 600L)
    }

    override fun findDevice() {
        AppHelper.logDebug("\u67e5\u627e\u8bbe\u5907")

        val byteArray = ByteArray(0)
        sendBytes(buildPacket(40.toByte(), byteArray))
    }

    /**
     * When not connected, the bytes are dropped without any error. Otherwise a new Timer runs
     * BleWriteTask with mode 2 after 100 ms, so the call returns before anything is written.
     */
    fun sendBytes(bytes: ByteArray) {
        if (!isConnected()) {
            return
        }

        val task = BleWriteTask(bytes, 2)
        Timer().schedule(task, 100L)
    }

    override fun isCameraActivityTop(): Boolean {
        return ActivityOpener.isCameraActivityTop()
    }

    override fun isConnected(): Boolean {
        return this.connectState == 100
    }

    override fun isOpenCamera(it: Boolean) {
        // The flag is inverted: true sends 0 and false sends 1 under command 76.
        val byte = (if (!it) 1 else 0).toByte()
        sendBytes(
            buildPacket(76.toByte(), byteArrayOf(byte))
        )
    }

    /**
     * Acts only while connected. It closes the GATT the same way disConnectBle does, but sets
     * connectState to 102 at once, without the preference change, the queue clearing or the
     * delayed reset.
     */
    override fun onBTOff() {
        AppHelper.logDebug("\u8f93\u51faisConnected=" + isConnected())

        if (isConnected()) {
            val p = AppDataSyncHelper.bleClient().bleManager

            val gatt = p.gatt
            if (gatt != null) {
                gatt.disconnect()
                gatt.close()
            }

            p.gatt = null
            connectState = 102
        }
    }

    override fun onDestroy() {}

    override fun onMetricUnitChange(metre: Boolean) {}

    override fun onTempChange(it: Boolean) {
        // The packet byte comes from the CURR_UNIT preference, not from the argument: 1 sends 1,
        // and any other value or no stored value sends 0.
        val temperatureConversion = byteArrayOf(
            (if (PreferenceStore.getInt("CURR_UNIT", 0) == 1) 1 else 0).toByte()
        )
        sendBytes(
            buildPacket(15.toByte(), temperatureConversion)
        )
    }

    override fun phoneIDLE() {}

    override fun queryPower() {
        AppHelper.logDebug("S\u8f93\u51fa\u67e5\u8be2\u8bbe\u5907\u7535\u91cf")
        // handleData's branch for a first byte of 19 turns such a packet into the battery level
        // and its sticky event.
        sendBytes(buildPacket(19.toByte(), ByteArray(0)))
    }

    override suspend fun reConnDfuDevice(settings: String) {
        AppHelper.deviceRepository().currentDevice().bleMac
    }

    /**
     * Replaces the BLE client's current listener with connectStateHandler. unregisterListener has
     * an empty body, so the handler stays installed.
     */
    override fun registerListener() {
        val it = AppDataSyncHelper.bleClient()
        it.listener = connectStateHandler

        AppHelper.logDebug("onConnectState: \u8fde\u63a5=")
    }

    override fun resetWatch() {
        // Command 4 with a single zero payload byte.
        val resetBytes = 0.toByte()
        sendBytes(
            buildPacket(4.toByte(), byteArrayOf(resetBytes))
        )
    }

    override fun saveDisturbRemidns(reminds: RemindModel) {}

    override fun saveDrinkRemidns(reminds: RemindModel) {}

    override fun saveHRRemidns(reminds: RemindModel) {
        // An interval above 30 becomes (interval − 30) / 30 in whole steps, so 60 gives 1 and 90
        // gives 2. An interval of 30 or less gives 0, and so does 45 after integer division.
        val interval = if (reminds.interval > 30) (reminds.interval - 30) / 30 else 0
        val enabled = if (reminds.isOpen) 1 else 0
        val startHour = reminds.startHour
        val startMinute = reminds.startMinute
        val endHour = reminds.endHour
        val endMinute = reminds.endMinute
        // Times are encoded the same way as in syncTime, so hour 22 is sent as 0x22; a value of
        // 100 or more does not fit the byte.
        val result = byteArrayOf(
            enabled.toByte(),
            Integer.valueOf(startHour.toString(), 16).toByte(),
            Integer.valueOf(startMinute.toString(), 16).toByte(),
            Integer.valueOf(endHour.toString(), 16).toByte(),
            Integer.valueOf(endMinute.toString(), 16).toByte(),
            interval.toByte()
        )

        val sendBytes = buildPacket(81.toByte(), result)

        AppHelper.logDebug("\u5fc3\u7387\u5b9a\u65f6\u68c0\u6d4b heartZD = " + HexUtils.bytesToHex(sendBytes))

        sendBytes(sendBytes)
    }

    override fun saveMenstruation(info: MenstruationModel) {}

    override fun saveReminds(remind: List<RemindModel>) {
        // The list goes to ActivityOpener.storeReminds before syncReminds runs its query.
        ActivityOpener.storeReminds(remind)
        syncReminds()
    }

    override fun saveSedentaryRemidns(reminds: RemindModel) {
        HashMap<Any, Any>()
        val enabled = if (reminds.isOpen) 1 else 0
        val startHour = reminds.startHour
        val startMinute = reminds.startMinute
        val endHour = reminds.endHour
        val endMinute = reminds.endMinute
        // The interval is counted in 30-minute steps, so 60 gives 2 and 90 gives 3. A non-positive
        // interval gives 1, and anything from 1 to 29 gives 0.
        val interval = if (reminds.interval > 0) {
            reminds.interval / 30
        } else {
            1
        }

        androidx.health.connect.client.records.b.y(
            androidx.constraintlayout.core.parser.a_2.p("\u8f93\u51faInterval==", interval, "++", endHour, "++"),
            endMinute
        )

        // The field order and hex-digit time encoding match saveHRRemidns, here under command 37.
        val result = byteArrayOf(
            enabled.toByte(),
            Integer.valueOf(startHour.toString(), 16).toByte(),
            Integer.valueOf(startMinute.toString(), 16).toByte(),
            Integer.valueOf(endHour.toString(), 16).toByte(),
            Integer.valueOf(endMinute.toString(), 16).toByte(),
            interval.toByte()
        )

        val sendBytes = buildPacket(37.toByte(), result)
        sendBytes(sendBytes)
    }

    override fun saveTempRemidns(reminds: RemindModel) {}

    override fun saveUserInfo(userInfo: UserInfoModel) {
        val gender = if (userInfo.gender == 1) 1 else 0
        // birthday is in seconds and is scaled to milliseconds. A birthday after now fails require
        // with IllegalArgumentException before anything is sent.
        val birthday = Date(userInfo.birthday * 1000)
        val calendar = Calendar.getInstance()
        require(!calendar.before(birthday)) { "The birthDay is before Now.It's unbelievable!" }
        val nowYear = calendar.get(Calendar.YEAR)
        val nowMonth = calendar.get(Calendar.MONTH)
        val nowDay = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.time = birthday
        val birthYear = calendar.get(Calendar.YEAR)
        val birthMonth = calendar.get(Calendar.MONTH)
        val birthDay = calendar.get(Calendar.DAY_OF_MONTH)
        var age = nowYear - birthYear
        // A year is subtracted when this year's birthday has not come yet. For someone born on 11
        // March, the age drops by one on 10 March but not on 11 March, and a birth month after the
        // current month always drops it.
        if (nowMonth <= birthMonth && (nowMonth != birthMonth || nowDay < birthDay)) {
            age--
        }
        val height = userInfo.height.toInt()
        val weight = userInfo.weight.toInt()
        val locale: Locale = LanguageUtils.getAppLanguage()
        val language = locale.language
        val country = locale.country
        LogUtil.d("getSystemLanguage: locale = " + locale)
        // Codes are chosen from the app locale's language. "zh" gives 0 only when the country is
        // CN and 1 otherwise, and any unlisted language falls back to 2.
        val languageCode = when (language) {
            "de" -> 4
            "en" -> 2
            "es" -> 2
            "it" -> 6
            "ru" -> 4
            "us" -> 2
            "zh" -> if (country != "CN") 1 else 0
            else -> 2
        }

        // User info goes through StringResourceUtils.buildCommand, not buildPacket. The payload is
        // gender, age, height, weight and language, each cut to its low 8 bits, so 170 cm travels
        // as 0xAA.
        val sendBytes = StringResourceUtils.buildCommand(
            2.toByte(),
            byteArrayOf(gender.toByte(), age.toByte(), height.toByte(), weight.toByte(), languageCode.toByte())
        )

        AppHelper.logDebug("\u53d1\u9001\u7528\u6237\u4fe1\u606f " + HexUtils.formatBytes(sendBytes))
        sendBytes(sendBytes)

        val stepLength = userInfo.stepLength.toInt()
        // Step length is sent big-endian in four bytes, so 75 gives 00 00 00 4B.
        val stepLengthCommand = StringResourceUtils.buildCommand(
            90.toByte(), byteArrayOf(
                (stepLength shr 24).toByte(),
                (stepLength shr 16).toByte(),
                (stepLength shr 8).toByte(),
                (stepLength and 0xff).toByte()
            )
        )

        // User info, step length and goal are sent in that order, each through sendBytes with its
        // own Timer.
        sendBytes(stepLengthCommand)

        AppHelper.logDebug("\u53d1\u9001\u6b65\u8ddd  " + HexUtils.formatBytes(stepLengthCommand))

        val stepGoal = userInfo.stepGoal
        // The goal payload keeps byte 0 at zero and puts the goal big-endian in bytes 1 to 4, so
        // 10000 gives 00 00 00 27 10.
        val goalValues = ByteArray(5)
        goalValues[1] = (stepGoal shr 24).toByte()
        goalValues[2] = (stepGoal shr 16).toByte()
        goalValues[3] = (stepGoal shr 8).toByte()
        goalValues[4] = (stepGoal and 0xff).toByte()
        val goalCommand = StringResourceUtils.buildCommand(11.toByte(), goalValues)

        AppHelper.logDebug("\u53d1\u9001\u76ee\u6807\u6b65\u6570  " + HexUtils.formatBytes(goalCommand))

        sendBytes(goalCommand)
    }

    override fun sendNotification(model: NotificationDate) {
        AppHelper.logDebug("sendNotification=  " + model.contentTitle + "     " + model.contentText)

        model.contentTitle
        model.contentText
        val pkg = model.pkg

        val type: Int
        // The SMS package maps to type 1 and the phone package to 2. A fixed list of package names
        // maps to other codes, and any other package maps to 17.
        if (pkg == PackageNames.SMS_PACKAGE) {
            model.contentTitle
            type = 1
        } else {
            type = when (pkg) {
                PackageNames.PHONE_PACKAGE -> 2
                "com.tencent.mobileqq" -> 3
                "com.tencent.mm" -> 4
                "com.whatsapp" -> 7
                "com.twitter.android" -> 5
                "com.linkedin.android" -> 16
                "com.instagram.android" -> 11
                "com.facebook.katana" -> 6
                "jp.naver.line.android" -> 12
                "com.viber.voip" -> 15
                "com.skype.raider" -> 8
                "org.telegram.messenger.web" -> 14
                else -> 17
            }
        }

        // Packets are built only when both title and text are non-null; otherwise the method ends
        // without sending anything.
        if (model.contentTitle != null && model.contentText != null) {
            val title2 = model.contentTitle!!
            val text2 = model.contentText!!
            val resultEntries = ArrayList<ByteArray>()
            // NotificationTypes.indexOf positions 0 to 15 become command bytes 112 to 127. Any
            // other position, including a type missing from the list, becomes -128, which is sent
            // as 0x80.
            val pkgType = when (NotificationTypes.indexOf(type)) {
                0 -> 112
                1 -> 113
                2 -> 114
                3 -> 115
                4 -> 116
                5 -> 117
                6 -> 118
                7 -> 119
                8 -> 120
                9 -> 121
                10 -> 122
                11 -> 123
                12 -> 124
                13 -> 125
                14 -> 126
                15 -> 127
                else -> -128
            }

            // title, ':' separator, text and a trailing 0, split into 13-byte chunks
            val one = com.bumptech.glide.e_2.s(48, title2)
            // headerSize counts the title bytes plus the single ':' byte written right after them.
            val headerSize = one.size + 1
            val bArray = ByteArray(headerSize)
            System.arraycopy(one, 0, bArray, 0, one.size)
            bArray[one.size] = 58
            // The first argument is 260 minus the header size and one byte reserved for the
            // trailing zero.
            val textBytes = com.bumptech.glide.e_2.s(260 - headerSize - 1, text2)

            val entryCount = textBytes.size + headerSize + 1
            val result = ByteArray(entryCount)
            System.arraycopy(bArray, 0, result, 0, headerSize)
            System.arraycopy(textBytes, 0, result, headerSize, textBytes.size)
            result[entryCount - 1] = 0

            // Ceiling division by 13 content bytes per packet: 27 bytes give 3 packets, and
            // exactly 13 give 1.
            var packetCount = entryCount / 13
            if (entryCount % 13 != 0) {
                packetCount++
            }
            // A single chunk goes out as a packet with index 0 holding everything, followed by an
            // empty packet whose index byte is 19.
            if (packetCount == 1) {
                val bytes = ByteArray(14)
                bytes[0] = 0
                System.arraycopy(result, 0, bytes, 1, entryCount)
                resultEntries.add(StringResourceUtils.buildCommand(pkgType.toByte(), bytes))
                val bytes2 = ByteArray(14)
                bytes2[0] = 19
                resultEntries.add(StringResourceUtils.buildCommand(pkgType.toByte(), bytes2))
            } else {
                // Chunk i carries index byte i, except the last chunk, which carries 19. With 27
                // bytes, chunks 0 and 1 each copy 13 bytes and the last copies 27 − 26 − 1 = 0.
                // That last packet holds only zeros, because its final position is the trailing 0,
                // which the fresh array already holds.
                for (i in 0 until packetCount) {
                    val resPacket = ByteArray(14)
                    val lastIndex = packetCount - 1
                    resPacket[0] = if (i == lastIndex) 19.toByte() else i.toByte()
                    val offset = i * 13

                    if (i == lastIndex)
                        System.arraycopy(result, offset, resPacket, 1, entryCount - offset - 1)
                    else
                        System.arraycopy(result, offset, resPacket, 1, 13)
                    resultEntries.add(StringResourceUtils.buildCommand(pkgType.toByte(), resPacket))
                }
            }

            for (bytes in resultEntries) {
                // Every packet gets its own Timer, all with the same 600 ms delay and
                // DelayedSendTask mode 0.
                Timer().schedule(DelayedSendTask(this, bytes, 0), 600L)
            }
        }
    }

    override fun switchTimeType(use24HourFormat: Boolean) {
        androidx.health.connect.client.records.b.x("\u5207\u6362\u5c0f\u65f6\u5236   ", use24HourFormat)
        // 24-hour format is sent as 0 and 12-hour format as 1, under command 55.
        val bytes = byteArrayOf(if (use24HourFormat) 0.toByte() else 1.toByte())
        sendBytes(buildPacket(55.toByte(), bytes))
    }

    override fun syncAgps() {}

    override fun syncWorldClock(timeZone: List<WorldClockModel>) {}

    /**
     * Sends the type-43 query at once and schedules OplayerCommandTask steps 1 to 7 one second
     * apart. It then queries 79, 38, 78 and 91 straight away, each through sendBytes, which delays
     * every write by 100 ms.
     */
    override fun todayQuery(timestamp: Date) {
        AppHelper.logDebug("\u6570\u636e\u540c\u6b65 todayQuery ")
        val commands = StringResourceUtils.DEFAULT
        sendBytes(StringResourceUtils.buildQuery(commands, 43.toByte()))

        Timer().schedule(OplayerCommandTask(this, 1), 1000L)
        Timer().schedule(OplayerCommandTask(this, 2), 2000L)
        Timer().schedule(OplayerCommandTask(this, 3), 3000L)
        Timer().schedule(OplayerCommandTask(this, 4), 4000L)
        Timer().schedule(OplayerCommandTask(this, 5), 5000L)
        Timer().schedule(OplayerCommandTask(this, 6), 6000L)
        Timer().schedule(OplayerCommandTask(this, 7), 7000L)

        sendBytes(StringResourceUtils.buildQuery(commands, 79.toByte()))

        // Heart-rate support is marked true on every sync, before any reply from the watch
        // arrives.
        PreferenceStore.putAny(true, "device_support_hr")
        sendBytes(StringResourceUtils.buildQuery(commands, 38.toByte()))

        sendBytes(StringResourceUtils.buildQuery(commands, 78.toByte()))

        sendBytes(StringResourceUtils.buildQuery(commands, 91.toByte()))

        StringResourceUtils.buildQuery(commands, 97.toByte())

        sendQueue.size
    }

    override fun unregisterListener() {}

    override suspend fun updateFirmware(url: String) {}
}
