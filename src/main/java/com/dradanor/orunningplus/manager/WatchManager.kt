/*
 * Drives a watch through the CommandManager singleton: each settings change is packed into a short
 * byte array and sent under a numeric command code, and most reply callbacks leave the status
 * unused. Several settings, such as units and the 24-hour flag, are rebuilt from preferences by
 * saveUserInfo rather than taken from arguments. Connection state lives in connectState, where
 * only 10 reads as connected; onBTOff sets 4, and disConnectBle resets it to 102 two seconds later
 * through commandQueue. todayQuery starts a sync and installs step callbacks that share day-scoped
 * counters, and firmware updates go through Nordic DFU with a listener that only logs.
 */
package com.dradanor.orunningplus.manager

import android.os.Handler
import android.os.Looper
import bleconnect.ConnectionManager
import blelog.BleLog
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseDeviceManager
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.db.RealmHolder
import com.dradanor.orunningplus.function.firmware.nordicota.OplayerDfuService
import com.dradanor.orunningplus.utils.DeviceStore
import com.dradanor.orunningplus.utils.PreferenceStore
import logging.logDebug
import logging.logError
import com.dradanor.orunningplus.utils.logList
import org.greenrobot.eventbus.EventBus as EventDispatcher
import event.DeviceEvent
import app.log.AppHelper
import io.realm.kotlin.ext.query
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import constants.PackageNames
import timer.DelayedTask
import watchble.BleClient
import watchsdk.CommandManager
import watchsdk.CommandPacket
import watchsdk.RealtimeStepsCallback
import watchsdk.UICallBack
import weatherday.WeatherDay
import weatherinfo.WeatherInfo

/**
 * Device manager that talks to the watch through the command SDK.
 */
class WatchManager : BaseDeviceManager {

    /**
     * instance is built on first access under a lock, so concurrent first calls still create a
     * single WatchManager; instanceLazy only forwards to it.
     */
    companion object {
        val instance: WatchManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WatchManager() }

        // The same instance for callers that hold the Lazy itself.
        @JvmField
        val instanceLazy: Lazy<WatchManager> = lazy { instance }
    }

    // 10 = connected, 4 = link lost after bluetooth off
    var connectState = 102

    // A phone sport runs on the watch; its sport type for pause, resume and stop.
    var sportStarted = false
    var sportType = 1

    // The figures a phone sport starts from and the running totals of its realtime data.
    var baseSteps = 0
    var baseDistance = 0
    var baseCalories = 0
    var totalSteps = 0
    var totalDistance = 0
    var totalCalories = 0

    private var deviceFilter = 1

    /**
     * Read only in onBTOff, where true makes a Bluetooth-off while connected post DeviceEvent(1).
     */
    private var notifyOnDisconnect = false

    /**
     * Built with this manager; registerListener appends it to CommandManager's listener list, and
     * unregisterListener passes it to BleClient.removeListener.
     */
    val bleListener = ConnectStateListener(this)

    /**
     * Saves through AppHelper first, then resends the reminder that sendRemindSettings finds after
     * that save.
     */
    override fun saveReminds(list: List<RemindModel>) {
        AppHelper.saveReminds(list)
        sendRemindSettings()
    }

    override fun saveMenstruation(model: MenstruationModel) {

    }

    /**
     * The model is not removed here; the watch is only sent the reminder settings that
     * sendRemindSettings still finds.
     */
    override fun delReminds(model: RemindModel) {
        sendRemindSettings()
    }

    /**
     * userinfo is not read. Command 260 is built from preferences as six bytes: in order the
     * CURR_UNIT flag, weight unit, temperature flag, 24-hour flag and two zeros. Any exception is
     * printed and swallowed, so callers such as switchTimeType and onTempChange never see a
     * failure.
     */
    override fun saveUserInfo(userinfo: UserInfoModel) {
        val currUnitWeight = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
        // A stored weight unit of 0 maps to 0 and 1 maps to 1, while any other value, e.g. 2 or 7,
        // maps to 2.
        var unitWeight = if (currUnitWeight == 0) 0x00 else if (currUnitWeight == 1) 0x01 else 0x02
        val measureUnit =
            if (PreferenceStore.getInt("CURR_UNIT", 0) == 1) 0x01 else 0x00
        try {
            // Unlike the CURR_UNIT flag, any nonzero value here, e.g. 2, becomes 0x01.
            val temProfile = if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 0) 0x00 else 0x01
            val boolean24Time = if (PreferenceStore.getBoolean("", false)) 0x01 else 0x00
            CommandManager.getInstance().send(
                260,
                byteArrayOf(
                    measureUnit.toByte(),
                    unitWeight.toByte(),
                    temProfile.toByte(),
                    boolean24Time.toByte(),
                    0,0
                ), object : UICallBack{
                    override fun backStatus(status: Int) {

                    }
                }
            )
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * timeType is not read; the new 24-hour choice reaches the watch only through the flag that
     * saveUserInfo reads from preferences.
     */
    override fun switchTimeType(timeType: Boolean) {
        saveUserInfo(DeviceInfoManager.instance.getUserInfo())
    }

    override fun saveTempRemidns(reminds: RemindModel) {
    }

    /**
     * The same two bytes, on flag then interval, go out under both command 268 and command 294.
     */
    override fun saveHRRemidns(reminds: RemindModel) {
        // Intervals of 10 or less fall back to 30, so 5 is sent as 30 and 15 as 15. toByte keeps
        // only the low 8 bits, so 300 would go out as 44.
        var interval = if (reminds.interval > 10) reminds.interval else 30

        logDebug("" + reminds)
        CommandManager.getInstance().send(
            268,
            byteArrayOf(
                (if (reminds.isOpen) 0x01 else 0x00).toByte(),
                interval.toByte()
            ), object : UICallBack {
                override fun backStatus(status: Int) {

                }

            }
        )
        CommandManager.getInstance().send(
            294,
            byteArrayOf(
                (if (reminds.isOpen) 0x01 else 0x00).toByte(),
                interval.toByte()
            ), object : UICallBack {
                override fun backStatus(status: Int) {

                }

            }
        )


    }

    override fun saveDrinkRemidns(reminds: RemindModel) {
    }

    override fun saveDisturbRemidns(reminds: RemindModel) {
    }

    override fun saveSedentaryRemidns(reminds: RemindModel) {
        var data = reminds
        val params = HashMap<String, Int>()
        var hasOpen = data.isOpen
        var start = data.startTime
        var end = data.endTime
        val startHour = data.startHour
        val endHour = data.endHour
        var interval = 0
        // The interval becomes a count of 30-unit steps by integer division: 90 gives 3, 45 gives
        // 1 and 20 gives 0, while zero or a negative interval gives 1.
        if (data.interval > 0) {
            interval = data.interval/30
        } else {
            interval = 1
        }
        logDebug("输出Interval==$interval++$startHour++$endHour")
    }

    /**
     * Stores the current mac through DeviceStore, disconnects, drops queued BLE commands and
     * reports CONNECTION_FAILED at once; connectState is only reset later.
     */
    override fun disConnectBle() {
        logDebug("")
        DeviceStore.save("", DeviceInfoManager.instance.getBleMac())
        CommandManager.getInstance()
        BleLog.print("")
        ConnectionManager.getInstance().disconnect()
        BleClient.clearQueue()
        // The reset to 102 runs 2000 ms later on commandQueue, so during that window isConnected
        // still answers from the old state, e.g. true if it was 10.
        commandQueue.postDelayed(2000L) { connectState = 102 }
        ConnectionStateManager.instance.setState("CONNECTION_FAILED")
    }

    override fun syncWorldClock(list: List<WorldClockModel>) {

    }

    override fun editDialActivity(init: Boolean, forceSet: Boolean) {

    }

    /**
     * Posts the connect to the main looper with a one-second delay, so it runs on the main thread
     * and this call returns at once; bindBle relies on it.
     */
    fun connectDelayed(address: String) {
        Handler(Looper.getMainLooper()).postDelayed({ BleClient.connect(address) }, 1000L)
    }

    override fun chageLanguage() {

    }

    /**
     * Looks up the first RemindModel for the current mac with type false. Only if it has a week
     * string does it send command 257, carrying a leading 1, the interval as mode, start, end, the
     * weekday mask and the on flag; otherwise nothing is sent. toByte cuts each number to its low
     * 8 bits.
     */
    fun sendRemindSettings() {
        val realm = RealmHolder.realm
        val where =
            realm.query<RemindModel>("bleMac == \$0 AND type == \$1", DeviceInfoManager.instance.getBleMac(), false)
                .find()
        if (where.isNotEmpty()) {
            val remindModel = where.first()
            val arrayList = ArrayList<Any>()
            if (remindModel.week != null) {
                val remindMode = remindModel.interval
                val startTime = remindModel.startTime
                val endTime = remindModel.endTime
                var weekBoolean = remindModel.week!!
                // one bit per enabled weekday
                var weekStr = 0
                // Character i sets one bit: indexes 0 to 5 map to 0x02 through 0x40 and index 6
                // maps to 0x01, so "1000001" gives 0x03. Any character other than "1", and any
                // index past 6, adds nothing.
                for (i in 0 until weekBoolean.length) {
                    weekStr += if (weekBoolean.substring(i, i + 1) == "1")
                        when (i) {
                            0 -> 0x02
                            1 -> 0x04
                            2 -> 0x08
                            3 -> 0x10
                            4 -> 0x20
                            5 -> 0x40
                            6 -> 0x01
                            else -> 0x00
                        } else 0x00

                }
                CommandManager.getInstance().send(
                    257,
                    byteArrayOf(
                        1,
                        remindMode.toByte(),
                        startTime.toByte(),
                        endTime.toByte(),
                        weekStr.toByte(),
                        (if (remindModel.isOpen) 0x01 else 0x00).toByte(),
                    ), object : UICallBack {
                        override fun backStatus(status: Int) {

                        }

                    }
                )

                logList("", arrayList)
                return
            }
        }

    }

    /**
     * Sends command 512 with an empty payload; todayQuery calls this first.
     */
    override fun queryPower() {
        logDebug("S输出查询设备电量")
        CommandManager.getInstance().send(
            512,
            byteArrayOf(),
            object : UICallBack {
                override fun backStatus(status: Int) {

                }
            }
        )
    }

    override fun syncAgps() {
    }

    /**
     * Only 10 counts: the starting 102, the 4 set by onBTOff and any other value all read as
     * disconnected.
     */
    override fun isConnected(): Boolean {
        return connectState == 10
    }

    /**
     * date is not read. The call queries power and records heart rate, active measurement and ring
     * support as true in preferences. It then sends 544, enqueues a type 12 packet with command
     * 777, replaces both step callbacks, registers five BLE callbacks and finally sends 798 with
     * the byte 2.
     */
    override fun todayQuery(date: Date) {
        logDebug("")
        queryPower()
        PreferenceStore.put(true, "device_support_hr")
        PreferenceStore.put(true, "device_active_measurement")
        PreferenceStore.put(true, "device_ring")
        CommandManager.getInstance().send(
            544,
            ByteArray(0),
            object : UICallBack {
                override fun backStatus(status: Int) {

                }
            }
        )
        CommandManager.getInstance().enqueue(
            CommandPacket(
                byteArrayOf(),
                object : UICallBack {
                    override fun backStatus(status: Int) {

                    }
                }
            ).apply {
                type = 12
                command = 777
            }
        )
        // Both step callbacks capture these locals, so realtime and total updates share one
        // baseline, and each todayQuery call starts a fresh baseline at zero.
        var stepFrom = 0
        var calorieFrom = 0
        var dateHours: Date? = null

        CommandManager.getInstance().stepCallback = object : RealtimeStepsCallback {
            override fun onHeartRat(bpm: Int) {

            }

            override fun bloodOxygen(bloodOxygen: Int) {
            }

            override fun blodPressure(heightValue: Int, lowValue: Int) {
            }

            override fun resporatRat(respora: Int) {
            }

            override fun onReiseHand(isReise: Int) {
            }

            override fun onStepUpdate(date: Date?, steps: Int, distance: Float, calorie: Float) {
                // Date.day is the weekday, 0 to 6. The baselines therefore reset on the first
                // update, while dateHours is null, and whenever an update arrives on a different
                // weekday from the last reset.
                if (dateHours?.day != date?.day) {
                    stepFrom = 0
                    calorieFrom = 0
                    dateHours = date
                }
                // Increments are measured against the last cumulative value: steps 1200 after 1000
                // give stepInc 200. Calories are truncated first, so 35.9 after 30 gives 5.
                var stepInc = steps - stepFrom
                stepFrom = steps
                var calorieInc = calorie.toInt() - calorieFrom
                calorieFrom = calorie.toInt()
                logDebug("onStepUpdate $steps +$stepInc $calorie +$calorieInc")
            }
        }
        CommandManager.getInstance().totalStepCallback = object : RealtimeStepsCallback {
            override fun onHeartRat(bpm: Int) {

            }

            override fun bloodOxygen(bloodOxygen: Int) {
            }

            override fun blodPressure(heightValue: Int, lowValue: Int) {
            }

            override fun resporatRat(respora: Int) {
            }

            override fun onReiseHand(isReise: Int) {
            }

            // Same logic on the shared counters, so a total report is measured against whatever
            // the realtime callback saw last: 1500 after a realtime 1000 gives stepInc 500.
            override fun onStepUpdate(date: Date?, steps: Int, distance: Float, calorie: Float) {
                if (dateHours?.day != date?.day) {
                    stepFrom = 0
                    calorieFrom = 0
                    dateHours = date
                }
                var stepInc = steps - stepFrom
                stepFrom = steps
                var calorieInc = calorie.toInt() - calorieFrom
                calorieFrom = calorie.toInt()
                logDebug("onStepUpdate $steps +$stepInc $calorie +$calorieInc")
            }
        }
        // Callbacks for codes 1286, 1288, 1289, 1282 and 1284 are registered with empty bodies, so
        // their statuses are not used here.
        BleClient.registerCallback(1286, object : UICallBack {
            override fun backStatus(status: Int) {


            }

        })
        BleClient.registerCallback(1288, object : UICallBack {
            override fun backStatus(status: Int) {

            }

        })
        BleClient.registerCallback(1289, object : UICallBack {
            override fun backStatus(status: Int) {

            }

        })
        BleClient.registerCallback(1282, object : UICallBack {
            override fun backStatus(status: Int) {

            }

        })
        BleClient.registerCallback(1284, object : UICallBack {
            override fun backStatus(status: Int) {

            }

        })


        // Sent last, so the step callbacks and the registrations above already exist when it goes
        // out.
        CommandManager.getInstance().send(
            798,
            byteArrayOf(2),
            object : UICallBack {
                override fun backStatus(status: Int) {

                }
            }
        )

    }

    override fun resetWatch() {
        CommandManager.getInstance().send(
            270,
            byteArrayOf(),
            object : UICallBack {
                override fun backStatus(status: Int) {

                }
            }
        )
    }

    override fun phoneIDLE() {
    }

    override fun onDestroy() {
    }

    override fun isCameraActivityTop(): Boolean {
        return AppHelper.isCameraActivityTop()
    }

    /**
     * Clears the BLE queue first so the camera command does not wait behind pending ones, then
     * sends 782 with 1 for open and 0 for closed.
     */
    override fun isOpenCamera(open: Boolean) {
        logDebug("输出codecode4$open")
        BleClient.clearQueue()
        CommandManager.getInstance().send(
            782,
            byteArrayOf(
                ((if(open) 0x01 else 0x00) and 0xff).toByte()
            ),
        object : UICallBack{
            override fun backStatus(status: Int) {

            }
        }
        )
    }

    override fun onMetricUnitChange(metric: Boolean) {
    }

    override suspend fun updateFirmware(filePath: String) {
        startFirmwareUpdate(filePath, DeviceInfoManager.instance.getDeviceInfo().mac)
    }

    /**
     * Takes the same path as updateFirmware: both start DFU against the stored device mac.
     */
    override suspend fun reConnDfuDevice(filePath: String) {
        startFirmwareUpdate(filePath, DeviceInfoManager.instance.getDeviceInfo().mac)
    }

    private var pendingI = 0
    private var pendingH = 0
    private var pendingG = 0
    private var pendingF = 0
    private var pendingE = 0
    private var pendingD = 0
    /**
     * Registers the logging listener before starting, so early progress events are caught. DFU
     * then runs in OplayerDfuService with the zip at filePath, not as a foreground service, with
     * its notification disabled and buttonless entry into Secure DFU allowed. Start failures are
     * logged, not rethrown, and the function returns without waiting for the update to finish.
     */
    private fun startFirmwareUpdate(filePath: String, newMac: String) {
        logError("startFirmware : DfuServiceListener")

        DfuServiceListenerHelper.registerProgressListener(OSportApplication.getContext(), dfuProgressListener)
        DfuServiceInitiator(newMac).apply {
            this.setDeviceName(DeviceInfoManager.instance.getDeviceInfo().name)
            this.setZip(filePath)
            this.setForeground(false)
            this.setDisableNotification(true)
            this.setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)

            try {
                this.start(OSportApplication.getContext(), OplayerDfuService::class.java)
            } catch (      e: Exception) {
                logDebug(e)
            }

        }
        logDebug("开始nodic 升级  filePath ${filePath}   $newMac ")
    }

    var retryCount = 4

    /**
     * Each callback only logs; completion, abort and error leave connectState untouched and inform
     * no other code.
     */
    private val dfuProgressListener = object : DfuProgressListenerAdapter() {
        override fun onProgressChanged(deviceAddress: String, percent: Int, speed: Float, avgSpeed: Float, currentPart: Int, partsTotal: Int) {
            logDebug(" $deviceAddress  percent $percent  ,speed  $speed   ,avgSpeed  $avgSpeed   , currentPart  $currentPart   , partsTotal  $partsTotal")

        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            logDebug ("$deviceAddress , error $error , errorType $errorType , message $message ")
        }

        override fun onDfuCompleted(deviceAddress: String) {
            logDebug ("$deviceAddress  ")
        }

        override fun onDeviceConnected(deviceAddress: String) {
            logDebug("$deviceAddress ")

        }

        override fun onDeviceDisconnected(deviceAddress: String) {
            logDebug("$deviceAddress ")

        }

        override fun onDfuAborted(deviceAddress: String) {
            logDebug("$deviceAddress ")

        }

        override fun onDfuProcessStarted(deviceAddress: String) {
            logDebug("$deviceAddress ")
        }

        override fun onDfuProcessStarting(deviceAddress: String) {
            logDebug("$deviceAddress ")

        }

        override fun onEnablingDfuMode(deviceAddress: String) {
            logDebug("$deviceAddress ")

        }

    }

    override fun findDevice() {
        logDebug("")
        CommandManager.getInstance().send(
            768,
            byteArrayOf(), object : UICallBack{
                override fun backStatus(status: Int) {

                }
            }
        )
    }

    /**
     * Only schedules a connect to the scanned device's mac one second later; nothing about the
     * device is stored here.
     */
    override fun bindBle(bluetoothLeDevice: BluetoothDeviceInfo) {
        logDebug("$bluetoothLeDevice ")
        connectDelayed(bluetoothLeDevice.scanResult.bleDevice.macAddress)
    }

    override fun unregisterListener() {
        BleClient.removeListener(bleListener)
    }
    /**
     * Schedules the delayed connectState reset in disConnectBle. As a property it is initialized
     * with the instance, before any method can use it.
     */
    private val commandQueue = DelayedTask(3, 0)
    /**
     * Creates the listener list when the manager has none, then appends bleListener without a
     * contains check, so a second call adds it twice.
     */
    override fun registerListener() {
        val commandManager = CommandManager.getInstance()
        if (commandManager.listeners == null) {
            commandManager.listeners = ArrayList()
        }
        commandManager.listeners.add(bleListener)
        logDebug("onConnectState: 连接=")
    }


    override fun onTempChange(open: Boolean) {
        saveUserInfo(DeviceInfoManager.instance.getUserInfo())
    }

    /**
     * Maps the source package to a watch type code; com.tencent.mobileqq and every unlisted
     * package share 4. Command 523 is sent only when title and text are both non-null and
     * non-empty.
     */
    override fun sendNotification(data: NotificationDate) {
        logDebug("sendNotification=  ${data.contentTitle}     ${data.contentText}")
        data.contentTitle
        data.contentText
        val type = when (data.pkg) {
            PackageNames.PHONE -> {
                data.contentTitle
                0
            }
            PackageNames.SMS -> 1
            "com.tencent.mobileqq" -> 4
            "com.tencent.mm" -> 5
            "com.twitter.android" -> 7
            "com.facebook.katana" -> 8
            "com.facebook.orca" -> 9
            "com.whatsapp" -> 10
            "com.linkedin.android" -> 11
            "com.instagram.android" -> 12
            "com.skype.raider" -> 13
            "jp.naver.line.android" -> 14
            "com.snapchat.android" -> 15
            "org.telegram.messenger.web" -> 16
            else -> 4
        }
        if (data.contentTitle != null && data.contentText != null) {
            logDebug("type=￥$type")
            val contentTitle = data.contentTitle!!
            val contentText = data.contentText!!
            val resultCallback = object : UICallBack {
                override fun backStatus(status: Int) {

                }
            }
            if (contentTitle.length >= 1 && contentText.length >= 1) {
                CommandManager.getInstance().send(
                    523,
                    ByteArray(0),
                    object : UICallBack {
                        // The wrapper logs the captured type, title and text, then forwards the
                        // status to resultCallback.
                        override fun backStatus(status: Int) {
                            logDebug("sendNotification type=$type $contentTitle $contentText")
                            resultCallback.backStatus(status)
                        }
                    }
                )
            }
        }
    }

    /**
     * Acts only while connected: it posts DeviceEvent(1) when notifyOnDisconnect is set, then sets
     * state 4, so a repeated call sees disconnected and does nothing.
     */
    override fun onBTOff() {
        logDebug("输出isConnected=${isConnected()}")
        if (isConnected()) {
            if (notifyOnDisconnect) {
                EventDispatcher.getDefault().post(DeviceEvent(1))
            }
            connectState = 4
        }
    }

    /**
     * Temperatures are truncated toward zero, e.g. 23.8 becomes 23 and -3.7 becomes -3. The
     * WeatherInfo built here lists today first, then each non-null forecast in list order.
     */
    override fun SendWeather2Device(currentAddress: String, currentTemp: Double, highTem: Double, lowTemp: Double, weatherCode: Int, weatherList: List<LocalWeatherModel?>) {
        val highTem = highTem.toInt()
        var lowTemp = lowTemp.toInt()
        val currentTemp = currentTemp.toInt()
        val toDeviceWeather = HashMap<String, Int>()
        // Equal high and low are split by lowering the low, so 20 and 20 become high 20 and low
        // 19; the forecast days below are not adjusted this way.
        if (lowTemp == highTem) {
            lowTemp--
        }
        toDeviceWeather[""] = lowTemp
        toDeviceWeather["highTemp"] = highTem
        toDeviceWeather["code"] = weatherCode
        toDeviceWeather["temp"] = currentTemp

        val weatherInfoBean = WeatherInfo(10, 0)
        weatherInfoBean.date = Date()
        weatherInfoBean.address = currentAddress
        val sevenDaysWeather = ArrayList<WeatherDay>()
        val today = WeatherDay()
        today.highTemp = highTem
        today.lowTemp = lowTemp
        today.temp = currentTemp
        today.code = weatherCode
        sevenDaysWeather.add(today)
        for (model in weatherList) {
            if (model != null) {
                val day = WeatherDay()
                day.highTemp = model.highTemp.toInt()
                day.lowTemp = model.lowTemp.toInt()
                day.temp = model.temp.toInt()
                day.code = model.weatherCode
                sevenDaysWeather.add(day)
            }
        }
        weatherInfoBean.dayList = sevenDaysWeather
    }
}
