/*
 * Drives CRP watches through the CRP SDK for the app's common device interface. bindBle opens one
 * CRPBleConnection and gives it a WatchConnectionCallbacks. Every later command goes through that
 * connection and does nothing while it is null. Settings, reminders, alarms, weather,
 * notifications and firmware updates are turned into the SDK's info objects and sent. Reports come
 * back through the listener fields, most of which are the one shared CrpDeviceCallback or
 * AppCallbackHub. connectionState and the public dial, contact and sport fields are @JvmField
 * values that other classes can read and set. getInstance hands out one lazily made instance.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import app.melritec.ops.AppUtils
import com.crrepa.ble.CRPBleClient
import com.crrepa.ble.conn.CRPBleConnection
import com.crrepa.ble.conn.CRPBleDevice
import com.crrepa.ble.conn.bean.CRPAlarmInfo
import com.crrepa.ble.conn.bean.CRPContactConfigInfo
import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo
import com.crrepa.ble.conn.bean.CRPFutureWeatherInfo
import com.crrepa.ble.conn.bean.CRPMessageInfo
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo
import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo
import com.crrepa.ble.conn.bean.CRPTodayWeatherInfo
import com.crrepa.ble.conn.bean.CRPUserInfo
import com.crrepa.ble.conn.bean.CRPWorldClockInfo
import com.crrepa.ble.conn.listener.CRPBleECGChangeListener
import com.crrepa.ble.conn.listener.CRPBloodOxygenChangeListener
import com.crrepa.ble.conn.listener.CRPBloodPressureChangeListener
import com.crrepa.ble.conn.listener.CRPCameraOperationListener
import com.crrepa.ble.conn.listener.CRPDeviceBatteryListener
import com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener
import com.crrepa.ble.conn.listener.CRPFindPhoneListener
import com.crrepa.ble.conn.listener.CRPHeartRateChangeListener
import com.crrepa.ble.conn.listener.CRPMovementStateListener
import com.crrepa.ble.conn.listener.CRPPhoneOperationListener
import com.crrepa.ble.conn.listener.CRPSleepChangeListener
import com.crrepa.ble.conn.listener.CRPStepChangeListener
import com.crrepa.ble.conn.listener.CRPStepsCategoryChangeListener
import com.crrepa.ble.conn.listener.CRPStressListener
import com.crrepa.ble.conn.listener.CRPTrainingChangeListener
import com.crrepa.ble.conn.listener.CRPWeatherChangeListener
import com.crrepa.ble.conn.listener.CRPWorldClockListener
import com.crrepa.ble.conn.type.CRPBleMessageType
import com.crrepa.ble.conn.type.CRPHistoryDay
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseDeviceManager
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.realmUpdate.AppCallbackHub
import constants.PackageNames
import uihelper.BitUtils
import java.util.Calendar
import java.util.Date

/**
 * CRP (MoYoung) watches over the CRP SDK: one CRPBleConnection; WatchConnectionCallbacks runs the
 * first sync when it comes up and CrpDeviceCallback takes the data the watch reports.
 */
class CrpBleDevice : BaseDeviceManager {

    /**
     * Set by bindBle; disConnectBle clears only the connection, so this keeps the last device.
     */
    @JvmField
    var crpBleDevice: CRPBleDevice? = null

    /**
     * Every command in this class reaches the watch through this with ?., so while it is null they
     * are silently skipped.
     */
    @JvmField
    var crpBleConnection: CRPBleConnection? = null

    // 1 connecting, 2 connected, 3 disconnected
    @JvmField
    var connectionState = 3

    /**
     * Both flags are set true by updateFirmware before OTA starts.
     */
    @JvmField
    var isOtaUpgrading = false

    @JvmField
    var isFirmwareUpdating = false

    // Dial layout the watch reported.
    @JvmField
    var watchFaceWidth = 0

    /**
     * All four sizes stay 0 until something outside this class fills them in.
     */
    @JvmField
    var watchFaceHeight = 0

    @JvmField
    var thumbWidth = 0

    @JvmField
    var thumbHeight = 0

    // The same sizes under the names the custom dial screen reads them by.
    val dialWidth: Int get() = watchFaceWidth

    /**
     * These getters are read-only views of the fields, so the dial screen always sees the latest
     * stored size.
     */
    val dialHeight: Int get() = watchFaceHeight

    val previewWidth: Int get() = thumbWidth

    val previewHeight: Int get() = thumbHeight

    @JvmField
    var firmwareVersion: String? = null

    /**
     * This is null until the watch's contact limits are stored here; contactConfigInfo returns it
     * as it is.
     */
    @JvmField
    var contactConfig: CRPContactConfigInfo? = null

    // The contact limits as the contact screen reads them.
    val contactConfigInfo: CRPContactConfigInfo?
        get() = contactConfig

    // Dial store parameters: chosen dial, free space, api version and feature bits.
    @JvmField
    var watchFaceId = 0

    @JvmField
    var maxSize = 0

    @JvmField
    var availableSize = 0

    @JvmField
    var apiVersion = 0

    @JvmField
    var feature = 0

    var supportWatchFaces: List<Int> = ArrayList()

    // Sport running on the watch: steps and calories counted from the first reading.
    var sportStarted = false
    var sportTypeId = 1
    var heartRate = 0
    var initialSteps = 0
    var initialCalories = 0
    var sportSteps = 0
    var sportCalories = 0
    var lastStartTime = 0L

    /**
     * This is the same flag as sportStarted, read-only for callers.
     */
    val isSportActive: Boolean get() = sportStarted

    /**
     * These are three names for the same current connection; all three read null after
     * disConnectBle.
     */
    val bleConnection: CRPBleConnection? get() = crpBleConnection
    val connection: CRPBleConnection? get() = crpBleConnection
    val crpConnection: CRPBleConnection? get() = crpBleConnection

    /**
     * This is declared before the listener fields because properties are initialized in order;
     * declared after them, those fields would capture null.
     */
    private val deviceCallback = CrpDeviceCallback(this)
    /**
     * callHub answers both the find-phone slot and the weather slot.
     */
    private val callHub = AppCallbackHub()

    // Listeners WatchConnectionCallbacks attaches to the connection; those left null get none.
    @JvmField
    var stepListener: CRPStepChangeListener? = deviceCallback

    /**
     * The step, heart rate, camera, battery and training slots all share deviceCallback, which is
     * also passed to startOTA and queryJieliWatchFaceInfo.
     */
    @JvmField
    var heartRateListener: CRPHeartRateChangeListener? = deviceCallback

    @JvmField
    var cameraListener: CRPCameraOperationListener? = deviceCallback

    @JvmField
    var batteryListener: CRPDeviceBatteryListener? = deviceCallback

    @JvmField
    var trainingListener: CRPTrainingChangeListener? = deviceCallback

    /**
     * Blood pressure and drink water each get their own new listener object.
     */
    @JvmField
    var bloodPressureListener: CRPBloodPressureChangeListener? = BloodPressureListener()

    @JvmField
    var drinkWaterListener: CRPDeviceDrinkWaterListener? = DrinkWaterListener()

    @JvmField
    var findPhoneListener: CRPFindPhoneListener? = callHub

    @JvmField
    var weatherListener: CRPWeatherChangeListener? = callHub

    /**
     * This is a separate WatchConnectionCallbacks from the ones bindBle and chageLanguage create
     * on each call.
     */
    @JvmField
    var phoneOperationListener: CRPPhoneOperationListener? = WatchConnectionCallbacks(this)

    @JvmField
    var sleepListener: CRPSleepChangeListener? = null

    @JvmField
    var bloodOxygenListener: CRPBloodOxygenChangeListener? = null

    @JvmField
    var worldClockListener: CRPWorldClockListener? = null

    @JvmField
    var stressListener: CRPStressListener? = null

    @JvmField
    var ecgListener: CRPBleECGChangeListener? = null

    @JvmField
    var stepsCategoryListener: CRPStepsCategoryChangeListener? = null

    @JvmField
    var movementStateListener: CRPMovementStateListener? = null

    /**
     * Each call builds a new CRPBleClient, looks the device up by MAC address and replaces the
     * stored device and connection. connectionState goes to 1 before connect and back to 3 if
     * connect returns null.
     */
    override fun bindBle(bluetoothDeviceInfo: BluetoothDeviceInfo) {
        val address = bluetoothDeviceInfo.scanResult.bleDevice.macAddress
        AppHelper.logDebug("CRP connect $address")
        connectionState = 1
        val device = CRPBleClient.create(OSportApplication.appContext).getBleDevice(address)
        crpBleDevice = device
        crpBleConnection = device.connect()
        // Kotlin will not smart-cast a mutable property, so the null check runs on this local
        // copy.
        val connection = crpBleConnection
        if (connection == null) {
            connectionState = 3
            com.google.firebase.sessions.v0_2.h().updateConnectionState("CONNECTION_FAILED")
            return
        }
        // The listener runs the first sync once the link reports connected.
        connection.setConnectionStateListener(WatchConnectionCallbacks(this))
    }

    /**
     * Closing first and then dropping the reference makes every later command a no-op until
     * bindBle runs again.
     */
    override fun disConnectBle() {
        crpBleConnection?.close()
        crpBleConnection = null
        connectionState = 3
    }

    /**
     * Only state 2 counts; a link that is still connecting (1) reports false.
     */
    override fun isConnected(): Boolean = connectionState == 2

    // The connection's listeners are attached when it comes up (WatchConnectionCallbacks).
    override fun registerListener() {}

    /**
     * There is nothing to detach either; disConnectBle closes the connection instead.
     */
    override fun unregisterListener() {}

    /**
     * The date is only logged; this always asks for yesterday's sleep history and the training
     * history.
     */
    override fun todayQuery(today: Date) {
        AppHelper.logDebug("CRP todayQuery $today")
        crpBleConnection?.queryHistorySleep(CRPHistoryDay.YESTERDAY)
        crpBleConnection?.queryHistoryTraining()
    }

    override fun queryPower() {
        crpBleConnection?.subscribeDeviceBattery()
    }

    override fun findDevice() {
        crpBleConnection?.findDevice()
    }

    override fun syncTime() {
        crpBleConnection?.syncTime()
    }

    // Time sync as BleService calls it on a time zone change.
    fun updateDeviceTime() = syncTime()

    /**
     * This goes straight to the SDK's reset; nothing stored in this class is cleared.
     */
    override fun resetWatch() {
        crpBleConnection?.reset()
    }

    // The watch's units and clock: 0 metric, Celsius and 24 hours, 1 the others.
    override fun onMetricUnitChange(isMetric: Boolean) {
        crpBleConnection?.sendMetricSystem((if (isMetric) 0 else 1).toByte())
    }

    override fun onTempChange(isCelsius: Boolean) {
        crpBleConnection?.sendTempUnit((if (isCelsius) 0 else 1).toByte())
    }

    /**
     * Note the flip: true here means 12 hours, so it sends 1, while the two methods above send 0
     * for true.
     */
    override fun switchTimeType(is12Hours: Boolean) {
        crpBleConnection?.sendTimeSystem((if (is12Hours) 1 else 0).toByte())
    }

    /**
     * Asks the watch for its language; the answer goes to a new WatchConnectionCallbacks built for
     * this call.
     */
    override fun chageLanguage() {
        crpBleConnection?.queryDeviceLanguage(WatchConnectionCallbacks(this))
    }

    /**
     * Left empty: nothing is sent to this watch.
     */
    override fun syncAgps() {}

    // Body values and the step goal; gender 0 is a woman. The age is in whole years from the birthday (seconds).
    override fun saveUserInfo(userInfoModel: UserInfoModel) {
        // The birthday is stored in seconds, so it is scaled to milliseconds. Example: a birthday
        // on day 200 with today being day 150 thirty years later gives 30 − 1 = 29, because this
        // year's birthday is not yet reached.
        val birthday = Calendar.getInstance().apply { timeInMillis = userInfoModel.birthday * 1000 }
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - birthday.get(Calendar.YEAR)
        if (now.get(Calendar.DAY_OF_YEAR) < birthday.get(Calendar.DAY_OF_YEAR)) age--
        val gender = if (userInfoModel.gender == 0) CRPUserInfo.FEMALE else CRPUserInfo.MALE
        // Weight and height are cut to whole numbers, so 70.9 goes as 70; the step goal follows as
        // its own command.
        crpBleConnection?.sendUserInfo(
            CRPUserInfo(userInfoModel.weight.toInt(), userInfoModel.height.toInt(), gender, age)
        )
        crpBleConnection?.sendGoalSteps(userInfoModel.stepGoal)
    }

    // The gesture screen's raise-to-wake switch (isWrist).
    override fun editDialActivity(add: Boolean, isWrist: Boolean) {
        // The add flag is not used here.
        crpBleConnection?.sendQuickView(isWrist)
    }

    // Alarms are stored, then every stored alarm goes to the watch (as FunDoManager.sendAlarmReminds).
    override fun saveReminds(reminds: List<RemindModel>) {
        // sendAlarms reads the stored alarms, not the reminds argument, so saving must come first.
        BitUtils.saveRemindList(reminds)
        sendAlarms()
    }

    // The alarm is already gone from the store: the list is sent again and the slot it leaves free
    // at its end is switched off.
    override fun delReminds(remindModel: RemindModel) {
        // Example: three alarms remain, so slots 0 to 2 are resent and slot 3, the one left over,
        // goes out disabled at 00:00 with no repeat.
        val count = sendAlarms()
        crpBleConnection?.sendAlarm(alarmInfo(count, false, 0, 0, 0))
    }

    /**
     * The stored alarms as the watch's alarms, one slot each in list order; the repeat digits
     * (Sunday first) become the repeat bits CrpDeviceCallback.onAlarmList reads back. Returns
     * how many went out.
     */
    private fun sendAlarms(): Int {
        // Slot ids are list positions, so removing one alarm shifts every later alarm down one
        // slot.
        val reminds = AlarmStorage.queryUnremindedReminds()
        reminds.forEachIndexed { index, remind ->
            var repeatMode = 0
            // Only the first seven digits count. Example: "0100001" sets bits 1 and 6, giving 2 +
            // 64 = 66.
            remind.repeat.take(7).forEachIndexed { day, digit -> if (digit == '1') repeatMode = repeatMode or (1 shl day) }
            crpBleConnection?.sendAlarm(alarmInfo(index, remind.open, remind.startHour, remind.startMinute, repeatMode))
        }
        return reminds.size
    }

    private fun alarmInfo(id: Int, enable: Boolean, hour: Int, minute: Int, repeatMode: Int) = CRPAlarmInfo().apply {
        this.id = id
        this.isEnable = enable
        this.hour = hour
        this.minute = minute
        this.repeatMode = repeatMode
    }

    // Sedentary reminder: on or off, then its hours, interval (minutes) and step threshold.
    override fun saveSedentaryRemidns(reminds: RemindModel) {
        // The switch is sent even when it is off, and the period is sent every time.
        crpBleConnection?.sendSedentaryReminder(reminds.isOpen)
        val info = CRPSedentaryReminderPeriodInfo()
        info.startHour = reminds.startHour
        info.endHour = reminds.endHour
        info.period = reminds.interval
        info.steps = reminds.threshold
        crpBleConnection?.sendSedentaryReminderPeriod(info)
    }

    // Drink reminder: from its start, every interval minutes up to its end.
    override fun saveDrinkRemidns(reminds: RemindModel) {
        val info = CRPDrinkWaterPeriodInfo()
        info.isEnable = reminds.isOpen
        info.startHour = reminds.startHour
        info.startMinute = reminds.startMinute
        info.period = reminds.interval
        // This is the span in minutes. Example: 8:00 to 20:00 every 60 minutes gives 720 / 60 + 1
        // = 13 reminders. An interval of 0 sends a count of 1 rather than dividing by zero.
        val minutes = (reminds.endHour - reminds.startHour) * 60 + reminds.endMinute - reminds.startMinute
        info.count = if (reminds.interval > 0) minutes / reminds.interval + 1 else 1
        crpBleConnection?.sendDrinkWaterPeriod(info)
    }

    override fun saveTempRemidns(reminds: RemindModel) {}

    // Timed heart rate measuring every interval minutes, or off.
    override fun saveHRRemidns(reminds: RemindModel) {
        if (reminds.isOpen) {
            // The interval goes to the SDK unchanged.
            crpBleConnection?.enableTimingMeasureHeartRate(reminds.interval)
        } else {
            crpBleConnection?.disableTimingMeasureHeartRate()
        }
    }

    // Do not disturb: its period, or an empty one when it is off.
    override fun saveDisturbRemidns(reminds: RemindModel) {
        val info = CRPPeriodTimeInfo()
        // When off, the four times are left at the info object's defaults.
        if (reminds.isOpen) {
            info.startHour = reminds.startHour
            info.startMinute = reminds.startMinute
            info.endHour = reminds.endHour
            info.endMinute = reminds.endMinute
        }
        crpBleConnection?.sendDoNotDistrubTime(info)
    }

    // Timed blood oxygen measuring on or off (reminder type 12).
    fun saveBoRemind(reminds: RemindModel) {
        // Only the switch is sent; the reminder's times and interval are not used.
        if (reminds.isOpen) {
            crpBleConnection?.enableTimingBloodOxygen()
        } else {
            crpBleConnection?.disableTimingBloodOxygen()
        }
    }

    // The raise-to-wake period (reminder type 16).
    fun savePeriodTimeRemind(reminds: RemindModel) {
        // All four times are sent whether the reminder is open or not.
        val info = CRPPeriodTimeInfo()
        info.startHour = reminds.startHour
        info.startMinute = reminds.startMinute
        info.endHour = reminds.endHour
        info.endMinute = reminds.endMinute
        crpBleConnection?.sendQuickViewTime(info)
    }

    /**
     * Left empty: cycle data is not sent to this watch.
     */
    override fun saveMenstruation(menstruationModel: MenstruationModel) {}

    // The camera screen opened or closed: the watch shows its camera remote while it is open.
    override fun isOpenCamera(isOpenCamera: Boolean) {
        if (isOpenCamera) {
            crpBleConnection?.enterCameraView()
        } else {
            crpBleConnection?.exitCameraView()
        }
    }

    /**
     * Always false for this watch.
     */
    override fun isCameraActivityTop(): Boolean = false

    // A call shows its caller (the title), any other notification "title : text" under its app's icon.
    override fun sendNotification(notifyItem: NotificationDate) {
        // Packages not listed fall to MESSAGE_OTHER, and two packages share the Facebook type.
        val type = when (notifyItem.pkg) {
            PackageNames.PHONE -> CRPBleMessageType.MESSAGE_PHONE
            PackageNames.SMS -> CRPBleMessageType.MESSAGE_SMS
            "com.tencent.mm" -> CRPBleMessageType.MESSAGE_WECHAT
            "com.tencent.mobileqq" -> CRPBleMessageType.MESSAGE_QQ
            "com.facebook.katana", "com.facebook.orca" -> CRPBleMessageType.MESSAGE_FACEBOOK
            "com.twitter.android" -> CRPBleMessageType.MESSAGE_TWITTER
            "com.instagram.android" -> CRPBleMessageType.MESSAGE_INSTAGRAM
            "com.skype.raider" -> CRPBleMessageType.MESSAGE_SKYPE
            "com.whatsapp" -> CRPBleMessageType.MESSAGE_WHATSAPP
            "jp.naver.line.android" -> CRPBleMessageType.MESSAGE_LINE
            else -> CRPBleMessageType.MESSAGE_OTHER
        }
        val info = CRPMessageInfo()
        info.type = type
        info.message = if (type == CRPBleMessageType.MESSAGE_PHONE) {
            notifyItem.contentTitle.toString()
        } else {
            // A null text would appear as the word "null", since String plus writes null that way.
            notifyItem.contentTitle.toString() + " : " + notifyItem.contentText
        }
        crpBleConnection?.sendMessage(info)
    }

    // The call was answered or ended: the watch stops showing it.
    override fun phoneIDLE() {
        crpBleConnection?.endCall()
    }

    override fun syncWorldClock(worldClocks: List<WorldClockModel>) {
        // The list index is the clock's id, so the first clock is 0 and the second is 1. The time
        // zone is looked up from the clock's name.
        for ((index, clock) in worldClocks.withIndex()) {
            val info = CRPWorldClockInfo()
            info.id = index.toByte()
            info.city = clock.name
            info.timeZone = AppUtils.getTimeZoneOffset10(clock.name)
            crpBleConnection?.sendWorldClock(info)
        }
    }

    override fun SendWeather2Device(
        cityName: String, currentTemp: Double, highTemp: Double,
        minTemp: Double, weatherCode: Int,
        futureWeather: List<LocalWeatherModel?>
    ) {
        // The app's codes 0 sunny, 1 cloudy, 2 rain, 3 snow as the watch's weather ids (5, 0, 3, 4).
        val weatherId = { code: Int? -> when (code) { 1 -> 0; 2 -> 3; 3 -> 4; else -> 5 } }
        // The two strings after the city go empty and the next number is 0. Only the city, the
        // current temperature and the weather id carry values.
        crpBleConnection?.sendTodayWeather(CRPTodayWeatherInfo(cityName, "", "", 0, currentTemp.toInt(), weatherId(weatherCode)))
        // Today first, then the days ahead, as the ZH watch gets them.
        val days = arrayListOf(CRPFutureWeatherInfo.FutureBean(weatherId(weatherCode), minTemp.toInt(), highTemp.toInt()))
        // A null day sends weather id 5 and 0 for both temperatures.
        futureWeather.forEach { days.add(CRPFutureWeatherInfo.FutureBean(weatherId(it?.weatherCode), (it?.minTemp ?: 0.0).toInt(), (it?.maxTemp ?: 0.0).toInt())) }
        crpBleConnection?.sendFutureWeather(CRPFutureWeatherInfo().apply { setFuture(days) })
    }

    override suspend fun updateFirmware(filePath: String) {
        AppHelper.logDebug("CRP updateFirmware $filePath")
        // Both flags are raised before the OTA call, so they read true even when there is no
        // connection to start it.
        isFirmwareUpdating = true
        isOtaUpgrading = true
        // deviceCallback serves as the OTA listener too.
        crpBleConnection?.startOTA(filePath, deviceCallback)
    }

    override suspend fun reConnDfuDevice(address: String) {
        updateFirmware(address)
    }

    override fun onDestroy() {
        disConnectBle()
    }

    /**
     * Only the state changes here; the connection object is kept and not closed.
     */
    override fun onBTOff() {
        connectionState = 3
    }

    /**
     * Asks the dial store for one page of its dials: the categories arrive in
     * WatchFaceTagCallback, which asks for that page of each category.
     */
    fun loadDialPage(page: Int) {
        // The request is held in a Ref, so WatchFaceTagCallback holds the very request object sent
        // here.
        val requestInfo = kotlin.jvm.internal.Ref.ObjectRef<com.crrepa.ble.conn.bean.CRPWatchFaceStoreRequestInfo>()
        requestInfo.element = com.crrepa.ble.conn.bean.CRPWatchFaceStoreRequestInfo()
        requestInfo.element.pageIndex = page
        crpBleConnection?.queryWatchFaceStoreTagList(requestInfo.element, WatchFaceTagCallback(this, requestInfo))
    }

    /**
     * Asks the watch for its dials; the reply arrives in CrpDeviceCallback.
     */
    fun startDialSync(type: Int) {
        AppHelper.logDebug("CRP startDialSync $type")
        // The type is only logged; the same dial query goes out for every type.
        crpBleConnection?.queryJieliWatchFaceInfo(deviceCallback)
    }

    /**
     * Song title and play state for the music screen of the watch.
     */
    fun syncMusicInfo(musicName: String?, isend: String?) {
        // A null title goes as an empty string. isend "1" sends state 1, and anything else, null
        // included, sends 0.
        crpBleConnection?.sendSongTitle(musicName ?: "")
        crpBleConnection?.setMusicPlayerState(if (isend == "1") 1.toByte() else 0.toByte())
    }

    companion object {
        /**
         * Synchronized lazy: the first read creates the one instance, and every later read returns
         * it.
         */
        @JvmField
        val tag: Lazy<CrpBleDevice> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CrpBleDevice() }

        @JvmStatic
        fun getInstance(): CrpBleDevice = tag.value
    }
}
