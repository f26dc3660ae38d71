/*
 * Keeps the one connected-watch state for the app: it picks a per-brand BaseDeviceManager from the
 * stored device type, sorts scanned BLE advertisements into device type strings, tracks connection
 * status with a 9-second timeout, and sends feature requests (sport state, dials, reminders, live
 * measurements, AGPS, music) to whichever manager is current. A connect runs parseScanResult, then
 * connectBle (save device, stop scan, report CONNECTIONNTING, start the connect one second later).
 * Status strings come back through onConnectionStatusChanged. switchManager, via init, must run
 * before the routing methods do anything, because most of them return quietly when currentManager
 * is null or of another type. release wipes the per-device preferences and drops the manager.
 */
package com.dradanor.orunningplus.manager

import agps.AgpsFileStateCallback
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.dispatch.StringUtils as EventHelper
import app.callback.CallbackDispatcher
import com.crrepa.ble.conn.bean.CRPWatchFaceInfo
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.manridy.sdk_mrd2019.Manridy
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.AppContextProvider
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseDeviceManager
import com.dradanor.orunningplus.manager.ZhDeviceManager as ZHManager
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.function.main.clockface.DialSettingEntity
import com.dradanor.orunningplus.function.main.startSport.MultiActionRunnable
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.PreferenceStore
import com.polidea.rxandroidble3.scan.ScanResult
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.bean.SportRequestBean
import com.zhapp.ble.callback.SecondaryScreenSportCallBack
import app.ble.BleCommandSender
import app.melritec.ops.AppUtils
import codec.HexUtils
import datelog.DateLogger
import event.EventMessage
import files.FileUtils
import app.log.AppHelper
import io.reactivex.rxjava3.disposables.Disposable
import logging.ErrorLogger
import org.greenrobot.eventbus.EventBus
import profile.DeviceUuids
import scan.AdvertisementData
import app.tasks.TaskRunnable
import ycqueue.YcCommandQueue
import ycsdk.YcBleClient
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * 蓝牙连接管理（连接、扫描、DFU、设置）
 */
open class AppStateHolder {

    /**
     * Set only by switchManager and cleared by release. Every routing method reads it and chooses
     * a branch by its runtime type.
     */
    @JvmField var currentManager: BaseDeviceManager? = null
    /**
     * Copy of the stored device model. reconnect and the CONNECTION_SUCCESS branch refresh it.
     */
    @JvmField var deviceInfo: DeviceInfoModel? = null
    /**
     * stopScan treats a non-null value as a running scan, and nulls it after disposing.
     */
    @JvmField var scanDisposable: Disposable? = null
    @JvmField var connectDisposable: Disposable? = null
    @JvmField val context: Context = AppContextProvider.getContext()
    /**
     * Emptied whenever stopScan ends a scan.
     */
    @JvmField val scanResults = ArrayList<Any>()
    /**
     * Main-looper handler, so the connect timeout task runs on the UI thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Mirrors whether connectTimeoutTask is posted, as long as only setConnectTimeoutActive writes
     * it.
     */
    @JvmField var connectTimeoutActive = false
    /**
     * One shared instance, so removeCallbacks in setConnectTimeoutActive finds the copy that was
     * posted earlier.
     */
    @JvmField val connectTimeoutTask = TaskRunnable(this, 15)

    /**
     * Removes any pending copy before posting. Two CONNECTIONNTING reports therefore restart one
     * 9000 ms countdown instead of queuing two timeouts. Passing false only cancels.
     */
    fun setConnectTimeoutActive(active: Boolean) {
        connectTimeoutActive = active
        if (active) {
            handler.removeCallbacks(connectTimeoutTask)
            handler.postDelayed(connectTimeoutTask, 9000L)
        } else {
            handler.removeCallbacks(connectTimeoutTask)
        }
    }

    /**
     * Only a BluetoothDeviceSyncManager is sent anything. The 6-byte payload is 1, 0, then four
     * bytes of HexUtils.longToBytes(value), wrapped by buildDataCommand with codes 22 and 3 and
     * queued. Other managers ignore the call.
     */
    fun syncTime(ssmmhhddMMnnnn: Long) {
        val manager = currentManager
        if (manager is BluetoothDeviceSyncManager) {
            val commandSender = AppHelper.getCommManager()
            val data = ByteArray(6)
            data[0] = 1
            data[1] = 0
            // Copies the first four bytes of the converted value into slots 2..5. arraycopy throws
            // if the conversion yields fewer than four bytes.
            System.arraycopy(HexUtils.longToBytes(ssmmhhddMMnnnn), 0, data, 2, 4)
            manager.enqueueData(commandSender.buildDataCommand(22.toByte(), 3.toByte(), data))
        }
    }

    /**
     * Needs three things: the device is bound, isConnected() is false (checking it also stops a
     * scan if connected), and a non-empty BLE address. If all hold, the device model is reread,
     * DeviceStateUpdater is handed off, and the reconnect runnable is posted 3 seconds later.
     */
    fun reconnect(isCheckSos: Boolean) {
        val bindDevices = getDeviceInfoModel()
        if (bindDevices.isBind && !isConnected() && bindDevices.bleAddress.length > 0) {
            deviceInfo = getDeviceInfoModel()
            com.bumptech.glide.d.s.writeBlocking(DeviceStateUpdater(this))
            // Posted on a fresh main-looper Handler. The 3000 ms wait is not tied to
            // connectTimeoutTask, so cancelling the timeout does not cancel it.
            Handler(Looper.getMainLooper()).postDelayed(androidx.work.impl.b(isCheckSos, this, bindDevices), 3000L)
            return
        }
        // Reached when any of the three conditions fails. BLUETOOTH_MESSAGE listeners get
        // CONNECTION_FAILED.
        EventBus.getDefault().post(EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"))
        AppHelper.logDebug(" 重新连接条件不足")
    }

    companion object {
        /**
         * Built once, under a lock, as a DeviceConnectManager. holder() and managerLazy return
         * this same object.
         */
        val instance: AppStateHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceConnectManager() }

        /**
         * Reads the stored model on every call with no caching, so callers always see the current
         * bound device.
         */
        fun getDeviceInfoModel(): DeviceInfoModel {
            return AppHelper.getDeviceManager().getDeviceInfo()
        }

        // The same instance for callers that hold the Lazy itself.
        @JvmField
        val managerLazy: Lazy<AppStateHolder> = lazy { instance }

        /**
         * The `instance` property already takes the JVM name getInstance, so this function is
         * exposed to Java as holder() to avoid the clash.
         */
        @JvmName("holder")
        fun getInstance(): AppStateHolder = instance
    }

    // The manager in use, under the names other classes read it by.
    val deviceManager: BaseDeviceManager? get() = currentManager
    val currentDeviceManager: BaseDeviceManager? get() = currentManager
    val device: BaseDeviceManager? get() = currentManager
    val deviceHandler: BaseDeviceManager? get() = currentManager
    val clientConfig: BaseDeviceManager? get() = currentManager
    val languageListener: BaseDeviceManager? get() = currentManager

    val currentDevice: BaseDeviceManager? get() = currentManager
    val e: BaseDeviceManager? get() = currentManager

    /**
     * Returns the same manager as the property aliases above.
     */
    fun j(): BaseDeviceManager? = currentManager

    /**
     * Both go through isConnected(), so reading them can also stop a running scan.
     */
    val isActive: Boolean get() = isConnected()
    val isEnabled: Boolean get() = isConnected()

    /**
     * Same scan-stopping side effect as isActive.
     */
    fun k(): Boolean = isConnected()

    // The connect timeout is pending while this is set.
    var isWaiting: Boolean
        get() = connectTimeoutActive
        set(value) {
            // Writes the flag only. It neither posts nor cancels connectTimeoutTask, unlike
            // setConnectTimeoutActive.
            connectTimeoutActive = value
        }

    // The day the today page last asked the watch for.
    var lastDate: Date? = null

    // Set once a watch has been chosen over classic Bluetooth during onboarding.
    var isBTDeviceChecked = false

    /**
     * Picks the manager for the bound device when the Bluetooth service starts.
     */
    fun init() {
        // Which manager is chosen depends on the deviceType stored for the bound device when this
        // runs.
        switchManager()
    }

    /**
     * Read fresh from storage on each call, like getBleMac below.
     */
    fun getDeviceType(): String = getDeviceInfoModel().deviceType

    // The bound device and its user, as the YC manager reads them (DeviceInfoManager).
    fun getDeviceInfo(): DeviceInfoModel = getDeviceInfoModel()

    fun getBleMac(): String = getDeviceInfoModel().bleAddress

    fun getUserInfo(): UserInfoModel = UserDataRepository.getUserInfo()

    /**
     * All five names lead to onConnectionStatusChanged, and each call clears
     * OSportApplication.isReady whatever the status.
     */
    fun e(status: String) = onConnectionStatusChanged(status)
    fun notifyConnectState(status: String) = onConnectionStatusChanged(status)
    fun postConnectState(status: String) = onConnectionStatusChanged(status)
    fun updateConnectionState(status: String) = onConnectionStatusChanged(status)
    fun setState(status: String) = onConnectionStatusChanged(status)

    /**
     * A watch in DFU mode is connected: the connect timeout is no longer needed.
     */
    fun onDfuConnected() = setConnectTimeoutActive(false)
    fun onDfuDeviceConnected() = setConnectTimeoutActive(false)

    /**
     * If the manager is not connected, this starts reconnect(false) instead of a query.
     */
    fun z(date: Date) = queryToday(date)
    fun syncTodayData(date: Date) = queryToday(date)

    /**
     * Type codes are those listed in sendDetectSwitch.
     */
    fun s(type: Int, open: Boolean) = sendDetectSwitch(type, open)

    /**
     * Both names run release, which resets stored feature flags and clears the user database as
     * well as disconnecting.
     */
    fun f() = release()
    fun disconnect() = release()

    /**
     * Reconnects only the already-bound device. A new device goes through connectBle.
     */
    fun c(isCheckSos: Boolean) = reconnect(isCheckSos)
    fun connect(isCheckSos: Boolean) = reconnect(isCheckSos)
    /**
     * Same as the SOS-aware version with the check off.
     */
    fun reconnect() = reconnect(false)

    /**
     * The value depends on the manager type; see getCurrentDeviceAddress.
     */
    fun i(): String? = getCurrentDeviceAddress()
    fun getAdapterId(): String? = getCurrentDeviceAddress()

    /**
     * Only an Oplayer (BluetoothDeviceSyncManager) connection gets the request.
     */
    fun m() = requestDialInfo()
    fun refreshDialList() = requestDialInfo()

    /**
     * Takes the sport states 0..3 handled in sendSportState.
     */
    fun sendCommand(state: Int) = sendSportState(state)

    /**
     * Only logs, and only for a FunDoManager. Nothing reaches the watch.
     */
    fun sendCustomClockDial(customClockDialItem: CustomClockDialItem?) = logCustomDial(customClockDialItem)

    /**
     * Does nothing when no manager has been chosen.
     */
    fun syncLanguage(type: Int) {
        currentManager?.syncLanguage()
    }

    // After the app language followed the system one: the watch is sent the language again.
    fun refresh() = syncLanguage(1)

    fun writeLog(message: String) = AppHelper.logDebug(message)

    // Watch-face screens: pick the current dial, send a dial's setting code, switch to a downloaded
    // dial. The Oplayer watch takes them; their command codes are not in the app's code, so the
    // frames carry the values only (BleCommandSender.buildPacket with command 0).
    fun b(dialId: Int) = setCurrentDialId(dialId)

    // The dial lists keep their ids as Long (DialListItemClickListener).
    fun b(dialId: Long) = setCurrentDialId(dialId.toInt())

    // DialItemClickListener passes the Long ids of DialSelectItem.
    fun setCurrentDialId(dialId: Long) = setCurrentDialId(dialId.toInt())

    /**
     * Widens the id to Long and sends HexUtils.longToBytes of it as the payload. Other manager
     * types ignore the call.
     */
    fun setCurrentDialId(dialId: Int) {
        val manager = currentManager
        if (manager is BluetoothDeviceSyncManager) {
            manager.enqueueData(AppHelper.getCommManager().buildPacket(0, 0, HexUtils.longToBytes(dialId.toLong())))
        }
    }

    /**
     * Forwards the code string to sendDialSetting.
     */
    fun w(code: String) = sendDialSetting(code)

    /**
     * The code string becomes bytes through HexUtils.stringToBytes. Only a
     * BluetoothDeviceSyncManager receives it.
     */
    fun sendDialSetting(code: String) {
        val manager = currentManager
        if (manager is BluetoothDeviceSyncManager) {
            manager.enqueueData(AppHelper.getCommManager().buildPacket(0, 0, HexUtils.stringToBytes(code)))
        }
    }

    /**
     * Logs type, name and URL, but only fileName is sent. A null fileName is passed on as an empty
     * string instead of being skipped.
     */
    fun dialSetting(setting: DialSettingEntity) {
        AppHelper.logDebug("dialSetting ${setting.fileType} ${setting.fileName} ${setting.fileUrl}")
        sendDialSetting(setting.fileName ?: "")
    }

    /**
     * Same call as syncLanguage; the manager is sent the language again.
     */
    fun t(type: Int) = syncLanguage(type)

    // Reminder screens: sedentary (type 0), heart rate, do not disturb (type 3), temperature (type 6).
    fun saveIntervalRemind(remind: RemindModel) = saveSedentaryReminds(remind)
    /**
     * These names differ from the kinds they save: saveRemind stores heart-rate reminders,
     * saveClockRemind stores do-not-disturb reminders, and saveBloodOxygenRemind stores
     * temperature reminders.
     */
    fun saveRemind(remind: RemindModel) = saveHeartRateReminds(remind)
    fun saveClockRemind(remind: RemindModel) = saveDisturbReminds(remind)
    fun saveBloodOxygenRemind(remind: RemindModel) = saveTempReminds(remind)

    /**
     * The first pass walks the raw advertisement and collects service UUIDs. The second pass finds
     * the first type-22 service-data structure and takes its first two bytes. A first-match `when`
     * then maps the UUIDs to a device type string. If the scanner gave no name and the type is
     * known, a third pass reads the local name (AD type 9).
     */
    fun parseScanResult(result: ScanResult): BluetoothDeviceInfo {
        var deviceName = result.bleDevice.name
        val bt = result.scanRecord.bytes
        val uuids = ArrayList<UUID>()
        try {
            // BLE advertising fields are little-endian. This makes getShort read 16-bit UUIDs
            // directly and puts the low 8 bytes of a 128-bit UUID first.
            val order = ByteBuffer.wrap(bt).order(ByteOrder.LITTLE_ENDIAN)
            // Each structure starts with a length byte that counts its type byte too. The loop
            // stops on a zero length, or when no more bytes remain than the length claims.
            var nextLen = order.get().toInt()
            // Requiring remaining() > nextLen leaves at least one byte for the next length read
            // after a structure of exactly nextLen bytes.
            while (order.remaining() > nextLen && nextLen != 0) {
                val adType = order.get().toInt()
                // -1 is the type byte 0xFF read as a signed byte. At length 9 (1 type + 2 + 6) the
                // two bytes after the type are read as a 16-bit UUID and the other six are
                // skipped.
                if (adType == -1) {
                    if (nextLen == 9) {
                        uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", order.getShort())))
                        order.position(order.position() + 6)
                    } else {
                        // The type byte is already consumed, so length - 1 bytes are skipped.
                        order.position(order.position() + nextLen - 1)
                    }
                } else {
                    if (adType == 2 || adType == 3) {
                        // Each 16-bit UUID uses 2 bytes of the length. Example: length 5 reads two
                        // UUIDs (5→3→1) and leaves the 1 that counted the type byte.
                        while (nextLen >= 2) {
                            uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", order.getShort())))
                            nextLen = (nextLen - 2).toByte().toInt()
                        }
                    } else if (adType == 6 || adType == 7) {
                        // Example: length 17 yields one 128-bit UUID (17→1). The first long read
                        // is the low half because of the little-endian layout.
                        while (nextLen >= 16) {
                            val low = order.getLong()
                            val high = order.getLong()
                            uuids.add(UUID(high, low))
                            nextLen = (nextLen - 16).toByte().toInt()
                        }
                    } else {
                        order.position(order.position() + nextLen - 1)
                    }
                }
                nextLen = order.get().toInt()
            }
        } catch (e: Exception) {
            // Any parse error ends the first pass. UUIDs gathered before it are kept and used
            // below.
            ErrorLogger.log(e, StringBuilder("error"), "TAG")
        }

        var productId: Byte = 0
        var challengeValue: Byte = 0
        // Failures in this second pass are swallowed. productId and challengeValue then keep
        // whatever was set, 0 by default.
        runCatching {
            AppHelper.logDebug("解析設備 " + result.bleDevice.name + " " + result.bleDevice.macAddress + "  " + uuids)
            // 读取广播中的服务数据（类型 22）
            var index = 0
            var searchContent: ByteArray? = null
            // The same bytes walked by index. The length is at index and the type at index+1, so
            // the next structure starts at index + length + 1. Example: length 3 at 0 moves on to
            // 4.
            while (index < bt.size - 2) {
                val typeIndex = index + 1
                var contentLen = bt[index].toInt()
                // A zero length or zero type marks padding and ends the walk.
                if (contentLen == 0) break
                val contentType = bt[typeIndex].toInt()
                if (contentType == 0) break
                if (contentType != 22) {
                    index = contentLen + typeIndex
                    continue
                }
                // Drops the type byte from the count, so length 4 copies the three bytes starting
                // at index+2.
                contentLen--
                searchContent = ByteArray(contentLen)
                System.arraycopy(bt, typeIndex + 1, searchContent, 0, contentLen)
                break
            }

            if (searchContent != null) {
                // A one-byte payload (length 2) sets productId, then throws on index 1.
                // runCatching absorbs that and challengeValue stays 0.
                productId = searchContent[0]
                challengeValue = searchContent[1]
            } else {
                challengeValue = 0
                productId = 0
            }
        }

        // Both bytes must match, 120 and -2. This flag only gates the ZH branch.
        val hasChallengeBit = productId.toInt() == 120 && challengeValue.toInt() == -2

        var hasExtraService = false
        // The first matching branch wins, so a scan listing both VEEPOO and YC UUIDs becomes
        // DEVICE_VEEPOO. A ZH UUID without the matching byte pair falls through to the later
        // checks.
        val deviceType = when {
            uuids.contains(DeviceUuids.VEEPOO_SERVICE_UUID) -> {
                AppHelper.logDebug(" 识别设备 VPPROTOCOL 设备 ")
                "DEVICE_VEEPOO"
            }
            uuids.contains(DeviceUuids.ZH_SERVICE_UUID) && hasChallengeBit -> {
                AppHelper.logDebug("识别设备 ZH 设备")
                "DEVICE_ZH"
            }
            uuids.contains(DeviceUuids.YC_SERVICE_UUID) -> {
                AppHelper.logDebug(" 识别设备 YC 设备 ")
                "DEVICE_YC"
            }
            uuids.contains(DeviceUuids.MRD_SERVICE_UUID) -> {
                AppHelper.logDebug(" 识别设备 MRD 设备 ")
                "DEVICE_MRD"
            }
            // MELRITEC is chosen only when neither the FUNDO nor the OPLAYER service is present;
            // otherwise those devices reach their own branches below.
            uuids.contains(DeviceUuids.MELRITEC_SERVICE_UUID) && !uuids.contains(DeviceUuids.FUNDO_SERVICE_UUID) && !uuids.contains(DeviceUuids.OPLAYER_SERVICE_UUID) -> {
                AppHelper.logDebug(" 识别设备 MELRITEC 设备 ")
                "DEVICE_MELRITEC"
            }
            uuids.contains(DeviceUuids.FUNDO_SERVICE_UUID) -> {
                AppHelper.logDebug(" 识别设备 FUNDO 设备  " + result.bleDevice.name + "  " + result.bleDevice.macAddress)
                "DEVICE_FUNDO"
            }
            // This lowercase value has no case in switchManager's `when`.
            uuids.contains(DeviceUuids.FUNDO_DFU_SERVICE_UUID) -> {
                AppHelper.logDebug(" 识别设备 FUNDO DFU 设备  " + result.bleDevice.name + "  " + result.bleDevice.macAddress)
                "device_fundo_dfu"
            }
            uuids.contains(DeviceUuids.OPLAYER_SERVICE_UUID) -> {
                AppHelper.logDebug(" 识别设备 OPLAYER 设备 ")
                // Only an Oplayer result can carry true. Every other branch leaves it false.
                hasExtraService = uuids.contains(DeviceUuids.OPLAYER_EXTRA_SERVICE_UUID)
                "DEVICE_OPLAYER"
            }
            uuids.contains(DeviceUuids.CRP_SERVICE_UUID) -> {
                AppHelper.logDebug(" 识别设备 CRP 设备 ")
                "DEVICE_CRP"
            }
            uuids.contains(DeviceUuids.POINTER_SERVICE_UUID) -> {
                AppHelper.logDebug(" 识别设备 POINTER 设备 ")
                "DEVICE_POINTER"
            }
            else -> "DEVICE_UNKNOWN"
        }

        // 如果设备名称为空，尝试从广播数据中获取
        if (deviceName.isNullOrEmpty() && deviceType != "DEVICE_UNKNOWN") {
            val scanRecordBytes = result.scanRecord.bytes
            val es = ArrayList<UUID>()
            // A null record yields AdvertisementData with a null name.
            val deviceCode = scanRecordBytes?.let { bytes ->
                var parsedName: String? = null
                val byteBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
                // Needs more than two bytes left. A zero length ends the walk.
                while (byteBuffer.remaining() > 2) {
                    var adDatLen = byteBuffer.get().toInt()
                    if (adDatLen == 0) {
                        break
                    }
                    val adType = byteBuffer.get().toInt()
                    // UUIDs are read again as in the first pass. `continue` skips the length skip
                    // at the bottom because these bytes are already consumed.
                    if (adType == 2 || adType == 3) {
                        while (adDatLen >= 2) {
                            es.add(
                                UUID.fromString(
                                    String.format(
                                        "%08x-0000-1000-8000-00805f9b34fb",
                                        byteBuffer.getShort()
                                    )
                                )
                            )
                            adDatLen = (adDatLen - 2).toByte().toInt()
                        }
                        continue
                    }
                    if (adType == 6 || adType == 7) {
                        while (adDatLen >= 16) {
                            val leastBits = byteBuffer.getLong()
                            val mostBits = byteBuffer.getLong()
                            es.add(UUID(mostBits, leastBits))
                            adDatLen = (adDatLen - 16).toByte().toInt()
                        }
                        continue
                    }
                    // The name runs to the first zero byte or the structure's end. Each byte
                    // becomes one char by its numeric value, so multi-byte UTF-8 names are not
                    // joined back together. A later type-9 structure replaces an earlier name.
                    if (adType == 9) {
                        val temp = adDatLen - 1
                        val adData = ByteArray(temp)
                        byteBuffer.get(adData)
                        try {
                            val stringBuffer = StringBuffer()
                            for (b in 0 until temp) {
                                if (adData[b].toInt() == 0) {
                                    break
                                }
                                stringBuffer.append(adData[b].toInt().toChar())
                            }
                            parsedName = stringBuffer.toString()
                        } catch (e: Exception) {
                            ErrorLogger.log(e, StringBuilder("error"), "TAG")
                        }
                        continue
                    }
                    // Other types skip length - 1 bytes, as in the first pass.
                    byteBuffer.position(byteBuffer.position() + adDatLen - 1)
                }
                AdvertisementData(es, parsedName)
            } ?: AdvertisementData(es, null)
            // Can still be null or empty; the return below handles both.
            deviceName = deviceCode.localName
        }

        // The name is passed only when one was found; otherwise the shorter constructor is used.
        return if (!deviceName.isNullOrEmpty()) {
            BluetoothDeviceInfo(result, deviceType, hasExtraService, deviceName)
        } else {
            BluetoothDeviceInfo(result, deviceType, hasExtraService)
        }
    }

    /**
     * Synchronized on this holder, so two connect requests do not interleave. Order: save the
     * device, stop the scan, report CONNECTIONNTING (which arms the 9 s timeout), then start the
     * connect 1 second later.
     */
    @Synchronized
    fun connectBle(bluetoothDeviceInfo: BluetoothDeviceInfo) {
        val bleDevice = bluetoothDeviceInfo.scanResult.bleDevice
        AppHelper.logDebug("connBle  $bluetoothDeviceInfo")
        val bluetoothDevice = bleDevice?.bluetoothDevice
        // A mutable box, so DeviceInfoSaver receives the name after the fallback below has run.
        val deviceName = Ref.ObjectRef<String?>()
        deviceName.element = bluetoothDevice?.name
        val macAddress = bluetoothDevice?.address
        // The system's device name wins. The name parsed from the advertisement is used only when
        // that is null or empty.
        if (deviceName.element.isNullOrEmpty()) {
            deviceName.element = bluetoothDeviceInfo.deviceName
        }
        AppHelper.logDebug("连接设备 name " + deviceName.element + "  address " + macAddress)
        com.bumptech.glide.d.s.writeBlocking(DeviceInfoSaver(this, deviceName, macAddress, bluetoothDeviceInfo))
        // Stopped before connecting, so scan results stop arriving and scanResults is cleared.
        stopScan()
        AppHelper.logDebug("连接分发  bluetoothDeviceInfo = $bluetoothDeviceInfo")
        onConnectionStatusChanged("CONNECTIONNTING")
        // The timeout armed just above includes this 1000 ms wait, leaving about 8 seconds for the
        // connect itself.
        Handler(Looper.getMainLooper()).postDelayed(MultiActionRunnable(13, this, bluetoothDeviceInfo), 1000L)
    }

    /**
     * Clears OSportApplication.isReady for every status, success included. Unmatched statuses and
     * state_bond_bonded do nothing else.
     */
    fun onConnectionStatusChanged(status: String) {
        AppHelper.logDebug("OSportApplciation.connectingFlag = $status")
        OSportApplication.isReady = false
        when (status) {
            "state_bond_none" -> {
                EventBus.getDefault().post(EventMessage("BLUETOOTH_MESSAGE", "state_bond_none"))
            }
            "state_bond_bonded" -> {
            }
            "CONNECTIONNTING" -> {
                AppHelper.logDebug("connectStatus: 连接中。。。")
                // Restarts the 9-second countdown even if one is already pending.
                setConnectTimeoutActive(true)
                EventBus.getDefault().post(EventMessage("BLUETOOTH_MESSAGE", "CONNECTIONNTING"))
            }
            "CONNECTION_SUCCESS" -> {
                // Refreshes the model from storage before DeviceBindUpdateBlock is handed off and
                // the event goes out.
                deviceInfo = getDeviceInfoModel()
                com.bumptech.glide.d.s.writeBlocking(DeviceBindUpdateBlock(this))
                // Success cancels the pending timeout so it cannot fire after the link is up.
                setConnectTimeoutActive(false)
                AppHelper.logDebug("connectStatus: CONNECTION_SUCCESS  $deviceInfo")
                EventBus.getDefault().post(EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_SUCCESS"))
                when (deviceInfo!!.deviceType) {
                    "DEVICE_FUNDO" -> {
                    }
                    "DEVICE_OPLAYER" -> {
                    }
                    "DEVICE_MELRITEC" -> {
                    }
                    "DEVICE_CRP" -> {
                    }
                }
            }
            "CONNECTION_FAILED" -> {
                AppHelper.logDebug("connectStatus: 断开连接 btIsEndable  " + BluetoothAdapter.getDefaultAdapter().isEnabled + "  devices " + getDeviceInfoModel())
                setConnectTimeoutActive(false)
                EventBus.getDefault().post(EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"))
            }
            "CONNECTION_FAILED_RECONNECT" -> {
                AppHelper.logDebug("connectStatus: 断开连接重连 btIsEndable  " + BluetoothAdapter.getDefaultAdapter().isEnabled + "  devices " + getDeviceInfoModel())
                setConnectTimeoutActive(false)
                EventBus.getDefault().post(EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_FAILED_RECONNECT"))
                // Stops here, leaving any scan running, when the user did not disconnect by hand
                // and Bluetooth is on. Otherwise the scan is stopped. This branch does not itself
                // start a reconnect.
                if (!getDeviceInfoModel().isHandDisConnect && BluetoothAdapter.getDefaultAdapter().isEnabled) {
                    return
                }
                stopScan()
            }
        }
    }

    /**
     * Unlike stopScan, this neither nulls scanDisposable nor clears scanResults. A later stopScan
     * still sees the field and disposes it again.
     */
    fun disposeScan() {
        val disposable = scanDisposable
        if (disposable != null) {
            if (!disposable.isDisposed) {
                scanDisposable?.dispose()
            }
        }
    }

    /**
     * Resets the stored per-device feature flags, then disconnects, stops the scan and clears the
     * user database. It posts CONNECTION_FAILED only if the manager no longer reports connected,
     * then destroys and drops the manager.
     */
    fun release() {
        PreferenceStore.putAny(0L, "FIRM_CHECK_TIME")
        PreferenceStore.putAny(0L, "FIRM_CHECK_TIME")
        PreferenceStore.putAny(0L, "DIAL_SYNC_TIME")
        PreferenceStore.putAny(false, "device_support_dial")
        PreferenceStore.putAny(false, "firm_check_new_version")
        PreferenceStore.putAny(false, "IS_WRIST")
        PreferenceStore.putAny(false, "contact_allow_show_tip")
        PreferenceStore.putAny(false, "contact_shown_complete_tip")
        PreferenceStore.putAny(false, "device_support_hr")
        com.bumptech.glide.f_2.y(0)
        PreferenceStore.putAny(false, "HOME_FIRST_ENTRY")
        PreferenceStore.putAny(false, "POINTER_SUPPORT_NOT")
        PreferenceStore.putAny(0L, "oplayer_device_function_long")
        PreferenceStore.putAny(0, "oplayer_device_dial_version")
        PreferenceStore.putAny(0L, "NOTIFICATION_SWITCH_LONG")
        PreferenceStore.putAny(false, "notification_switch_support")
        PreferenceStore.putAny(false, "sport_push_support")
        PreferenceStore.putAny(false, "world_clock")
        PreferenceStore.putAny(false, "notify_list")
        PreferenceStore.putAny(false, "text_alarm_clock")
        PreferenceStore.putAny(false, "SMS_REPLY")
        // These defaults are not zero or false: 10 here and 5 for world_clock_max_size.
        PreferenceStore.putAny(10, "text_remind_supported_number")
        PreferenceStore.putAny(false, "business_card")
        PreferenceStore.putAny(0L, "watch_notification_support_return")
        PreferenceStore.putAny(false, "is_body_composition_teaching_veepoo")
        PreferenceStore.putAny(false, "is_ecg_teaching_veepoo")
        PreferenceStore.putAny(false, "obtaining_dial_information_complete")
        PreferenceStore.putAny(false, "sos_contact")
        PreferenceStore.putAny(false, "DEVICE_WORD_DAY")
        PreferenceStore.putAny(false, "device_set_screen_duration_display")
        PreferenceStore.putAny(false, "device_set_vibration_mode_control")
        PreferenceStore.putAny(false, "device_set_bluetooth_call")
        PreferenceStore.putAny(5, "world_clock_max_size")
        PreferenceStore.putAny(0, "use_an_ai_dial_date_record")
        PreferenceStore.putAny(0, "create_dial_date_record")
        PreferenceStore.putAny(0, "create_dial")
        PreferenceStore.putAny(0, "use_an_ai_dial")
        PreferenceStore.putAny(false, "cloud_track")
        PreferenceStore.putAny(false, "support_fit_bp")
        PreferenceStore.putAny(false, "watch_support_ice")
        PreferenceStore.putAny(false, "device_active_measurement")
        PreferenceStore.putAny(false, "device_ring")
        PreferenceStore.putAny(false, "device_support_agps")
        PreferenceStore.putAny(false, "support_fit_pressure")
        PreferenceStore.putAny(false, "sms_quick_reply")

        // The link is closed while the manager is still set, so isConnected() below reads that
        // manager.
        currentManager?.disConnectBle()
        stopScan()
        UserDataRepository.clearDatabase()
        if (!isConnected()) {
            EventBus.getDefault().post(EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"))
        }

        currentManager?.onDestroy()
        // Until switchManager runs again, getters return null and most routing methods do nothing.
        currentManager = null
    }

    /**
     * Returns a per-manager identifier. Oplayer and FunDo read platformCode from the stored device
     * info, MelriTec uses its lcd value as text, and ZH returns its placeholder. Any other case
     * gives null.
     */
    fun getCurrentDeviceAddress(): String? {
        val manager = currentManager
        if (manager is BluetoothDeviceSyncManager) {
            return AppHelper.getDeviceManager().getDeviceInfo().platformCode
        }
        if (manager is MelriTecManager) {
            return manager.lcd.toString()
        }
        if (manager is FunDoManager) {
            return AppHelper.getDeviceManager().getDeviceInfo().platformCode.toString()
        }
        if (manager is ZHManager) {
            return manager.placeholder
        }
        return null
    }

    /**
     * Unregisters the old manager's listener first, picks by the stored type, and registers on the
     * result. For an unknown type currentManager is left unchanged, so the same manager is
     * unregistered and registered again; with no earlier manager it returns null.
     */
    fun switchManager(): BaseDeviceManager? {
        currentManager?.unregisterListener()
        val deviceType = getDeviceInfoModel().deviceType
        when (deviceType) {
            "DEVICE_FUNDO" -> { currentManager = FunDoManager.instance }
            "DEVICE_OPLAYER" -> { currentManager = BluetoothDeviceSyncManager.instance }
            "DEVICE_YC" -> { currentManager = WatchManager.instance }
            "DEVICE_ZH" -> { currentManager = ZHManager.instance }
            "DEVICE_POINTER" -> { currentManager = AppDataSyncHelper.getRepository() }
            "DEVICE_MELRITEC" -> { currentManager = MelriTecManager.instance }
            "DEVICE_VEEPOO" -> { currentManager = VeepooManagerAccessor.getVeepooManager() }
            "DEVICE_CRP" -> { currentManager = CrpBleDevice.getInstance() }
            "DEVICE_MRD" -> { currentManager = MrdManager.instance }
            else -> {
                AppHelper.logDebug("未知设备类型")
            }
        }

        currentManager?.registerListener()
        AppHelper.logDebug("getManager  currManager  $currentManager")
        return currentManager
    }

    /**
     * Stopping a scan whenever the manager reports connected is a side effect of every getter that
     * calls this. A null manager gives false.
     */
    fun isConnected(): Boolean {
        val manager = currentManager
        return if (manager != null) {
            val isConnected = manager.isConnected()
            if (isConnected) {
                stopScan()
            }
            isConnected
        } else {
            false
        }
    }

    /**
     * While kct_device_dfu_state is true, the FunDoManager singleton handles the reconnect
     * whatever manager is current. Otherwise the current manager does, or nothing does if none is
     * set. A suspend function, so it must be called from a coroutine.
     */
    suspend fun reConnectDfuDevice(address: String) {
        AppHelper.logDebug("reConnDfuDevice  $address")
        if (PreferenceStore.getBoolean("kct_device_dfu_state", false)) {
            FunDoManager.instance.reConnDfuDevice(address)
            return
        }
        currentManager?.reConnDfuDevice(address)
    }

    /**
     * Other managers get nothing, though the log line is always written.
     */
    fun requestDialInfo() {
        AppHelper.logDebug("获取表盘信息！！！")
        val manager = currentManager
        if (manager is BluetoothDeviceSyncManager) {
            manager.enqueueData(AppHelper.getCommManager().buildDialInfoCommand(0.toByte()))
        }
    }

    fun saveDisturbReminds(reminds: RemindModel) {
        AppHelper.logDebug("保存 $reminds")
        currentManager?.saveDisturbRemidns(reminds)
    }

    /**
     * Unlike the other reminder savers, this writes no log line.
     */
    fun saveHeartRateReminds(remind: RemindModel) {
        currentManager?.saveHRRemidns(remind)
    }

    fun saveSedentaryReminds(reminds: RemindModel) {
        AppHelper.logDebug("保存 $reminds")
        currentManager?.saveSedentaryRemidns(reminds)
    }

    fun saveTempReminds(reminds: RemindModel) {
        AppHelper.logDebug("保存 $reminds")
        currentManager?.saveTempRemidns(reminds)
    }

    /**
     * FunDo returns at once. Oplayer reads the whole file, skips a null or empty result, posts
     * update_agps_state, queues the bytes and sets lastStatus to 0. ZH checks only for null before
     * asking ControlBleTools for the large-file state, with the bytes handed to
     * AgpsFileStateCallback. Other managers are ignored.
     */
    fun sendAgpsFile(filePath: String) {
        val manager = currentManager
        if (manager is FunDoManager) {
            return
        }
        if (manager is BluetoothDeviceSyncManager) {
            val bArr = FileUtils.readBytes(filePath)
            if (bArr != null && bArr.isNotEmpty()) {
                EventHelper.postMessage("update_agps_state", EventBus.getDefault())
                AppHelper.logDebug("AGPS文件推送开始")
                manager.sendDelayed(0, bArr)
                manager.lastStatus = 0
            }
        } else if (manager is ZHManager) {
            val fileBytes = FileUtils.readBytes(filePath)
            if (fileBytes != null) {
                ControlBleTools.getInstance().getDeviceLargeFileState(
                    true, "", "", AgpsFileStateCallback(fileBytes)
                )
            }
        }
    }

    /**
     * Type codes per manager. Veepoo: 1 heart, 3 temperature, 4 SpO2, 5 blood pressure, 10
     * glucose, 11 body composition. YC sends any type as given. MRD maps 1, 3, 4, 5 to setHrTest
     * 1, 7, 6, 5 when opening and 0 when closing. Oplayer maps 1, 4, 5, 7 to measures 1 to 4.
     * Unlisted types do nothing, except on YC.
     */
    fun sendDetectSwitch(type: Int, open: Boolean) {
        val manager = currentManager
        if (manager != null) {
            if (manager is VeepooManager) {
                if (type == 1) {
                    manager.sendDetectHeart(open)
                } else if (type == 3) {
                    manager.sendDetectTemp(open)
                } else if (type == 4) {
                    manager.sendDetectSpo2(open)
                } else if (type == 5) {
                    manager.sendDetectBp(open)
                } else if (type == 10) {
                    manager.sendDetectBloodGlucose(open)
                } else if (type == 11) {
                    manager.sendBodyCompositionMeasurement(open)
                }
            } else if (manager is WatchManager) {
                AppHelper.logDebug("实时测量设置$open type$type")
                YcBleClient.prepare()
                val callback = androidx.camera.core.t_2<Any?>(29)
                // Payload is [open flag, type], so opening type 1 sends [1, 1] under command 815.
                val bArr = byteArrayOf((if (open) 1 else 0).toByte(), type.toByte())
                YcCommandQueue.getInstance().sendData(815, bArr, callback)
            } else if (manager is MrdManager) {
                if (type == 1) {
                    // Each MRD branch calls prepare() before sending.
                    manager.prepare()
                    if (open) {
                        val datas = Manridy.getMrdSend().setHrTest(1).datas
                        manager.sendData(datas)
                    } else {
                        val datas = Manridy.getMrdSend().setHrTest(0).datas
                        manager.sendData(datas)
                    }
                } else if (type == 3) {
                    manager.prepare()
                    if (open) {
                        // Cleared only when temperature measuring is opened.
                        manager.tempFinished = false
                        val datas = Manridy.getMrdSend().setHrTest(7).datas
                        manager.sendData(datas)
                    } else {
                        val datas = Manridy.getMrdSend().setHrTest(0).datas
                        manager.sendData(datas)
                    }
                } else if (type == 4) {
                    manager.prepare()
                    if (open) {
                        val datas = Manridy.getMrdSend().setHrTest(6).datas
                        manager.sendData(datas)
                    } else {
                        val datas = Manridy.getMrdSend().setHrTest(0).datas
                        manager.sendData(datas)
                    }
                } else if (type == 5) {
                    manager.prepare()
                    if (open) {
                        val datas = Manridy.getMrdSend().setHrTest(5).datas
                        manager.sendData(datas)
                    } else {
                        val datas = Manridy.getMrdSend().setHrTest(0).datas
                        manager.sendData(datas)
                    }
                }
            } else if (manager is BluetoothDeviceSyncManager) {
                if (type == 1) {
                    manager.setRealTimeMeasure(1, open)
                } else if (type == 4) {
                    manager.setRealTimeMeasure(2, open)
                } else if (type == 5) {
                    manager.setRealTimeMeasure(3, open)
                } else if (type == 7) {
                    manager.setRealTimeMeasure(4, open)
                }
            }
        }
    }

    /**
     * Each block checks its own manager type, so at most one runs. On Oplayer, YC, MRD and CRP,
     * state 1 is sent only after state 0 set that manager's started flag. The ZH branch builds a
     * start request for 0, a stop request for 1, pause for 2 and resume for 3, each stamped with
     * the current time.
     */
    fun sendSportState(state: Int) {
        val syncManager = currentManager
        if (syncManager is BluetoothDeviceSyncManager) {
            if (state == 0) {
                syncManager.resetSport()
                // Set on start. State 1 below sends only while it is true.
                syncManager.connectionReady = true
                syncManager.sendCommand(BleCommandSender.getInstance().buildCommand((-127).toByte(), 1.toByte()))
            } else if (state == 1) {
                if (syncManager.connectionReady) {
                    syncManager.sendCommand(BleCommandSender.getInstance().buildCommand((-127).toByte(), 8.toByte()))
                }
            } else if (state == 2) {
                syncManager.sendCommand(BleCommandSender.getInstance().buildCommand((-127).toByte(), 4.toByte()))
            } else if (state == 3) {
                syncManager.sendCommand(BleCommandSender.getInstance().buildCommand((-127).toByte(), 6.toByte()))
            }
        }

        val watchManager = currentManager
        // The `sport` label makes return@sport leave only this block. That also skips replacing
        // dataCallback when state 1 arrives before a start.
        if (watchManager is WatchManager) run sport@{
            AppHelper.logError("运动sendSportState。。。。......$state")
            when (state) {
                0 -> {
                    watchManager.sportStarted = true
                    AppHelper.logError("开始运动。。。。......")
                    YcBleClient.prepare()
                    YcBleClient.sendSportMode(1, 1, androidx.camera.core.t_2<Any?>(26))
                }
                1 -> {
                    if (!watchManager.sportStarted) return@sport
                    YcBleClient.prepare()
                    YcBleClient.sendSportMode(0, watchManager.sportType, androidx.camera.core.t_2<Any?>(27))
                }
                2 -> {
                    YcBleClient.prepare()
                    YcBleClient.sendSportMode(2, watchManager.sportType, YcSportCallback(watchManager, 0))
                    // After states 2 and 3 a YcSportRunnable runs 500 ms later, with flag 0 or 1
                    // to tell them apart.
                    Handler(Looper.getMainLooper()).postDelayed(YcSportRunnable(watchManager, 0), 500L)
                }
                3 -> {
                    YcBleClient.prepare()
                    YcBleClient.sendSportMode(3, watchManager.sportType, YcSportCallback(watchManager, 1))
                    Handler(Looper.getMainLooper()).postDelayed(YcSportRunnable(watchManager, 1), 500L)
                }
            }
            // Starts true and is shared with the new CallbackDispatcher. The queue's dataCallback
            // is replaced on every state that reaches this point, even one outside 0..3.
            val firstCallback = Ref.BooleanRef()
            firstCallback.element = true
            YcCommandQueue.getInstance().dataCallback = CallbackDispatcher(28, watchManager, firstCallback)
        }

        val zhManager = currentManager
        if (zhManager is ZHManager) {
            // Seconds since the epoch, as the SportRequestBean builders receive it.
            val time = System.currentTimeMillis() / 1000L
            if (state == 0) {
                ControlBleTools.getInstance().secondaryScreenSportRequest(
                    SportRequestBean.getStartPhoneSportRequest(1, time), null
                )
            } else if (state == 1) {
                ControlBleTools.getInstance().secondaryScreenSportRequest(
                    SportRequestBean.getErrorStopPhoneSportRequest(
                        1, time,
                        SecondaryScreenSportCallBack.StopErrorCode.SPORT_DURATION_NO_METTING.code
                    ), null
                )
            } else if (state == 2) {
                ControlBleTools.getInstance().secondaryScreenSportRequest(
                    SportRequestBean.getPausePhoneSportRequest(1, time), null
                )
            } else if (state == 3) {
                ControlBleTools.getInstance().secondaryScreenSportRequest(
                    SportRequestBean.getResumePhoneSportRequest(1, time), null
                )
            }
        }

        val mrdManager = currentManager
        if (mrdManager is MrdManager) {
            if (state == 0) {
                mrdManager.prepare()
                mrdManager.sportStarted = true
                // Same command bytes as the Oplayer branch, sent through sendData. Only state 0
                // calls prepare() first.
                mrdManager.sendData(BleCommandSender.getInstance().buildCommand((-127).toByte(), 1.toByte()))
            } else if (state == 1) {
                if (mrdManager.sportStarted) {
                    mrdManager.sendData(BleCommandSender.getInstance().buildCommand((-127).toByte(), 8.toByte()))
                }
            } else if (state == 2) {
                mrdManager.sendData(BleCommandSender.getInstance().buildCommand((-127).toByte(), 4.toByte()))
            } else if (state == 3) {
                mrdManager.sendData(BleCommandSender.getInstance().buildCommand((-127).toByte(), 6.toByte()))
            }
        }

        val crpManager = currentManager
        if (crpManager is CrpBleDevice) {
            androidx.health.connect.client.records.b.t("sendSportState:", state)
            when (state) {
                0 -> {
                    crpManager.sportStarted = true
                    // State 0 only resets these local counters and the started flag. States 1 to 3
                    // pass -1, -2 and -3 to startMovement.
                    crpManager.sportSteps = 0
                    crpManager.sportCalories = 0
                }
                1 -> {
                    if (crpManager.sportStarted) {
                        crpManager.bleConnection?.startMovement((-1).toByte())
                    }
                }
                2 -> { crpManager.bleConnection?.startMovement((-2).toByte()) }
                3 -> { crpManager.bleConnection?.startMovement((-3).toByte()) }
            }
        }
    }

    /**
     * Sends a dial file to the current manager, and each branch returns after its own handling.
     * CRP needs the file to exist and sends it as a JIELI watch face. MelriTec uses isReconnecting
     * as a busy guard: a second dial is refused while it is true.
     */
    suspend fun sendDial(filePath: String) {
        androidx.health.connect.client.records.b.w("snedDial  ", filePath)
        val manager = currentManager
        if (manager is CrpBleDevice) {
            val file = File(filePath)
            if (file.exists()) {
                val info = CRPWatchFaceInfo(file, CRPWatchFaceInfo.WacthFaceType.JIELI)
                manager.bleConnection?.sendWatchFace(info, WatchFaceTransListener(manager), 30)
            }
            return
        }
        if (manager is BluetoothDeviceSyncManager) {
            // Clears a cancel flag left from an earlier transfer before this one starts.
            manager.dialCancelled = false
            manager.sendDialFile(filePath)
            return
        }
        if (manager is MelriTecManager) {
            AppHelper.logDebug("-- snedDial")
            if (manager.isReconnecting) {
                AppHelper.logDebug("snedDial 正在升级中")
                return
            } else {
                manager.isReconnecting = true
                manager.isBusy = false
                manager.updateFirmwareOrDial(true, filePath)
                return
            }
        }
        if (manager is FunDoManager) {
            val dialType = AppHelper.getDeviceManager().getDeviceInfo().dialType
            // dialType is compared as text. Only 0, 4, 10, 20 and 21 push the face; other values
            // return without sending.
            when (dialType.toString()) {
                "0", "4", "10", "20", "21" -> manager.pushWatchFace(filePath)
            }
            return
        }
        if (manager is VeepooManager) {
            manager.snedDial(filePath)
            return
        }
        if (manager is ZHManager) {
            val fileBytes = FileUtils.readBytes(filePath)
            val appContext = AppContextProvider.getContext()
            var dialBytes: ByteArray? = null
            try {
                val open = appContext.assets.open("sifli/sifli_dial.zip")
                // Only the selected file's length is passed on. fileBytes gates the request but is
                // not sent from here.
                dialBytes = ByteArray(open.available())
                open.read(dialBytes)
                open.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // A file that cannot be read gives null, and then no watch-face request is made.
            if (fileBytes != null) {
                ControlBleTools.getInstance().getDeviceWatchFace(
                    "watch face id", fileBytes.size, true,
                    WatchFaceSendListener(filePath)
                )
            }
        }
    }

    fun logCustomDial(customClockDialItem: CustomClockDialItem?) {
        if (currentManager is FunDoManager) {
            AppHelper.logDebug("kct snedDial  $customClockDialItem")
        }
    }

    /**
     * Not a suspend function, and it does neither the dialCancelled reset nor the FunDo dialType
     * check that sendDial performs.
     */
    fun sendDialFile(filePath: String) {
        val manager = currentManager
        if (manager is BluetoothDeviceSyncManager) {
            manager.sendDialFile(filePath)
        } else if (manager is FunDoManager) {
            manager.pushWatchFace(filePath)
        }
    }

    /**
     * Guarded by the non-null check and nulled at the end, so repeat calls, including the ones
     * from isConnected, do nothing.
     */
    fun stopScan() {
        if (scanDisposable != null) {
            AppHelper.logDebug("停止搜索 ")
            scanDisposable?.dispose()
            scanResults.clear()
            scanDisposable = null
        }
    }

    /**
     * Only Oplayer, CRP and Veepoo managers take music info. Other types ignore it.
     */
    fun syncMusicInfo2(musicName: String?, isend: String?) {
        val manager = currentManager
        if (manager != null) {
            if (manager is BluetoothDeviceSyncManager) {
                manager.syncMusicInfo(musicName, isend)
            } else if (manager is CrpBleDevice) {
                manager.syncMusicInfo(musicName, isend)
            } else if (manager is VeepooManager) {
                manager.syncMusicInfo(musicName, isend)
            }
        }
    }

    /**
     * Needs the manager itself to report connected and the adapter to be on. Calling
     * manager.isConnected() directly avoids the holder's scan-stopping side effect. A null manager
     * does nothing, not even a reconnect.
     */
    fun queryToday(date: Date) {
        val manager = currentManager
        if (manager == null) return
        if (manager.isConnected() && BluetoothAdapter.getDefaultAdapter().isEnabled) {
            DateLogger.log("首页查询指令  ", date)
            currentManager?.todayQuery(date)
        } else {
            AppHelper.logDebug("设备未连接 ")
            // reconnect posts CONNECTION_FAILED itself if the bound device cannot be reconnected.
            reconnect(false)
        }
    }
}
