/*
 * Drives a ZH-protocol watch through the ControlBleTools singleton: connecting and unbinding,
 * pushing time, units, user profile, reminders, notifications, weather and world clocks, and
 * asking for battery, daily and workout data. Replies arrive through the handlers that
 * registerListener installs on CallBackUtils and ControlBleTools, so registerListener has to run
 * before commands whose answers matter. onConnected runs the fixed post-connect sequence and also
 * writes this watch's feature flags into PreferenceStore, which syncAgps later reads. Unit and
 * time-format setters take their values from PreferenceStore, and reminders always go to the watch
 * as one complete list that refreshReminders rebuilds from storage.
 */
package com.dradanor.orunningplus.manager

import android.content.Context
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import constants.DownloadDirs
import constants.PackageNames
import app.melritec.ops.AppUtils
import app.dispatch2.CallbackDispatcher
import org.greenrobot.eventbus.EventBus
import files.FileUtils
import app.log.AppHelper
import peldavan.RealmUtils
import misc.BitUtils
import scopes.EventType
import settings.SettingsStore

import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseDeviceManager
import com.dradanor.orunningplus.manager.ZHManager.DfuReceiver
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.realmUpdate.AppCallbackHub
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import com.polidea.rxandroidble3.RxBleDevice
import com.zhapp.ble.BleBCManager
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.bean.ClassicBluetoothStateBean
import com.zhapp.ble.bean.CommonReminderBean
import com.zhapp.ble.bean.DoNotDisturbModeBean
import com.zhapp.ble.bean.HeartRateMonitorBean
import com.zhapp.ble.bean.PhysiologicalCycleBean
import com.zhapp.ble.bean.RealTimeHeartRateConfigBean
import com.zhapp.ble.bean.SettingTimeBean
import com.zhapp.ble.bean.UserInfo
import com.zhapp.ble.bean.WeatherDayBean
import com.zhapp.ble.bean.WeatherPerHourBean
import com.zhapp.ble.bean.WorldClockBean
import com.zhapp.ble.bean.WristScreenBean
import com.zhapp.ble.callback.CallBackUtils

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.json.JSONObject

/**
 * One shared manager, reached through the companion's instance; the callback objects created below
 * receive this manager so their replies can call back into it.
 */
class ZhDeviceManager : BaseDeviceManager {

    val  placeholder = ""

    /**
     * Set only by registerDfuReceiver; a non-null value means the receiver is already registered,
     * and that check keeps a second call from registering it again.
     */
    var dfuReceiver: DfuReceiver? = null

    @JvmField
    var bleDevice: RxBleDevice? = null

    // Dial counts and lists last read from the watch (SaveCustomDialBlock).
    var dialInfo: ZdDialInfoModel? = null
    /**
     * Coroutine scope on Dispatchers.IO, with a job from RealmUtils.newJob, in which
     * refreshReminders launches its reminder flow.
     */
    val scope = EventType.scopeOf(kotlinx.coroutines.Dispatchers.IO + RealmUtils.newJob())

    /**
     * Starts a connection by name and MAC address; the outcome is not returned here but arrives on
     * the BLE state handler that registerListener set.
     */
    override fun bindBle(bluetoothDeviceInfo: BluetoothDeviceInfo) {
        AppHelper.logDebug("ZHManage start connecting !")
        bleDevice = bluetoothDeviceInfo.scanResult.bleDevice
        if (bleDevice != null) {
            ControlBleTools.getInstance()
                .connect(bleDevice?.name, bleDevice?.bluetoothDevice?.address);
        } else {
            AppHelper.logError("Ble Device is Null!")
        }
    }

    /**
     * The unbind handler is installed before the unbind command so the reply has a receiver; when
     * the watch is not connected, only the handler changes and no command is sent.
     */
    override fun disConnectBle() {
        AppHelper.logDebug("ZHManager -> disConnectBle()")
        CallBackUtils.unbindDeviceCallBack = ZhManagerCallback(this)
        if (ControlBleTools.getInstance().isConnect) {
            ControlBleTools.getInstance().unbindDevice(null)
        }
    }

    /**
     * Sends the phone's current epoch milliseconds with the stored 12-hour flag, which defaults to
     * false when it was never saved; setDeviceTime and onConnected both come here.
     */
    fun syncTime2() {
        AppHelper.logDebug("ZHManager -> syncTime()")
        ControlBleTools.getInstance().setTime(System.currentTimeMillis(), PreferenceStore.getBoolean("IS_12HOURFORMAT", false), null)
    }

    // Time sync as BleService calls it on a time zone change.
    fun setDeviceTime() = syncTime2()

    /**
     * The watch gets the stored CURR_UNIT value, not isMetric, so that preference must already
     * hold the new unit when this is called.
     */
    override fun onMetricUnitChange(isMetric: Boolean) {
        val value = PreferenceStore.getInt("CURR_UNIT", 0)
        ControlBleTools.getInstance().setDistanceUnit(value, null)
    }

    /**
     * As with distance, the stored CURR_UNIT_TEMP value is sent instead of isCelsius, so the
     * preference must be saved first.
     */
    override fun onTempChange(isCelsius: Boolean) {
        val value = PreferenceStore.getInt("CURR_UNIT_TEMP", 0)
        ControlBleTools.getInstance().setTemperatureUnit(value, null)
    }

    override fun unregisterListener() {
    }

    override fun resetWatch() {
    }

    /**
     * The format sent comes from IS_12HOURFORMAT, not from is12Hours, so the preference has to be
     * written before this call.
     */
    override fun switchTimeType(is12Hours: Boolean) {
        ControlBleTools.getInstance().setTimeFormat(PreferenceStore.getBoolean("IS_12HOURFORMAT", false), null)
    }


    /**
     * Downloads assisted GPS data at most once per server-given interval. The config array under
     * key "6" is indexed by the stored agps_type, and its syncInterval in seconds becomes
     * milliseconds for comparison with device_sync_apgs_time. Any JSON, index or file failure ends
     * in the catch and is only logged.
     */
    override fun syncAgps() {
        try {
            val sync = PreferenceStore.getBoolean("device_support_agps", false)
            AppHelper.logDebug("是否支持Agps：$sync")
            // Stops here unless the flag is set; onConnected writes true for this watch.
            if (!sync) return
            val agpsDownloadData = AppDataSyncHelper.getAgpsDownloadData()
            AppHelper.logDebug("apgs json-> $agpsDownloadData")
            val json = JSONObject(agpsDownloadData).getJSONArray("6")
            val apgsType = PreferenceStore.getInt("agps_type", 0)
            AppHelper.logDebug("APGS类型：$apgsType")
            // getJSONObject throws when agps_type is past the end of the array, and that lands in
            // the catch below.
            val jsonObject = json.getJSONObject(apgsType)
            val weatherServerUrl = jsonObject.getString("url");
            val last = PreferenceStore.getLong("device_sync_apgs_time", 0)
            val time = jsonObject.getLong("syncInterval") * 1000
            // Example: syncInterval 86400 gives 86,400,000 ms; on the first run last is 0, so any
            // current time passes the check.
            if (Date().time - last > time) {
                // The time is stored before the download starts, so the next attempt waits a full
                // interval even if this download or the location lookup fails.
                PreferenceStore.put(Date().time, "device_sync_apgs_time")

                val downloadDir = DownloadDirs.root
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs()
                }

                // Each sync writes a new file named by the current milliseconds under AgpsFile, so
                // earlier files are not overwritten.
                val apgsFile = downloadDir.absolutePath + File.separator + "AgpsFile" + File.separator + System.currentTimeMillis()

                if (!FileUtils.exists(apgsFile)) FileUtils.createFile(apgsFile)
                val location = ColorUtils.getLocation()
                if (location != null) {
                    AppHelper.logDebug("获取的地址：$weatherServerUrl")
                    AppHelper.logDebug("获取的坐标：${location.longitude}, ${location.latitude}")
                    // A URL that already holds a query string gets & instead of ?, e.g.
                    // host/agps?k=1 becomes host/agps?k=1&ast_pos=lon,lat.
                    var token = "?"
                    if (weatherServerUrl.contains(token)) token = "&"
                    val version = jsonObject.getString("gpsVersion")

                    // gpsVersion "0" sends the coordinates, longitude first and then latitude; any
                    // other version sends the Android ID from the common server parameters
                    // instead.
                    val apgsUrl = if(version == "0") {
                        "$weatherServerUrl${token}ast_pos=${location.longitude},${location.latitude}"
                    } else "$weatherServerUrl${token}device_id=${OSportApplication.commonServerParameter.androidId}"

                    val url = if (ColorUtils.isEncodeRequired(apgsUrl)) {
                        ColorUtils.encodeUrl(apgsUrl, true)
                    } else apgsUrl
                    // The download runs asynchronously; BirthdayClickListener receives the file
                    // path and the interval and handles the result.
                    AppHelper.getDownloadUtils().download(url, apgsFile, BirthdayClickListener(1, apgsFile, time))
                } else {
                    AppHelper.logError("Gps坐标为null！！！")
                }
            } else {
                AppHelper.logDebug("时间间隔未超过24小时，不同步Agps！！！")
            }
        } catch (e: Exception) {
            AppHelper.logError(e)
        }
    }

    /**
     * Age, max heart rate and standing goal are fixed values. The birthday in seconds becomes
     * milliseconds, the distance goal is multiplied by 1000 and truncated (5.0 gives 5000), and
     * gender 0 maps to sex 2 while any other value maps to 1.
     */
    override fun saveUserInfo(userInfoModel: UserInfoModel) {
        val isMetric = PreferenceStore.getInt("CURR_UNIT", 0)
        val isCelsius = PreferenceStore.getInt("CURR_UNIT_TEMP", 0)


        UserInfo().apply {
            userName = userInfoModel.name
            age = 20
            height = userInfoModel.height.toInt()
            weight = userInfoModel.weight
            birthday = userInfoModel.birthday * 1000
            sex = if (userInfoModel.gender == 0) 2 else 1
            maxHr = 200
            stepGoal = userInfoModel.stepGoal
            calGoal = userInfoModel.caloriesGoal.toInt()
            distanceGoal = (userInfoModel.distanceGoal * 1000).toInt()
            standingTimesGoal = 18
            goalSleepMinute = userInfoModel.sleepGoal
            appWeatherSwitch = true
            // Called inside apply so that this is the finished UserInfo; the two unit values come
            // from preferences, not from the model.
            ControlBleTools.getInstance().setUserInformation(isMetric,
                isCelsius,
                this,
                null)
        }
    }

    /**
     * Whatever add and isDraft are, the same wrist-raise setting is sent: timing mode 3, from
     * 08:00 to 22:00, sensitivity mode 1.
     */
    override fun editDialActivity(add: Boolean, isDraft: Boolean) {
        val wristScreenBean: WristScreenBean = WristScreenBean()
        wristScreenBean.timingMode = 3
        wristScreenBean.startTime = SettingTimeBean(8, 0)
        wristScreenBean.endTime = SettingTimeBean(22, 0)
        wristScreenBean.sensitivityMode = 1
        ControlBleTools.getInstance().setWristScreen(wristScreenBean, null)
    }

    /**
     * Rebuilds the watch's whole alarm list from AlarmStorage. Each reminder passes through
     * RemindToClockInfoMapper, which shares the IntRef x and appends to infos, and onCompletion
     * sends the collected list once the flow ends. The method returns before anything is sent,
     * because launchIn only starts the flow on scope.
     */
    fun refreshReminders() {
        val oreders = AlarmStorage.loadReminders()
        val x = kotlin.jvm.internal.Ref.IntRef()
        // When storage holds no reminders, the watch gets an empty list.
        if (oreders.isNotEmpty()) {
            val infos = ArrayList<com.zhapp.ble.bean.ClockInfoBean>()
            // 逐条处理提醒，流结束后再处理收集到的列表
            val remindFlow = oreders.asFlow().flowOn(kotlinx.coroutines.Dispatchers.IO)
            val resultFlow = remindFlow.onEach(RemindToClockInfoMapper(x, infos))
            resultFlow.onCompletion { ClockInfoListSender(infos).send() }.launchIn(scope)
        } else {
            // With no stored reminders, an empty list is still sent through the same sender.
            ClockInfoListSender(ArrayList()).send()
        }
    }

    /**
     * Resends the whole list from storage instead of removing one entry, so the model must already
     * be gone from storage when this runs.
     */
    override fun delReminds(remindModel: RemindModel) {
        refreshReminders()
    }

    /**
     * Stores the list through BitUtils first, then resends the reminders that refreshReminders
     * loads from AlarmStorage.
     */
    override fun saveReminds(reminds: List<RemindModel>) {
        BitUtils.saveReminders(reminds)
        refreshReminders()
    }

    /**
     * Copies on/off, the start and end hour and minute, and the frequency into a
     * CommonReminderBean; noDisturbInLaunch is always false.
     */
    override fun saveSedentaryRemidns(reminds: RemindModel) {
        val commonReminderBean = CommonReminderBean();
        commonReminderBean.isOn = reminds.isOpen
        commonReminderBean.noDisturbInLaunch = false
        commonReminderBean.startTime = SettingTimeBean(reminds.startHour, reminds.startMinute)
        commonReminderBean.endTime = SettingTimeBean(reminds.endHour, reminds.endMinute)
        commonReminderBean.frequency = reminds.frequency
        ControlBleTools.getInstance().setSedentaryReminder(commonReminderBean, null)
    }

    /**
     * Same field mapping as the sedentary reminder, sent to the drink-water setting instead.
     */
    override fun saveDrinkRemidns(reminds: RemindModel) {
        val commonReminderBean = CommonReminderBean()
        commonReminderBean.isOn = reminds.isOpen
        commonReminderBean.noDisturbInLaunch = false
        commonReminderBean.startTime = SettingTimeBean(reminds.startHour, reminds.startMinute)
        commonReminderBean.endTime = SettingTimeBean(reminds.endHour, reminds.endMinute)
        commonReminderBean.frequency = reminds.frequency


        ControlBleTools.getInstance().setDrinkWaterReminder(commonReminderBean, null)
    }

    override fun saveTempRemidns(reminds: RemindModel) {
    }

    /**
     * An open reminder selects mode 0 and a closed one mode 1; both warnings are always on, with
     * warningValue 180 and sportWarningValue 200.
     */
    override fun saveHRRemidns(reminds: RemindModel) {

        val heartRateMonitorBean = HeartRateMonitorBean()
        heartRateMonitorBean.mode = if(!reminds.isOpen) 1 else 0
        heartRateMonitorBean.isWarning = true
        heartRateMonitorBean.warningValue = 180
        heartRateMonitorBean.isSportWarning = true
        heartRateMonitorBean.sportWarningValue = 200
        ControlBleTools.getInstance().setHeartRateMonitor(heartRateMonitorBean, null)
    }

    /**
     * isOpen drives both the switch and the smart switch, so the two always turn on or off
     * together.
     */
    override fun saveDisturbRemidns(reminds: RemindModel) {
        val doNotDisturbModeBean = DoNotDisturbModeBean()
        doNotDisturbModeBean.isSwitch = reminds.isOpen
        doNotDisturbModeBean.isSmartSwitch = reminds.isOpen
        doNotDisturbModeBean.startTime = SettingTimeBean(reminds.startHour, reminds.startMinute)
        doNotDisturbModeBean.endTime = SettingTimeBean(reminds.endHour, reminds.endMinute)
        ControlBleTools.getInstance().setDoNotDisturbMode(doNotDisturbModeBean, null)
    }

    /**
     * Builds the cycle from the device manager's stored menstruation record: lastTimeMenstruation
     * in seconds becomes a date split into year, month and day, period becomes
     * physiologicalCycleDay and periodMenstruation becomes totalCycleDay. Reminders and preset are
     * always on, advanceDay comes from REMINDTIMEDAY, and SaveMenstruationCallback receives the
     * reply.
     */
    override fun saveMenstruation(menstruationModel: MenstruationModel) {
        val menstruationModel = AppHelper.getDeviceManager().getMenstruation()
        val date = Date(menstruationModel.lastTimeMenstruation * 1000)
        val year: Int = AppUtils.getYear(date)
        val month: Int = AppUtils.getMonth(date)
        val day: Int = AppUtils.getDayOfMonth(date)
        val timePeriod = menstruationModel.period
        val circulationTime = AppHelper.getDeviceManager().getMenstruation().periodMenstruation
        val advanceTime: Int = (PreferenceStore.getInt("REMINDTIMEDAY", 0))
        val physiologicalIndex = menstruationModel.isOpen

        val physiologicalCycleBean = PhysiologicalCycleBean()
        physiologicalCycleBean.remindSwitch = true
        physiologicalCycleBean.preset = true

        physiologicalCycleBean.physiologicalStartDate = PhysiologicalCycleBean.DateBean(year, month, day)
        physiologicalCycleBean.totalCycleDay = circulationTime
        physiologicalCycleBean.physiologicalCycleDay = timePeriod
        physiologicalCycleBean.advanceDay = advanceTime
        physiologicalCycleBean.physiologicalCycleSwitch = physiologicalIndex
        ControlBleTools.getInstance().setPhysiologicalCycle(physiologicalCycleBean,SaveMenstruationCallback())
    }

    override fun isOpenCamera(isOpenCamera: Boolean) {
        // Opening the camera sends 0 and closing it sends 1.
        ControlBleTools.getInstance().sendPhonePhotogragh(if(!isOpenCamera) 1 else 0, null)
    }

    override fun isCameraActivityTop(): Boolean {
        return BitUtils.isCameraTop()
    }

    /**
     * Phone calls go out as system notification type 0 and SMS as type 2; every other package
     * becomes an app notification keyed by its package name. For calls the first text is
     * contentText and the message is empty; for SMS the first text is contentTitle and the message
     * is contentText. contentTitle is always the second text.
     */
    override fun sendNotification(notifyItem: NotificationDate) {
        val type =
            when (notifyItem.pkg) {
                PackageNames.PHONE -> 0
                PackageNames.SMS -> 2
                else -> -1
            }
        if (type == 2 || type == 0) {
            val title = if (notifyItem.pkg == PackageNames.PHONE) notifyItem.contentText else notifyItem.contentTitle
            val msg = if (type == 0) "" else notifyItem.contentText
            ControlBleTools.getInstance()
                .sendSystemNotification(type, title, notifyItem.contentTitle, msg, null)

        } else {
            // This type shadows the Int above and holds the package name string.
            val type = notifyItem.pkg
            val accTitle = notifyItem.contentTitle
            val accContent =  notifyItem.contentText
            var content = ""
            ControlBleTools.getInstance().sendAppNotification(content, type, accTitle, accContent, "", null)
        }
    }

    override fun phoneIDLE() {
        // Reports call state 1 to the watch when the phone goes idle.
        ControlBleTools.getInstance().sendCallState(1, null)
    }


    /**
     * Reads a fixed bin file from the app assets into a byte array, then asks the watch about the
     * face with that size; path is not read here but goes to DialImageListener together with this
     * manager and the bytes.
     */
    fun sendWatchFace(path: String) {
        val context = OSportApplication.appContext
        val assetPath = "sifli" + "/" + "A501FF0010001" + File.separator + "A501FF0010001.bin"
        var fwUpdateFile: ByteArray? = null
        try {
            var `is`: InputStream
            `is` = context.assets.open(assetPath)
            val length: Int = `is`.available()
            fwUpdateFile = ByteArray(length)
            `is`.read(fwUpdateFile)
            `is`.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        ControlBleTools.getInstance().getDeviceWatchFace("watch face id", fwUpdateFile!!.size,
            true, DialImageListener(this, path, fwUpdateFile))

    }

    override suspend fun updateFirmware(filePath: String) {

    }

    override suspend fun reConnDfuDevice(address: String) {

    }

    /**
     * Battery is requested only while connected; with a null callback, the level comes back
     * through the registered handlers.
     */
    override fun queryPower() {
        if (ControlBleTools.getInstance().isConnect) {
            AppHelper.logDebug("ZHManager -> queryPower()")
            ControlBleTools.getInstance().getDeviceBattery(null)
        }
    }

    override fun findDevice() {
        ControlBleTools.getInstance().sendFindWear(null)
    }

    override fun isConnected(): Boolean {
        return ControlBleTools.getInstance().isConnect
    }

    /**
     * Installs the reply handlers. The CallbackDispatcher objects differ only by their number,
     * ZhManagerCallback serves user-id checks and binding (disConnectBle adds it for unbinding),
     * ZhManagerCallback2 gets fitness data with a yyyy-MM-dd HH:mm:ss formatter, and
     * DeviceSettingsCallback serves both device info and setting menus. Assigning the fields again
     * replaces the earlier handlers with new objects.
     */
    override fun registerListener() {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        ControlBleTools.getInstance().setBleStateCallBack(CallbackDispatcher(15))
        CallBackUtils.requestDeviceBindStateCallBack = CallbackDispatcher(16)
        CallBackUtils.verifyUserIdCallBack = ZhManagerCallback(this)
        CallBackUtils.bindDeviceStateCallBack = ZhManagerCallback(this)
        CallBackUtils.realTimeDataCallback = AppCallbackHub()

        CallBackUtils.physiologicalCycleCallBack = CallbackDispatcher(17)

        CallBackUtils.fitnessDataCallBack = ZhManagerCallback2(this, formatter)
        CallBackUtils.languageCallback = CallbackDispatcher(18)

        CallBackUtils.deviceInfoCallBack = DeviceSettingsCallback(this)
        CallBackUtils.settingMenuCallBack = DeviceSettingsCallback(this)
        CallBackUtils.setSportCallBack(SportCallback())

        CallBackUtils.setMicroCallBack(WatchMicroCallback(this))
        CallBackUtils.setWatchFaceInstallCallBack(CallbackDispatcher(19))
    }

    /**
     * The date is not used: the method asks for battery, then daily history, then the workout id
     * list, with every reply going to the registered handlers.
     */
    override fun todayQuery(today: Date) {
        AppHelper.logDebug("ZHManager -> todayQuery()")
        queryPower()
        ControlBleTools.getInstance().getDailyHistoryData(null)
        ControlBleTools.getInstance().getFitnessSportIdsData(null)
    }

    /**
     * Only the first five clocks are sent: seven stored clocks send entries 0 to 4, fewer than
     * five send all, and an empty list sends an empty one. Each offset is looked up from the
     * clock's name.
     */
    override fun syncWorldClock(worldClocks: List<WorldClockModel>) {
        val infoList = worldClocks.subList(0, worldClocks.size.coerceAtMost(5))
        val dataList = ArrayList<WorldClockBean>(infoList.size)

        for (item in infoList) {
            val worldClockBean = WorldClockBean()
            worldClockBean.cityName = item.name
            worldClockBean.offset = AppUtils.getTimeZoneOffset10(item.name)

            dataList.add(worldClockBean)
        }

        ControlBleTools.getInstance().setWorldClockList(dataList, null)
    }

    override fun chageLanguage() {
        val language = ColorUtils.getLanguageId()
        ControlBleTools.getInstance().setLanguage(language, null)
    }

    /**
     * Sends two packets while connected: a daily forecast whose first entry is today's current,
     * low and high temperature followed by one entry per futureWeather item, then a 24-entry
     * hourly forecast. Values the caller does not supply (AQI, humidity, wind, rain chance,
     * sunrise, sunset) are fixed, and temperatures are truncated by toInt, so 23.8 becomes 23.
     */
    override fun SendWeather2Device(
        cityName: String, currentTemp: Double, highTemp: Double,
        minTemp: Double, weatherCode: Int,
        futureWeather: List<LocalWeatherModel?>
    ) {
        // When disconnected, neither forecast is sent and no callback fires.
        if (!ControlBleTools.getInstance().isConnect) {
            return
        }
        // 当天及之后几天的天气预报
        val weatherDay = WeatherDayBean()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        weatherDay.year = calendar.get(Calendar.YEAR)
        // Calendar months start at 0, so 1 is added and January goes out as 1.
        weatherDay.month = calendar.get(Calendar.MONTH) + 1
        weatherDay.day = calendar.get(Calendar.DAY_OF_MONTH)
        weatherDay.hour = calendar.get(Calendar.HOUR_OF_DAY)
        weatherDay.minute = calendar.get(Calendar.MINUTE)
        weatherDay.second = calendar.get(Calendar.SECOND)
        weatherDay.cityName = cityName
        weatherDay.locationName = cityName

        val currentWeather = WeatherDayBean.Data()
        currentWeather.now_temperature = currentTemp.toInt()
        currentWeather.low_temperature = minTemp.toInt()
        currentWeather.high_temperature = highTemp.toInt()
        currentWeather.weather_id = weatherCode
        currentWeather.aqi = 80
        currentWeather.humidity = 70
        currentWeather.weather_name = ""
        currentWeather.Wind_speed = 2
        currentWeather.wind_info = 0xfc
        currentWeather.Probability_of_rainfall = 4
        currentWeather.sun_rise = "1568958164"
        currentWeather.sun_set = "1569002733"
        weatherDay.list.add(currentWeather)

        // 之后几天的天气数据
       for (item in futureWeather) {
            val weatherData = WeatherDayBean.Data()
            weatherData.aqi = 80
            // A null item still adds an entry, with all temperatures and the weather id set to 0.
            weatherData.now_temperature = item?.currTemp?.toInt() ?: 0
            weatherData.low_temperature = item?.minTemp?.toInt() ?: 0
            weatherData.high_temperature = item?.maxTemp?.toInt() ?: 0
            weatherData.humidity = 70
            weatherData.weather_name = ""
            // App weather codes 0 to 3 map to watch ids 800, 801, 500 and 600; any other code,
            // null included, becomes 0.
            weatherData.weather_id = when(item?.weatherCode) {0 -> 800; 1 -> 801; 2 -> 500; 3 -> 600; else -> 0}
            weatherData.Wind_speed = 2
            weatherData.wind_info = 0xfc
            weatherData.Probability_of_rainfall = 4
            weatherData.sun_rise = "1568958164"
            weatherData.sun_set = "1569002733"
            weatherDay.list.add(weatherData)
        }

        ControlBleTools.getInstance().sendWeatherDailyForecast(weatherDay, null)

        // 短期24小时天气预报
        val weatherPerHour = WeatherPerHourBean()
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = System.currentTimeMillis()
        weatherPerHour.year = calendar1.get(Calendar.YEAR)
        weatherPerHour.month = calendar1.get(Calendar.MONTH) + 1
        weatherPerHour.day = calendar1.get(Calendar.DAY_OF_MONTH)
        weatherPerHour.hour = calendar1.get(Calendar.HOUR_OF_DAY)
        weatherPerHour.minute = calendar1.get(Calendar.MINUTE)
        weatherPerHour.second = calendar1.get(Calendar.SECOND)

        // Every hour repeats the current temperature and weather, while humidity, wind speed, wind
        // info and rain chance rise by one per hour; hour 23 has humidity 83 and rain chance 27.
        for (i in 0..23) {
            val weatherData = WeatherPerHourBean.Data()
            weatherData.now_temperature = currentTemp.toInt()
            weatherData.humidity = 60 + i // 24小时湿度
            weatherData.weather_id = when(weatherCode) {0 -> 800; 1 -> 801; 2 -> 500; 3 -> 600; else -> 0}
            weatherData.Wind_speed = 2 + i // 24小时风速
            weatherData.wind_info = 0xfc + i // 风向信息
            weatherData.Probability_of_rainfall = 4 + i // 降水概率
            weatherPerHour.list.add(weatherData)
        }

        // Only this second send carries a callback, Set4DayHourWeatherCallback.
        ControlBleTools.getInstance().sendWeatherPreHour(weatherPerHour, Set4DayHourWeatherCallback())
    }

    override fun onDestroy() {}

    override fun onBTOff() {}

    /**
     * Registers DfuReceiver for the watch-face state and progress actions on
     * LocalBroadcastManager, so it only hears broadcasts sent through that local manager; repeated
     * calls do nothing once dfuReceiver is set.
     */
    fun registerDfuReceiver(context: Context) {
        if (dfuReceiver == null) {
            val intentFilter = IntentFilter();
            intentFilter.addAction("com.sifli.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE");
            intentFilter.addAction("com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS");

            dfuReceiver = DfuReceiver();
            LocalBroadcastManager.getInstance(context).registerReceiver(dfuReceiver!!, intentFilter);
        }
    }


    /**
     * Runs the post-connect steps in order: enable classic Bluetooth and bond by the bleDevice
     * MAC, push user info, read device info, sync time and language, switch on real-time data and
     * app weather, read the wrist-screen setting, store feature flags, read do-not-disturb and
     * heart-rate settings, push stored world clocks, then ask for workout ids, the cycle and set
     * the real-time heart rate config.
     */
    fun onConnected() {
        val bean = ClassicBluetoothStateBean(true, false);
        ControlBleTools.getInstance().setClassicBluetoothState(bean, null);
        BleBCManager.getInstance().scanlessCreateBond(bleDevice?.macAddress, BondStateListener());
        com.google.firebase.sessions.v0_2.h().e("CONNECTION_SUCCESS")
        AppHelper.getDeviceManager().saveUserInfo(UserDataRepository.getUserInfo(), true)
        if(ControlBleTools.getInstance().isConnect) {
            ControlBleTools.getInstance().getDeviceInfo(null)
        }
        syncTime2()

        val languageId = ColorUtils.getLanguageId()
        ControlBleTools.getInstance().setLanguage(languageId, null);

        ControlBleTools.getInstance().realTimeDataSwitch(true, null);
        ControlBleTools.getInstance().setAppWeatherSwitch(true, null);
        ControlBleTools.getInstance().getWristScreen(null);
        // These flags record what this watch supports for the rest of the app; syncAgps checks
        // device_support_agps, and the contact limit is stored as 10.
        PreferenceStore.put(true, "device_support_agps")
        PreferenceStore.put(true, "device_support_hr")
        PreferenceStore.put(10241L, "oplayer_device_function_long")
        PreferenceStore.put(true, "women_pressure")
        PreferenceStore.put(true, "world_clock")
        PreferenceStore.put(true, "device_support_contact")
        PreferenceStore.put(10, "device_support_contact_number")

        ControlBleTools.getInstance().getDoNotDisturbMode(null);
        ControlBleTools.getInstance().getHeartRateMonitor(null);

        val list = (com.bumptech.glide.d.db as io.realm.kotlin.internal.b2_2).o(RealmTransactions.OPEN_WORLD_CLOCKS) as List<WorldClockModel>
        // Clocks are pushed only when at least one is stored; syncWorldClock caps the list at
        // five.
        if (list.isNotEmpty()) {
            syncWorldClock(list)
        }

        ControlBleTools.getInstance().getFitnessSportIdsData(null);
        ControlBleTools.getInstance().getPhysiologicalCycle(null);
        val bean2 = RealTimeHeartRateConfigBean(true, 3, 60);
        ControlBleTools.getInstance().setRealTimeHeartRateConfig(bean2, null);
        SettingsStore.putValue("FIRMWARE_CHECK_VERSION_AUTO", EventBus.getDefault());

    }


    companion object {
        /**
         * Created on first access under a lock, so every caller shares one manager and the
         * handlers bound to it.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZhDeviceManager() }

        // The same instance for callers that hold the Lazy itself.
        @JvmField
        val instanceLazy: Lazy<ZhDeviceManager> = lazy { instance }

        /**
         * Points at instanceLazy, so both names resolve to the same instance.
         */
        @JvmField
        val lazyInstance: Lazy<ZhDeviceManager> = instanceLazy
    }


}
