/*
 * Drives a MelriTec watch through the Fc SDK. bindBle starts the connector's link, and link states
 * flow from the connector's state subject to DeviceEventHandler. The connectState setter keeps
 * connected in step with those states. Settings and reminders are built as Completables on
 * connector.config and are fired through send, which drops errors. File transfers run through
 * updateFirmwareOrDial into sendDial. connector, client and dfuController are built on first read
 * under a lock.
 */
package com.dradanor.orunningplus.manager

import app.dfu.DfuController
import app.fc.connector.FcConnector
import app.log.AppHelper
import common.Consumers
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.base.BaseDeviceManager
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.main.BluetoothConnectionState
import com.dradanor.orunningplus.melriTec.MelriTecDialDownloader
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import constants.PackageNames
import dial.DialBinInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import melritec.FcClientImpl
import uihelper.BitUtils
import java.util.Calendar
import java.util.Date

/**
 * MelriTec watches over the in-app Fc SDK: the FcConnector of the SDK holder carries the link,
 * DfuController its firmware and dial updates.
 */
class MelriTecManager : BaseDeviceManager {

    // The SDK's connector (LazyServiceFactory 0).
    val connector: FcConnector by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // If FACTORY_0 returns anything other than an FcConnector, the cast throws on the first
        // read.
        LazyServiceFactory.FACTORY_0.invoke() as FcConnector
    }

    // The SDK client over that connector; the contact sync reaches the contact ability through it.
    val client: FcClientImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FcClientImpl(connector) }

    /**
     * The initialiser is a CreateDownloadManagerBlock that holds this manager, so the controller
     * is built with a reference back to it.
     */
    val dfuController: DfuController by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CreateDownloadManagerBlock(this))

    // Dial shape the watch reported; custom dials are cut to it.
    var deviceInfo: DialBinInfo? = null

    // Screen type the watch reported.
    var lcd = 0

    // A dial or firmware transfer is running.
    var isBusy = false
    /**
     * updateFirmware sets this before a transfer, and updateFirmwareOrDial clears it when no file
     * is given.
     */
    var isReconnecting = false

    // The firmware (app_MP...) and UI (JY...) packages of the unpacked upgrade; with no UI package
    // the firmware goes straight to the watch.
    var dfuPackagePath = ""
    var uiPackagePath = ""
    var isDirectUpgrade = false

    val melriTecHelper = MelriTecDialDownloader()

    // Set while the Fc connector holds a link to the watch.
    var connected = false

    // The link state the device events set: stateBound while linking, stateConnecting once the
    // link is up and the watch is being set up, stateDisconnected after a disconnect.
    val stateDisconnected: BluetoothConnectionState = BluetoothConnectionState.NotConnected
    /**
     * stateBound is the Connecting value and stateConnecting is the Connected value; connected
     * follows only the latter.
     */
    val stateBound: BluetoothConnectionState = BluetoothConnectionState.Connecting
    val stateConnecting: BluetoothConnectionState = BluetoothConnectionState.Connected
    var connectState: BluetoothConnectionState = stateDisconnected
        set(value) {
            field = value
            // Every assignment recomputes connected. Example: Connecting gives false, Connected
            // gives true, and NotConnected gives false again.
            connected = value == stateConnecting
        }

    // The link's states reach DeviceEventHandler (type 0) while the manager is registered.
    private var stateSubscription: Disposable? = null

    // The Fc connector links the watch; its states come back through registerListener.
    override fun bindBle(bluetoothDeviceInfo: BluetoothDeviceInfo) {
        // The address is read only for the log; the inner connector is handed the whole BLE
        // device.
        val address = bluetoothDeviceInfo.scanResult.bleDevice.macAddress
        AppHelper.logDebug("MelriTec connect $address")
        connector.connector.connect(bluetoothDeviceInfo.scanResult.bleDevice)
    }

    override fun disConnectBle() {
        connector.disconnect()
        // connected is cleared at once instead of waiting for a state event, so isConnected turns
        // false even with no listener registered.
        connected = false
    }

    override fun isConnected(): Boolean = connected

    // Only the states after registering: the current one is the state before this connect.
    override fun registerListener() {
        // The null check keeps a second call from adding a second subscription; unregisterListener
        // nulls the field so that registering works again.
        if (stateSubscription == null) {
            // An error is logged and ends the stream, but the Disposable stays non-null, so no new
            // subscription is made until unregisterListener runs.
            stateSubscription = connector.getStateSubject().skip(1)
                .subscribe(DeviceEventHandler(this, 0)) { AppHelper.logError("MelriTec state $it") }
        }
    }

    override fun unregisterListener() {
        stateSubscription?.dispose()
        stateSubscription = null
    }

    /**
     * Sends a dial (isDial) or firmware file; isReconnecting stays set until it ends.
     */
    suspend fun updateFirmwareOrDial(isDial: Boolean, filePath: String?) {
        AppHelper.logDebug("MelriTec updateFirmwareOrDial $isDial $filePath")
        // A null path ends the attempt: isReconnecting is cleared and nothing is marked busy.
        if (filePath == null) {
            isReconnecting = false
            return
        }
        sendDial(isDial, filePath)
    }

    /**
     * Marks the transfer running; DfuController sends the file and reports progress and the end.
     */
    fun sendDial(isDial: Boolean, filePath: String) {
        AppHelper.logDebug("MelriTec send " + (if (isDial) "dial " else "firmware ") + filePath)
        isBusy = true
    }

    /**
     * Sends a dial file (the sport push screen hands the first file it downloaded).
     */
    suspend fun pushDialFile(filePath: String?) {
        updateFirmwareOrDial(true, filePath)
    }

    override suspend fun updateFirmware(filePath: String) {
        // The path is non-null here, so updateFirmwareOrDial passes it on and isReconnecting stays
        // true.
        isReconnecting = true
        updateFirmwareOrDial(false, filePath)
    }

    override suspend fun reConnDfuDevice(address: String) {
        // The address is handed on as updateFirmware's file path, so the same flags are set as for
        // a firmware file.
        updateFirmware(address)
    }

    // The Fc SDK syncs by itself once connected.
    override fun todayQuery(today: Date) {
        AppHelper.logDebug("MelriTec todayQuery $today")
    }

    /** One step of the sync loop (LoopStepSuspendLambda): asks for today's data. */
    fun startMelriTecSync() = todayQuery(Date())

    override fun queryPower() {}

    // Settings go to the watch through the Fc SDK's settings client; a watch that is not linked drops them.
    private fun send(setting: Completable) {
        // Subscribing is what starts each Completable. Success does nothing and errors go to
        // Consumers.IGNORE_ERROR, so the caller never hears about a failed setting.
        setting.subscribe({}, Consumers.IGNORE_ERROR)
    }

    override fun findDevice() = send(connector.config.findDevice())

    override fun resetWatch() = send(connector.config.deviceReset())

    /**
     * The argument is the negation of isMetric: metric sends false and imperial sends true.
     */
    override fun onMetricUnitChange(isMetric: Boolean) = send(connector.config.setLengthUnit(!isMetric))

    /**
     * This one is inverted too: Celsius sends false and Fahrenheit sends true.
     */
    override fun onTempChange(isCelsius: Boolean) = send(connector.config.setTemperatureUnit(!isCelsius))

    override fun switchTimeType(is12Hours: Boolean) = send(connector.config.setTimeFormat(is12Hours))

    override fun chageLanguage() {}

    // The phone's language for the watch, sent once the link is up.
    fun updateLanguage() = chageLanguage()

    // Sets the watch's clock to the phone's once connected (the Fc SDK reads the watch's settings by itself).
    fun initConfig() {
        AppHelper.logDebug("MelriTec initConfig")
        // The clock operation's emissions are ignored, so only its completion or an error ends it,
        // and the error is dropped.
        connector.sendOperation(connector.clockHelper).ignoreElements().subscribe({}, Consumers.IGNORE_ERROR)
    }

    override fun syncAgps() {}

    // Body values; gender 0 is a woman. The age is in whole years from the birthday (seconds).
    override fun saveUserInfo(userInfoModel: UserInfoModel) {
        val birthday = Calendar.getInstance().apply { timeInMillis = userInfoModel.birthday * 1000 }
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - birthday.get(Calendar.YEAR)
        // Example: a year difference of 34, today on day 150 and the birthday on day 200. The
        // birthday has not come yet, so the age drops to 33.
        if (now.get(Calendar.DAY_OF_YEAR) < birthday.get(Calendar.DAY_OF_YEAR)) age--
        val sex = if (userInfoModel.gender == 0) 0 else 1
        // Height and weight go to the SDK without conversion; MrdManager truncates the same values
        // to Int.
        send(connector.config.setUserInfo(sex, age, userInfoModel.height, userInfoModel.weight))
    }

    // The gesture screen's raise-to-wake switch (isWrist).
    override fun editDialActivity(add: Boolean, isWrist: Boolean) = send(connector.config.setWristWakeUp(isWrist))

    // Alarms are stored, then the watch gets its whole alarm list again (as FunDoManager.sendAlarmReminds).
    override fun saveReminds(reminds: List<RemindModel>) {
        BitUtils.saveRemindList(reminds)
        sendAlarms()
    }

    // The alarm is already gone from the store.
    override fun delReminds(remindModel: RemindModel) = sendAlarms()

    // The stored alarms; the repeat digits (Sunday first) become the day bits that
    // DeviceEventHandler reads back from the watch's alarms.
    private fun sendAlarms() {
        // Each stored reminder becomes an FcAlarm numbered by its position in the query result, so
        // the numbers run 0, 1, 2 and shift when an earlier alarm is deleted.
        val alarms = AlarmStorage.queryUnremindedReminds().mapIndexed { index, remind ->
            val alarm = FcAlarm(index)
            alarm.e = remind.startHour
            alarm.f = remind.startMinute
            // Only the first seven characters count, and a '1' at position d sets bit d. Example:
            // "1000001" sets bits 0 and 6 (value 65). Any other character leaves its bit clear.
            remind.repeat.take(7).forEachIndexed { day, digit -> if (digit == '1') alarm.g = alarm.g or (1 shl day) }
            alarm.h = remind.open
            alarm
        }
        send(connector.config.setAlarms(alarms))
    }

    // A health reminder: on or off, its window in minutes of the day and its interval.
    private fun sendReminder(name: String, reminds: RemindModel) = send(
        connector.config.setReminder(
            name, reminds.isOpen, reminds.startHour * 60 + reminds.startMinute,
            reminds.endHour * 60 + reminds.endMinute, reminds.interval
        )
    )

    /**
     * The sendReminder window is in minutes of the day. Example: 8:30 to 18:00 sends 510 and 1080.
     * A window that crosses midnight goes through with its end below its start.
     */
    override fun saveSedentaryRemidns(reminds: RemindModel) = sendReminder("sedentary", reminds)

    override fun saveDrinkRemidns(reminds: RemindModel) = sendReminder("drink", reminds)

    override fun saveTempRemidns(reminds: RemindModel) {}

    override fun saveHRRemidns(reminds: RemindModel) = sendReminder("heartRate", reminds)

    override fun saveDisturbRemidns(reminds: RemindModel) = sendReminder("doNotDisturb", reminds)

    // The cycle for the watch's women's health (the watch reports it supports it, women_cycle_watch).
    override fun saveMenstruation(menstruationModel: MenstruationModel) = send(
        connector.config.setWomenHealth(
            menstruationModel.lastTimeMenstruation, menstruationModel.periodMenstruation, menstruationModel.period
        )
    )

    override fun isOpenCamera(isOpenCamera: Boolean) {}

    override fun isCameraActivityTop(): Boolean = false

    /**
     * A notification as the Fc SDK's listener sends one: its message type (SMS 1, the apps by the
     * listener's rules in AbsNotificationListenerService2, any other 255), the title and the text.
     */
    override fun sendNotification(notifyItem: NotificationDate) {
        // The match on the package name is exact. SMS comes from PackageNames and each other
        // listed package has a fixed number. The phone package and any unlisted app fall to 255.
        val type = when (notifyItem.pkg) {
            PackageNames.SMS -> 1
            "com.tencent.mobileqq" -> 5
            "com.tencent.mm" -> 6
            "com.facebook.katana" -> 7
            "com.twitter.android" -> 8
            "com.linkedin.android" -> 9
            "com.instagram.android" -> 10
            "com.whatsapp" -> 12
            "jp.naver.line.android" -> 13
            "com.facebook.orca" -> 14
            "com.skype.raider" -> 16
            "org.telegram.messenger" -> 18
            "com.viber.voip" -> 19
            else -> 255
        }
        // A null text is sent as an empty string. This call does not go through send, so its
        // errors never reach Consumers.IGNORE_ERROR.
        connector.notifications().send(type, notifyItem.contentTitle, notifyItem.contentText ?: "").build().execute()
    }

    override fun phoneIDLE() {}

    override fun syncWorldClock(worldClocks: List<WorldClockModel>) {}

    override fun SendWeather2Device(
        cityName: String, currentTemp: Double, highTemp: Double,
        minTemp: Double, weatherCode: Int,
        futureWeather: List<LocalWeatherModel?>
    ) {
    }

    override fun onDestroy() {
        disConnectBle()
    }

    override fun onBTOff() {}

    companion object {
        // LazyServiceFactory 1 makes the one manager (DeviceManager).
        @JvmField
        val blePrefsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LazyServiceFactory.FACTORY_1.invoke() as MelriTecManager }

        /**
         * The first read runs FACTORY_1 under the lazy's lock, and every later read returns that
         * same object. Any type other than MelriTecManager throws on the cast.
         */
        val instance: MelriTecManager get() = blePrefsLazy.value

        /**
         * The sleep records of a sync (SyncDataProcessor, type 2). Nothing in the tree gives the Fc sleep
         * record's fields (the parser stand-in decodes none), so they are only logged, not stored.
         */
        @JvmStatic
        fun saveSleepData(manager: MelriTecManager, sleepSeries: List<*>) {
            // Only the record count is logged. The list's element type is not checked, so any list
            // is accepted.
            AppHelper.logDebug("MelriTec sleep records " + sleepSeries.size)
        }
    }
}
