/*
 * Drives one watch through the VPOperateManager SDK as a single, lazily built object.
 * connectDevice registers a status listener and connects. A notify state of 0 runs
 * onNotifySuccess, which confirms the password, records the watch's number and versions, pushes
 * the user profile, starts the first sync, reads contacts and begins JL auth. mConnectionState is
 * the shared gate: most setting and sync calls return at once unless it equals STATE_CONNECTED.
 * Sending a dial needs the JL notify channel open, deviceAuth true and isJerryFileInitialization
 * true; when they are not, the send methods schedule those steps first. The companion's handlers
 * repeat the in-class lambdas so Java routers reach the same behavior.
 */
package com.dradanor.orunningplus.manager

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import appglobal.AppGlobals
import app.log.AppHelper
import app.melritec.ops.AppUtils
import bitutil.BitUtils
import com.inuker.bluetooth.library.Constants
import com.inuker.bluetooth.library.jieli.RcspAuthManager
import com.inuker.bluetooth.library.model.BleGattProfile
import com.inuker.bluetooth.library.search.SearchResult
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseDeviceManager
import com.dradanor.orunningplus.base.RemindTextWriter
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.DeviceDialInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.AppInfoUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.customui.Rect135240WatchUIType
import com.veepoo.protocol.customui.Rect167240WatchUIType
import com.veepoo.protocol.customui.Rect172320WatchUIType
import com.veepoo.protocol.customui.Rect200320WatchUIType
import com.veepoo.protocol.customui.Rect240240WatchUIType
import com.veepoo.protocol.customui.Rect240280QFNBlackWatchUIType
import com.veepoo.protocol.customui.Rect240280QFNWatchUIType
import com.veepoo.protocol.customui.Rect240280WatchUIType
import com.veepoo.protocol.customui.Rect240284QFNWatchUIType
import com.veepoo.protocol.customui.Rect240286QFNWatchUIType
import com.veepoo.protocol.customui.Rect240295QFNWatchUIType
import com.veepoo.protocol.customui.Rect240295WatchUIType
import com.veepoo.protocol.customui.Rect320380QFNWatchUIType
import com.veepoo.protocol.customui.Rect80160QFNWatchUIType
import com.veepoo.protocol.customui.Round240240QFNWatchUIType
import com.veepoo.protocol.customui.Round240240WatchUIType
import com.veepoo.protocol.customui.Round360360QFNWatchUIType
import com.veepoo.protocol.customui.Round360360WatchUIType
import com.veepoo.protocol.customui.WatchUIType
import com.veepoo.protocol.listener.base.IABleConnectStatusListener
import com.veepoo.protocol.listener.data.ISocialMsgDataListener
import com.veepoo.protocol.listener.data.ITemptureDataListener
import com.veepoo.protocol.model.datas.AlarmData
import com.veepoo.protocol.model.datas.AllSetData
import com.veepoo.protocol.model.datas.BatteryData
import com.veepoo.protocol.model.datas.BpData
import com.veepoo.protocol.model.datas.BpSettingData
import com.veepoo.protocol.model.datas.Contact
import com.veepoo.protocol.model.datas.FunctionDeviceSupportData
import com.veepoo.protocol.model.datas.FunctionSocailMsgData
import com.veepoo.protocol.model.datas.LanguageData
import com.veepoo.protocol.model.datas.LongSeatData
import com.veepoo.protocol.model.datas.MusicData
import com.veepoo.protocol.model.datas.PersonInfoData
import com.veepoo.protocol.model.datas.PwdData
import com.veepoo.protocol.model.datas.Spo2hData
import com.veepoo.protocol.model.datas.SportModelOriginHeadData
import com.veepoo.protocol.model.datas.TimeData
import com.veepoo.protocol.model.datas.UIDataCustom
import com.veepoo.protocol.model.datas.UIDataServer
import com.veepoo.protocol.model.datas.WeatherStatusData
import com.veepoo.protocol.model.datas.WomenData
import com.veepoo.protocol.model.datas.weather.WeatherData
import com.veepoo.protocol.model.datas.weather.WeatherEvery3Hour
import com.veepoo.protocol.model.datas.weather.WeatherEveryDay
import com.veepoo.protocol.model.enums.EAllSetType
import com.veepoo.protocol.model.enums.EBPDetectModel
import com.veepoo.protocol.model.enums.EDeviceStatus
import com.veepoo.protocol.model.enums.EEcgDataType
import com.veepoo.protocol.model.enums.EFunctionStatus
import com.veepoo.protocol.model.enums.ELanguage
import com.veepoo.protocol.model.enums.ESex
import com.veepoo.protocol.model.enums.ESocailMsg
import com.veepoo.protocol.model.enums.ETimeMode
import com.veepoo.protocol.model.enums.EWatchUIType
import com.veepoo.protocol.model.enums.EWeatherType
import com.veepoo.protocol.model.enums.EWomenStatus
import com.veepoo.protocol.model.settings.AllSetSetting
import com.veepoo.protocol.model.settings.BpSetting
import com.veepoo.protocol.model.settings.ContentSocailSetting
import com.veepoo.protocol.model.settings.CustomSetting
import com.veepoo.protocol.model.settings.CustomSettingData
import com.veepoo.protocol.model.settings.DeviceTimeSetting
import com.veepoo.protocol.model.settings.LongSeatSetting
import com.veepoo.protocol.model.settings.OadSetting
import com.veepoo.protocol.model.settings.ReadOriginSetting
import com.veepoo.protocol.model.settings.TextAlarm2Setting
import com.veepoo.protocol.model.settings.WeatherStatusSetting
import com.veepoo.protocol.model.settings.WomenSetting
import com.veepoo.protocol.shareprence.VpSpGetUtil
import com.veepoo.protocol.util.UiServerHttpUtil
import com.veepoo.protocol.util.UiUpdateUtil
import constants.DownloadDirs
import constants.PackageNames
import app.device.DeviceEventHandler
import event.EventMessage
import locale.LocaleHelper as LocaleUtils
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Objects
import java.util.Random

/**
 * The constructor is private, so the only instance is the companion's instance;
 * getWristbandManager hands out that same object, and every field below is therefore shared by all
 * callers.
 */
class VeepooManager private constructor() : BaseDeviceManager {

    /**
     * snedDial and snedLocalDial overwrite this from RcspAuthManager's pass state, and
     * startDeviceAuth resets it to false before its delayed check. snedLocalDial only transfers a
     * dial while it is true.
     */
    var deviceAuth = false // 设备认证
    /**
     * Filled from PwdData in onNotifySuccess and null until then. Both reportDeviceInfo and the
     * delayed step in onNotifySuccess store nothing while it is null.
     */
    private var deviceTestVersion: String? = null
    /**
     * Also filled from PwdData. getIntData prefixes it with a string, so while it is still null
     * the OadSetting receives the text null.
     */
    internal var deviceVersion: String? = null
    /**
     * Incremented on every getCustomBackgroundImage call. On a RECT_172_320_QFN watch, its value
     * modulo 3 picks one of three background file names, so repeated sends cycle through them.
     */
    var i = 0
    /**
     * getMarketDial, snedDial and snedLocalDial read this to choose between sending at once and
     * first listing the watch's dials.
     */
    var isJerryFileInitialization = false // 文件系统初始化
    /**
     * True only when the support data reports newCalcSport as SUPPORT; a null value or any other
     * status leaves it false.
     */
    private var isNewSportCalc = false
    /**
     * Set true by snedLocalDial when no custom dial info is cached. The readBaseInfo callback then
     * knows a send is pending and calls snedLocalDial again with localDiaLpath once the info
     * arrives.
     */
    private var isUIDataCustom = false
    /**
     * Set to true when updateFirmware starts an OTA upgrade.
     */
    private var isUpdateing = false
    @JvmField
    internal var lastTime: Long = 0
    /**
     * The path snedLocalDial last accepted. readBaseInfo's callback dereferences it with !!, and
     * snedLocalDial assigns it before it sets isUIDataCustom, so the pending send always has a
     * path.
     */
    private var localDiaLpath: String? = null
    private var mBleDevice: SearchResult? = null

    // 设备连接状态
    @JvmField
    internal var mConnectionState: Int = 0
    /**
     * Custom dial info from the SDK. It stays null until a getCustomWatchUiInfo callback stores
     * it, and snedLocalDial stops before the transfer while it is null.
     */
    @JvmField
    internal var mUIDataCustom: UIDataCustom? = null // 自定义表盘信息
    /**
     * Stored by serverDial's callback and by onServerDialInfo, then passed with the stored device
     * number and test version to the theme lookup.
     */
    var mUiDataServer: UIDataServer? = null // Server表盘
    /**
     * todayQuery compares the current time with this value and skips a run that comes less than
     * 120000 ms after it.
     */
    var todayQueryLastTime: Long = 0 // 首页查询同步时间
    /**
     * The contact list as the watch reports it. sendDeleteContacts matches against it by name and
     * phone, and asks the watch for a fresh list when it is null.
     */
    var veepooContactList: List<Contact>? = null
    private var versionNumber = ""

    /**
     * mConnectionState holds one of these after the first status change. isConnected tests only
     * STATE_CONNECTED, so connecting and disconnected both count as not connected.
     */
    val STATE_CONNECTING = 1 // 正在连接
    val STATE_CONNECTED = 2 // 已连接
    val STATE_DISCONNECTED = 3 // 未连接成功
    /**
     * The watch's day count from FunctionDeviceSupportData.wathcDay, and 3 until that data
     * arrives. readDailyData, readDailyHealthData, readSleep and requestTemp all pass it to the
     * SDK as their day argument.
     */
    private var mWatchday = 3
    /**
     * -1 means the number has not been read yet; the delayed store after notify success and
     * reportDeviceInfo both skip while it is -1.
     */
    private var deviceNumber: Int = -1

    /**
     * One shared write-result listener, passed to most SDK calls in this class, so write results
     * for different commands all arrive at the same object.
     */
    var writeResponse = WriteResponseListener()
    /**
     * Built on first use and then reused for every connectDevice call. It only records
     * disconnection; the connected state is set in onNotifySuccess, not here.
     */
    @get:JvmName("mBleConnectStatusListenerValue")
    private val mBleConnectStatusListener: IABleConnectStatusListener by lazy {
        object : IABleConnectStatusListener() {
            override fun onConnectStatusChanged(mac: String?, status: Int) {
                // Any status other than STATUS_DISCONNECTED is ignored, so this listener never
                // marks the manager as connected.
                if (status == Constants.STATUS_DISCONNECTED) {
                    mConnectionState = STATE_DISCONNECTED
                }
            }
        }
    }

    /**
     * Handed to confirmDevicePwd in onNotifySuccess as the social message data listener.
     */
    var socialMsgDataListener: ISocialMsgDataListener = SocialMsgListener(2)

    val uiUpdateCheckOprate = UiServerHttpUtil()

    /**
     * Read from the SDK when the singleton is built. snedDial and snedLocalDial refresh it before
     * deciding whether to call openJLNotify(); the property shares its name with the private
     * function that opens the channel, and calls written with () reach the function.
     */
    var openJLNotify: Boolean = VPOperateManager.getInstance().isJLNotifyOpened
    /**
     * Built by getIntData when the singleton is constructed. At that point deviceNumber is -1 and
     * both version fields are null, which getIntData turns into the text null; findOadModelDevice
     * sends this object as it stands.
     */
    var oadSetting: OadSetting? = getIntData()
    /**
     * Starts at -1; requestContacts passes it as the first argument of readContact.
     */
    var crc2 = -1 // 联系人crc
    /**
     * Starts as BUSY. stopECGMesure sends its stop command only when this equals FREE.
     */
    var idleState: EDeviceStatus = EDeviceStatus.BUSY


    /**
     * Holds the single instance and the static handlers. Handlers that need state take the manager
     * as an argument, read and write its internal fields, and do what the lambda at the matching
     * SDK call in the class does.
     */
    companion object {
        // The handlers the Java callback routers call (BleWriteResponseDispatcher,
        // VeepooCallbackRouter, VeepooTaskRunner, WomenDataListener); each does what the lambda
        // at the matching SDK call in this class does.

        /** Write results that are only logged, as writeResponse logs them. */
        @JvmStatic
        fun onDetectTempResult(code: Int) {
            androidx.health.connect.client.records.b.t("write cmd status: ", code)
        }

        @JvmStatic
        fun onMenstruationSaved(code: Int) {
            androidx.health.connect.client.records.b.t("write cmd status: ", code)
        }

        @JvmStatic
        fun onSpo2Progress(code: Int) {
            androidx.health.connect.client.records.b.t("write cmd status: ", code)
        }

        @JvmStatic
        fun onFindDeviceResult(code: Int) {
            androidx.health.connect.client.records.b.t("write cmd status: ", code)
        }

        @JvmStatic
        fun onBloodGlucoseProgress(code: Int) {
            androidx.health.connect.client.records.b.t("write cmd status: ", code)
        }

        /** Write results nothing acts on (the empty lambdas of settingWomenState and disconnectWatch). */
        @JvmStatic
        fun onMenstruationNoop(code: Int) {
        }

        @JvmStatic
        fun onAckIgnored(code: Int) {
        }

        @JvmStatic
        fun onDisconnectBle(code: Int) {
        }

        /** The connect result of connectDevice. */
        @JvmStatic
        fun onConnectResult(manager: VeepooManager, code: Int, profile: BleGattProfile?, isOadModel: Boolean) {
            // Code 0 is only logged, because the connected state waits for the notify callback.
            // Any other code sets STATE_DISCONNECTED on the manager.
            if (code == 0) {
                AppHelper.logDebug("HBand设备连接成功")
            } else {
                AppHelper.logDebug("HBand设备连接失败")
                AppHelper.logDebug("HBand设备STATE_DISCONNECTED")
                manager.mConnectionState = manager.STATE_DISCONNECTED
                com.google.firebase.sessions.v0_2.h().e("CONNECTION_FAILED_RECONNECT")
            }
            AppHelper.logDebug("HBand设备连接=$code")
        }

        /** The notify state of connectDevice. */
        @JvmStatic
        fun onConnectListen(manager: VeepooManager, state: Int) {
            AppHelper.logDebug("HBand设备连接监听成功=$state")
            // State -1 drops the watch link, state 0 runs the full post-connect sequence in
            // onNotifySuccess, and any other state is only logged.
            when (state) {
                -1 -> {
                    VPOperateManager.getInstance().disconnectWatch { }
                    AppHelper.logDebug("HBand设备监听失败，断开连接")
                }

                0 -> manager.onNotifySuccess()

                else -> AppHelper.logDebug("HBand设备监听失败，重新连接")
            }
        }

        /** The custom dial info that readBaseInfo asks for. */
        @JvmStatic
        fun onLocalDialInfo(manager: VeepooManager, uiDataCustom: UIDataCustom?) {
            AppHelper.logDebug("2.自定义表盘的基本信息 uiDataCustom:$uiDataCustom")
            manager.mUIDataCustom = uiDataCustom
            // The dial is sent only when snedLocalDial left a pending send through isUIDataCustom.
            // localDiaLpath is always assigned before that flag is set, so the !! finds a path.
            if (uiDataCustom != null && manager.isUIDataCustom) {
                manager.snedLocalDial(manager.localDiaLpath!!)
            }
            AppHelper.logDebug("2.自定义表盘的基本信息 uiDataCustom:${manager.mUIDataCustom}")
        }

        /** The custom dial info that snedLocalDial asks for. */
        @JvmStatic
        fun onBaseInfoRead(manager: VeepooManager, uiDataCustom: UIDataCustom?) {
            AppHelper.logDebug("2.自定义表盘的基本信息 uiDataCustom:$uiDataCustom")
            manager.mUIDataCustom = uiDataCustom
            AppHelper.logDebug("2.自定义表盘的基本信息 uiDataCustom:$uiDataCustom")
        }

        /** The server dial info that serverDial asks for. */
        @JvmStatic
        fun onServerDialInfo(manager: VeepooManager, uiDataServer: UIDataServer?) {
            manager.mUiDataServer = uiDataServer
            AppHelper.logDebug("获取基本信息=$uiDataServer")
            // The stored number is read back as text. When nothing was stored, the default 0
            // becomes "0", which the check below rejects.
            val deviceNumber = "" + PreferenceStore.getInt("device_number", 0)
            val deviceTestVersion = PreferenceStore.getString("device_testversion", "")
            // Both values must have been stored, which reportDeviceInfo or the delayed step in
            // onNotifySuccess does after the password check. Without them no lookup runs, and no
            // DIAL_VEEPOO_LIST event is posted.
            if (deviceTestVersion != "" && deviceNumber != "0") {
                // getThemeInfo is called synchronously inside this thread, so the callback itself
                // returns at once; listeners receive the list through EventBus rather than a
                // return value.
                Thread {
                    val util = UiServerHttpUtil()
                    val context = OSportApplication.getContext()
                    val appPackageName = AppInfoUtils.getAppPackageName(context)
                    val appVersion = AppInfoUtils.getAppVersionCode(context).toString()
                    val themeInfoList = util.getThemeInfo(
                        uiDataServer, deviceNumber, deviceTestVersion, appPackageName, appVersion
                    )
                    // A null or empty list posts nothing, so screens waiting for DIAL_VEEPOO_LIST
                    // get no event in that case.
                    if (themeInfoList != null && !themeInfoList.isEmpty()) {
                        EventBus.getDefault().post(EventMessage("DIAL_VEEPOO_LIST", themeInfoList))
                    }
                    AppHelper.logDebug("获取基本信息==$themeInfoList")
                }.start()
            }
            AppHelper.logDebug("获取基本信息$")
        }

        /** The delayed auth check of startDeviceAuth. */
        @JvmStatic
        fun onDeviceAuthStart(manager: VeepooManager) {
            // This runs after the delay set up by startDeviceAuth. If deviceAuth became true
            // meanwhile, the dial file system is listed; otherwise JL auth is requested with a
            // VeepooContactAuthListener built with 2.
            if (manager.deviceAuth) {
                AppHelper.logDebug("设备认证已通过")
                manager.deviceAuth = true
                manager.getJLFileSystem()
            } else {
                VPOperateManager.getInstance().startJLDeviceAuth(VeepooContactAuthListener(manager, 2))
            }
        }

        /** The delayed JL auth request of snedDial. */
        @JvmStatic
        fun startJLAuthCallback(manager: VeepooManager) {
            VPOperateManager.getInstance().startJLDeviceAuth(VeepooContactAuthListener(manager, 0))
        }

        /** The delayed store of the watch's number and test version after notify succeeds. */
        @JvmStatic
        fun reportDeviceInfo(manager: VeepooManager) {
            // Stores nothing until both the test version and the device number are known. The
            // posted map carries both values as text.
            if (manager.deviceTestVersion != null) {
                val number = manager.deviceNumber
                if (number != -1) {
                    PreferenceStore.put(number, "device_number")
                    PreferenceStore.put(manager.deviceTestVersion!!, "device_testversion")
                    val map = HashMap<String, String>()
                    map["deviceNumber"] = "" + manager.deviceNumber
                    map["deviceTestVersion"] = "" + manager.deviceTestVersion
                    EventBus.getDefault()
                        .post(EventMessage("event_basic_information_about_server_dial", map))
                }
            }
        }

        /** The women state results of saveMenstruation. */
        @JvmStatic
        fun onMenstruationStatus(data: WomenData?) {
            AppHelper.logDebug("女性月经状态-设置:$data")
        }

        @JvmStatic
        fun onPregnancySet(data: WomenData?) {
            AppHelper.logDebug("女性怀孕状态-设置:$data")
        }

        // The delayed steps MultiActionRunnable runs for this manager (types 19, 20 and 21).

        /** Deletes the contact once the watch's contact list is cached (sendDeleteContacts). */
        @JvmStatic
        fun handleDeleteContacts(manager: VeepooManager, contact: ContactModel) {
            manager.sendDeleteContacts(contact)
        }

        /** Lists the watch's dials, whose listener then sends the dial file. */
        @JvmStatic
        fun sendDialFile(manager: VeepooManager, file: File) {
            VPOperateManager.getInstance().listJLWatchList(WatchDialInfoListener(manager, file))
        }

        /** Sends the temperature unit, then the weather data the ref holds. */
        @JvmStatic
        fun handleWeatherSend(manager: VeepooManager, ref: kotlin.jvm.internal.Ref.ObjectRef<*>) {
            // The ref must hold a WeatherData, or the cast throws. The unit is sent before the
            // data, the same order SendWeather2Device uses.
            val weatherData = ref.element as WeatherData
            // A stored CURR_UNIT_TEMP of 1 selects Fahrenheit; any other value, including the
            // default 0, selects Celsius.
            val weatherType =
                if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1) EWeatherType.F else EWeatherType.C
            val setting = WeatherStatusSetting(0, true, weatherType)
            VPOperateManager.getInstance()
                .settingWeatherStatusInfo(manager.writeResponse, setting) { data: WeatherStatusData? ->
                    AppHelper.logDebug("天气单位设置message==iWeatherStatusDataListener read:\n$data")
                }
            VPOperateManager.getInstance()
                .settingWeatherData(manager.writeResponse, weatherData) { data: WeatherStatusData? ->
                    AppHelper.logDebug("天气列表message==settingWeatherData onWeatherDataChange read:\n$data")
                }
        }

        /**
         * Created once, on first access, under a lock, so concurrent first callers still get a
         * single manager.
         */
        val instance: VeepooManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VeepooManager()
        }

        /**
         * Returns the same object as instance, so both names share all state.
         */
        val getWristbandManager: VeepooManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            instance
        }

        /**
         * Asks the theme server for the watch's dial list (DispatchRunnable type 0, on its own
         * thread); a non-empty list is posted as DIAL_VEEPOO_LIST.
         */
        fun fetchServerThemes(
            uiDataServer: UIDataServer,
            deviceNumber: kotlin.jvm.internal.Ref.ObjectRef<*>,
            deviceTestVersion: kotlin.jvm.internal.Ref.ObjectRef<*>
        ) {
            // Both refs must hold Strings, or the casts throw. Unlike serverDial, this does the
            // lookup on the calling thread.
            val context = OSportApplication.getContext()
            val themeInfoList = UiServerHttpUtil().getThemeInfo(
                uiDataServer,
                deviceNumber.element as String,
                deviceTestVersion.element as String,
                AppInfoUtils.getAppPackageName(context),
                AppInfoUtils.getAppVersionCode(context).toString()
            )
            if (themeInfoList != null && !themeInfoList.isEmpty()) {
                EventBus.getDefault().post(EventMessage("DIAL_VEEPOO_LIST", themeInfoList))
            }
            AppHelper.logDebug("获取基本信息==$themeInfoList")
        }

        /** Logs the optical signal of a blood oxygen check. */
        fun onSpo2Signal(signal: IntArray?) {
            // A null signal array is dropped without logging.
            if (signal != null) instance.sendDetectSpo2Signal(signal)
        }
    }


    /**
     * Marks an update as in progress and hands the file to the SDK's JL OTA upgrade. Progress and
     * the result arrive at OtaUpgradeListener; this function returns as soon as
     * startJLDeviceOTAUpgrade returns.
     */
    override suspend fun updateFirmware(filePath: String) {
        isUpdateing = true
        AppHelper.logDebug("updateFirmware  $filePath")
        AppHelper.logDebug("updateFirmware  $versionNumber")
        //更新固件OTA
        VPOperateManager.getInstance().startJLDeviceOTAUpgrade(
            filePath,
            OtaUpgradeListener()
        )
    }

    /**
     * Reconnecting a device in DFU mode goes through the same OTA path as a normal update.
     */
    override suspend fun reConnDfuDevice(filePath: String) {
        updateFirmware(filePath)
    }

    /**
     * Returns a random value from 0 to 59, using a new Random each call.
     */
    private fun TR(): Int {
        return Random().nextInt(60)
    }

    /**
     * Returns a random value from 0 to 154.
     */
    private fun WR(): Int {
        return Random().nextInt(155)
    }

    /**
     * Returns a random value from 0 to 5.
     */
    private fun YR(): Int {
        return Random().nextInt(6)
    }

    /**
     * Converts Celsius to Fahrenheit and truncates toward zero. Example: 25 gives 77; -3 gives
     * 26.6, truncated to 26.
     */
    private fun c2f(c: Int): Int {
        return (c * 1.8f + 32.0f).toInt()
    }

    // type: 0 公制单位, 1 自动心率检测, 13 自动血压检测, 24 时间制式
    private fun changeSetting(type: Int, isOpen: Boolean) {
        // Returns when not connected. Only the flag chosen by type takes isOpen; the other three
        // come from stored preferences and reminders, so changing one setting resends the rest as
        // last set instead of resetting them.
        if (!isConnected()) return
        val unit = PreferenceStore.getInt("CURR_UNIT", 0)
        // All nine trailing CustomSetting status slots are sent as UNSUPPORT.
        val status: EFunctionStatus = EFunctionStatus.UNSUPPORT

        val unitSupport = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
            .isSupportSettingsTemperatureUnit  //是否同步体温单位
        val isSupportSyncSleepFunction =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportPreciseSleep  //是否支持精准睡眠
        val isSupportTempture =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportReadTempture //是否可以读取体温
        val isCheckTempturebyApp =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportCheckTemptureByApp //是否可以通过app自动检测体温
        val isBloodGlucoseDetect =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportBloodGlucoseDetect //是否支持血糖检测
        AppHelper.logDebug("是否可以读取体温：$isSupportTempture 是否可以通过app自动检测体温")
        AppHelper.logDebug("unit = $unit  $type $isOpen")
        val isMetric: Boolean
        val is24Hour: Boolean
        val isAutoHeartDetect: Boolean
        val isAutoBpDetect: Boolean
        // The flags this change leaves alone are sent as the user last set them.
        val metricSet = unit == 0
        // A stored 12-hour flag of false means 24-hour mode, which is also the result when nothing
        // is stored.
        val is24HourSet = !PreferenceStore.getBoolean("IS_12HOURFORMAT", false)
        // Uses the first stored reminder of type 1; when none is stored, automatic heart detection
        // is sent as on.
        val heartDetectSet = AlarmStorage.queryRemindsByType(1).firstOrNull()?.isOpen ?: true
        // Same rule for automatic BP detection, read from the first reminder of type 13.
        val bpDetectSet = AlarmStorage.queryRemindsByType(13).firstOrNull()?.isOpen ?: true
        // Example: type 24 with isOpen true sends is24Hour false, meaning 12-hour mode, while the
        // metric, heart and BP flags keep their stored values.
        when (type) {
            1 -> {
                isMetric = metricSet
                is24Hour = is24HourSet
                isAutoHeartDetect = isOpen
                isAutoBpDetect = bpDetectSet
            }

            13 -> {
                isMetric = metricSet
                is24Hour = is24HourSet
                isAutoHeartDetect = heartDetectSet
                isAutoBpDetect = isOpen
            }

            24 -> {
                isMetric = metricSet
                is24Hour = !isOpen
                isAutoHeartDetect = heartDetectSet
                isAutoBpDetect = bpDetectSet
            }

            // onTempChange also reaches this branch, so a temperature unit change is sent through
            // the metric flag.
            0 -> {
                isMetric = isOpen
                is24Hour = is24HourSet
                isAutoHeartDetect = heartDetectSet
                isAutoBpDetect = bpDetectSet
            }

            else -> {
                // Any other type, including one passed straight from a reminder's type, resends
                // all four stored values unchanged.
                isMetric = metricSet
                is24Hour = is24HourSet
                isAutoHeartDetect = heartDetectSet
                isAutoBpDetect = bpDetectSet
            }
        }
        AppHelper.logDebug("unit == $status++$isBloodGlucoseDetect")
        // The first argument is always true. The next four are the flags resolved above, in the
        // order metric, 24-hour, automatic heart detection, automatic BP detection.
        val customSetting = CustomSetting(
            true,
            isMetric,
            is24Hour,
            isAutoHeartDetect,
            isAutoBpDetect,
            status,
            status,
            status,
            status,
            status,
            status,
            status,
            status,
            status
        )
        // writeResponse receives the write result and CustomSettingListener receives the watch's
        // reply.
        VPOperateManager.getInstance().changeCustomSetting(
            writeResponse,
            CustomSettingListener(),
            customSetting
        )
    }

    @Throws(ParseException::class)
    private fun dateFormat(text: String): Date {
        // Parses text in the form TimeData [yyyy-MM-dd HH:mm:ss], the same pattern
        // historyGPSSportDataReturn uses; any other form throws ParseException.
        val dateFormat = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'")
        return dateFormat.parse(text)
    }

    private fun findOadModelDevice() {
        // Sends the OadSetting built at construction, with AppDataSyncHelper as the listener.
        VPOperateManager.getInstance().findOadModelDevice(oadSetting, AppDataSyncHelper())
    }

    /**
     * Reads only the first length - 1 characters of repeat. Character 0 stays at position 0, and
     * characters 1..6 are written in reverse order into positions 6..1. Characters past index 6
     * are never read. Example: "11000010" gives "1010001". An empty or one-character string leaves
     * "0000000".
     */
    private fun getAlarmMode(repeat: String): String {
        val sb = StringBuilder("0000000")
        var i = 0
        val length = repeat.length - 1
        while (i < length) {
            // i is incremented before the substring, so substring(i - 1, i) reads character i - 1
            // and the when below works on that zero-based index.
            i++
            val aa = repeat.substring(i - 1, i)
            val z = aa == "1"
            when (i - 1) {
                0 -> sb.replace(0, 1, if (z) "1" else "0")
                1 -> sb.replace(6, 7, if (z) "1" else "0")
                2 -> sb.replace(5, 6, if (z) "1" else "0")
                3 -> sb.replace(4, 5, if (z) "1" else "0")
                4 -> sb.replace(3, 4, if (z) "1" else "0")
                5 -> sb.replace(2, 3, if (z) "1" else "0")
                6 -> sb.replace(1, 2, if (z) "1" else "0")
                else -> {}
            }
        }
        return sb.toString()
    }

    /**
     * Turns a reminder type into the localized label sent as a text alarm's content. Any type
     * outside 1 to 6 gets the sport label, the same as type 3.
     */
    private fun getAlarmType(type: Int): String {
        val resources = OSportApplication.getContext().resources
        return when (type) {
            1 -> resources.getString(R.string.reminders_wake)
            2 -> resources.getString(R.string.reminders_meeting)
            3 -> resources.getString(R.string.reminders_sport)
            4 -> resources.getString(R.string.reminders_eat)
            5 -> resources.getString(R.string.reminders_medicine)
            6 -> resources.getString(R.string.manage_sleep)
            else -> resources.getString(R.string.reminders_sport)
        }
    }

    /**
     * Picks the file name the scaled background is saved under, from the cached custom dial type.
     * When no custom info is cached, RECT_240_280 is used. Types without a case return null, and
     * sendWatchFaceBg then sends nothing.
     */
    private fun getCustomBackgroundImage(): String? {
        var result: String? = null
        // The counter advances even for dial types that ignore it.
        i += 1
        val watchUIType: EWatchUIType = mUIDataCustom?.customUIType ?: EWatchUIType.RECT_240_280
        when (watchUIType) {
            EWatchUIType.ROUND_240_240, EWatchUIType.ROUND_240_240_QFN -> {
                result = "custom_round_240_240_bg"
            }

            EWatchUIType.RECT_240_240 -> {
                result = "custom_rect_240_240_bg"
            }

            EWatchUIType.RECT_240_280 -> {
                result = "custom_rect_240_280_bg"
            }

            EWatchUIType.RECT_JL_240_284 -> result = "custom_rect_jl_240_284_bg"

            EWatchUIType.RECT_240_280_QFN -> result = "custom_round_240_280_bg.pn"

            EWatchUIType.ROUND_360_360_QFN -> {
                result = "custom_round_360_360_bg"
            }

            EWatchUIType.RECT_172_320_QFN -> {
                // Example: the first three calls leave i at 1, 2 and 3, giving remainders 1, 2 and
                // 0 and so the three names in turn; the fourth call returns to the first name.
                result = when (i % 3) {
                    1 -> "20230617103821.png_31140"
                    2 -> "20230617104452.png_16165"
                    0 -> "20230617112135.png_41670"
                    else -> null
                }
            }

            else -> {
            }
        }
        return result
    }

    /**
     * Maps the SDK dial type to the WatchUIType whose big bitmap sizes sendWatchFaceBg scales to.
     * RECT_240_284_QFN and RECT_JL_240_284 share one type, and any unlisted type falls back to
     * Rect80160QFNWatchUIType, the same as RECT_80_160.
     */
    @JvmName("getCustomWatchUI")
    internal fun getCustomWatchUI(customUIType: EWatchUIType): WatchUIType {
        return when (customUIType) {
            EWatchUIType.ROUND_240_240 -> {
                Round240240WatchUIType()
            }

            EWatchUIType.ROUND_240_240_QFN -> {
                Round240240QFNWatchUIType()
            }

            EWatchUIType.RECT_240_240 -> {
                Rect240240WatchUIType()
            }

            EWatchUIType.RECT_240_280 -> {
                Rect240280WatchUIType()
            }

            EWatchUIType.RECT_240_280_QFN -> {
                Rect240280QFNWatchUIType()
            }

            EWatchUIType.ROUND_360_360_QFN -> {
                Round360360QFNWatchUIType()
            }

            EWatchUIType.RECT_172_320_QFN -> {
                Rect172320WatchUIType()
            }

            EWatchUIType.RECT_80_160 -> {
                Rect80160QFNWatchUIType()
            }

            EWatchUIType.RECT_135_240_QFN -> {
                Rect135240WatchUIType()
            }

            EWatchUIType.RECT_167_240_QFN -> {
                Rect167240WatchUIType()
            }

            EWatchUIType.RECT_200_320_QFN -> {
                Rect200320WatchUIType()
            }

            EWatchUIType.RECT_240_280_BLACK_QFN -> {
                Rect240280QFNBlackWatchUIType()
            }

            EWatchUIType.RECT_240_284_QFN, EWatchUIType.RECT_JL_240_284 -> {
                Rect240284QFNWatchUIType()
            }

            EWatchUIType.RECT_240_286_QFN -> {
                Rect240286QFNWatchUIType()
            }

            EWatchUIType.RECT_240_295_QFN -> {
                Rect240295QFNWatchUIType()
            }

            EWatchUIType.RECT_240_295 -> {
                Rect240295WatchUIType()
            }

            EWatchUIType.RECT_320_380_QFN -> {
                Rect320380QFNWatchUIType()
            }

            EWatchUIType.ROUND_360_360 -> {
                Round360360WatchUIType()
            }

            else -> Rect80160QFNWatchUIType()
        }
    }

    /**
     * Builds the OAD setting from the current fields and the current device's MAC address. Each
     * string part is made by concatenation, so a null value becomes the text null. The last
     * argument is always false.
     */
    private fun getIntData(): OadSetting {
        val deviceNumber = this.deviceNumber
        val deviceAddress = "" + AppHelper.getDeviceManager().getCurrentDevice().macAddress
        val version = "" + deviceVersion
        val testVersion = "" + deviceTestVersion
        return OadSetting(deviceAddress, version, testVersion, deviceNumber, false)
    }

    /**
     * Lists the dials on the watch; LocalDialListListener receives the list together with this
     * manager.
     */
    @JvmName("getJLFileSystem")
    internal fun getJLFileSystem() {
        AppHelper.logDebug("getJLFileSystem$deviceAuth")
        VPOperateManager.getInstance().listJLWatchList(LocalDialListListener(this))
    }

    //获取支持多语言方法
    private fun getLanguageCode(): ELanguage {
        // A language of us is read as en. The tests below are case-sensitive substring checks on
        // language_COUNTRY, so both parts can match.
        val language: String = LocaleUtils.getLocale().language
        val locale = (if (language == "us") "en" else language) + "_" + LocaleUtils.getLocale().country
        var eLanguage: ELanguage = ELanguage.ENGLISH
        // Order matters: TW or HK anywhere gives traditional Chinese, then zh gives CHINA, then en
        // keeps ENGLISH before the other codes are tried. Example: zh_TW gives CHINA_TRADITIONAL,
        // zh_CN gives CHINA, fr_CA gives FRENCH, and pt_BR matches nothing and stays ENGLISH.
        if (!locale.contains("TW", false) && !locale.contains("HK", false)) {
            if (locale.contains("zh", false)) {
                eLanguage = ELanguage.CHINA
            } else if (!locale.contains("en", false)) {
                eLanguage = if (locale.contains("ja", false)) {
                    ELanguage.JAPAN
                } else if (locale.contains("ko", false)) {
                    ELanguage.KOREA
                } else if (locale.contains("de", false)) {
                    ELanguage.DEUTSCH
                } else if (locale.contains("fr", false)) {
                    ELanguage.FRENCH
                } else if (locale.contains("es", false)) {
                    ELanguage.SPANISH
                } else if (locale.contains("ru", false)) {
                    ELanguage.RUSSIA
                } else if (locale.contains("pl", false)) {
                    ELanguage.POLISH
                } else if (locale.contains("it", false) || locale.contains("iw", false)) {
                    ELanguage.ITALIA
                } else if (locale.contains("nl", false)) {
                    ELanguage.DUTCH
                } else if (locale.contains("sv", false) || locale.contains("th", false)) {
                    ELanguage.SWEDISH
                } else {
                    (if (locale.contains("cs", false) || locale.contains("cz", false)) ELanguage.CZECH else eLanguage)
                }
            }
            return eLanguage
        }
        eLanguage = ELanguage.CHINA_TRADITIONAL
        return eLanguage
    }

    private fun getMBleConnectStatusListener(): IABleConnectStatusListener {
        return mBleConnectStatusListener
    }

    private fun getSport() {
        // Reads sport records only when the watch reports sport model support. VeepooDataListener
        // receives this manager so records can come back through historyGPSSportDataReturn.
        if (VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportSportModel) {
            VPOperateManager.getInstance().readSportModelOrigin(
                writeResponse,
                VeepooDataListener(this)
            )
        }
    }

    private fun getTextAlarm2Setting(remindBean: RemindModel): TextAlarm2Setting {
        // Builds a text alarm from a reminder: open flag, hour, minute, the localized type label
        // as content, and the repeat string reordered by getAlarmMode. repeat must not be null;
        // the !! in the log line throws before the setting is built.
        val typePosition: String = getAlarmType(remindBean.type)
        val remindBeanhour: Int = remindBean.hour
        val min: Int = remindBean.minute
        val setting = TextAlarm2Setting()
        setting.isOpen = remindBean.isOpen

        AppHelper.logDebug("删除remindBean.repeat==${remindBean.repeat}++${getAlarmMode(remindBean.repeat!!)}++$typePosition")
        val repeat: String = remindBean.repeat!!
        setting.repeatStatus = getAlarmMode(repeat)
        setting.unRepeatDate = "0000-00-00"
        setting.alarmHour = (remindBeanhour)
        setting.alarmMinute = (min)
        setting.content = typePosition

        return setting
    }

    /**
     * The start time is parsed from startTime's string form, which must follow the TimeData
     * [yyyy-MM-dd HH:mm:ss] pattern. The parse happens before the sportTime check.
     */
    internal fun historyGPSSportDataReturn(sportModelHeadData: SportModelOriginHeadData) {
        val startTime = "" + sportModelHeadData.startTime
        val date = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse(startTime)
        // A record with a sportTime of 0 is logged and dropped without saving.
        if (sportModelHeadData.sportTime == 0) {
            AppHelper.logError("无效运动数据")
            return
        }
        // 设备运动类型转换为应用运动类型
        val deviceSportType = sportModelHeadData.sportType
        // Device sport codes become app codes. Any unlisted code passes through unchanged, and so
        // does 0. Example: device codes 6 and 8 both become 18, 22 becomes 7 like 11, and 24 stays
        // 24.
        val sportType = when (deviceSportType) {
            35 -> 9
            37 -> 21
            41 -> 31
            0 -> 0
            1 -> 5
            2 -> 2
            3 -> 3
            4 -> 1
            5 -> 4
            6 -> 18
            7 -> 6
            8 -> 18
            9 -> 17
            10 -> 4
            11 -> 7
            12 -> 29
            13 -> 31
            14 -> 12
            15 -> 14
            16 -> 11
            17 -> 8
            18 -> 16
            19 -> 19
            20 -> 22
            21 -> 20
            22 -> 7
            23 -> 30
            else -> deviceSportType
        }
        // averRate fills all three heart rate slots, peisu is passed as is, and every other
        // optional slot stays null.
        AlarmStorage.saveSportRecord(
            date!!, sportType, sportModelHeadData.sportTime, sportModelHeadData.stepCount,
            sportModelHeadData.distance.toFloat(), sportModelHeadData.kcals.toFloat(),
            sportModelHeadData.averRate, sportModelHeadData.averRate, sportModelHeadData.averRate,
            null, null, null, null, null, sportModelHeadData.peisu, "",
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null
        )
    }

    private fun openJLNotify() {
        // Opens the JL data notify channel, with MtuChangeResponse receiving the result.
        // startDeviceAuth always calls this; snedDial and snedLocalDial call it only when the SDK
        // reports the channel closed.
        VPOperateManager.getInstance().openJLDataNotify(MtuChangeResponse())
    }

    private fun readBaseInfo() {
        // UiUpdateUtil is initialized with the app context before the custom dial info is
        // requested. When the info arrives and a send is pending, the callback calls snedLocalDial
        // again with localDiaLpath.
        val mUIUpdateUtil = UiUpdateUtil.getInstance()
        mUIUpdateUtil.init(OSportApplication.getContext())
        UiUpdateUtil.getInstance().getCustomWatchUiInfo { uiDataCustom: UIDataCustom? ->
            AppHelper.logDebug("2.自定义表盘的基本信息 uiDataCustom:$uiDataCustom")
            mUIDataCustom = uiDataCustom
            if (uiDataCustom != null && isUIDataCustom) {
                snedLocalDial(localDiaLpath!!)
            }
            AppHelper.logDebug("2.自定义表盘的基本信息 uiDataCustom:$mUIDataCustom")
        }
    }

    private fun readBodyComponent() {
        /**
         * 读取历史体脂信息
         */
        VPOperateManager.getInstance()
            .readBodyComponentData(writeResponse, PrefsSetter(0))
    }

    private fun readDailyData() {
        // Arguments go in the SDK's order: the shared write listener, OriginDataListener holding
        // this manager, then 0, 1 and the day count from mWatchday.
        val iBleWriteResponse = writeResponse
        val listener = OriginDataListener(this)
        val typeMarker = 0
        val everyType = 1
        val day = mWatchday

        VPOperateManager.getInstance()
            .readOriginDataSingleDay(iBleWriteResponse, listener, typeMarker, everyType, day)
    }

    private fun readDailyHealthData() {
        // Uses a new AppDataSyncHelper as the listener and the same mWatchday day count.
        VPOperateManager.getInstance().readAllHealthData(AppDataSyncHelper(), mWatchday)
    }

    private fun readSleep() {
        // Two empty lists are handed by reference to VeepooSleepDataListener, one for precise
        // sleep records and one for plain ones, together with the watch's precise-sleep capability
        // and this manager.
        val isSupportPreciseSleep =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportPreciseSleep
        val sleepData = kotlin.jvm.internal.Ref.ObjectRef<MutableList<com.veepoo.protocol.model.datas.SleepPrecisionData>?>().apply { element = ArrayList() }
        val sleepFateDataList = kotlin.jvm.internal.Ref.ObjectRef<MutableList<com.veepoo.protocol.model.datas.SleepData>?>().apply { element = ArrayList() }

        AppHelper.logDebug("返回睡眠的数据：day==readSleep$")
        // 0 and mWatchday are passed as the two numeric arguments of the single-day sleep read.
        VPOperateManager.getInstance().readSleepDataSingleDay(
            writeResponse,
            VeepooSleepDataListener(isSupportPreciseSleep, sleepData, sleepFateDataList, this),
            0,
            mWatchday
        )
    }

    private fun requestAlarm() {
        // The alarms read back are only logged.
        VPOperateManager.getInstance().readAlarm(
            writeResponse,
        ) { timeData: AlarmData? ->
            AppHelper.logDebug("读取闹钟：$timeData")
        }
    }

    private fun requestECG() {
        // Manual ECG records are read only on watches that report ECG support, and
        // DeviceEventHandler receives them.
        val isSupportECG =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportECG  //是否支持ECG

        AppHelper.logDebug("返回ECG数据：day===$isSupportECG")
        if (VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportECG) {
            val time = TimeData(0, 0, 0, 0, 0, 0, 0)
            VPOperateManager.getInstance().readECGData(
                writeResponse,
                time,
                EEcgDataType.MANUALLY,
                DeviceEventHandler()
            )
        }
    }

    private fun requestRemind() {
    }

    private fun requestStep() {
        VPOperateManager.getInstance().readSportStep(writeResponse, SportDataListener())
    }

    private fun requestTemp() {
        // Runs only when the watch can set a temperature unit. The read uses a setting of 0, 1,
        // false and mWatchday, and its listener only logs completion.
        val isSupportTemperatureUnit =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext())
                .isSupportSettingsTemperatureUnit  //是否同步体温单位
        if (isSupportTemperatureUnit) {
            val setting = ReadOriginSetting(0, 1, false, mWatchday)
            VPOperateManager.getInstance().readTemptureDataBySetting(
                writeResponse,
                ITemptureDataListener { AppHelper.logDebug("readTemptureDataBySetting complete") },
                setting
            )
        }
    }

    private fun sendDetectBp30(bpDetectData: BpData) {
        val bpData = "BpData date statues:\n$bpDetectData"
        AppHelper.logDebug(bpData)
        // A reading is posted only when systolic is strictly between 60 and 300 and diastolic
        // strictly between 20 and 200, so 0/0 posts nothing. Example: high 120 and low 80 post the
        // text 80/120 as an update, and again as the end event once progress reaches 100.
        if (60 < bpDetectData.highPressure && bpDetectData.highPressure < 300 &&
            20 < bpDetectData.lowPressure && bpDetectData.lowPressure < 200
        ) {
            EventBus.getDefault().post(
                EventMessage(
                    "update_type_bp_detect",
                    "${bpDetectData.lowPressure}/${bpDetectData.highPressure}"
                )
            )
            if (bpDetectData.progress == 100) {
                EventBus.getDefault().post(
                    EventMessage(
                        "end_type_bp_detect",
                        "${bpDetectData.lowPressure}/${bpDetectData.highPressure}"
                    )
                )
            }
        }
    }

    /**
     * 检测返回血氧
     */
    private fun sendDetectSpo2Result(spo2data: Spo2hData) {
        val bpData = "血氧-开始:\n$spo2data"
        AppHelper.logDebug(bpData)
        // Every result posts an update event with its value; the end event follows only when
        // checkingProgress is 100.
        EventBus.getDefault().post(EventMessage("update_type_spo2_detect", spo2data.value))
        if (spo2data.checkingProgress == 100) {
            EventBus.getDefault().post(EventMessage("end_type_spo2_detect", spo2data.value))
        }
    }

    /**
     * 检测返回光电信号
     */
    private fun sendDetectSpo2Signal(proinfo: IntArray) {
        val bpData = ("血氧-光电信号:" + proinfo.contentToString()).trimIndent()
        AppHelper.logDebug(bpData)
    }

    /**
     * 检测结束
     */
    private fun sendDetectSpo2End(spo2data: Spo2hData) {
        val bpData = "血氧-结束:\n$spo2data"
        AppHelper.logDebug(bpData)
    }

    // 发送通知打开
    private fun sendNotificationOpen() {
        // Sends one social message configuration. Sina and Flickr are sent as UNSUPPORT, the
        // listed apps as SUPPORT_OPEN, and phone and message start as SUPPORT.
        val data = FunctionSocailMsgData()
        data.setPhone(EFunctionStatus.SUPPORT)
        data.setMsg(EFunctionStatus.SUPPORT)
        data.setWechat(EFunctionStatus.SUPPORT_OPEN)
        data.setQq(EFunctionStatus.SUPPORT_OPEN)
        data.setFacebook(EFunctionStatus.SUPPORT_OPEN)
        data.setTwitter(EFunctionStatus.SUPPORT_OPEN)
        data.setWhats(EFunctionStatus.SUPPORT_OPEN)
        data.setSina(EFunctionStatus.UNSUPPORT)
        data.setFlickr(EFunctionStatus.UNSUPPORT)
        data.setLinkin(EFunctionStatus.SUPPORT_OPEN)
        data.setLine(EFunctionStatus.SUPPORT_OPEN)
        data.setInstagram(EFunctionStatus.SUPPORT_OPEN)
        data.setSnapchat(EFunctionStatus.SUPPORT_OPEN)
        data.setGmail(EFunctionStatus.SUPPORT_OPEN)
        data.setSkype(EFunctionStatus.SUPPORT_OPEN)
        data.setTikTok(EFunctionStatus.SUPPORT_OPEN)
        data.setTelegram(EFunctionStatus.SUPPORT_OPEN)
        data.setConnected2_me(EFunctionStatus.SUPPORT_OPEN)

        // Phone and message are set again after their SUPPORT calls above, this time to
        // SUPPORT_CLOSE; KakaoTalk and ShieldPolice get SUPPORT_CLOSE too.
        data.setPhone(EFunctionStatus.SUPPORT_CLOSE)
        data.setMsg(EFunctionStatus.SUPPORT_CLOSE)
        data.setKakaoTalk(EFunctionStatus.SUPPORT_CLOSE)
        data.setShieldPolice(EFunctionStatus.SUPPORT_CLOSE)

        VPOperateManager.getInstance().settingSocialMsg(
            writeResponse,
            SocialMsgListener(0),
            data
        )
    }

    private fun sendNotificationOpen2() {
        // Same list as sendNotificationOpen, except that phone, message, KakaoTalk and
        // ShieldPolice are set again to SUPPORT_OPEN. deviceConnectedSuccess calls it right after
        // sendNotificationOpen, so this configuration is sent second.
        val data = FunctionSocailMsgData()

        data.setPhone(EFunctionStatus.SUPPORT)
        data.setMsg(EFunctionStatus.SUPPORT)
        data.setWechat(EFunctionStatus.SUPPORT_OPEN)
        data.setQq(EFunctionStatus.SUPPORT_OPEN)
        data.setFacebook(EFunctionStatus.SUPPORT_OPEN)
        data.setTwitter(EFunctionStatus.SUPPORT_OPEN)
        data.setWhats(EFunctionStatus.SUPPORT_OPEN)
        data.setSina(EFunctionStatus.UNSUPPORT)
        data.setFlickr(EFunctionStatus.UNSUPPORT)
        data.setLinkin(EFunctionStatus.SUPPORT_OPEN)
        data.setLine(EFunctionStatus.SUPPORT_OPEN)
        data.setInstagram(EFunctionStatus.SUPPORT_OPEN)
        data.setSnapchat(EFunctionStatus.SUPPORT_OPEN)
        data.setGmail(EFunctionStatus.SUPPORT_OPEN)
        data.setSkype(EFunctionStatus.SUPPORT_OPEN)
        data.setTikTok(EFunctionStatus.SUPPORT_OPEN)
        data.setTelegram(EFunctionStatus.SUPPORT_OPEN)
        data.setConnected2_me(EFunctionStatus.SUPPORT_OPEN)
        data.setPhone(EFunctionStatus.SUPPORT_OPEN)
        data.setMsg(EFunctionStatus.SUPPORT_OPEN)
        data.setKakaoTalk(EFunctionStatus.SUPPORT_OPEN)
        data.setShieldPolice(EFunctionStatus.SUPPORT_OPEN)

        VPOperateManager.getInstance().settingSocialMsg(
            writeResponse,
            SocialMsgListener(1), data
        )
    }

    private fun sendSavedReminds() {
        // Sends one text alarm per stored reminder, in storage order. Each passes through
        // getTextAlarm2Setting, so a reminder with a null repeat throws and the remaining
        // reminders are not sent.
        val results: List<RemindModel> = AlarmStorage.getReminds()
        if (!results.isEmpty()) {
            for (remindBean in results) {
                val setting: TextAlarm2Setting = getTextAlarm2Setting(remindBean)

                AppHelper.logDebug("文字闹钟")
                VPOperateManager.getInstance().addTextAlarm(
                    writeResponse,
                    com.google.firebase.sessions.v0_2(21),
                    setting
                )
            }
        }
    }

    /**
     * info must not be null, or the !! throws. Scales the photo at path to the big bitmap size,
     * saves it under the background name, counts near-white pixels, then sends the saved file as a
     * JL photo dial. When getCustomBackgroundImage gives null, nothing is decoded or sent.
     */
    @JvmName("sendWatchFaceBg")
    internal fun sendWatchFaceBg(info: WatchUIType?, path: String) {
        val bigHeight: Int = info!!.bigBitmapHeight
        val bigWidth: Int = info.bigBitmapWidth

        AppHelper.logDebug("输出bmp=====￥$info")

        val path1: String? = getCustomBackgroundImage()

        AppHelper.logDebug("输出bmp=====￥$path1")

        path1?.let {
            AppHelper.logDebug("输出bmp=====￥$path1")
            AppHelper.logDebug("表盘推送$")

            val bitmap =
                BitmapFactory.decodeFile(path) // 从 path 读取图片

            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height

            val matrix = Matrix() // 创建操作图片用的矩阵对象
            var isWhite = true
            var w = bitmapWidth
            // w and h are kept at least 1 for createBitmap's size arguments.
            if (w <= 0) {
                w = 1
            }
            var h = bitmapHeight
            if (h <= 0) {
                h = 1
            }
            // The scale maps the source to the big bitmap size the watch UI type reports.
            // Example: a 480×568 photo on a 240×284 watch is scaled by 0.5 on both axes.
            matrix.postScale(
                (bigWidth.toFloat() / bitmapWidth),
                (bigHeight.toFloat() / bitmapHeight)
            ) // 缩放到 bigWidth*bigHeight
            val saveBitmap =
                Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    w,
                    h,
                    matrix,
                    true
                ) // 创建新的图片

            // Saved under DialVeePooDesign in the download root, with the background name as file
            // name. The SDK is given this saved file, not the source photo.
            val saveBitmap1 = BitUtils.saveBitmap(
                saveBitmap,
                DownloadDirs.rootDir.absolutePath + File.separator + "DialVeePooDesign" + File.separator,
                path1
            )
            val saveBitmap2 = saveBitmap1.absolutePath

            // 统计接近白色的像素数量
            val savedBitmap = BitmapFactory.decodeFile(saveBitmap1.absolutePath)
            val savedWidth = savedBitmap.width
            val savedHeight = savedBitmap.height
            var whiteCount = 0
            // A pixel counts as near white when red, green and blue are each at least 200.
            for (y in 0 until savedHeight) {
                for (x in 0 until savedWidth) {
                    val pixel = savedBitmap.getPixel(x, y)
                    val red = Color.red(pixel)
                    val green = Color.green(pixel)
                    val blue = Color.blue(pixel)
                    if (red >= 200 && green >= 200 && blue >= 200) {
                        whiteCount++
                    }
                }
            }
            // Example: a 240×284 image has 68160 pixels, so more than 34080 near-white pixels mark
            // it as mainly white.
            if (whiteCount.toFloat() / (savedWidth * savedHeight) > 0.5) {
                println("图片以白色为主")
            } else {
                println("图片不以白色为主")
                isWhite = false
            }
            AppHelper.logDebug(
                "输出bmp=====saveBitmap=" + saveBitmap2 + "++" + bigHeight + "++" + bigWidth + "++颜色是否白色为主" + isWhite
            )

            // DialTransferListener receives the transfer progress and result.
            VPOperateManager.getInstance().setJLWatchPhotoDial(
                saveBitmap1.absolutePath, DialTransferListener()
            )
        }
    }

    internal fun serverDial() {
        // Support is computed as bigTranType 2 together with a watchuiServer above 0 and is
        // logged, but server dial info is requested either way.
        val largeTransmissionCount =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).bigTranType
        val watchuiServer =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).watchuiServer
        val isSupport = largeTransmissionCount == 2 && watchuiServer > 0
        AppHelper.logDebug(
            "支持服务器表盘" +
                    "isSupport=" + isSupport + " ++" + largeTransmissionCount + "++" + watchuiServer
        )
        val mUIUpdateUtil = UiUpdateUtil.getInstance()
        mUIUpdateUtil.init(OSportApplication.getContext())
        if (UiUpdateUtil.getInstance().isSupportChangeServerUi) {
            AppHelper.logDebug("支持服务器表盘")
        } else {
            AppHelper.logDebug("不支持服务器表盘")
        }

        AppHelper.logDebug("获取基本信息=true")
        // The callback stores the info and, when a device number and test version were stored
        // earlier, fetches the theme list on a new thread and posts a non-empty result as
        // DIAL_VEEPOO_LIST.
        UiUpdateUtil.getInstance().getServerWatchUiInfo { uiDataServer: UIDataServer? ->
            mUiDataServer = uiDataServer
            AppHelper.logDebug("获取基本信息=$uiDataServer")
            val deviceNumber = "" + PreferenceStore.getInt("device_number", 0)
            val deviceTestVersion = PreferenceStore.getString("device_testversion", "")
            if (deviceTestVersion != "" && deviceNumber != "0") {
                Thread {
                    val util = UiServerHttpUtil()
                    val context = OSportApplication.getContext()
                    val appPackageName = AppInfoUtils.getAppPackageName(context)
                    val appVersion = AppInfoUtils.getAppVersionCode(context).toString()
                    val themeInfoList = util.getThemeInfo(
                        uiDataServer, deviceNumber, deviceTestVersion, appPackageName, appVersion
                    )
                    if (themeInfoList != null && !themeInfoList.isEmpty()) {
                        EventBus.getDefault().post(EventMessage("DIAL_VEEPOO_LIST", themeInfoList))
                    }
                    AppHelper.logDebug("获取基本信息==$themeInfoList")
                }.start()
            }
            AppHelper.logDebug("获取基本信息$")
        }
    }

    fun getDeviceDialInfo(): DeviceDialInfo {
        // Returns fixed sizes of 240 by 284 with a 160 by 187 preview, whatever watch is
        // connected.
        val deviceDialInfo = DeviceDialInfo(240, 284)
        deviceDialInfo.previewWidth = 160
        deviceDialInfo.previewHigh = 187
        return deviceDialInfo
    }

    override fun bindBle(bluetoothLeDevice: BluetoothDeviceInfo) {
        // Connects using the MAC address and name from the scan result.
        val mac = bluetoothLeDevice.scanResult.bleDevice.macAddress
        val name = bluetoothLeDevice.scanResult.bleDevice.name
        connectDevice(mac, name)
    }

    override fun editDialActivity(isRaise: Boolean, isWrist: Boolean) {
        // The night wrist-turn flag is sent only when the watch reports support for that setting;
        // isWrist is the value sent.
        if (VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportNightturnSetting) {
            VPOperateManager.getInstance().settingNightTurnWriste(
                writeResponse,
                NightTurnWristeListener(),
                isWrist
            )
        }
    }

    override fun resetWatch() {
        // The result of clearing the watch's data arrives at writeResponse.
        VPOperateManager.getInstance().clearDeviceData(writeResponse)
    }

    /** Asks the watch for its help mode; [callback] runs once the watch took the query. */
    fun queryHelpMode(callback: () -> Unit) {
        VPOperateManager.getInstance().readHelpMode { callback() }
    }


    override fun switchTimeType(is12: Boolean) {
        // Type 24 sends is24Hour as !is12, so is12 true selects 12-hour mode.
        changeSetting(24, is12)
    }

    // 同步天气
    override fun SendWeather2Device(
        cityName: String,
        temp: Double,
        maxTemp: Double,
        minTemp: Double,
        code: Int,
        forecasList: List<LocalWeatherModel?>
    ) {
        // Builds WeatherData for today plus up to two forecast days, then sends the unit and the
        // data on the main thread.
        val currentYear: Int = TimeData.getSysYear() //当前时间的具体数值信息
        val currentMouth: Int = TimeData.getSysMonth()
        val currentDay: Int = TimeData.getSysDay()
        val currentHour: Int = TimeData.getSysHour()
        val currentMinute: Int = TimeData.getSysMiute()
        val setTime = TimeData(currentYear, currentMouth, currentDay, currentHour, currentMinute, 0)// 设置时间

        //获取每三小时的天气
        val every3Weather = ArrayList<WeatherEvery3Hour>()
        //每天的天气
        val everyDayWeather = ArrayList<WeatherEveryDay>()
        // Hourly and daily entries are added only when the forecast list holds more than three
        // items, and only items 1 and 2 are read. With three or fewer, WeatherData goes out with
        // both lists empty.
        if (forecasList.size > 3) {
            // Current condition codes 1, 2 and 3 become 13, 40 and 84; any other code, including
            // 0, becomes 0.
            val weaType = when (code) {
                1 -> 13
                2 -> 40
                3 -> 84
                else -> 0
            }
            // 24 entries for today, one per hour at minute 1, each using today's minimum
            // temperature both converted by c2f and as given.
            for (hour in 0..23) {
                every3Weather.add(
                    WeatherEvery3Hour(
                        TimeData(
                            currentYear,
                            currentMouth,
                            currentDay,
                            hour,
                            1,
                            0
                        ),
                        c2f(minTemp.toInt()),
                        minTemp.toInt(),
                        6,
                        weaType,//天气状况
                        "3",
                        15.0
                    )
                )
            }

            // Today's daily entry uses the current hour and minute, max and min in both units, and
            // the same condition code twice.
            val setTime2 =
                TimeData(
                    currentYear,
                    currentMouth,
                    currentDay,
                    Calendar.getInstance()[Calendar.HOUR_OF_DAY],
                    Calendar.getInstance()[Calendar.MINUTE],
                    0
                )// 设置时间
            //每天天气
            everyDayWeather.add(
                WeatherEveryDay(
                    setTime2,
                    c2f(maxTemp.toInt()),
                    c2f(minTemp.toInt()),
                    maxTemp.toInt(),
                    minTemp.toInt(),
                    6,
                    weaType,
                    weaType,
                    "3",
                    5.2
                )
            )

            // Index 1 is tomorrow and index 2 the day after. Calendar months start at 0, hence the
            // + 1. A null item adds nothing for that day.
            for (index in 1..2) {
                val futureWeatherCode = forecasList[index]
                val futureDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, index) }
                if (futureWeatherCode != null) {
                    val futureWeatherType = when (futureWeatherCode.weatherCode) {
                        0 -> 0
                        1 -> 13
                        2 -> 40
                        3 -> 84
                        else -> 0
                    }
                    for (hour in 0..23) {
                        every3Weather.add(
                            WeatherEvery3Hour(
                                TimeData(
                                    futureDate[Calendar.YEAR],
                                    futureDate[Calendar.MONTH] + 1,
                                    futureDate[Calendar.DAY_OF_MONTH],
                                    hour,
                                    1,
                                    0
                                ),
                                c2f(futureWeatherCode.minTemp.toInt()),
                                futureWeatherCode.minTemp.toInt(),
                                6,
                                futureWeatherType,//天气状况
                                "3",
                                15.0
                            )
                        )
                    }

                    //每天天气
                    everyDayWeather.add(
                        WeatherEveryDay(
                            TimeData(
                                futureDate[Calendar.YEAR],
                                futureDate[Calendar.MONTH] + 1,
                                futureDate[Calendar.DAY_OF_MONTH],
                                Calendar.getInstance()[Calendar.HOUR_OF_DAY],
                                Calendar.getInstance()[Calendar.MINUTE],
                                0
                            ),
                            c2f(futureWeatherCode.maxTemp.toInt()),
                            c2f(futureWeatherCode.minTemp.toInt()),
                            futureWeatherCode.maxTemp.toInt(),
                            futureWeatherCode.minTemp.toInt(),
                            6,
                            futureWeatherType,
                            futureWeatherType,
                            "3",
                            5.2
                        )
                    )

                    AppHelper.logDebug("输出forecasList￥$futureWeatherCode++$futureWeatherType")
                }
            }
        }

        val list3 = every3Weather.filterNotNull()

        val list4 = everyDayWeather.filterNotNull()
        val weatherData = WeatherData(
            0,
            cityName,
            0,
            setTime,
            list3,
            list4
        )
        AppHelper.logDebug("输出listWithoutNulls=：：+$cityName++￥${weatherData}")

        // Posted to the main looper, so the SDK calls run on the main thread after this method has
        // returned. Example: a stored CURR_UNIT_TEMP of 1 sends EWeatherType.F before the weather
        // list.
        Handler(Looper.getMainLooper()).post {
            val type = EWeatherType.C
            val weatherType =
                if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1) EWeatherType.F else type
            val setting = WeatherStatusSetting(0, true, weatherType)
            VPOperateManager.getInstance()
                .settingWeatherStatusInfo(writeResponse, setting) { data: WeatherStatusData? ->
                    AppHelper.logDebug("天气单位设置message==iWeatherStatusDataListener read:\n$data")
                }
            VPOperateManager.getInstance()
                .settingWeatherData(writeResponse, weatherData) { data: WeatherStatusData? ->
                    AppHelper.logDebug("天气列表message==settingWeatherData onWeatherDataChange read:\n$data")
                }
        }
    }

    fun getMarketDial() {
        // With the file system flag set, requests server dial info at once. Otherwise it runs
        // startDeviceAuth, whose delayed step lists the watch's dials, and this call does not ask
        // for server dials.
        if (isJerryFileInitialization) {
            serverDial()
            AppHelper.logDebug("获取基本信息isJerryFileInitialization$")
        } else {
            startDeviceAuth()
            AppHelper.logDebug("获取基本信息isJerryFileInitialization2$")
        }
    }

    override fun queryPower() {
        // The level is a step value: the log shows level × 25 as a percent, so level 3 reads as
        // 75%, while the posted event carries batteryPercent as the watch reports it.
        VPOperateManager.getInstance().readBattery(writeResponse) { data: BatteryData ->
            val mag: String = ("\n               电池等级:\n               " + data.batteryLevel +
                    "\n               电量:" + data.batteryLevel * 25 + "%\n               ").trimIndent()

            AppHelper.logDebug("查找设备电量:" + mag)
            val model = AppHelper.getDeviceManager().getCurrentDevice()
            com.bumptech.glide.d.s.writeBlocking(BatteryLevelUpdate(model, data))
            // Posted sticky, so a screen that registers later still receives the last battery
            // value.
            EventBus.getDefault().postSticky(EventMessage("UPDATE_TYPE_BATTERY", data.batteryPercent))
        }
    }

    override fun saveDisturbRemidns(reminds: RemindModel) {
    }

    override fun saveDrinkRemidns(reminds: RemindModel) {
    }

    override fun saveReminds(reminds: List<RemindModel>) {
        // Hands the list to checkLocalReminds first, then sends every reminder AlarmStorage
        // returns, not only the list passed in.
        checkLocalReminds(reminds)
        sendSavedReminds()
    }

    override fun saveSedentaryRemidns(reminds: RemindModel) {
        val data = reminds.isOpen

        // Only the open flag comes from the reminder; the first four arguments are sent as 0 and
        // the fifth as 60.
        val longSeatSetting = LongSeatSetting(
            0,
            0,
            0,
            0,
            60,
            data
        )
        VPOperateManager.getInstance().settingLongSeat(
            writeResponse,
            longSeatSetting
        ) { seatData: LongSeatData? -> Objects.toString(seatData) }
    }

    override fun saveUserInfo(userinfo: UserInfoModel) {
        // birthday is in seconds; × 1000 gives the milliseconds Date expects.
        val date = Date(userinfo.birthday * 1000)
        val currentDate = Calendar.getInstance()
        if (currentDate.before(date)) {
            throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
        }
        val yearAge = currentDate.get(Calendar.YEAR)
        val monthAge = currentDate.get(Calendar.MONTH)
        val dayAge = currentDate.get(Calendar.DAY_OF_MONTH)

        currentDate.time = date
        val yearBirth = currentDate.get(Calendar.YEAR)
        val monthBirth = currentDate.get(Calendar.MONTH)
        val dayBirth = currentDate.get(Calendar.DAY_OF_MONTH)

        var age = yearAge - yearBirth
        // Age drops by one when this year's birthday is still ahead. Example: born 10 June and
        // today is 9 June, so the months match, 9 < 10, and age is one less than the year
        // difference; on 10 June it is not reduced.
        if (monthAge <= monthBirth && (monthAge != monthBirth || dayAge < dayBirth)) {
            --age
        }
        // Sex 0 is sent as women; any other value is sent as man.
        val sex =
            if (userinfo.sex == 0) ESex.WOMEN else ESex.MAN
        // Height is truncated to an Int; weight and step goal are passed as stored.
        val personInfoData = PersonInfoData(
            sex,
            userinfo.height.toInt(),
            age,
            userinfo.weight,
            userinfo.stepGoal
        )
        VPOperateManager.getInstance()
            .syncPersonInfo(writeResponse, PersonInfoDataListener(), personInfoData)
    }

    override fun checkLocalReminds(list: List<RemindModel>?) {
        AppGlobals.checkLocalReminds(list)
    }

    override fun checkLocalTextReminds(reminds: List<RemindTextModel>) {
        com.bumptech.glide.d.s.writeBlocking(RemindTextWriter(reminds))
    }

    fun connectDevice(mac: String, deviceName: String?) {
        AppHelper.logDebug("HBand设备连接监听1=$")
        // The status listener is registered for this MAC before connecting, so a disconnect during
        // the connection attempt is still recorded.
        VPOperateManager.getInstance()
            .registerConnectStatusListener(mac, getMBleConnectStatusListener())
        AppHelper.logDebug("HBand设备连接监听2=$")

        // The first callback reports the connect result code and the second the notify state; only
        // notify state 0 makes the manager connected.
        VPOperateManager.getInstance().connectDevice(
            mac,
            deviceName,
            { code: Int, profile: BleGattProfile?, isOadModel: Boolean ->
                if (code == 0) {
                    AppHelper.logDebug("HBand设备连接成功")
                } else {
                    AppHelper.logDebug("HBand设备连接失败")
                    AppHelper.logDebug("HBand设备STATE_DISCONNECTED")
                    mConnectionState = STATE_DISCONNECTED
                    com.google.firebase.sessions.v0_2.h().e("CONNECTION_FAILED_RECONNECT")
                }
                AppHelper.logDebug("HBand设备连接=$code")
            },
            { state: Int ->
                AppHelper.logDebug("HBand设备连接监听成功=$state")
                when (state) {
                    -1 -> {
                        VPOperateManager.getInstance().disconnectWatch { }
                        AppHelper.logDebug("HBand设备监听失败，断开连接")
                    }

                    0 -> onNotifySuccess()

                    else -> AppHelper.logDebug("HBand设备监听失败，重新连接")
                }
            }
        )
    }

    private fun onNotifySuccess() {
        // The connected state is set first, because deviceConnectedSuccess, todayQuery and syncing
        // calls below return early unless isConnected is true.
        mConnectionState = STATE_CONNECTED
        com.google.firebase.sessions.v0_2.h().e("CONNECTION_SUCCESS")
        AppHelper.logDebug("HBand设备监听成功-可进行其他操作")
        // The password check is sent with 0000 and false. Its callbacks fill deviceNumber, the
        // versions, mWatchday and isNewSportCalc; mWatchday keeps its previous value until the
        // support data callback runs.
        VPOperateManager.getInstance().confirmDevicePwd(
            writeResponse,
            { data: PwdData ->
                val pwdData = "PwdData:\n$data"
                AppHelper.logDebug("HBand设备PwdData=$pwdData")
                deviceNumber = data.deviceNumber
                deviceVersion = data.deviceVersion
                deviceTestVersion = data.deviceTestVersion
                val model = AppHelper.getDeviceManager().getCurrentDevice()
                com.bumptech.glide.d.s.writeBlocking(DeviceVersionUpdater(model, this))
                AppHelper.logDebug("设备号：$deviceNumber,#$model 版本号：$deviceVersion,\n测试版本号：$deviceTestVersion")
            },
            { data: FunctionDeviceSupportData ->
                val supportData = "FunctionDeviceSupportData:\n$data"
                AppHelper.logDebug("HBand设备FunctionDeviceSupportData=$supportData")
                // mWatchday then becomes the day count of the later sync reads.
                mWatchday = data.wathcDay
                val newCalcSport = data.newCalcSport
                AppHelper.logDebug("HBand设备FunctionDeviceSupportData=" + data.alarm2)
                // A null newCalcSport counts as not supported.
                isNewSportCalc = newCalcSport != null && newCalcSport == EFunctionStatus.SUPPORT
                AppHelper.logDebug("HBand设备isNewSportCalc=$isNewSportCalc")
            },
            socialMsgDataListener,
            { data: CustomSettingData? ->
                AppHelper.logDebug("HBand设备CustomSettingData=CustomSettingData:\n$data")
            },
            "0000",
            false
        )
        saveUserInfo(UserDataRepository.getUserInfo())
        PreferenceStore.put(true, "device_active_measurement")
        deviceConnectedSuccess()
        requestContacts()
        // After 3000 ms, stores the number and test version once both are known, as
        // reportDeviceInfo does; serverDial and onServerDialInfo read these stored values.
        Handler(Looper.getMainLooper()).postDelayed({
            if (deviceTestVersion != null) {
                val number = deviceNumber
                if (number != -1) {
                    PreferenceStore.put(number, "device_number")
                    PreferenceStore.put(deviceTestVersion!!, "device_testversion")
                    val map = HashMap<String, String>()
                    map["deviceNumber"] = "" + deviceNumber
                    map["deviceTestVersion"] = "" + deviceTestVersion
                    EventBus.getDefault()
                        .post(EventMessage("event_basic_information_about_server_dial", map))
                }
            }
        }, 3000L)
        // Starts JL auth, which after its own 2000 ms delay lists the file system or requests
        // auth.
        startDeviceAuth()
        val supportReadTempture =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportReadTempture
        AppHelper.logDebug("HBand设备支持temp=，$supportReadTempture")
        // Stores a function value that depends on temperature support: 8190 with it and 8182
        // without.
        if (supportReadTempture) {
            PreferenceStore.put(8190L, "oplayer_device_function_long")
        } else {
            PreferenceStore.put(8182L, "oplayer_device_function_long")
        }
    }

    override fun deviceConnectedSuccess() {
        AppHelper.logDebug("deviceConnectedSuccess")
        // Returns unless connected; onNotifySuccess sets the state before it calls here.
        if (!isConnected()) return

        requestAlarm()
        requestRemind()
        queryPower()
        // todayQuery has its own two-minute guard, so this may do nothing if a query ran recently.
        todayQuery(Date())
        sendNotificationOpen()
        sendNotificationOpen2()
    }

    override fun findDevice() {
        val isSupportFindDevice =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportFindDeviceByPhone
        AppHelper.logTag("查找设备$isSupportFindDevice", "HBandManager")
        // Phone-triggered find starts only when the watch reports support; otherwise nothing is
        // sent.
        if (isSupportFindDevice)
            VPOperateManager.getInstance().startFindDeviceByPhone(
                { }, FindDeviceListener()
            )
    }


    override fun isCameraActivityTop(): Boolean {
        return AppGlobals.isCameraActivityTop()
    }

    override fun isPointerActivityTop(): Boolean {
        return AppGlobals.isPointerActivityTop()
    }

    override fun isPointerFirstActivityTop(): Boolean {
        return AppGlobals.isPointerFirstActivityTop()
    }

    override fun isConnected(): Boolean {
        // Only STATE_CONNECTED counts; the initial 0 and the other two states do not.
        return mConnectionState == STATE_CONNECTED
    }

    override fun isOpenCamera(open: Boolean) {
        AppHelper.logDebug("手机控制手表相机:$open")
        val isSupportCamera = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportCamera
        // On watches without camera support, neither start nor stop is sent.
        if (isSupportCamera) {
            if (open) {
                VPOperateManager.getInstance().startCamera(
                    writeResponse,
                    CameraTakePhotoListener(this)
                )
            } else {
                VPOperateManager.getInstance().stopCamera(
                    writeResponse,
                    CameraCloseListener()
                )
            }
        }
    }

    override fun onDestroy() {
    }

    override fun onBTOff() {
        // Marks the manager disconnected without calling the SDK.
        mConnectionState = STATE_DISCONNECTED
        AppHelper.logDebug("HBand设备STATE_DISCONNECTED")
    }

    override fun onMetricUnitChange(metric: Boolean) {
        // Type 0 puts the given value in the metric flag and resends the other three as stored.
        changeSetting(0, metric)
    }

    override fun onTempChange(c: Boolean) {
        // Also uses type 0, so c is sent as the metric flag.
        changeSetting(0, c)
    }

    override fun phoneIDLE() {}

    override fun reConnect() {
        AppGlobals.reConnect()
    }

    override fun registerListener() {
        AppHelper.logTag("registerListener", "HBandManager")
    }

    override fun remotelyPhotographed() {
        AppGlobals.remotelyPhotographed(this)
    }

    fun requestContacts() {
        val supportFunction =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportContactFunction//是否支持联系人同步功能
        // device_support_contact is stored as true and device_support_contact_number as 10,
        // whatever the capability read above returned.
        PreferenceStore.put(true, "device_support_contact")
        AppHelper.logDebug("requestContacts isSupported $supportFunction")
        // crc2 is passed first, and VeepooContactAuthListener built with 0 receives the contact
        // data.
        VPOperateManager.getInstance().readContact(
            crc2,
            VeepooContactAuthListener(this, 0),
            writeResponse
        )
        PreferenceStore.put(10, "device_support_contact_number")
    }

    fun saveBloodGlucoseRemidns(reminds: RemindModel) {
        // reminds.type is used directly as the changeSetting code. A type that is not 0, 1, 13 or
        // 24 sends every flag as last set.
        changeSetting(reminds.type, reminds.isOpen)
    }

    fun saveBoRemidns(reminds: RemindModel) {
        // Sets the night blood oxygen detection window from the reminder's start and end times;
        // the open flag becomes 1 or 0 in the last argument, and the reply is only logged.
        val isOpenFlag = if (reminds.isOpen) 1 else 0
        val startHour = reminds.hour
        val startMinute = reminds.minute
        val endHour = reminds.endHour
        val endMinute = reminds.endMinute
        // 血氧夜间自动检测
        val allSetSetting =
            AllSetSetting(EAllSetType.SPO2H_NIGHT_AUTO_DETECT, startHour, startMinute, endHour, endMinute, 0, isOpenFlag)
        VPOperateManager.getInstance().settingSpo2hAutoDetect(writeResponse,
            { data: AllSetData? ->
                AppHelper.logDebug("血氧自动检测-打开\n$data")
            }, allSetSetting
        )
    }

    fun saveBpRemidns(reminds: RemindModel) {
        // reminds.type chooses the changeSetting flag; a type of 13 changes automatic BP
        // detection.
        changeSetting(reminds.type, reminds.isOpen)
    }

    override fun saveTempRemidns(reminds: RemindModel) {
        // Same path: the reminder's type picks the flag and isOpen becomes its value.
        changeSetting(reminds.type, reminds.isOpen)
    }

    override fun saveHRRemidns(reminds: RemindModel) {
        // A type of 1 changes automatic heart detection; other types follow changeSetting's other
        // branches.
        AppHelper.logDebug("saveHRRemidns $reminds")
        changeSetting(reminds.type, reminds.isOpen)
    }

    override fun saveMenstruation(menstruation: MenstruationModel) {
        // Returns unless connected.
        if (!isConnected()) return
        AppHelper.logDebug("月经发送")
        // startTime is in seconds.
        val remindTime = Date(menstruation.startTime * 1000L)
        val remindTime1 = menstruation.menstrualDays
        val remindTime2 = menstruation.cycleDays

        val power =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportWomenSetting//是否支持女性设置
        // MENSTRUAL_CYCLE_SETTING 1 sends the period length, cycle length and start; 2 sends
        // pregnancy from start to due date and needs a non-zero dueDate; any other value sends
        // nothing. Either way the watch must report women setting support.
        if (PreferenceStore.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1) {
            val startTime: TimeData = TimeData(
                (AppUtils.getYear(remindTime)),
                (AppUtils.getMonth(remindTime)),
                (AppUtils.getDay(remindTime)),
                (AppUtils.getHour(remindTime)),
                (AppUtils.getMinute(remindTime)),
                (AppUtils.getSecond(remindTime))
            )
            val setting: WomenSetting =
                WomenSetting(EWomenStatus.MENES, remindTime1, remindTime2, startTime)

            if (power) {
                VPOperateManager.getInstance().settingWomenState(
                    { },
                    { data: WomenData? -> AppHelper.logDebug("女性月经状态-设置:$data") },
                    setting
                )
            }
        } else if (PreferenceStore.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 2 && menstruation.dueDate != 0L) {
            // dueDate is in seconds like startTime.
            val anotherTime = Date(menstruation.dueDate * 1000L)
            val startTime: TimeData = TimeData(
                (AppUtils.getYear(remindTime)),
                (AppUtils.getMonth(remindTime)),
                (AppUtils.getDay(remindTime)),
                (AppUtils.getHour(remindTime)),
                (AppUtils.getMinute(remindTime)),
                (AppUtils.getSecond(remindTime))
            )
            val endTime: TimeData = TimeData(
                (AppUtils.getYear(anotherTime)),
                (AppUtils.getMonth(anotherTime)),
                (AppUtils.getDay(anotherTime)),
                (AppUtils.getHour(anotherTime)),
                (AppUtils.getMinute(anotherTime)),
                (AppUtils.getSecond(anotherTime))
            )
            val setting: WomenSetting =
                WomenSetting(EWomenStatus.PREING, startTime, endTime)

            if (power) {
                VPOperateManager.getInstance().settingWomenState(
                    { },
                    { data: WomenData? -> AppHelper.logDebug("女性怀孕状态-设置:$data") },
                    setting
                )
            }
        }
        AppHelper.logDebug("女性状态-设置==:" + remindTime + " --- +" + menstruation.dueDate)
    }

    fun sendBodyCompositionMeasurement(open: Boolean) {
        val isSupportBodyFat =
            VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportBodyComponent //是否支持体成分
        // true starts body composition detection with BodyCompositionListener; false sends the
        // stop command.
        if (open) {
            VPOperateManager.getInstance()
                .startDetectBodyComponent(writeResponse, BodyCompositionListener(this))
        } else {
            VPOperateManager.getInstance().stopDetectBodyComponent(writeResponse)
        }
    }

    fun sendContacts(contactBean: ContactModel) {
        val veepooContactList1: List<Contact>? = veepooContactList
        AppHelper.logDebug("联系人操作sendContacts==$contactBean++$veepooContactList1")
        // The contact ID is sent as 0; name and phone must not be null, or the !! throws.
        VPOperateManager.getInstance().addContact(
            Contact(0, contactBean.name!!, contactBean.phone!!, false, false),
            VeepooContactAuthListener(this, 1), writeResponse
        )
    }

    fun sendDeleteContacts(contactBean: ContactModel?) {
        AppHelper.logDebug("输出veepooContactList=$veepooContactList+${veepooContactList?.size}++$contactBean")

        // With no cached list, asks the watch for contacts and retries once after 500 ms. If the
        // list is still null then, nothing is deleted and no error is posted.
        if (veepooContactList == null) {
            requestContacts()
            Handler(Looper.getMainLooper()).postDelayed({
                val veepooContactList1: List<Contact>? = veepooContactList
                if (veepooContactList1 != null) {
                    val deleteContact = ArrayList<Contact>()
                    for (contact in veepooContactList1) {
                        if (contact.phoneNumber == contactBean!!.phone) {
                            deleteContact.add(contact)
                        }
                    }
                    // The error event fires only when no contact shares the phone, but deletion
                    // below needs both name and phone to match. Example: a same phone with a
                    // different name posts no error and deletes nothing.
                    if (deleteContact.isEmpty()) {
                        EventBus.getDefault().post(EventMessage("veepoo_contact_call_delete_error"))
                    }
                    var i = 0
                    // Each match sends a delete with the watch's contactID and the given name and
                    // phone.
                    val size = veepooContactList!!.size
                    while (i < size) {
                        val list = veepooContactList!!
                        val contact = list[i]
                        val b = veepooContactList!![i].name == contactBean!!.name
                        val b2 = veepooContactList!![i].phoneNumber == contactBean.phone
                        AppHelper.logDebug("删除联系人===++$list++$contact++$contactBean++$b++$b2")
                        if (veepooContactList!![i].name == contactBean.name) {
                            if (veepooContactList!![i].phoneNumber == contactBean.phone) {
                                VPOperateManager.getInstance().deleteContact(
                                    Contact(
                                        veepooContactList!![i].contactID,
                                        contactBean.name!!,
                                        contactBean.phone!!,
                                        false,
                                        false
                                    ), VeepooContactAuthListener(this, 2), writeResponse
                                )
                            }
                        }
                        i++
                    }
                }
            }, 500L)
        } else {
            // Same matching as the delayed branch, with the cached list used at once and the
            // listener built with 3.
            val deleteContact = ArrayList<Contact>()
            for (contact in this.veepooContactList!!) {
                if (contact.phoneNumber == contactBean!!.phone) {
                    deleteContact.add(contact)
                }
            }
            AppHelper.logDebug("输出veepooContactList2=$deleteContact $veepooContactList++$contactBean")
            if (deleteContact.isEmpty()) {
                EventBus.getDefault().post(EventMessage("veepoo_contact_call_delete_error"))
            }

            var i = 0
            val length: Int = veepooContactList!!.size
            while (i < length) {
                val list = veepooContactList!!
                val contact = list[i]
                val b = veepooContactList!![i].name == contactBean!!.name
                val b2 = veepooContactList!![i].phoneNumber == contactBean.phone
                AppHelper.logDebug("删除联系人===++$list++$contact++$contactBean++$b++$b2")
                if (veepooContactList!![i].name == contactBean.name) {
                    if (veepooContactList!![i].phoneNumber == contactBean.phone) {
                        VPOperateManager.getInstance().deleteContact(
                            Contact(
                                veepooContactList!![i].contactID,
                                contactBean.name!!,
                                contactBean.phone!!,
                                false,
                                false
                            ),
                            VeepooContactAuthListener(this, 3),
                            writeResponse
                        )
                    }
                }
                i++
            }
        }
    }

    fun sendDetectBloodGlucose(open: Boolean) {
        // Start and stop each use a new BloodGlucoseListener.
        if (open) {
            VPOperateManager.getInstance()
                .startBloodGlucoseDetect(
                    writeResponse,
                    BloodGlucoseListener()
                )
        } else {
            VPOperateManager.getInstance().stopBloodGlucoseDetect(writeResponse, BloodGlucoseListener())
        }
    }

    fun sendDetectBp(open: Boolean) {
        // Results go to sendDetectBp30, which drops out-of-range readings.
        if (open) {
            VPOperateManager.getInstance()
                .startDetectBP(
                    writeResponse,
                    { bpDetectData: BpData -> sendDetectBp30(bpDetectData) },
                    EBPDetectModel.DETECT_MODEL_PRIVATE
                )
        } else {
            VPOperateManager.getInstance().stopDetectBP(
                writeResponse, EBPDetectModel.DETECT_MODEL_PRIVATE
            )
        }
    }

    fun sendDetectHeart(open: Boolean) {
        // Start uses HeartRateListener for readings; stop sends only the command.
        if (open) {
            VPOperateManager.getInstance()
                .startDetectHeart(writeResponse, HeartRateListener())
        } else {
            VPOperateManager.getInstance().stopDetectHeart(
                writeResponse
            )
        }
    }

    fun sendDetectSpo2(open: Boolean) {
        // Start passes three lambdas: an empty write result, results for sendDetectSpo2Result, and
        // signals for sendDetectSpo2Signal. Stop logs the final data.
        if (open) {
            VPOperateManager.getInstance().startDetectSPO2H(
                { },
                { spo2data: Spo2hData -> sendDetectSpo2Result(spo2data) },
                { proinfo: IntArray -> sendDetectSpo2Signal(proinfo) }
            )
        } else {
            VPOperateManager.getInstance().stopDetectSPO2H(
                writeResponse
            ) { spo2data: Spo2hData -> sendDetectSpo2End(spo2data) }
        }
    }

    fun sendDetectTemp(open: Boolean) {
        if (open) {
            VPOperateManager.getInstance().startDetectTempture(
                writeResponse, TemperatureDetectListener()
            )
        } else {
            // Stop passes an empty write lambda and a null listener.
            VPOperateManager.getInstance().stopDetectTempture({ }, null)
        }
    }

    override fun sendNotification(notification: NotificationDate) {
        AppHelper.logDebug("通知发送消息")
        // Returns unless connected.
        if (!isConnected()) return
        var text = notification.contentText ?: ""
        var socialMsgType = ESocailMsg.OTHER
        val pkg = notification.pkg
        // Packages map to message types, and unlisted packages stay OTHER. Calls also stay OTHER
        // but take the title as text.
        when (pkg) {
            PackageNames.CALL -> {
                text = notification.contentTitle.toString()
            }

            PackageNames.SMS -> {
                socialMsgType = ESocailMsg.SMS
            }

            "com.android.mms" -> {
                socialMsgType = ESocailMsg.SMS
            }

            "com.tencent.mobileqq" -> {
                socialMsgType = ESocailMsg.QQ
            }

            "com.tencent.mm" -> {
                socialMsgType = ESocailMsg.WECHAT
            }

            "com.whatsapp" -> {
                socialMsgType = ESocailMsg.WHATS
            }

            "com.facebook.orca" -> {
                socialMsgType = ESocailMsg.MESSENGER
            }

            "com.twitter.android" -> {
                socialMsgType = ESocailMsg.TWITTER
            }

            "com.linkedin.android" -> {
                socialMsgType = ESocailMsg.LINKIN
            }

            "com.instagram.android" -> {
                socialMsgType = ESocailMsg.INSTAGRAM
            }

            "com.facebook.katana" -> {
                socialMsgType = ESocailMsg.FACEBOOK
            }

            "jp.naver.line.android" -> {
                socialMsgType = ESocailMsg.LINE
            }

            "com.skype.raider" -> {
                socialMsgType = ESocailMsg.SKYPE
            }

            "org.telegram.messenger.web" -> {
                socialMsgType = ESocailMsg.TELEGRAM
            }

            "com.snapchat.android" -> {
                socialMsgType = ESocailMsg.SNAPCHAT
            }

            "com.discord" -> {
                socialMsgType = ESocailMsg.DINGDING
            }

            "org.telegram.messenger" -> {
                socialMsgType = ESocailMsg.TELEGRAM
            }
        }
        // The in-call UI package is dropped after the type lookup, so it never sends.
        if (("com.android.incallui") == (notification.pkg)) {
            AppHelper.logDebug("来电的垃圾消息")
            return
        }
        // Text over 95 characters is cut to 92 plus three dots, 95 in all. Example: a
        // 100-character text becomes 95 characters.
        if (text.length > 95) {
            val substring = text.substring(0, 92)

            text = "${substring}..."
        }
        AppHelper.logDebug("通知发送消息2")
        val content = io.reactivex.internal.util.o_2.E(text)
        val setting =
            ContentSocailSetting(socialMsgType, notification.contentTitle, content)
        VPOperateManager.getInstance().sendSocialMsgContent(writeResponse, setting)
    }

    fun setBpDetectmodelSetting(high: Int, low: Int) {
        // The first argument is true and angio adjustment is off; the reply is only logged.
        val setting = BpSetting(true, high, low)
        setting.setAngioAdjuste(false)
        VPOperateManager.getInstance().settingDetectBP(
            writeResponse,
            { data: BpSettingData? -> AppHelper.logDebug("BpSettingData:$data") },
            setting
        )
    }

    fun snedDial(path: String) {
        // Returns without any event if the file does not exist.
        val file = File(path)
        AppHelper.logDebug("onUiUpdateStart==" + file.absolutePath)
        if (!file.exists()) return
        AppHelper.logDebug("输出bmp====￥$path++$mUIDataCustom 通知$openJLNotify++设备认证$deviceAuth 获取文件系统$isJerryFileInitialization")
        // Refreshes the notify flag from the SDK and opens the channel if it is closed.
        openJLNotify = VPOperateManager.getInstance().isJLNotifyOpened
        if (!openJLNotify) {
            openJLNotify()
        }
        // If auth has not passed, JL auth is requested after 2000 ms with a listener built with 0.
        deviceAuth = RcspAuthManager.getInstance().isAuthPass
        if (!deviceAuth) {
            Handler(Looper.getMainLooper()).postDelayed({
                VPOperateManager.getInstance().startJLDeviceAuth(VeepooContactAuthListener(this, 0))
            }, 2000L)
        }
        // Without the file system flag, the dial list is fetched after 5000 ms and
        // WatchDialInfoListener sends the file; with it, the file goes out now. The 2000 ms auth
        // request runs before the 5000 ms listing.
        if (!isJerryFileInitialization) {
            Handler(Looper.getMainLooper()).postDelayed({
                VPOperateManager.getInstance().listJLWatchList(WatchDialInfoListener(this, file))
            }, 5000L)
        } else {
            AppHelper.logDebug("【杰理表盘传输】onStart---> ")
            VPOperateManager.getInstance().setJLWatchDial(file.absolutePath, DialTransferListener())
        }
        AppHelper.logDebug("输出bmp====￥$path++$mUIDataCustom 通知$openJLNotify++设备认证$deviceAuth 获取文件系统$isJerryFileInitialization")
    }

    fun snedLocalDial(path: String) {
        AppHelper.logDebug("输出bmp===￥$path++$mUIDataCustom 通知$openJLNotify++设备认证$deviceAuth 获取文件系统$isJerryFileInitialization")
        // With no cached custom info, asks for it; the callback only stores the info and does not
        // continue the send.
        if (mUIDataCustom == null) {
            UiUpdateUtil.getInstance().getCustomWatchUiInfo { uiDataCustom: UIDataCustom? ->
                AppHelper.logDebug("2.自定义表盘的基本信息 uiDataCustom:$uiDataCustom")
                mUIDataCustom = uiDataCustom
                AppHelper.logDebug("2.自定义表盘的基本信息 uiDataCustom:$uiDataCustom")
            }
        }
        openJLNotify = VPOperateManager.getInstance().isJLNotifyOpened
        if (!openJLNotify) {
            openJLNotify()
        }
        deviceAuth = RcspAuthManager.getInstance().isAuthPass
        // If auth has not passed, JL auth is requested at once with a listener built with 1.
        if (!deviceAuth) {
            VPOperateManager.getInstance().startJLDeviceAuth(VeepooContactAuthListener(this, 1))
        }
        if (!openJLNotify) {
            openJLNotify()
        }
        // Starts the dial listing when the file system flag is false; this call does not wait for
        // it.
        if (!isJerryFileInitialization) {
            getJLFileSystem()
        }
        AppHelper.logDebug("输出bmp====￥$path++$mUIDataCustom 通知$openJLNotify++设备认证$deviceAuth 获取文件系统$isJerryFileInitialization")
        // Transfer starts only when auth, file system and notify are all true; otherwise
        // DIAL_SEND_END false is posted. Example: auth passed but the file system flag still false
        // posts that event.
        if (deviceAuth && isJerryFileInitialization && openJLNotify) {
            localDiaLpath = path
            if (isConnected()) {
                AppHelper.logDebug("输出bmp====￥$mUIDataCustom")
                // No cached info: flag a pending send and read it. readBaseInfo's callback calls
                // snedLocalDial again with localDiaLpath, and this call stops at the next line.
                if (mUIDataCustom == null) {
                    isUIDataCustom = true
                    readBaseInfo()
                } else {
                    isUIDataCustom = false
                }
                AppHelper.logDebug("输出bmp====￥$mUIDataCustom")
                val uiDataCustom = mUIDataCustom ?: return
                AppHelper.logDebug("输出bmp====￥$uiDataCustom")
                // WatchDialInfoListener2 receives the path and the dial list.
                VPOperateManager.getInstance().listJLWatchList(WatchDialInfoListener2(this, path))
                AppHelper.logDebug("输出bmp====￥$mUIDataCustom")
            }
            return
        }
        EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
    }

    fun startDeviceAuth() {
        // Opens notify, clears deviceAuth, then after 2000 ms checks it: if set true meanwhile,
        // lists the file system; otherwise requests JL auth with a listener built with 2.
        openJLNotify()
        AppHelper.logDebug("开始设备认证==")
        deviceAuth = false
        Handler(Looper.getMainLooper()).postDelayed({
            if (deviceAuth) {
                AppHelper.logDebug("设备认证已通过")
                deviceAuth = true
                getJLFileSystem()
            } else {
                VPOperateManager.getInstance().startJLDeviceAuth(VeepooContactAuthListener(this, 2))
            }
        }, 2000L)
    }

    fun startECGMesure() {
        // Needs ECG support; detection results go to BodyCompositionListener.
        if (!VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).isSupportECG) return
        AppHelper.logDebug("startECGMesure$")
        VPOperateManager.getInstance().startDetectECG(writeResponse, true, BodyCompositionListener(this))
    }

    fun stopECGMesure() {
        if (idleState == EDeviceStatus.FREE) {
            VPOperateManager.getInstance().stopDetectECG(writeResponse, true, null)
        }
    }

    override fun disConnectBle() {
        // Disconnects classic Bluetooth for the current device's address, then the watch link;
        // mConnectionState is left for the status listener to update.
        val address = AppHelper.getDeviceManager().getCurrentDevice().macAddress

        AppHelper.logTag("$address bt断开", "HBandManager")
        VPOperateManager.getInstance().disconnectBT(address, BtConnectionListener())
        VPOperateManager.getInstance().disconnectWatch { }
    }

    override fun chageLanguage() {
        syncLanguage()
    }

    override fun delReminds(reminds: RemindModel) {
    }

    override fun syncWorldClock(list: List<WorldClockModel>) {
    }

    override fun syncAgps() {
    }

    override fun syncFirmData() {
    }

    override fun syncLanguage() {
        // Returns unless connected; the language comes from getLanguageCode and the reply is only
        // logged.
        if (!isConnected()) return
        val languageCode = getLanguageCode()
        VPOperateManager.getInstance().settingDeviceLanguage(
            writeResponse,
            { data: LanguageData? -> AppHelper.logDebug("HBand设备设置语言:$data") },
            languageCode
        )
    }

    fun syncMusicInfo(musicName: String?, musicSinger: String?) {
        val remindReq = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).musicType //MUSIC类型
        val musicPlayInfo = AppDataSyncHelper.getMusicInfo()
        val maxVolume = musicPlayInfo.maxVolume
        // The value is the phone's volume as a percent of max. Example: volume 7 of 15 gives
        // 46.67, truncated to 46.
        val curPlayProgress = (musicPlayInfo.currentVolume * 1.0 / maxVolume * 100).toInt()
        // Playing is sent as 1, and paused as 2.
        val isPlay = if (musicPlayInfo.isPlaying) 1 else 2
        val data =
            StringBuilder("settingMusicData￥musicType").append(musicSinger).append(" ").append(musicName).append(" ")
        data.append(remindReq)
        data.append("++")
        data.append(curPlayProgress)
        data.append("+")
        AppHelper.logDebug(data.append(isPlay).toString())
        // Only watches with music type 1 receive the data.
        if (remindReq == 1) {
            val speakerMusicData = MusicData(
                musicSinger,
                musicName,
                musicName,
                curPlayProgress,
                isPlay
            )
            AppHelper.logDebug("settingMusicData")
            VPOperateManager.getInstance()
                .settingMusicData(writeResponse, speakerMusicData, PrefsSetter(0))
        }
    }

    fun syncMusicPlayStatus(
        mMusicName: String, mMusicSinger: String, isPlay: Boolean
    ) {
        AppHelper.logDebug("同步音乐播放状态：$isPlay")
        val remindReq = VpSpGetUtil.getVpSpVariInstance(OSportApplication.getContext()).musicType //MUSIC类型
        val musicPlayInfo = AppDataSyncHelper.getMusicInfo()
        val maxVolume = musicPlayInfo.maxVolume
        musicPlayInfo.title
        musicPlayInfo.artist
        val curPlayProgress = (musicPlayInfo.currentVolume * 1.0 / maxVolume * 100).toInt()
        // isPlay true is sent as 1 and false as 2; title and artist come from the arguments.
        val playStatus = if (isPlay) 1 else 2
        if (remindReq == 1) {
            val speakerMusicData = MusicData(
                mMusicSinger,
                mMusicName,
                mMusicName,
                curPlayProgress,
                playStatus
            )
            AppHelper.logDebug("settingMusicData")
            VPOperateManager.getInstance()
                .settingMusicData(writeResponse, speakerMusicData, PrefsSetter(1))
        }
    }

    fun syncPhoneCurrentVolume() {
        val musicPlayInfo = AppDataSyncHelper.getMusicInfo()
        val maxVolume = musicPlayInfo.maxVolume
        // Example: volume 10 of 15 gives 66.67, truncated to 66.
        val currentMediaVolume = (musicPlayInfo.currentVolume * 1.0 / maxVolume * 100).toInt()
        AppHelper.logDebug("输出currentMediaVolume设置音量=$currentMediaVolume")
        VPOperateManager.getInstance().settingVolume(
            currentMediaVolume,
            writeResponse,
            PrefsSetter(2)
        )
    }

    override fun syncTime() {
        if (!isConnected()) return
        val year = AppUtils.getYear(Date())
        val month = AppUtils.getMonth(Date())
        val currentDay: Int = AppUtils.getDay(Date())
        val currentHour: Int = AppUtils.getHour(Date())
        val currentMinute: Int = AppUtils.getMinuteOfHour(Date())
        val currentSecond: Int = AppUtils.getSecond(Date())
        var settingTime = DeviceTimeSetting(
            year,
            month,
            currentDay,
            currentHour,
            currentMinute,
            currentSecond,
            ETimeMode.MODE_24
        )
        // Both settings carry the same date and time; only the mode changes when the stored
        // 12-hour flag is set.
        if (PreferenceStore.getBoolean("IS_12HOURFORMAT", false)) {
            settingTime = DeviceTimeSetting(
                year,
                month,
                currentDay,
                currentHour,
                currentMinute,
                currentSecond,
                ETimeMode.MODE_12
            )
        }
        // The callback logs the code together with the setting.
        VPOperateManager.getInstance()
            .settingTime(writeResponse, { code: Int -> AppHelper.logDebug("同步设备时间:$code+$settingTime") }, settingTime)
    }

    override fun todayQuery(date: Date) {
        // Returns unless connected and at least 120000 ms have passed since todayQueryLastTime.
        // Example: after a query at t, a call at t + 90 s returns and one at t + 121 s runs.
        if (!isConnected()) return
        val currentTimeMillis = System.currentTimeMillis()
        val lastQueryTime = todayQueryLastTime
        // 两分钟内不重复查询
        if (currentTimeMillis - lastQueryTime < 120000L) return
        val lastTime = System.currentTimeMillis() - todayQueryLastTime
        val connected = isConnected()
        AppHelper.logDebug(
            StringBuilder("输出首页查询指令￥").append(lastQueryTime).append("++").append(lastTime).append("++")
                .append(connected).toString()
        )

        // The start event is posted before any read is issued.
        EventBus.getDefault().post(EventMessage("veepoo_data_synchronization_start"))

        // Order: battery, temperature, steps, body composition, sport records, sleep, then daily
        // origin data; each is its own SDK request.
        queryPower()
        requestTemp()
        requestStep()

        readBodyComponent()
        getSport()
        readSleep()
        readDailyData()
    }

    override fun unregisterListener() {
        AppHelper.logTag("unregisterListener", "HBandManager")
    }
}

// The cycle length under the name this manager reads it by. Kept here, not on the model, so that
// it does not hide the cycleDays of the screens that write the model inside findLatest(...).run.
private val MenstruationModel.cycleDays: Int get() = periodMenstruation
