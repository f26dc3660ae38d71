package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import app.log.AppHelper
import app.melritec.ops.AppUtils
import com.google.firebase.sessions.v0_2
import com.manridy.sdk_mrd2019.Manridy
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
import firmware.DfuHelper
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import java.util.Date
import java.util.Timer
import java.util.concurrent.ConcurrentLinkedQueue
import queue.AToDQueue

/**
 * Manridy (MRD) watches: commands built by the Manridy SDK go out one at a time over the link
 * manager (BleWriteTask type 0); the next one follows the answer or the command timeout.
 */
class MrdManager : BaseDeviceManager {

    private val commandQueue: ConcurrentLinkedQueue<ByteArray> = ConcurrentLinkedQueue()

    // The command on its way to the watch, null while the queue is idle.
    private var currentCommand: ByteArray? = null
    private var timeoutTask: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    private val writer = Timer()

    var connected = false

    // A temperature measurement has answered since it was started.
    var tempFinished = true
    var sportStarted = false

    // Realsil update helper while such an update runs (DfuCallback drives it).
    @JvmField
    var firmwareUpdater: DfuHelper? = null

    @JvmField
    val dfuProgressListener = FirmwareUpdateListener2(this, 0)

    /**
     * Stops waiting for an unanswered command, so the command sent next goes out at once.
     */
    fun prepare() {
        timeoutTask?.let { handler.removeCallbacks(it) }
        currentCommand = null
    }

    fun sendData(data: ByteArray) {
        commandQueue.offer(data)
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
        writer.schedule(BleWriteTask(data, 0), 0L)
        // Without an answer the command counts as done after COMMAND_TIME_OUT.
        val task = Runnable { app.callback.CallbackDispatcher(26, data, this).run() }
        timeoutTask = task
        handler.postDelayed(task, BluetoothDeviceSyncManager.COMMAND_TIME_OUT)
    }

    fun removeCurrentCommand() {
        currentCommand = null
    }

    /**
     * The link is the Fundo SDK's (KCTBluetoothManager): BleWriteTask type 0 sends over it once
     * the link manager holds it.
     */
    override fun bindBle(bluetoothDeviceInfo: BluetoothDeviceInfo) {
        AppHelper.logDebug("MRD connect " + bluetoothDeviceInfo.scanResult.bleDevice.macAddress)
        val link = AppUtils.getBleLinkManager()
        link.bleBluetooth = v0_2.e()
        link.aToDQueue = AToDQueue(v0_2.e())
        v0_2.e().connect(bluetoothDeviceInfo.scanResult.bleDevice.bluetoothDevice, 1, false, true, true)
    }

    override fun disConnectBle() {
        prepare()
        commandQueue.clear()
        connected = false
        v0_2.e().disConnect_a2d()
    }

    override fun isConnected(): Boolean = connected

    // The link state and the watch's answers (while MRD is the current manager).
    val connectListener = object : IConnectListener {
        override fun onConnectState(state: Int, newState: Int) {
            if (newState == KCTBluetoothManager.STATE_CONNECTED) {
                connected = true
                v0_2.h().e("CONNECTION_SUCCESS")
                // First sync: the phone's time.
                sendData(Manridy.getMrdSend().setTime().datas)
            } else if (newState == KCTBluetoothManager.STATE_DISCONNECTED && connected) {
                connected = false
                prepare()
                commandQueue.clear()
                v0_2.h().e("CONNECTION_FAILED_RECONNECT")
            }
        }

        override fun onConnectDevice(device: BluetoothDevice) {}

        override fun onScanDevice(device: BluetoothLeDevice) {}

        // An answer ends the command on its way; the next one goes out.
        override fun onCommand_d2a(data: ByteArray) {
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

    override fun queryPower() {}

    override fun findDevice() {
        sendData(Manridy.getMrdSend().findDevice(1).datas)
    }

    override fun resetWatch() {}

    override fun onMetricUnitChange(isMetric: Boolean) {}

    override fun onTempChange(isCelsius: Boolean) {}

    override fun switchTimeType(is12Hours: Boolean) {}

    override fun chageLanguage() {}

    override fun syncAgps() {}

    override fun saveUserInfo(userInfoModel: UserInfoModel) {}

    override fun editDialActivity(add: Boolean, isDraft: Boolean) {}

    override fun saveReminds(reminds: List<RemindModel>) {}

    override fun delReminds(remindModel: RemindModel) {}

    override fun saveSedentaryRemidns(reminds: RemindModel) {}

    override fun saveDrinkRemidns(reminds: RemindModel) {}

    override fun saveTempRemidns(reminds: RemindModel) {}

    override fun saveHRRemidns(reminds: RemindModel) {}

    override fun saveDisturbRemidns(reminds: RemindModel) {}

    override fun saveMenstruation(menstruationModel: MenstruationModel) {}

    override fun isOpenCamera(isOpenCamera: Boolean) {}

    override fun isCameraActivityTop(): Boolean = false

    override fun sendNotification(notifyItem: NotificationDate) {}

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
        val device = AppHelper.getDeviceManager().getDeviceInfo()
        val context = OSportApplication.appContext
        DfuServiceListenerHelper.registerProgressListener(context, dfuProgressListener)
        DfuServiceInitiator(device.bleAddress).apply {
            setDeviceName(device.bleName)
            setZip(filePath)
            setForeground(false)
            setDisableNotification(true)
            start(context, OplayerDfuService::class.java)
        }
    }

    override suspend fun reConnDfuDevice(address: String) {
        updateFirmware(address)
    }

    override fun onDestroy() {
        disConnectBle()
    }

    override fun onBTOff() {
        disConnectBle()
    }

    companion object {
        @JvmField
        val instanceLazy: Lazy<MrdManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MrdManager() }

        val instance: MrdManager get() = instanceLazy.value
    }
}
