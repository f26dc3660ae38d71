/*
 * Links the app to one family of BLE watches, in both directions. Outgoing: settings such as
 * weather, alarms, reminders, language, units, profile and notifications become
 * BLEBluetoothManager pack byte arrays, and each is sent through sendData, which drops it unless
 * the watch is connected. Incoming: raw packets pass through assemblePacket, which rebuilds
 * multi-packet commands using the shared buffer, remainingLength, bufferOffset and packageComplete
 * fields, and the companion's parse functions store sport replies through AlarmStorage. Firmware
 * upgrades pick one of three routes by the board type string: a DfuRequest run by DfuService, an
 * OtaManager flow after a disconnect and a delayed reconnect, or a DfuHelper controller.
 * todayQuery sends the home-screen sync sequence and backfills the days missed since the last
 * recorded sync.
 */
package com.dradanor.orunningplus.manager

import android.Manifest
import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.obvelio.fundo.dfu.DfuRequest
import com.google.firebase.sessions.v0_2
import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.bluetooth.utils.Utils
import com.valbelia.command.BLEBluetoothManager
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.SyncDateRecordModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseDeviceManager
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.firmware.fundo.DfuService
import com.dradanor.orunningplus.realmUpdate.AppCallbackHub
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import constants.PackageNames
import dateext.toDate
import dfu.DfuListenerHelper
import files.FileUtils
import codec.HexUtils
import locale.LocaleHelper as LanguageUtils
import logger.d
import logger.e
import logging.logDebug
import logging.logError
import ota.FlashConfig
import ota.OtaManager
import app.tasks.TaskRunnable as ManagerRunnable
import com.dradanor.orunningplus.manager.UiMessageHandler as OtaListener
import logging.logValue
import uihelper.BitUtils
import firmware.DfuHelper
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * The companion's instance, managerLazy and instanceHolder all read lazySyncFirst, so every caller
 * shares one object and its reassembly and upgrade state. Every pack-built command below goes out
 * through sendData and is silently dropped while the watch is not connected.
 */
class FunDoManager : BaseDeviceManager {
    var state = 0
    /**
     * Set by bindBle from the scan result before connect is called.
     */
    @JvmField
    var bluetoothDevice: BluetoothDevice? = null //低功耗蓝牙设备
    /**
     * Reassembly state for assemblePacket: remainingLength is the number of payload bytes still
     * expected, buffer holds the command being built, and bufferOffset is the next write index.
     * All three are reset once a command is complete.
     */
    var remainingLength = 0
    var buffer: ByteArray? = null
    var bufferOffset = 0
    /**
     * Stored by both updateFirmware and reConnDfuDevice before they choose an upgrade route.
     */
    @JvmField
    var pathFirmware: String? = null
    /**
     * Holds the DfuHelper from the most recent upgradeRuiyuPlatform call.
     */
    @JvmField var firmwareUpdater: DfuHelper? = null
    /**
     * Stops bindBle from registering connectListener twice. It is cleared by onDestroy and by
     * upgradeOriginalPlatform when that method detaches the listener, but registerListener and
     * unregisterListener leave it unchanged.
     */
    var isRegister = false

    /**
     * isOpenCamera sets this to true on every call, whether it is opening or closing the camera.
     */
    var isOpenCarema = false

    @JvmField
    var autoConnect = true
    // Reconnect attempts in a row after a drop (KctConnectListener retries at most 3).
    @JvmField
    var pendingCount = 0
    /**
     * The one listener object that registerListener, bindBle and the upgrade methods attach to and
     * detach from the Bluetooth manager.
     */
    val connectListener = KctConnectListener(this)
    // Takes the commands the watch sends back; KctConnectListener hands each assembled one over.
    @JvmField
    val refreshTask: com.valbelia.command.IReceiveListener = app.dispatch.DelegatingCallback(this, 0)
    // The same listener under the name the unpair runnable unregisters it by.
    val bleCallback: KctConnectListener get() = connectListener
    /**
     * Used for sending commands, for reading connectState in isConnected and for the delayed
     * unbind call in disConnectBle.
     */
    val bluetoothManager: KCTBluetoothManager = v0_2.e()
    /**
     * True between commands. assemblePacket sets it to false while continuation packets are still
     * due. Because it starts true, a first packet without a header is taken as a whole command.
     */
    var packageComplete = true
    val pendingRunnable = ManagerRunnable(this, ManagerRunnable.FUNDO_MANAGER)
    /**
     * dfuListener is registered for DFU progress on the "0" board route; otaListener is set on
     * each OtaManager that upgradeOriginalPlatform creates.
     */
    val dfuListener = DfuProgressListener()
    val otaListener = OtaListener()

    /**
     * Temperatures are rounded with Math.rint, which rounds halves to the even neighbour: 22.5
     * becomes 22 and 23.5 becomes 24. Only the four numbers in the map are packed; the city and
     * the forecast list do not reach the command.
     */
    override fun SendWeather2Device(
        city: String,
        curTemp: Double,
        highTemp: Double,
        lowTemp: Double,
        weatherCode: Int,
        list: List<LocalWeatherModel?>
    ) {
        val highTem = Math.rint(highTemp).toInt()
        val lowTem = Math.rint(lowTemp).toInt()
        val curTem = Math.rint(curTemp).toInt()
        val map = HashMap<String, Any>()
        // When both ends round to the same value, the low end is lowered by one so the range is
        // not empty: a high of 20.4 and a low of 19.6 both round to 20, so low is sent as 19 and
        // high as 20.
        map["lowTem"] = if (lowTem == highTem) lowTem - 1 else lowTem
        map["highTem"] = highTem
        map["code"] = weatherCode
        map["curTem"] = curTem
        val weatherByte = BLEBluetoothManager.BLE_COMMAND_a2d_synWeatherData_pack(map)
        sendData(weatherByte)
    }

    /**
     * Resumes an upgrade. When the stored DFU-state flag is set, the watch is taken to be still in
     * DFU mode, and both its board type and its address come from preferences instead of the
     * current device record. Unlike updateFirmware, routes "10" and "20"/"21" first require a live
     * connection, and "22" is not handled here, so it reaches the unknown branch.
     */
    override suspend fun reConnDfuDevice(firmwarePath: String) {
        "重新启动 reConnDfuDevice ${UserDataRepository.instance.currentDevice}".d()
        val device = UserDataRepository.instance.currentDevice
        // Defaults to false, so without a stored flag the current device's braceletType and
        // bleAddress are used.
        val isDfuState = PreferenceStore.getBoolean("kct_device_dfu_state", false)
        val dfu = if (isDfuState) {
            PreferenceStore.getString("kct_device_dfu_type", "")
        } else {
            device.braceletType
        }
        val dfuAddress = if (isDfuState) PreferenceStore.getString("kct_device_dfu_address", "") else device.bleAddress

        pathFirmware = firmwarePath
        // The board type string selects the upgrade route; any value that is not listed is only
        // logged.
        when (dfu) {
            "0" -> { //nordic平台
                "重新启动 nordic平台 升级方法".d()
                // The progress listener and the notification channel are set up before start, so
                // progress from the first DFU event reaches dfuListener.
                DfuListenerHelper.registerProgressListener(OSportApplication.getContext(), dfuListener)
                DfuRequest.createDfuNotificationChannel(OSportApplication.getContext())

                // The firmware is given by its path alone as a zip package: there is no init file
                // and both resource ids are zero. The request keeps the bond and sets forceDfu.
                val oDfuReq = DfuRequest(dfuAddress)
                oDfuReq.deviceName = device.bleName
                oDfuReq.keepBond = true
                oDfuReq.forceDfu = true
                oDfuReq.initFilePath = null
                oDfuReq.filePath = firmwarePath
                oDfuReq.fileResId = 0
                oDfuReq.initFileResId = 0
                oDfuReq.mimeType = "application/zip"

                oDfuReq.start(OSportApplication.getContext(), DfuService::class.java)
            }
            "10" -> {//原相
                if (isConnected) {
                    "启动 原相平台 升级方法".d()
                    upgradeOriginalPlatform(firmwarePath)
                } else BitUtils.showNotConnected()
            }
            "20", "21" -> {//锐域
                if (isConnected) {
                    "锐域设备重新升级 升级方法".d()
                    upgradeRuiyuPlatform(firmwarePath)
                } else BitUtils.showNotConnected()
            }
            else -> {
                "未知主板类型  $dfu".d()
            }
        }
    }

    /**
     * Starts an upgrade for the board type of the current device. There is no connection check on
     * this path; the "10" route checks the connection itself inside upgradeOriginalPlatform, and
     * the "20"–"22" routes do not check it.
     */
    override suspend fun updateFirmware(firmwarePath: String) {
        val device = UserDataRepository.instance.currentDevice
        val dfu = device.braceletType
        pathFirmware = firmwarePath
        when (dfu) {
            "0" -> { //nordic平台
                "启动 nordic平台 升级方法".d()
                DfuListenerHelper.registerProgressListener(OSportApplication.getContext(), dfuListener)
                DfuRequest.createDfuNotificationChannel(OSportApplication.getContext())
                "Address : ${device.bleAddress}".d()
                "filePath : $firmwarePath".d()

                val oDfuReq = DfuRequest(device.bleAddress)
                oDfuReq.deviceName = device.bleName
                oDfuReq.keepBond = true
                oDfuReq.forceDfu = true
                oDfuReq.initFilePath = null
                oDfuReq.filePath = firmwarePath
                oDfuReq.fileResId = 0
                oDfuReq.initFileResId = 0
                oDfuReq.mimeType = "application/zip"

                oDfuReq.start(OSportApplication.getContext(), DfuService::class.java)
            }
            "10" -> {//原相
                "启动 原相平台 升级方法".d()
                upgradeOriginalPlatform(firmwarePath)
            }
            "20", "21", "22" -> {//锐域
                "启动 锐域平台 升级方法".d()
                upgradeRuiyuPlatform(firmwarePath)
            }
            else -> {
                "未知主板类型  $device".d()
            }
        }
    }

    /**
     * Only isOpen is taken from the arguments. The first two gesture fields are always 0 and
     * false.
     */
    override fun editDialActivity(isBand: Boolean, isOpen: Boolean) {
        val dataCather =
            BLEBluetoothManager.BLE_COMMAND_a2d_setGesture_pack(0, false, isOpen)

        sendData(dataCather)
    }

    /**
     * The FlashConfig transport settings (service and characteristic ids, 20-byte packets,
     * interval 10, latency 0, verification off) are written before the connection check, so they
     * change even when the method then only logs that the device is not connected. When connected,
     * the firmware bytes and version are loaded, an OtaManager is created, the BLE link is
     * dropped, and ConnectDeviceTask continues the flow two seconds later.
     */
    fun upgradeOriginalPlatform(path: String) {
        FlashConfig.serviceUuid = "FF00"
        FlashConfig.characteristicUuid = "FF01"
        FlashConfig.packetSize = 20
        FlashConfig.intervalMin = 10
        FlashConfig.intervalMax = 10
        FlashConfig.latency = 0
        FlashConfig.verifyEnabled = false

        "PXI 开始固件升级     $path   mConnectionState   $isConnected".d()
        if (isConnected) {
            val currentPxiFile = File(path)
            val lastModify = Date(currentPxiFile.lastModified())
            val fileName = path.substring(path.lastIndexOf("/") + 1)
            // Cleared first, so a version taken from an earlier file name is not reused when this
            // name has no version part.
            FlashConfig.firmwareVersion = null
            val subStart = fileName.lastIndexOf("_V")
            val subEnd = fileName.lastIndexOf(".bin")

            // 文件名中 "_V" 与 ".bin" 之间为固件版本号
            if (subStart != -1 && subEnd != -1 && subEnd > subStart + 2) {
                val fileVersion = fileName.substring(subStart + 2, subEnd)
                "File name ${fileVersion}".d()
                FlashConfig.firmwareVersion = fileVersion
            }

            FlashConfig.firmwareData = ColorUtils.readFirmwareData(path)
            val otaManager = OtaManager(0)
            OSportApplication.getContext()
            otaManager.setListener(otaListener)

            val currDevice = UserDataRepository.instance.currentDevice
            //获取连接设备
            val device =
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(currDevice.bleAddress)
            // connectListener is detached before the disconnect, so it does not receive this drop.
            // isRegister is cleared so that the next bindBle registers the listener again.
            v0_2.e().unregisterListener(connectListener)
            isRegister = false
            v0_2.e().disConnect_a2d()
            "当前连接设备  name ${device.name}  address   ${device.address}".d()
            // Runs ConnectDeviceTask on the main thread 2000 ms after the disconnect, passing the
            // device that the stored address resolves to and the prepared OtaManager.
            Handler(Looper.getMainLooper()).postDelayed(
                ConnectDeviceTask(device, otaManager, 0),
                2000
            )
        } else {
            "设备未连接".d()
        }
    }

    // The upgrade calls of the DFU-mode reconnect (KctConnectListener). isUpgrading is set once one
    // has been started there, so a later reconnect does not open the upgrade screen again.
    var isUpgrading = false

    fun startUpgrade(path: String) {
        isUpgrading = true
        upgradeOriginalPlatform(path)
    }

    fun startRuiyuUpgrade(path: String) {
        isUpgrading = true
        upgradeRuiyuPlatform(path)
    }

    /**
     * An empty path is logged, and the method returns before any state changes. Otherwise
     * connectListener is detached and disConnectBle sends the unbind command. The new DfuHelper is
     * kept in firmwareUpdater, and its controller runs a DfuCallback with the device record, this
     * manager and the path.
     */
    fun upgradeRuiyuPlatform(firmwarePath: String) {
        if (firmwarePath.isEmpty()) {
            "固件地址爲空".e()
            return
        }
        val deviceInfo = UserDataRepository.instance.currentDevice
        v0_2.e().unregisterListener(connectListener)
        disConnectBle()

        val helper = DfuHelper(OSportApplication.getContext())
        firmwareUpdater = helper
        helper.controller.execute(DfuCallback(0, deviceInfo, this, firmwarePath))
    }

    /**
     * The model passed in is not used. The watch receives the full alarm list as
     * AlarmStorage.queryUnremindedReminds returns it at that moment.
     */
    override fun delReminds(info: RemindModel) {
        sendAlarmReminds()
    }

    /**
     * 发送闹钟到手表
     */
    fun sendAlarmReminds() {
        // Each stored alarm becomes one map. The command always carries the whole list and never a
        // single change.
        val list2set = AlarmStorage.queryUnremindedReminds()
        val listReminds = ArrayList<HashMap<String, Any>>()
        // When the queried list is empty, the alarm command is sent with no alarms.
        if (list2set.isNotEmpty()) {
            for (alarmInfo in list2set) {
                "发送闹钟数据 需要移位  $alarmInfo".d()

                val switchNo = alarmInfo.repeat
                val alarm = HashMap<String, Any>()
                val alarmHour = alarmInfo.startHour
                val alarmMin = alarmInfo.startMin
                alarm["enable"] = alarmInfo.enable
                alarm["hour"] = alarmHour
                alarm["minute"] = alarmMin
                // Moves the first repeat flag to the end: "1000001" becomes "0000011". A null
                // repeat throws at !!, and an empty string throws in substring.
                val newRepeat = switchNo!!.substring(1, switchNo.length) +
                        switchNo.substring(0, 1)
                alarm["repeat"] = newRepeat
                // Every alarm is sent with type 1.
                alarm["type"] = 1
                "发送闹钟数据 需要移位  $alarm".d()
                listReminds.add(alarm)
            }
        }
        val dataCather =
            BLEBluetoothManager.BLE_COMMAND_a2d_setAlarmClock_pack(
                listReminds
            )
        sendData(dataCather)
    }

    override fun findDevice() {
        val data = BLEBluetoothManager.BLE_COMMAND_a2d_findDevice_pack()
        sendData(data)
    }

    /**
     * The unbind command goes out first through sendData, which needs a live connection. On
     * Android 12 and later without BLUETOOTH_CONNECT, the method stops there. Otherwise
     * disUnbindDevice_a2d runs one second later on the main thread, using the devID read now
     * rather than when the delayed call runs.
     */
    override fun disConnectBle() {
        "disConnectBle 发送解绑指令".d()
        val dataCather =
            BLEBluetoothManager.BLE_COMMAND_a2d_setUnBindDevice_pack()
        sendData(dataCather)
        val pm = OSportApplication.getContext().packageManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && pm.checkPermission(
                Manifest.permission.BLUETOOTH_CONNECT,
                OSportApplication.getContext().packageName
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            "缺少蓝牙权限BLUETOOTH_CONNECT！！！！".e()
            return
        }

        val devID = androidx.health.connect.client.records.b.h()
        Handler(Looper.getMainLooper()).postDelayed({
            bluetoothManager.disUnbindDevice_a2d(
                devID
            )
        }, 1000)
    }

    /**
     * The single exit for packed commands. When not connected, the data is logged and discarded;
     * it is neither queued nor retried.
     */
    fun sendData(data: ByteArray) {
        if (isConnected) {
            androidx.health.connect.client.records.b.w("下发数据:   ", HexUtils.bin2HexStr(data))
            bluetoothManager.sendCommand_a2d(data)
        } else {
            "设备未连接！".d()
        }
    }

    override fun isCameraActivityTop(): Boolean {
        return BitUtils.isCameraTop()
    }

    /**
     * Compares the class name of the top task's activity with FirmwareUpdateActivity. Any failure
     * returns false, whether from an empty task list, a null topActivity or a refused service
     * call.
     */
    fun isFirmwareActivityTop(): Boolean {
        val result = runCatching {
            val am = OSportApplication.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val cn = am.getRunningTasks(1)[0].topActivity
            cn!!.className
        }
        val isTop = result.getOrNull() == FirmwareUpdateActivity::class.java.name
        return if (result.exceptionOrNull() == null) isTop else false
    }

    /**
     * Both the interface method and the property below read the same manager state.
     */
    override fun isConnected(): Boolean = isConnected

    /**
     * A property named isConnected would compile to a JVM getter isConnected(), which clashes with
     * the override above; the JvmName gives the getter a different name.
     */
    @get:JvmName("connectedNow") val isConnected: Boolean
        get() {
            // Only connect state 3 counts as connected; any other value makes sendData drop
            // commands.
            return bluetoothManager.connectState == 3
        }

    /**
     * The photo command takes 1 to open and 2 to close.
     */
    override fun isOpenCamera(isOpen: Boolean) {
        isOpenCarema = true
        val dataCather =
            BLEBluetoothManager.BLE_COMMAND_a2d_setTakePhoto_pack(if (isOpen) 1 else 2)
        sendData(dataCather)
    }

    override fun chageLanguage() {
        syncLanguage()
    }

    /** The system settings (language, 12-hour format) sent after a connect. */
    fun sendDeviceSettings() = syncLanguage()

    /**
     * Maps the app locale's language to the watch's language number; any unlisted language falls
     * back to 1, the same as "en". "id" and "in" share 29 and "iw" is also listed, because Java's
     * Locale has used the older ISO codes for some languages. "pt" with a country containing "BR"
     * sends 36, and other "pt" sends 7. "zh" sends 0 only for exactly "CN", and every other
     * country, including an empty one, sends 14.
     */
    override fun syncLanguage() {
        val locale = LanguageUtils.getAppLanguage()
        val language = locale.language
        val country = locale.country
        val languageCode = when (language) {
            "ar" -> 22
            "bg" -> 23
            "cs" -> 19
            "da" -> 16
            "de" -> 4
            "el" -> 10
            "en" -> 1
            "es" -> 3
            "et" -> 32
            "fi" -> 26
            "fr" -> 6
            "hr" -> 35
            "hu" -> 21
            "id", "in" -> 29
            "it" -> 5
            "iw" -> 15
            "ja" -> 13
            "ka" -> 37
            "kk" -> 38
            "ko" -> 28
            "lt" -> 31
            "lv" -> 30
            "my" -> 33
            "nb" -> 27
            "nl" -> 9
            "pl" -> 8
            "pt" -> if (country.contains("BR")) 36 else 7
            "ro" -> 12
            "ru" -> 2
            "sk" -> 20
            "sr" -> 17
            "sv" -> 18
            "th" -> 24
            "tr" -> 11
            "uk" -> 25
            "vi" -> 34
            "zh" -> if (country == "CN") 0 else 14
            else -> 1
        }
        // One command carries both the language number and the 12-hour flag, so a change to either
        // resends both.
        val dataCather = BLEBluetoothManager.BLE_COMMAND_a2d_setSystemData_pack(
            languageCode,
            PreferenceStore.getBoolean("IS_12HOURFORMAT", false)
        )
        sendData(dataCather)
    }

    override fun onBTOff() {}
    /**
     * Only the registration flag is cleared here; connectListener is not detached.
     */
    override fun onDestroy() {
        isRegister = false
    }

    /**
     * The argument is ignored: both unit values are read from preferences, with 0 as the default,
     * so the new choice has to be stored before this runs.
     */
    override fun onMetricUnitChange(isMetric: Boolean) {
        val dataCather = BLEBluetoothManager
            .BLE_COMMAND_a2d_setUnit_pack(
                PreferenceStore.getInt("CURR_UNIT", 0),
                PreferenceStore.getInt("CURR_UNIT_TEMP", 0)
            )
        sendData(dataCather)
    }

    /**
     * Sends the same unit command as onMetricUnitChange and also ignores its argument; the
     * CURR_UNIT_TEMP preference must already hold the new value.
     */
    override fun onTempChange(isCentigrade: Boolean) {
        val dataCather = BLEBluetoothManager
            .BLE_COMMAND_a2d_setUnit_pack(
                PreferenceStore.getInt("CURR_UNIT", 0),
                PreferenceStore.getInt("CURR_UNIT_TEMP", 0)
            )
        sendData(dataCather)
    }

    /**
     * Sends notification type 15 with an empty message.
     */
    override fun phoneIDLE() {
        val dataCather =
            BLEBluetoothManager.BLE_COMMAND_a2d_sendNotificationData_pack(
                15, ""
            )
        sendData(dataCather)
    }

    /**
     * If the file cannot be opened or read, the error is printed and bm stays null. When decoding
     * fails, decodeStream returns null. Either way, bm is still passed to
     * customClockDialPushBackground without a null check.
     */
    @Throws(Exception::class)
    fun pushClockDialBackground(path: String) {
        var bm: Bitmap? = null
        try {
            val bis = BufferedInputStream(FileInputStream(path))
            bm = BitmapFactory.decodeStream(bis)
            bis.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        v0_2.e().customClockDialPushBackground(bm, AppCallbackHub())
    }

    /**
     * When readBytes returns null, nothing is sent and nothing is logged. An exception from
     * pushFlashData is logged and not rethrown, and progress is reported to the FlashPushCallback
     * built with this manager.
     */
    fun pushWatchFace(filePath: String) {
        val data = FileUtils.readBytes(filePath)
        if (data != null) {
            "表盘文件推送开始".d()
            try {
                KCTBluetoothManager.getInstance().pushFlashData(
                    3,
                    1,
                    data,
                    FlashPushCallback(this)
                )
            } catch (e: Exception) {
                logError(e, "pushFlashData error")
            }
        }
    }

    /**
     * Rebuilds one command from BLE packets. It returns null while more packets are due and
     * returns buffer once the command is whole. Because buffer is a field, the returned array is
     * replaced by the next header packet, so the caller must use it before passing in another
     * packet.
     */
    fun assemblePacket(packet: ByteArray?): ByteArray? {
        if (packet == null) {
            "getIntactData data == null".d()
            return null
        }
        // A header packet starts with 0xBA and has more than 8 bytes; its payload starts at byte
        // 8. An 8-byte packet starting with 0xBA is treated as a continuation or as a whole
        // command, and an empty array throws at packet[0].
        if (packet[0] == 0xba.toByte() && packet.size > 8) {
            // 包头第 2、3 字节为整包数据长度（十六进制）
            val lenght = HexUtils.bin2HexStrNoSpace(
                byteArrayOf(packet[2], packet[3])
            )
            // Bytes 2 and 3 are read as a big-endian length: 0x00 0x1E gives "001E", which is 30.
            // With a 20-byte header packet, 12 payload bytes are copied, remainingLength becomes
            // 18 and null is returned. An 18-byte continuation then fills the buffer and the
            // 30-byte command is returned.
            remainingLength = lenght.toInt(16)
            buffer = ByteArray(remainingLength)
            bufferOffset = 0
            try {
                // When the declared length is shorter than this packet's payload, the copy throws.
                // The error is then logged, packageComplete is set to false and null is returned.
                System.arraycopy(packet, 8, buffer!!, bufferOffset, packet.size - 8)
            } catch (e: Exception) {
                e.printStackTrace()
                packageComplete = false
                logError(e, "数组拷贝出错    $e  ")
                return null
            }
            bufferOffset += packet.size - 8
            remainingLength -= packet.size - 8
            if (remainingLength > 0) {
                packageComplete = false
                return null
            } else {
                remainingLength = 0
                bufferOffset = 0
                packageComplete = true
            }
        } else {
            // Continuation packets are appended at bufferOffset. A packet longer than the space
            // left makes System.arraycopy throw, and that exception is not caught here.
            if (!packageComplete) {
                System.arraycopy(packet, 0, buffer!!, bufferOffset, packet.size)
                bufferOffset += packet.size
                remainingLength -= packet.size
                if (remainingLength > 0) {
                    return null
                } else {
                    remainingLength = 0
                    packageComplete = true
                    bufferOffset = 0
                }
            } else {
                // A packet with no header that arrives while no command is pending is returned
                // unchanged as a complete command.
                buffer = packet
            }
        }
        return buffer
    }

    /**
     * The masks and the byte conversion leave both values as they are, because each is below 128:
     * 0xFF and 64 is 64, and 0xFF and 0x04 is 4. The command carries no payload.
     */
    override fun queryPower() {
        val dataCather = BLEBluetoothManager
            .BLE_COMMAND_a2d_sendCommandData_pack(
                (0xFF and 0x04).toByte().toInt(),
                (0xFF and 64).toByte().toInt(),
                null
            )
        sendData(dataCather)
    }

    /**
     * isRegister is not updated here, so after unregisterListener, a bindBle that still sees
     * isRegister true will not register again.
     */
    override fun registerListener() {
        "registerListener".logDebug("FunDoManager")
        v0_2.e().registerListener(connectListener)
    }

    override fun unregisterListener() {
        "unregisterListener".logDebug("FunDoManager")
        v0_2.e().unregisterListener(connectListener)
    }

    /**
     * Does nothing when the scan result has no device. The pairing need is worked out from the
     * advertising bytes and stored, and it is also passed to connect. FUNDO_TYPE is always stored
     * as 1; the type computed from the advertising bytes is only logged.
     */
    override fun bindBle(info: BluetoothDeviceInfo) {
        if (info.scanResult?.bleDevice == null) return
        bluetoothDevice = info.scanResult!!.bleDevice.bluetoothDevice
        val needBindTo = Utils.shouldPairBeforeConnectGatt(bluetoothDevice!!, info.scanResult!!.scanRecord.bytes)
        val type = Utils.pickDeviceTypeFrom(bluetoothDevice!!, info.scanResult!!.scanRecord.bytes)
        // PreferenceStore takes the value first and the key second.
        PreferenceStore.putBoolean(needBindTo, "FUNDO_NEED_PAIR")
        PreferenceStore.putInt(1, "FUNDO_TYPE")
        "广播数据  ${HexUtils.bin2HexStr(info.scanResult!!.scanRecord.bytes)}".d()
        "连接设备  $type $needBindTo".d()
        if (!this.isRegister) {
            this.isRegister = true
            //蓝牙连接状态时的一些回调
            v0_2.e().registerListener(connectListener)
        }

        "bind:  ble $type  $needBindTo".d()
        v0_2.e().connect(
            bluetoothDevice,
            1,
            needBindTo,
            true,
            true
        )
    }

    override fun resetWatch() {
        val dataCather = BLEBluetoothManager.BLE_COMMAND_a2d_sendReset_pack()
        sendData(dataCather)
    }

    /**
     * Sends the do-not-disturb window as start and end hour and minute, plus the enable flag.
     */
    override fun saveDisturbRemidns(reminds: RemindModel) {
        val model: MutableMap<String, Any> = HashMap()
        model["enable"] = reminds.enable
        model["startHour"] = reminds.startHour
        model["startMin"] = reminds.startMin
        model["endHour"] = reminds.endHour
        model["endMin"] = reminds.endMin

        val dataCatcher =
            BLEBluetoothManager.BLE_COMMAND_a2d_setDisturb_pack(
                model
            )
        sendData(dataCatcher)
    }

    /**
     * The drink reminder adds the repeat pattern and the interval to the time window; a null
     * repeat throws at !!.
     */
    override fun saveDrinkRemidns(reminds: RemindModel) {
        val model: MutableMap<String, Any> = HashMap()
        model["enable"] = reminds.enable
        model["startHour"] = reminds.startHour
        model["startMin"] = reminds.startMin
        model["endHour"] = reminds.endHour
        model["endMin"] = reminds.endMin
        val switchNo = reminds.repeat!!
        model["repeat"] = switchNo
        model["interval"] = reminds.interval
        val dataCather =
            BLEBluetoothManager.BLE_COMMAND_a2d_setDrink_pack(model)
        sendData(dataCather)
    }

    /**
     * Same window fields as do-not-disturb, plus the check interval.
     */
    override fun saveHRRemidns(reminds: RemindModel) {
        val model: MutableMap<String, Any> = HashMap()
        model["enable"] = reminds.enable
        model["startHour"] = reminds.startHour
        model["startMin"] = reminds.startMin
        model["endHour"] = reminds.endHour
        model["endMin"] = reminds.endMin
        model["interval"] = reminds.interval  //心率检测间隔
        val dataCather =
            BLEBluetoothManager.BLE_COMMAND_a2d_setAutoHeartData_pack(
                model
            )
        sendData(dataCather)
    }

    /**
     * lastTimeMenstruation is taken as seconds and multiplied by 1000 to get the milliseconds that
     * Date expects, so 86400 becomes Date(86400000).
     */
    override fun saveMenstruation(info: MenstruationModel) {
        val dataCather = BLEBluetoothManager
            .BLE_COMMAND_a2d_setMenstrualCycle(
                Date(info.lastTimeMenstruation * 1000),
                info.period,
                info.periodMenstruation,
                info.period,
                false, 0
            )
        sendData(dataCather)
        "月经发送成功 ".d()
    }

    /**
     * The list has to be saved before sendAlarmReminds runs, because that method reads the alarms
     * back from storage instead of using this argument.
     */
    override fun saveReminds(list: List<RemindModel>) {
        BitUtils.saveRemindList(list)
        sendAlarmReminds()
    }

    /**
     * Only the start and end hours are sent for the sedentary window; the minute fields are not
     * included. A null repeat throws at !!.
     */
    override fun saveSedentaryRemidns(reminds: RemindModel) {
        val model: MutableMap<String, Any> = HashMap()
        model["enable"] = reminds.enable
        model["start"] = reminds.startHour
        model["end"] = reminds.endHour
        model["repeat"] = reminds.repeat!!
        model["time"] = reminds.interval // 每间隔多少分钟检测一次是否久坐
        model["threshold"] = reminds.threshold // 步数阈值 大于该值不提醒久坐
        val dataCather =
            BLEBluetoothManager.BLE_COMMAND_a2d_setSedentary_pack(model)
        sendData(dataCather)
    }

    override fun saveTempRemidns(reminds: RemindModel) {
        val dataCather =
            BLEBluetoothManager.BLE_COMMAND_a2d_setBodyTemperatureMonitoringConf_pack(
                reminds.enable,
                reminds.startHour,
                reminds.startMin,
                reminds.endHour,
                reminds.endMin,
                reminds.interval
            )
        sendData(dataCather)
    }

    /**
     * Sends two commands: the step goal first, then both strides, each truncated by toInt, so 72.9
     * is sent as 72.
     */
    override fun saveUserInfo(userinfo: UserInfoModel) {
        val dataCather1 = BLEBluetoothManager
            .BLE_COMMAND_a2d_setGoal_pack(userinfo.stepGoal)
        sendData(dataCather1)

        "saveUserInfo: walkingStride = ${userinfo.walkingStride.toInt()}".d()
        "saveUserInfo: runningStride = ${userinfo.runningStride.toInt()}".d()
        val dataCather2 =
            BLEBluetoothManager.BLE_COMMAND_a2d_setStepStride_pack(
                userinfo.walkingStride.toInt(),
                userinfo.runningStride.toInt()
            )
        sendData(dataCather2)
    }

    /**
     * The default message is "title : text", and a null title becomes the text "null". Phone-call
     * notifications send the title alone. Each listed package maps to a fixed type number, and any
     * other package uses 10.
     */
    override fun sendNotification(date: NotificationDate) {
        "分动发送通知   $date".d()
        var type = 0
        var message = date.contentTitle.toString() + " : " + date.contentText
        val packageName = date.pkg
        if (packageName == PackageNames.PHONE) {
            type = 0
            message = date.contentTitle.toString()
        } else if (packageName == PackageNames.SMS) {
            type = 1
        } else if (packageName == "com.tencent.mobileqq") {
            type = 2
        } else if (packageName == "com.tencent.mm") {
            type = 3
        } else if (packageName == "com.whatsapp") {
            type = 7
        } else if (packageName == "com.facebook.orca") {
            type = 5
        } else if (packageName == "com.twitter.android") {
            type = 6
        } else if (packageName == "com.linkedin.android") {
            type = 9
        } else if (packageName == "com.instagram.android") {
            type = 8
        } else if (packageName == "com.facebook.katana") {
            type = 4
        } else if (packageName == "jp.naver.line.android") {
            type = 18
        } else if (packageName == "com.viber.voip") {
            type = 17
        } else if (packageName == "com.skype.raider") {
            type = 19
        } else if (packageName == "com.microsoft.office.outlook") {
            type = 21
        } else {
            type = 10
        }
        // Messages over 95 characters are cut to the first 92 characters plus "...", so a
        // 120-character message becomes exactly 95.
        if (message.length > 95) {
            message = message.substring(0, 92) + "..."
        }
        message = io.reactivex.internal.util.o_2.E(message)
        "发送通知 type $type  message  $message ".d()
        val command = BLEBluetoothManager
            .BLE_COMMAND_a2d_sendNotificationData_pack(type, message)
        sendData(command)
    }

    /**
     * Sends the phone's time at the moment of the call together with the 12-hour flag.
     */
    override fun switchTimeType(type12: Boolean) {
        val dataCather = BLEBluetoothManager
            .BLE_COMMAND_a2d_settime_pack(Date(), type12)
        sendData(dataCather)
    }

    /**
     * Neither AGPS nor world-clock data is sent to this device type.
     */
    override fun syncAgps() {}
    override fun syncWorldClock(list: List<WorldClockModel>) {}

    /**
     * Sends, in order: the power query, real-time data type 3, data type 4 for the query date,
     * backfill requests of type 3 for past days, then types 3, 2 and 7 for the query date, type 1
     * for the sleep date and body temperature. The last sync time is saved as now before these
     * commands go out, even though sendData may drop them.
     */
    override fun todayQuery(date: Date) {
        val queryDate = DateUtils.formatDate("yyyy-MM-dd", date)
        "分动设备首页查询方法  $queryDate".d()

        queryPower()
        val command8G =
            BLEBluetoothManager.BLE_COMMAND_a2d_synRealData_pack(
                3
            )
        sendData(command8G)
        val command7G =
            BLEBluetoothManager.BLE_COMMAND_a2d_synData_pack(
                4, queryDate
            )
        sendData(command7G)

        val macStep = androidx.health.connect.client.records.b.h()
        val days = com.bumptech.glide.d.s
            .query(SyncDateRecordModel::class, "mac == $0", macStep)
            .first()
            .find()

        val calendar1 = Calendar.getInstance()
        // With no stored record, the time falls back to 0, the epoch, so the gap is large and is
        // capped to 6 below.
        calendar1.time = Date(days?.lastSyncTime ?: 0L)

        var waitDay = DateUtils.daysBetween(calendar1.time, date)
        // 历史数据最多补同步 6 天
        if (waitDay >= 7) waitDay = 6

        // Creates the record for this mac on the first sync. Otherwise it updates the copy
        // returned by findLatest inside the write block, not the object found before the write
        // began.
        com.bumptech.glide.d.s.writeBlocking {
            if (days == null) {
                val obj = SyncDateRecordModel().apply {
                    mac = macStep
                    lastSyncTime = System.currentTimeMillis()
                }
                copyToRealm(obj)
            } else {
                findLatest(days)?.lastSyncTime = System.currentTimeMillis()
            }
        }

        val newCalendar = Calendar.getInstance()
        // The backfill starts waitDay days before the current time and moves forward one day at a
        // time, so it ends at yesterday. For example, a last sync 3 days ago requests today-3,
        // today-2 and today-1, then today is requested after the loop.
        newCalendar.add(Calendar.DATE, (-1 * waitDay).toInt())
        //1:健康数据(小时) 2:心率数据(分钟) 3:运动数据(分钟) 4:血氧数据(分钟) 5:睡眠 6:详细健康数据 7:体温数据(分钟)
        while (0L < waitDay) {
            "同步历史步数日期：".logValue(newCalendar.time)
            val strDate = DateUtils.formatDate("yyyy-MM-dd", newCalendar.time)
            val command7 = BLEBluetoothManager
                .BLE_COMMAND_a2d_synData_pack(3, strDate)
            sendData(command7)
            newCalendar.add(Calendar.DATE, 1)
            waitDay--
        }
        val command6 =
            BLEBluetoothManager.BLE_COMMAND_a2d_synData_pack(
                3, queryDate
            )
        sendData(command6)
        val command5 =
            BLEBluetoothManager.BLE_COMMAND_a2d_synData_pack(
                2, queryDate
            )
        sendData(command5)
        val command4 =
            BLEBluetoothManager.BLE_COMMAND_a2d_synData_pack(
                7, queryDate
            )
        sendData(command4)
        val todaySleep = DateUtils.getSleepDate(date)
        val command3 =
            BLEBluetoothManager.BLE_COMMAND_a2d_synData_pack(
                1, todaySleep
            )
        sendData(command3)

        val command2 =
            BLEBluetoothManager.BLE_COMMAND_a2d_synBodyTemperature_pack(
                queryDate
            )
        sendData(command2)

        // One more task runs on the main thread 3000 ms after all the sync commands are queued.
        Handler(Looper.getMainLooper()).postDelayed(androidx.camera.core.p_2(9), 3000)
    }

    /**
     * managerLazy and instanceHolder are the same Lazy object as lazySyncFirst, so instance and
     * both fields always give the same manager.
     */
    companion object {
        @JvmField
        val lazySyncFirst = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceFactory.FACTORY_3)

        @JvmField
        val lazySyncSecond = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceFactory.FACTORY_2)

        // lazySyncFirst makes the one FunDoManager (SportDfuAdapter); these are its other names.
        val instance: FunDoManager
            get() = lazySyncFirst.value as FunDoManager

        @JvmField
        val managerLazy = lazySyncFirst

        @JvmField
        val instanceHolder = lazySyncFirst

        // The sport replies under the names the receive handler uses.
        @JvmStatic
        fun saveSportData(sportRecord: Any?, isContainGps: Boolean) = parseSportRecord(sportRecord, isContainGps)

        @JvmStatic
        fun saveSportList(sportList: Any?) = parseHistorySportData(sportList)

        /**
         * The input has to be an ArrayList of HashMaps. A missing required key makes its Int cast
         * throw; only startSec and endSec default to 0. Each entry becomes one stored record, with
         * distance worked out from steps and the user's height, and pace in seconds per kilometre.
         */
        @JvmStatic
        fun parseHistorySportData(historySportDataReturn: Any?) {
            "sport historySportDataReturn ".d()

            val sportDataInfoList =
                historySportDataReturn as ArrayList<HashMap<String, Any>>

            for (data in sportDataInfoList) {
                val year = data["year"] as Int
                val month = data["month"] as Int
                val day1 = data["day"] as Int
                val startHour = data["startHour"] as Int
                val startMin = data["startMin"] as Int
                val startSec =
                    if (data.containsKey("startSec")) {
                        data["startSec"] as Int
                    } else {
                        0
                    }

                val endHour = data["endHour"] as Int
                val endMin = data["endMin"] as Int
                val endSec =
                    if (data.containsKey("endSec")) {
                        data["endSec"] as Int
                    } else {
                        0
                    }

                val type = data["type"] as Int
                val step = data["step"] as Int
                val calorie = data["calorie"] as Float

                val date = DateUtils.toDateSlash("$year-$month-$day1")
                // Hour and minute are zero-padded and seconds are left out: 9:05 becomes "09:05".
                val time = date + " " + (if (startHour < 10) "0" else "") + startHour + ":" +
                        (if (startMin < 10) "0$startMin" else "$startMin")

                // Duration in seconds from the clock times alone: 08:30:00 to 09:15:30 gives 33300
                // - 30600 = 2730. An end time earlier than the start, as in a session past
                // midnight, gives a negative value.
                val duration =
                    endMin * 60 + endHour * 60 * 60 + endSec -
                            (startMin * 60 + startHour * 60 * 60 + startSec)
                //定义运动类型
                val sportType = ColorUtils.toSportType(type)
                val user = CommonUtils.getUserInfo()
                val platformCode = UserDataRepository.instance.currentDevice.platformCode
                // 身高异常时按 175cm 计算步长
                var height = user.height.toInt()
                if (height < 120) {
                    height = 175
                }

                // Stride is height × 0.4 for gender 1 and height × 0.35 otherwise; dividing by
                // 100000 turns centimetres into kilometres. At 175 cm with 10000 steps, gender 1
                // gives 70 cm × 10000 / 100000 = 7.0 km. The listed platform codes add 0.05 km,
                // giving 7.05, with no rounding.
                val distance: Float = when (platformCode) {
                    "569",
                    "600",
                    "631",
                    "632",
                    "642",
                    "691",
                    "692",
                    "693",
                    "694",
                    "699",
                    "756",
                    "781",
                    "782",
                    "796",
                    "817",
                    "830",
                    ->
                        if (user.gender == 1) {
                            (height * 0.4 * step / 100000).toFloat() + 0.05f
                        } else {
                            (height * 0.35 * step / 100000).toFloat() + 0.05f
                        }

                    else -> {
                        val rawDistance = if (user.gender == 1) {
                            (height * 0.4 * step / 100000).toFloat()
                        } else {
                            (height * 0.35 * step / 100000).toFloat()
                        }
                        // 保留两位小数并向下取整
                        val formater = DecimalFormat("#0.##")
                        // The separator is fixed to '.' so that toFloat can parse the formatted
                        // text in any locale. FLOOR truncates rather than rounds: 3.14159 becomes
                        // 3.14.
                        val symbols = DecimalFormatSymbols()
                        symbols.decimalSeparator = '.'
                        formater.decimalFormatSymbols = symbols
                        formater.roundingMode = RoundingMode.FLOOR
                        formater.format(rawDistance.toDouble()).toFloat()
                    }
                }

                val pace_3600 = 3600f
                // This works out to duration / distance, in seconds per kilometre: 2730 s over 7.0
                // km gives 390. A zero distance gives Infinity, and Infinity.toInt() is
                // Int.MAX_VALUE.
                val pace = pace_3600 / (distance / (duration / pace_3600))

                "avgPace $pace".d()

                // If parsing fails, formatDate stays null and the !! below throws.
                val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                var formatDate: Date? = null
                try {
                    formatDate = dateFormat.parse(time)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                // Positions that this record type does not have, such as heart rate and cadence,
                // are filled with zeros and nulls; only pace is filled from the computation above.
                AlarmStorage.saveSportRecord(
                    formatDate!!,
                    sportType,
                    duration,
                    step,
                    distance,
                    calorie,
                    0,
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    pace.toInt(),
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null
                )
            }
        }

        /**
         * Acts only when isContainGps is true; with false, the record is ignored. Distance and
         * calorie arrive as integers in thousandths and are divided by 1000, so 5230 is stored as
         * 5.23. A missing key throws at its cast, and an unparseable start time throws at
         * startTime!!.
         */
        @JvmStatic
        fun parseSportRecord(
            getSportRecord: Any?,
            isContainGps: Boolean,
        ) {
            if (isContainGps) {
                val sportFullInfo = getSportRecord as HashMap<String, Any>
                val year = sportFullInfo["year"] as Int
                val month = sportFullInfo["month"] as Int
                val day = sportFullInfo["day"] as Int
                val hour = sportFullInfo["hour"] as Int
                val minute = sportFullInfo["minute"] as Int
                val second = sportFullInfo["second"] as Int
                val type = sportFullInfo["type"] as Int
                val sportTime= sportFullInfo["sportTime"] as Int
                val sportDistance= sportFullInfo["sportDistance"] as Int
                val sportCalorie= sportFullInfo["sportCalorie"] as Int
                val sportStep= sportFullInfo["sportStep"] as Int
                val maxHeart= sportFullInfo["maxHeart"] as Int
                val avgHeart= sportFullInfo["avgHeart"] as Int
                val minHeart= sportFullInfo["minHeart"] as Int
                val maxFrequency= sportFullInfo["maxFrequency"] as Int
                val avgFrequency= sportFullInfo["avgFrequency"] as Int
                val minFrequency= sportFullInfo["minFrequency"] as Int
                val maxPace= sportFullInfo["maxPace"] as Int
                val avgPace= sportFullInfo["avgPace"] as Int
                val minPace= sportFullInfo["minPace"] as Int
                val gpsNum= sportFullInfo["gpsNumber"] as Int
                val gpsPointList= sportFullInfo["gpsList"] as List<*>?

                /** 接收运动记录返回  */
                val date = DateUtils.toDateSlash("$year-$month-$day")
                // The time parts are not zero-padded before being parsed with the "yyyy-MM-dd
                // HH:mm:ss" pattern.
                val time = "$date $hour:$minute:$second"
                //根据协议分析时间
                val startTime = time.toDate("yyyy-MM-dd HH:mm:ss")

                "运动数据接收  $sportFullInfo".d()
                //定义运动类型
                val sportType = ColorUtils.toSportType(type)
                AlarmStorage.saveSportRecord(
                    startTime!!,
                    sportType,
                    sportTime,
                    sportStep,
                    sportDistance.toFloat() / 1000f,
                    sportCalorie.toFloat() / 1000f,
                    maxHeart,
                    minHeart,
                    avgHeart,
                    maxFrequency,
                    minFrequency,
                    avgFrequency,
                    maxPace,
                    minPace,
                    avgPace,
                    null,
                    gpsPointList,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null
                )
            }
        }
    }
}
