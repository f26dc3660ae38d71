/*
 * Talks to a Manridy watch by queueing the byte commands the Manridy SDK builds and sending them
 * one at a time. sendData adds a command to commandQueue and calls sendNextCommand only when
 * nothing is on its way. sendNextCommand takes the head of the queue, schedules its write on the
 * writer Timer and posts a timeout on the main-looper handler. An answer in onCommand_d2a, or
 * prepare, ends the wait. The connect, disconnect and listener calls go to v0_2.e(), and
 * connectListener turns its states into the connected flag.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import app.log.AppHelper
import app.melritec.ops.AppUtils
import com.google.firebase.sessions.v0_2
import com.manridy.sdk_mrd2019.Manridy
import com.manridy.sdk_mrd2019.bean.send.AppPush
import com.manridy.sdk_mrd2019.bean.send.AppPushEnum
import com.manridy.sdk_mrd2019.bean.send.MrdClock
import com.manridy.sdk_mrd2019.bean.send.MrdUserInfo
import com.manridy.sdk_mrd2019.bean.send.SystemEnum
import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.bluetooth.bean.BluetoothLeDevice
import com.valbelia.bluetooth.callback.IConnectListener
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseDeviceManager
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.firmware.nordicota.OplayerDfuService
import com.dradanor.orunningplus.utils.PreferenceStore
import constants.PackageNames
import uihelper.BitUtils
import firmware.DfuHelper
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue
import queue.AToDQueue

/**
 * Manridy (MRD) watches: commands built by the Manridy SDK go out one at a time over the link
 * manager (BleWriteTask type 0); the next one follows the answer or the command timeout.
 */
class MrdManager : BaseDeviceManager {

    /**
     * Commands wait here in arrival order; the concurrent queue lets offer and poll run from
     * different threads without a lock.
     */
    private val commandQueue: ConcurrentLinkedQueue<ByteArray> = ConcurrentLinkedQueue()

    // The command on its way to the watch, null while the queue is idle.
    private var currentCommand: ByteArray? = null
    /**
     * The pending timeout is kept so that prepare and sendNextCommand can remove it from the
     * handler before it fires.
     */
    private var timeoutTask: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Every write runs on this Timer's single background thread, not on the caller's thread.
     */
    private val writer = Timer()

    var connected = false

    // A temperature measurement has answered since it was started.
    var tempFinished = true
    var sportStarted = false

    // Realsil update helper while such an update runs (DfuCallback drives it).
    @JvmField
    var firmwareUpdater: DfuHelper? = null

    /**
     * updateFirmware registers this listener with DfuServiceListenerHelper before each Nordic
     * update starts.
     */
    @JvmField
    val dfuProgressListener = FirmwareUpdateListener2(this, 0)

    /**
     * Stops waiting for an unanswered command, so the command sent next goes out at once.
     */
    fun prepare() {
        // Both steps matter: without the removal the old timeout would still fire later, and
        // without the null the queue would keep waiting.
        timeoutTask?.let { handler.removeCallbacks(it) }
        currentCommand = null
    }

    fun sendData(data: ByteArray) {
        commandQueue.offer(data)
        // Only an idle queue starts sending. Example: three quick calls send the first command now
        // and leave two queued behind its answer or timeout.
        if (currentCommand == null) {
            sendNextCommand()
        }
    }

    fun sendNextCommand() {
        // The previous timeout is removed first, so at most one timeout is ever pending.
        timeoutTask?.let { handler.removeCallbacks(it) }
        val data = commandQueue.poll()
        currentCommand = data
        // An empty queue leaves currentCommand null, which marks the queue idle for the next
        // sendData.
        if (data == null) {
            return
        }
        // The write starts as soon as the Timer thread is free, while the timeout below is counted
        // from now on the main looper.
        writer.schedule(BleWriteTask(data, 0), 0L)
        // Without an answer the command counts as done after COMMAND_TIME_OUT.
        val task = Runnable { app.callback.CallbackDispatcher(26, data, this).run() }
        timeoutTask = task
        handler.postDelayed(task, BluetoothDeviceSyncManager.COMMAND_TIME_OUT)
    }

    fun removeCurrentCommand() {
        // Unlike prepare, this leaves the timeout posted, so it still fires later for this
        // command.
        currentCommand = null
    }

    // Drops the waiting commands and the unanswered one.
    fun clearCommandQueue() {
        // prepare runs first, so the pending timeout is cancelled before the queue is emptied.
        prepare()
        commandQueue.clear()
    }

    /**
     * The link is the Fundo SDK's (KCTBluetoothManager): BleWriteTask type 0 sends over it once
     * the link manager holds it.
     */
    override fun bindBle(bluetoothDeviceInfo: BluetoothDeviceInfo) {
        AppHelper.logDebug("MRD connect " + bluetoothDeviceInfo.scanResult.bleDevice.macAddress)
        // The link manager's fields are set before connect is called, so they are in place before
        // any state change arrives.
        val link = AppUtils.getBleLinkManager()
        link.bleBluetooth = v0_2.e()
        link.aToDQueue = AToDQueue(v0_2.e())
        v0_2.e().connect(bluetoothDeviceInfo.scanResult.bleDevice.bluetoothDevice, 1, false, true, true)
    }

    override fun disConnectBle() {
        // Queued commands are dropped before the link closes, so none of them is sent over a later
        // connection.
        clearCommandQueue()
        connected = false
        v0_2.e().disConnect_a2d()
    }

    override fun isConnected(): Boolean = connected

    // The link state and the watch's answers (while MRD is the current manager).
    val connectListener = object : IConnectListener {
        override fun onConnectState(state: Int, newState: Int) {
            // The flag is set before the time command is queued, so isConnected is already true
            // when that command goes out.
            if (newState == KCTBluetoothManager.STATE_CONNECTED) {
                connected = true
                v0_2.h().e("CONNECTION_SUCCESS")
                // First sync: the phone's time.
                sendData(Manridy.getMrdSend().setTime().datas)
            } else if (newState == KCTBluetoothManager.STATE_DISCONNECTED && connected) {
                // The connected check means only the first disconnect after a link clears the
                // queue and reports a reconnect; repeated disconnected states do nothing.
                connected = false
                clearCommandQueue()
                v0_2.h().e("CONNECTION_FAILED_RECONNECT")
            }
        }

        override fun onConnectDevice(device: BluetoothDevice) {}

        override fun onScanDevice(device: BluetoothLeDevice) {}

        // An answer ends the command on its way; the next one goes out.
        override fun onCommand_d2a(data: ByteArray) {
            // The data is not inspected, so any incoming packet counts as the answer. prepare
            // cancels the old timeout before the next command is taken.
            prepare()
            sendNextCommand()
        }
    }

    override fun registerListener() {
        v0_2.e().registerListener(connectListener)
    }

    override fun unregisterListener() {
        v0_2.e().unregisterListener(connectListener)
    }

    override fun todayQuery(today: Date) {
        AppHelper.logDebug("MRD todayQuery $today")
    }

    override fun queryPower() {
        sendData(Manridy.getMrdSend().getSystem(SystemEnum.battery).datas)
    }

    override fun findDevice() {
        sendData(Manridy.getMrdSend().findDevice(1).datas)
    }

    override fun resetWatch() {
        sendData(Manridy.getMrdSend().getSystem(SystemEnum.restore).datas)
    }

    // The watch takes both units in one command (0 metric and Celsius): the other one is the stored choice.
    override fun onMetricUnitChange(isMetric: Boolean) {
        // Example: switching to imperial with a stored temperature unit of 1 sends setUnit(1, 1).
        // A missing stored value counts as 0.
        sendData(Manridy.getMrdSend().setUnit(if (isMetric) 0 else 1, PreferenceStore.getInt("CURR_UNIT_TEMP", 0)).datas)
    }

    override fun onTempChange(isCelsius: Boolean) {
        // In this case the length unit comes from CURR_UNIT (default 0), and only the temperature
        // unit takes the new choice.
        sendData(Manridy.getMrdSend().setUnit(PreferenceStore.getInt("CURR_UNIT", 0), if (isCelsius) 0 else 1).datas)
    }

    override fun switchTimeType(is12Hours: Boolean) {
        sendData(Manridy.getMrdSend().setHourSelect(if (is12Hours) 1 else 0).datas)
    }

    override fun chageLanguage() {}

    override fun syncAgps() {}

    // Body values and strides; gender 0 is a woman. The age is in whole years from the birthday (seconds).
    override fun saveUserInfo(userInfoModel: UserInfoModel) {
        val birthday = Calendar.getInstance().apply { timeInMillis = userInfoModel.birthday * 1000 }
        val now = Calendar.getInstance()
        val info = MrdUserInfo()
        info.age = now.get(Calendar.YEAR) - birthday.get(Calendar.YEAR)
        // Example: a year difference of 30, today on day 100 and the birthday on day 120. The
        // birthday is still ahead, so the age becomes 29.
        if (now.get(Calendar.DAY_OF_YEAR) < birthday.get(Calendar.DAY_OF_YEAR)) info.age--
        info.height = userInfoModel.height.toInt()
        info.weight = userInfoModel.weight.toInt()
        info.sex = if (userInfoModel.gender == 0) 0 else 1
        info.walk = userInfoModel.walkingStride.toInt()
        info.run = userInfoModel.runningStride.toInt()
        sendData(Manridy.getMrdSend().setUserInfo(info).datas)
    }

    // The gesture screen's raise-to-wake switch (isWrist).
    override fun editDialActivity(add: Boolean, isWrist: Boolean) {
        sendData(Manridy.getMrdSend().setWristOnOff(isWrist).datas)
    }

    // Alarms are stored, then the watch gets its whole alarm list again (as FunDoManager.sendAlarmReminds).
    override fun saveReminds(reminds: List<RemindModel>) {
        BitUtils.saveRemindList(reminds)
        sendAlarms()
    }

    // The alarm is already gone from the store.
    override fun delReminds(remindModel: RemindModel) = sendAlarms()

    // The stored alarms; the repeat digits (Sunday first) become the watch's day bits.
    private fun sendAlarms() {
        // Each MrdClock carries only its on state, hour, minute and day bits, and the whole list
        // goes out in one command.
        val clocks = AlarmStorage.queryUnremindedReminds().map { remind ->
            var days = 0
            // Example: "0111110" sets bits 1 to 5, giving days = 62. Characters after the seventh
            // are ignored.
            remind.repeat.take(7).forEachIndexed { day, digit -> if (digit == '1') days = days or (1 shl day) }
            MrdClock(remind.open, remind.startHour, remind.startMinute, days)
        }
        sendData(Manridy.getMrdSend().setClock(clocks).datas)
    }

    override fun saveSedentaryRemidns(reminds: RemindModel) {}

    override fun saveDrinkRemidns(reminds: RemindModel) {}

    // Timed temperature measuring every interval minutes, or off.
    override fun saveTempRemidns(reminds: RemindModel) {
        // The on state and interval pass through unchanged; the window's hours are not sent.
        sendData(Manridy.getMrdSend().setTimingTempTest(reminds.isOpen, reminds.interval).datas)
    }

    // Timed heart rate measuring every interval minutes, or off.
    override fun saveHRRemidns(reminds: RemindModel) {
        sendData(Manridy.getMrdSend().setTimingHrTest(reminds.isOpen, reminds.interval).datas)
    }

    override fun saveDisturbRemidns(reminds: RemindModel) {}

    override fun saveMenstruation(menstruationModel: MenstruationModel) {}

    // The camera screen opened or closed: the watch shows its camera remote while it is open.
    override fun isOpenCamera(isOpenCamera: Boolean) {
        sendData(Manridy.getMrdSend().setCameraViewOnOff(if (isOpenCamera) 1 else 0).datas)
    }

    override fun isCameraActivityTop(): Boolean = false

    // A notification under its source's icon: the sender (title) and the text.
    override fun sendNotification(notifyItem: NotificationDate) {
        val push = AppPush()
        // Two packages share one branch and so get the same push type. The phone package gets the
        // call type, and any unlisted package gets Other.
        push.pushEnum = when (notifyItem.pkg) {
            PackageNames.PHONE -> AppPushEnum.Call
            PackageNames.SMS -> AppPushEnum.Sms
            "com.tencent.mm" -> AppPushEnum.WeChat
            "com.tencent.mobileqq" -> AppPushEnum.QQ
            "com.facebook.katana", "com.facebook.orca" -> AppPushEnum.Facebook
            "com.twitter.android" -> AppPushEnum.Twitter
            "com.whatsapp" -> AppPushEnum.WhatsApp
            "jp.naver.line.android" -> AppPushEnum.Line
            "com.instagram.android" -> AppPushEnum.Instagram
            "com.skype.raider" -> AppPushEnum.Skype
            else -> AppPushEnum.Other
        }
        // A null title or text becomes an empty string, so the SDK never receives null here.
        push.pushName = notifyItem.contentTitle ?: ""
        push.content = notifyItem.contentText ?: ""
        sendData(Manridy.getMrdSend().appPush(push).datas)
    }

    override fun phoneIDLE() {}

    override fun syncWorldClock(worldClocks: List<WorldClockModel>) {}

    override fun SendWeather2Device(
        cityName: String, currentTemp: Double, highTemp: Double,
        minTemp: Double, weatherCode: Int,
        futureWeather: List<LocalWeatherModel?>
    ) {
    }

    /**
     * Nordic update; dfuProgressListener stores the new version and reports the end.
     */
    override suspend fun updateFirmware(filePath: String) {
        // The address and name come from the bound device record, not from this manager's link
        // state.
        val device = AppHelper.getDeviceManager().getDeviceInfo()
        val context = OSportApplication.appContext
        // Registering before start means the listener is already in place for the first progress
        // event.
        DfuServiceListenerHelper.registerProgressListener(context, dfuProgressListener)
        DfuServiceInitiator(device.bleAddress).apply {
            setDeviceName(device.bleName)
            setZip(filePath)
            // With these two settings the DFU service runs without a foreground notification.
            setForeground(false)
            setDisableNotification(true)
            // start hands the zip to OplayerDfuService and returns at once, so this function does
            // not wait for the update to end.
            start(context, OplayerDfuService::class.java)
        }
    }

    override suspend fun reConnDfuDevice(address: String) {
        // The address is handed on as the zip path.
        updateFirmware(address)
    }

    override fun onDestroy() {
        disConnectBle()
    }

    override fun onBTOff() {
        // When Bluetooth goes off, disConnectBle also empties the command queue.
        disConnectBle()
    }

    companion object {
        /**
         * There is one manager per process, built by a synchronized lazy that instance reads.
         */
        @JvmField
        val instanceLazy: Lazy<MrdManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MrdManager() }

        val instance: MrdManager get() = instanceLazy.value
    }
}
