package com.dradanor.orunningplus.manager

import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ble.BleCommandSender
import app.log.AppHelper
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseDeviceManager
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.firmware.nordicota.OplayerDfuService
import com.dradanor.orunningplus.utils.PreferenceStore
import firmware.DfuHelper
import audio.SoundData
import codec.HexUtils
import com.dradanor.db.model.IceModel
import com.dradanor.db.model.RemindTextModel
import com.jieli.jl_audio_decode.opus.OpusManager
import com.valbelia.command.CommonUtils
import event.EventMessage
import io.realm.kotlin.internal.b2_2
import org.greenrobot.eventbus.EventBus
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import java.io.File
import java.util.Date
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Oplayer watches (DEVICE_OPLAYER): the app's own packet protocol. Commands go out one at a time
 * through the Bluetooth holder; the next one follows the answer or the command timeout.
 */
class BluetoothDeviceSyncManager : BaseDeviceManager {

    // Commands waiting their turn, oldest first.
    val commandQueue: ConcurrentLinkedQueue<ByteArray> = ConcurrentLinkedQueue()

    // The command on its way to the watch, null while the queue is idle.
    private var currentCommand: ByteArray? = null
    private var timeoutTask: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())

    // 0 = disconnected, 1 = connecting, 2 = connected
    var connectState = 0

    // 0 while an AGPS file is pushed, 1 while a dial is pushed (DialSendListener).
    @JvmField
    var lastStatus = 1

    // A phone sport was started from the app, so its stop may be sent.
    var connectionReady = false
    var dialCancelled = false

    @JvmField
    var inSportMode = false

    // Sport totals reported while the phone sport runs.
    var sportSteps = 0
    var sportCalories = 0
    var sportDistance = 0

    // Firmware file of the update in progress.
    @JvmField
    var firmwarePath: String? = null

    @JvmField
    val dfuProgressListener = FirmwareUpdateListener2(this, 1)

    // Realsil update helper while such an update runs (DfuCallback drives it).
    @JvmField
    var connectListener: DfuHelper? = null

    // Dial counts the watch reported last.
    var dialInfo: ZdDialInfoModel? = null

    // Tracks read from the watch: the names asked for so far and the ones still to ask for.
    var segments = ArrayList<String>()
    var agpsRetry = 0
    val pendingList = ArrayList<HashMap<String, Any>>()
    var historyIndex = 0

    // Opus decoder of the watch's voice recordings (SoundRecordConverter).
    @JvmField
    var opusManager: OpusManager? = null

    // The voice recording the watch sent last.
    val lazyHolder: Lazy<SoundData> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SoundData() }

    override fun bindBle(bluetoothDeviceInfo: BluetoothDeviceInfo) {
        val address = bluetoothDeviceInfo.scanResult.bleDevice.macAddress
        AppHelper.logDebug("Oplayer connect $address")
        connectToAddress(address)
    }

    /**
     * Connects to the watch at address; the holder reports the link state back.
     */
    fun connectToAddress(address: String) {
        if (address.isEmpty() || !BluetoothAdapter.getDefaultAdapter().isEnabled) {
            return
        }
        connectState = 1
        com.google.firebase.sessions.v0_2.h().updateConnectionState("CONNECTIONNTING")
        AppHelper.getBluetoothManager().connect(address)
    }

    /**
     * The link is up: the first sync asks for the time, the battery and today's data.
     */
    fun onConnected() {
        connectState = 2
        com.google.firebase.sessions.v0_2.h().updateConnectionState("CONNECTION_SUCCESS")
        syncTime()
        queryPower()
        todayQuery(Date())
    }

    /**
     * An answer from the watch: the command it answers is done, the next one goes out. The watch's
     * function report (command 2, key FUNCTION_KEY) says whether it takes quick replies (bit 0 of
     * its first byte) and ICE contacts (bit 1); the watch settings show those rows by it.
     */
    fun handleDeviceMessage(cmd: Byte, key: Byte, data: Any) {
        AppHelper.logDebug("Oplayer answer $cmd $key")
        if (cmd == 2.toByte() && key == FUNCTION_KEY) {
            val functions = (data as ByteArray)[BleCommandSender.FRAME_HEADER].toInt()
            PreferenceStore.put(functions and 1 != 0, "sms_quick_reply")
            PreferenceStore.put(functions and 2 != 0, "watch_support_ice")
        }
        removeCurrentCommand()
        sendNextCommand()
    }

    override fun disConnectBle() {
        clearCommandQueue()
        AppHelper.getBluetoothManager().disconnect()
        connectState = 0
    }

    fun reconnectCallDevice() {
        connectToAddress(AppHelper.getDeviceManager().getDeviceInfo().bleAddress)
    }

    override fun isConnected(): Boolean = connectState == 2

    override fun registerListener() {}

    override fun unregisterListener() {}

    fun enqueueData(data: ByteArray) {
        commandQueue.offer(data)
        processQueue()
    }

    fun sendCommand(data: ByteArray) = enqueueData(data)

    fun send(data: ByteArray) = enqueueData(data)

    fun sendDelayed(data: ByteArray) = enqueueData(data)

    fun syncWithCommand(data: ByteArray) = enqueueData(data)

    /**
     * Pushes a file to the watch: type 0 is an AGPS file, any other a dial.
     */
    fun sendDelayed(type: Int, data: ByteArray) {
        lastStatus = type
        AppHelper.getBluetoothManager().sendFile(type, data, DialSendListener(this))
    }

    /**
     * Starts the queue when no command is on its way.
     */
    fun processQueue() {
        if (currentCommand == null) {
            sendNextCommand()
        }
    }

    fun sendNextCommand() {
        timeoutTask?.let { handler.removeCallbacks(it) }
        val data = commandQueue.poll()
        currentCommand = data
        if (data == null) {
            return
        }
        AppHelper.getBluetoothManager().sendData(data)
        // Without an answer the command counts as done after COMMAND_TIME_OUT.
        val task = Runnable { app.callback.CallbackDispatcher(0, data, this).run() }
        timeoutTask = task
        handler.postDelayed(task, COMMAND_TIME_OUT)
    }

    fun removeCurrentCommand() {
        currentCommand = null
    }

    // Cancels the pending command timeout.
    fun stopDisconnectTimer() {
        timeoutTask?.let { handler.removeCallbacks(it) }
    }

    fun clearCommandQueue() {
        timeoutTask?.let { handler.removeCallbacks(it) }
        commandQueue.clear()
        currentCommand = null
    }

    override fun syncTime() {
        AppStateHolder.instance.syncTime(System.currentTimeMillis() / 1000)
    }

    // The protocol keys for the today query, the battery, find-watch and the measurements are not
    // in the app's code: these only log.
    override fun todayQuery(today: Date) {
        AppHelper.logDebug("Oplayer todayQuery $today")
    }

    override fun queryPower() {
        AppHelper.logDebug("Oplayer queryPower")
    }

    override fun findDevice() {
        AppHelper.logDebug("Oplayer findDevice")
    }

    /**
     * Measurement on the watch: 1 heart rate, 2 blood oxygen, 3 blood pressure, 4 temperature.
     */
    fun setRealTimeMeasure(type: Int, open: Boolean) {
        AppHelper.logDebug("Oplayer setRealTimeMeasure $type $open")
    }

    /**
     * A new phone sport starts from zero.
     */
    fun resetSport() {
        sportSteps = 0
        sportCalories = 0
        sportDistance = 0
    }

    fun sendDialFile(filePath: String) {
        val file = File(filePath)
        if (!file.exists() || dialCancelled) {
            return
        }
        sendDelayed(1, file.readBytes())
    }

    fun syncMusicInfo(musicName: String?, isend: String?) {
        AppHelper.logDebug("Oplayer music $musicName $isend")
    }

    fun isFirmwareUpdateOnTop(): Boolean {
        val result = runCatching {
            val am = OSportApplication.appContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            am.getRunningTasks(1)[0].topActivity!!.className
        }
        return result.getOrNull() == FirmwareUpdateActivity::class.java.name
    }

    /**
     * Nordic update of the watch at address; dfuProgressListener follows it to its end.
     */
    fun startNordicFirmwareUpdate(filePath: String, address: String) {
        firmwarePath = filePath
        val context = OSportApplication.appContext
        DfuServiceListenerHelper.registerProgressListener(context, dfuProgressListener)
        DfuServiceInitiator(address).apply {
            setDeviceName(AppHelper.getDeviceManager().getDeviceInfo().bleName)
            setZip(filePath)
            setForeground(false)
            setDisableNotification(true)
            setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
            start(context, OplayerDfuService::class.java)
        }
    }

    override suspend fun updateFirmware(filePath: String) {
        startNordicFirmwareUpdate(filePath, AppHelper.getDeviceManager().getDeviceInfo().bleAddress)
    }

    override suspend fun reConnDfuDevice(address: String) {
        updateFirmware(address)
    }

    /**
     * The time frame of syncTime (command 22, key 3) with the current time; byte 1, which syncTime
     * sends as 0, carries the 12/24-hour flag (0 for 24 hours).
     */
    fun getTimeCommand(is24Hour: Boolean): ByteArray {
        val data = ByteArray(6)
        data[0] = 1
        data[1] = (if (is24Hour) 0 else 1).toByte()
        System.arraycopy(HexUtils.longToBytes(System.currentTimeMillis() / 1000), 0, data, 2, 4)
        return AppHelper.getCommManager().buildDataCommand(22.toByte(), 3.toByte(), data)
    }

    // The requests below have no command code in the app's code: their frames carry what the
    // callers pass (BleCommandSender.buildPacket with command 0) and go out through the queue.

    private fun enqueueValues(payload: ByteArray) = enqueueData(AppHelper.getCommManager().buildPacket(0, 0, payload))

    /** A settings-switch frame of [command]/[key] (the settings list's switches). */
    fun getCommandSetSflSwitch(command: Byte, key: Byte, payload: ByteArray): ByteArray =
        AppHelper.getCommManager().buildPacket(command, key, payload)

    /** The pairing code the user typed (PasswordInputDialog). */
    fun sendPairingCode(code: String) = enqueueValues(HexUtils.stringToBytes(code))

    /** Request bytes for track [name]: [type] 0 its details, 1 its points. */
    fun buildPacket(type: Int, name: String): ByteArray = AppHelper.getCommManager().trackNameContactsBytes(type, name)

    /** The 32 notification switch bits (NOTIFICATION_SWITCH_LONG). */
    fun setMessagePushSwitch(switchBits: Long) = enqueueValues(HexUtils.longToBytes(switchBits))

    fun sendNotificationSwitch(switchBits: Long) = setMessagePushSwitch(switchBits)

    /** Enters or leaves the watch's hand calibration. */
    fun setAdjustMode(open: Boolean) = enqueueValues(byteArrayOf((if (open) 1 else 0).toByte()))

    /** Steps the hands: [direction] 1 clockwise, 2 counter-clockwise. */
    fun sendPointerAdjust(direction: Int, pointer: Int, steps: Int) =
        enqueueValues(byteArrayOf(direction.toByte(), pointer.toByte(), steps.toByte()))

    /**
     * The WeChat card's text. The answer the watch gives is not in the app's code, so the card
     * counts as stored once its frame is queued (business_card_update_complete).
     */
    fun syncBusinessCard(content: String) {
        enqueueValues(HexUtils.stringToBytes(content))
        EventBus.getDefault().post(EventMessage("business_card_update_complete"))
    }

    /**
     * Sends the text reminders stored in the database in one frame, so that a delete reaches the
     * watch too: their count, then each as its switch, hour, minute and its text's length and bytes.
     */
    fun syncTextReminds() {
        val reminds = CommonUtils.queryList(com.bumptech.glide.d.s as b2_2, RemindTextModel::class, "TRUEPREDICATE")
        AppHelper.logDebug("Oplayer text reminds ${reminds.size}")
        val out = java.io.ByteArrayOutputStream()
        out.write(reminds.size)
        for (remind in reminds) {
            remind as RemindTextModel
            val text = HexUtils.stringToBytes(remind.customText ?: "")
            out.write(
                byteArrayOf(
                    (if (remind.isOpen) 1 else 0).toByte(), remind.startHour.toByte(), remind.startMinute.toByte(),
                    (text.size and 0xff).toByte()
                ) + text
            )
        }
        enqueueValues(out.toByteArray())
    }

    /** A text reminder saved on its page (AddTextRemindActivity, which stored it): the watch gets them all. */
    override fun checkLocalTextReminds(reminds: List<RemindTextModel>) = syncTextReminds()

    fun sendTextReminders() = syncTextReminds()

    /** The emergency contacts: name and phone of each, as their length and UTF-8 bytes. */
    fun syncEmergencyContacts(contacts: List<*>) {
        val out = java.io.ByteArrayOutputStream()
        out.write(contacts.size)
        for (contact in contacts) {
            contact as IceModel
            for (text in listOf(contact.name ?: "", contact.phone ?: "")) {
                val bytes = HexUtils.stringToBytes(text)
                out.write(bytes.size and 0xff)
                out.write(bytes)
            }
        }
        enqueueValues(out.toByteArray())
    }

    /** The quick reply texts for SMS: their count, then each as its length and UTF-8 bytes. */
    fun syncQuickReplies(replies: List<*>) {
        val out = java.io.ByteArrayOutputStream()
        out.write(replies.size)
        for (reply in replies) {
            val bytes = HexUtils.stringToBytes((reply as com.dradanor.db.model.QuickReplyModel).name)
            out.write(bytes.size and 0xff)
            out.write(bytes)
        }
        enqueueValues(out.toByteArray())
    }

    /** Announces the track file [fileName] of a route [distance] m long; the file follows. */
    fun sendTrajectoryFile(distance: Int, fileName: String) {
        val name = HexUtils.stringToBytes(fileName)
        enqueueValues(HexUtils.longToBytes(distance.toLong()) + (name.size and 0xff).toByte() + name)
    }

    /** The named points of track [fileName]: each point, then each name. */
    fun sendTrajectoryPoints(fileName: String, points: io.realm.p0_2<*>, names: io.realm.p0_2<*>) {
        val out = java.io.ByteArrayOutputStream()
        val name = HexUtils.stringToBytes(fileName)
        out.write(name.size and 0xff)
        out.write(name)
        out.write(points.size and 0xff)
        for (text in points.map { it.toString() } + names.map { it.toString() }) {
            val bytes = HexUtils.stringToBytes(text)
            out.write(bytes.size and 0xff)
            out.write(bytes)
        }
        enqueueValues(out.toByteArray())
    }

    /** Sends the custom dial made from [imagePath] as a dial file of [dialType]. */
    fun buildDialFile(dialType: Int, imagePath: String) {
        val file = File(imagePath)
        if (!file.exists() || dialCancelled) {
            AppHelper.logDebug("Oplayer dial image missing $imagePath")
            return
        }
        AppHelper.logDebug("Oplayer dial type $dialType")
        sendDelayed(dialType, file.readBytes())
    }

    /**
     * Realsil update of the DFU device (bracelet type 10; V2 for type 6): the helper connects,
     * loads the file and upgrades, and DfuCallback follows it to FIRMWARE_UPDATE_END.
     */
    fun startFirmwareUpgrade(filePath: String) {
        firmwarePath = filePath
        val helper = DfuHelper(OSportApplication.appContext)
        connectListener = helper
        helper.controller.execute(DfuCallback(2, AppHelper.getDeviceManager().getDeviceInfo(), this, filePath))
    }

    fun startFirmwareUpgradeV2(filePath: String) = startFirmwareUpgrade(filePath)

    /** Bracelet types 20 and 21: the file goes to the watch as a firmware file over the link. */
    fun startRkFirmwareUpdate(filePath: String) {
        firmwarePath = filePath
        val file = File(filePath)
        if (!file.exists()) {
            EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", false))
            return
        }
        AppHelper.getBluetoothManager().sendFile(2, file.readBytes(), FirmwareSendListener())
    }

    // Turns the file transfer of a firmware update into the update events.
    private class FirmwareSendListener : callback.SendProgressCallback {
        override fun onSendProgress(d: Double) {
            EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_PROGRESS", (d * 100).toInt()))
        }

        override fun onSendFinished(status: Int) {
            EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", status == 0))
        }
    }

    override fun resetWatch() {}

    // The settings, alarm and notification frames below carry their values only (enqueueValues): the app's code has no
    // command code for them.

    /** The units frame: distance unit (0 metric) and temperature unit (0 Celsius); the other one is the stored choice. */
    override fun onMetricUnitChange(isMetric: Boolean) =
        enqueueValues(byteArrayOf((if (isMetric) 0 else 1).toByte(), PreferenceStore.getInt("CURR_UNIT_TEMP", 0).toByte()))

    override fun onTempChange(isCelsius: Boolean) =
        enqueueValues(byteArrayOf(PreferenceStore.getInt("CURR_UNIT", 0).toByte(), (if (isCelsius) 0 else 1).toByte()))

    // The time frame with the clock's 12/24-hour flag.
    override fun switchTimeType(is12Hours: Boolean) {
        enqueueData(getTimeCommand(!is12Hours))
    }

    override fun chageLanguage() {}

    override fun syncAgps() {}

    override fun saveUserInfo(userInfoModel: UserInfoModel) {}

    // The gesture screen's raise-to-wake switch (isWrist), as the watch reports it (AlarmStorage.saveGestureSettings).
    override fun editDialActivity(add: Boolean, isWrist: Boolean) =
        enqueueValues(byteArrayOf((if (isWrist) 1 else 0).toByte()))

    // Alarms are stored, then the watch gets its whole alarm list again (as FunDoManager.sendAlarmReminds).
    override fun saveReminds(reminds: List<RemindModel>) {
        uihelper.BitUtils.saveRemindList(reminds)
        sendAlarms()
    }

    // The alarm is already gone from the store.
    override fun delReminds(remindModel: RemindModel) = sendAlarms()

    /**
     * The alarm list frame: the count, then each stored alarm's switch, hour, minute and day bits
     * (the repeat digits, Sunday first, as bit 0 on).
     */
    private fun sendAlarms() {
        val reminds = AlarmStorage.queryUnremindedReminds()
        val out = java.io.ByteArrayOutputStream()
        out.write(reminds.size)
        for (remind in reminds) {
            out.write(if (remind.open) 1 else 0)
            out.write(remind.startHour)
            out.write(remind.startMinute)
            out.write(dayBits(remind.repeat))
        }
        enqueueValues(out.toByteArray())
    }

    // The repeat digits (Sunday first) as day bits, Sunday bit 0.
    private fun dayBits(repeat: String): Int {
        var days = 0
        repeat.take(7).forEachIndexed { day, digit -> if (digit == '1') days = days or (1 shl day) }
        return days
    }

    /**
     * The sedentary frame, with the values the watch reports its setting by (AlarmStorage.saveSedentarySetting):
     * on or off, start and end hour, day bits, interval in minutes, then the step threshold in two bytes.
     */
    override fun saveSedentaryRemidns(reminds: RemindModel) = enqueueValues(
        byteArrayOf(
            (if (reminds.isOpen) 1 else 0).toByte(), reminds.startHour.toByte(), reminds.endHour.toByte(),
            dayBits(reminds.repeat).toByte(), reminds.interval.toByte(), (reminds.threshold shr 8).toByte(),
            reminds.threshold.toByte()
        )
    )

    // On or off and the reminder's window (start hour and minute, end hour and minute), as the watch reports its
    // do not disturb, heart rate and drink settings (AlarmStorage.saveNoDisturbSetting and the ones after it).
    private fun windowValues(reminds: RemindModel) = byteArrayOf(
        (if (reminds.isOpen) 1 else 0).toByte(), reminds.startHour.toByte(), reminds.startMinute.toByte(),
        reminds.endHour.toByte(), reminds.endMinute.toByte()
    )

    // The drink frame: the window, the day bits and the interval in minutes.
    override fun saveDrinkRemidns(reminds: RemindModel) =
        enqueueValues(windowValues(reminds) + dayBits(reminds.repeat).toByte() + reminds.interval.toByte())

    override fun saveTempRemidns(reminds: RemindModel) {}

    // The heart rate frame: the window and the interval in minutes.
    override fun saveHRRemidns(reminds: RemindModel) = enqueueValues(windowValues(reminds) + reminds.interval.toByte())

    override fun saveDisturbRemidns(reminds: RemindModel) = enqueueValues(windowValues(reminds))

    override fun saveMenstruation(menstruationModel: MenstruationModel) {}

    override fun isOpenCamera(isOpenCamera: Boolean) {}

    override fun isCameraActivityTop(): Boolean = false

    /**
     * A notification frame: the app's bit of the notification switches (NotifiManagerActivity's
     * table, 10 for any other app), then the title and the text, each as its length and UTF-8 bytes.
     */
    override fun sendNotification(notifyItem: NotificationDate) {
        val type = when (notifyItem.pkg) {
            constants.PackageNames.PHONE -> 0
            constants.PackageNames.SMS -> 1
            "com.tencent.mobileqq" -> 2
            "com.tencent.mm" -> 3
            "com.whatsapp" -> 4
            "com.facebook.orca" -> 5
            "com.twitter.android" -> 6
            "com.linkedin.android" -> 7
            "com.instagram.android" -> 8
            "com.facebook.katana" -> 9
            "jp.naver.line.android" -> 11
            "com.viber.voip" -> 12
            "com.skype.raider" -> 13
            "com.microsoft.office.outlook" -> 14
            "com.snapchat.android" -> 15
            "com.kakao.talk" -> 16
            "org.telegram.messenger.web" -> 17
            "com.discord" -> 18
            else -> 10
        }
        val out = java.io.ByteArrayOutputStream()
        out.write(type)
        for (text in listOf(notifyItem.contentTitle ?: "", notifyItem.contentText ?: "")) {
            val bytes = HexUtils.stringToBytes(text)
            out.write(bytes.size and 0xff)
            out.write(bytes)
        }
        enqueueValues(out.toByteArray())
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

    override fun onBTOff() {
        clearCommandQueue()
        connectState = 0
    }

    companion object {
        // How long a command waits for its answer, in ms.
        const val COMMAND_TIME_OUT = 3000L

        // Key of the watch's function report (command 2).
        const val FUNCTION_KEY: Byte = 0xA0.toByte()

        @JvmField
        val instanceLazy: Lazy<BluetoothDeviceSyncManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BluetoothDeviceSyncManager() }

        @JvmField
        val logTag: Lazy<BluetoothDeviceSyncManager> = instanceLazy

        @get:JvmName("instanceValue")
        val instance: BluetoothDeviceSyncManager get() = instanceLazy.value

        val sportLogger: BluetoothDeviceSyncManager get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): BluetoothDeviceSyncManager = instanceLazy.value

        @JvmStatic
        fun getCommManager() = AppHelper.getCommManager()

        /** Connects the watch's call (classic) link to the bound watch again. */
        @JvmStatic
        fun connectContactDevice() {
            instance.reconnectCallDevice()
        }

    }
}
