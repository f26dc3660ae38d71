package com.dradanor.orunningplus.manager

import android.os.Handler
import android.os.Looper
import app.log.AppHelper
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

    override fun bindBle(bluetoothDeviceInfo: BluetoothDeviceInfo) {
        AppHelper.logDebug("MRD connect " + bluetoothDeviceInfo.scanResult.bleDevice.macAddress)
    }

    override fun disConnectBle() {
        prepare()
        commandQueue.clear()
        connected = false
    }

    override fun isConnected(): Boolean = connected

    override fun registerListener() {}

    override fun unregisterListener() {}

    override fun todayQuery(today: Date) {
        AppHelper.logDebug("MRD todayQuery $today")
    }

    override fun queryPower() {}

    override fun findDevice() {}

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
