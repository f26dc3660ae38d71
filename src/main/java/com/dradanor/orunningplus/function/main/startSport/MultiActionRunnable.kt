/*
 * Dispatches one of many small jobs: the integer type passed at construction picks a branch of
 * run(), and that branch casts the two captured parameters to the types it needs. The branches
 * update live sport and daily-summary screens, forward SMS notifications and scan results through
 * the event bus, and reverse-geocode map points or draw a planned route. Others build and queue
 * watch packets, save dial data, write heart-rate samples to Health Connect, or start and end
 * Bluetooth connections. No state is shared between branches. The caller must pair each type code
 * with parameters of the right classes in the right order, or the first cast throws
 * ClassCastException.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.graphics.Color
import androidx.fragment.app.FragmentTransaction
import androidx.health.connect.client.records.HeartRateRecord
import ble.GattConnector
import org.greenrobot.eventbus.EventBus as EventDispatcher
import com.brinevia.openai.client.internal.a_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.sessions.v0_2
import com.valbelia.bluetooth.KCTBluetoothManager
import com.bumptech.glide.d.s as db
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.NotificationModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.bean.SportDataAllInfo
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne
import com.dradanor.orunningplus.function.dialSelect.DialInfoSaveTask
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningRoutePunctuationSearchActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.ManualPlanningGeocodeCallback
import com.dradanor.orunningplus.function.trajectory.ManualPlanningGeocodeFailure
import com.dradanor.orunningplus.function.trajectory.RouteGeocodeService
import com.dradanor.orunningplus.function.trajectory.RoutePunctuationGeocodeCallback
import com.dradanor.orunningplus.function.trajectory.SearchFirstGeocodeCallback
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.dradanor.orunningplus.manager.DeviceConnectManager
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.manager.HealthConnectContinuation
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.manager.HeartRateWriteCoroutine
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.manager.ZdDialSizeSaver
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView
import com.polidea.rxandroidble3.scan.ScanResult
import com.zhapp.ble.BleBCManager
import constants.PackageNames
import launcher.CoroutineLauncher
import coroutine.CoroutineStarter
import app.bean.DialInfo
import event.EventMessage
import codec.HexUtils
import tools.ToolsHolder
import yc.YcSdk
import java.io.File
import java.time.ZoneId
import java.util.Date
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers as m0_2
import kotlinx.coroutines.GlobalScope as w0_2

/**
 * Runs one of several UI or device actions, selected by [type], on the two captured parameters.
 */
class MultiActionRunnable(
    private val type: Int,
    private val param1: Any?,
    private val param2: Any?,
) : Runnable {

    // Weather sending action of the Veepoo manager
    constructor(veepooManager: VeepooManager, ref: Ref.ObjectRef<*>) : this(21, ref, veepooManager)

    /**
     * Each branch casts param1 and param2 with a hard as, so a mismatched pairing fails before any
     * work is done; the branches that write to mBind views must run on the thread that owns those
     * views.
     */
    override fun run() {
        when (type) {

            // Live readings from a map of sport values: distance, calories, heart rate and steps
            // are read from the ref's element, shown on the sport screen, and stored back on the
            // activity.
            0 -> {
                val newSportInfoRef = param1 as Ref.ObjectRef<*>
                val gpsSportActivity = param2 as GpsSportActivity

                // Every key read below must be present with an Int value; a missing key or another
                // boxed type makes the cast throw.
                val info = newSportInfoRef.element as Map<*, *>

                val realDistance = info["sportsRealDistance"] as Int
                val realCalories = info["sportsRealCalories"] as Int
                val heartRate = info["heartRate"] as Int
                val realSteps = info["sportsRealSteps"] as Int

                LogTags.debug(
                    "输出sportStepsportStep=$realSteps distance$realDistance calorie$realCalories"
                )

                // A zero or negative distance shows "00.00" but leaves gpsSportActivity.distance
                // at its previous value.
                if (realDistance <= 0) {
                    gpsSportActivity.distanceText = "00.00"
                } else {
                    // The raw distance is divided by 1000 to give kilometres, e.g. 2000 gives 2.0.
                    val kmVal = realDistance.toFloat() / 1000

                    // CURR_UNIT 0 shows kilometres rounded with the "0.00" pattern; any other
                    // value converts to miles first, so 2.0 km becomes 1.2427424 before rounding
                    // to two decimals.
                    gpsSportActivity.distanceText = if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) {
                        val result = ToolsHolder.roundFloat(kmVal, "0.00")
                        result.toString()
                    } else {
                        val miles = ToolsHolder.roundFloat(kmVal * 0.6213712f, "0.00")
                        miles.toString()
                    }

                    // The stored distance stays in kilometres whichever unit is displayed.
                    gpsSportActivity.distance = kmVal
                }

                gpsSportActivity.steps = realSteps
                gpsSportActivity.calories = realCalories.toFloat()

                gpsSportActivity.mBind.layoutSportData.tvDistance.text = gpsSportActivity.distanceText

                // The unit label is chosen by the same CURR_UNIT test as the number above, so
                // label and value stay in step.
                gpsSportActivity.mBind.layoutSportData.tvDistanceUnit.text =
                    if (PreferenceStore.getInt("CURR_UNIT", 0) == 0)
                        OSportApplication.getContext().resources.getString(R.string.kmdistanceunit)
                    else
                        OSportApplication.getContext().resources.getString(R.string.imdistanceunit)

                gpsSportActivity.mBind.layoutSportData.tvSteps.text = realSteps.toString()
                gpsSportActivity.mBind.layoutSportData.tvCalories.text = realCalories.toString()

                // Only a positive heart rate updates both the full and mini views and is appended
                // to heartRateList, so zero readings never enter the list.
                if (heartRate > 0) {
                    gpsSportActivity.mBind.layoutSportData.tvHeartRate.text = heartRate.toString()
                    gpsSportActivity.mBind.layoutSportMini.tvHeartRate.text = heartRate.toString()
                    gpsSportActivity.heartRateList.add(heartRate)
                }
            }


            // Same screen fed from a SportDataAllInfo: each field is written only when positive,
            // so a zero field keeps whatever the screen showed before.
            1 -> {
                val info = param1 as SportDataAllInfo
                val gps = param2 as GpsSportActivity

                if (info.hr > 0) {
                    gps.mBind.layoutSportData.tvHeartRate.text = info.hr.toString()
                    gps.mBind.layoutSportMini.tvHeartRate.text = info.hr.toString()
                    gps.heartRateList.add(info.hr)
                }

                if (info.step > 0) {
                    gps.mBind.layoutSportData.tvSteps.text = info.step.toString()
                    gps.steps = info.step
                }

                // Unlike branch 0, the distance is shown rounded but with no unit conversion.
                if (info.distance > 0f) {
                    gps.distance = info.distance
                    gps.mBind.layoutSportData.tvDistance.text =
                        ToolsHolder.roundFloat(gps.distance, "0.00").toString()
                }

                // Calories are written to both the full and mini views and then kept on the
                // activity.
                if (info.calories > 0f) {
                    gps.mBind.layoutSportData.tvCalories.text =
                        ToolsHolder.roundFloat(info.calories, "0.00").toString()

                    gps.mBind.layoutSportMini.tvCalories.text =
                        ToolsHolder.roundFloat(info.calories, "0.00").toString()

                    gps.calories = info.calories
                }
            }


            // Daily step, distance and calorie circles on TodayCircleFragment, each given a centre
            // value and a percent.
            2 -> {
                val fragment = param1 as TodayCircleFragment
                val data = param2 as StepModel

                fragment.mBind.stepCircle.setCenterInt(data.step)
                // The percent is data.step divided by fragment.currAge as a float.
                fragment.mBind.stepCircle.setPercent(data.step.toFloat() / fragment.currAge)

                LogTags.debug(" goalStep  ${fragment.currAge} ")

                val distance = data.distance.toFloat()
                val distanceUnits = arrayOf(
                    OSportApplication.getContext().resources.getString(R.string.kmdistanceunit),
                    OSportApplication.getContext().resources.getString(R.string.imdistanceunit)
                )

                // 公制 / 英制 距离换算
                if (PreferenceStore.getInt("CURR_UNIT", 0) == 1) {
                    // Example: 5.0 becomes 3.106856, shown rounded to two decimals with the
                    // imperial label as bottom text.
                    val v = distance * 0.6213712f   // km -> mile

                    fragment.mBind.distanceCircle
                        ?.setCenterAndBottomStr(ToolsHolder.roundFloat(v, "0.00").toString(), distanceUnits[1])

                } else {
                    // Metric rounds with the "0.00" pattern and parses back to a float, e.g. 3.456
                    // becomes about 3.46; only the centre number is set and the bottom text is
                    // left as it was.
                    val v = ToolsHolder.roundFloat(distance, "0.00")
                        .toString()
                        .toFloat()

                    fragment.mBind.distanceCircle?.setCenterFloat(v)
                }

                // The distance percent divides the raw distance by currHeight, whatever unit is
                // displayed.
                fragment.mBind.distanceCircle?.setPercent(data.distance / fragment.currHeight)

                // Calorie centre and percent use data.calorie unrounded, the percent against
                // currWeight; the circles are optional bindings, so a missing view is skipped.
                fragment.mBind.calorieCircle?.setCenterFloat(data.calorie)
                fragment.mBind.calorieCircle?.setPercent(data.calorie / fragment.currWeight)
            }


            // Only an empty list has an effect here: the heart circle centre is reset to 0, and a
            // non-empty list leaves it unchanged.
            3 -> {
                val list = param1 as List<*>
                val fragment = param2 as TodayCircleFragment

                if (list.isEmpty()) {
                    fragment.mBind.heartCircle?.setCenterInt(0)
                }
            }


            // Latest heart rate on TodaySpecificFragment with its time.
            4 -> {
                val heartModel = param1 as HeartRateModel
                val fragment = param2 as TodaySpecificFragment

                LogTags.debug("heart 查询4${heartModel.heartRate} ")

                fragment.mBind.tvHeartRate.text = heartModel.heartRate.toString()

                // heartModel.time is multiplied by 1000 because Date takes milliseconds, so the
                // stored value is read as seconds.
                fragment.mBind.tvHeartRateTime.text =
                    DateUtils.formatTimeSetting(Date(heartModel.time * 1000))
            }


            // Latest blood oxygen, shown with a percent sign, plus its time formatted from seconds
            // the same way as branch 4.
            5 -> {
                val fragment = param1 as TodaySpecificFragment
                val boModel = param2 as BOModel

                fragment.mBind.tvBloodOxygen.text = "${boModel.bloodOxygen}%"

                val time = DateUtils.formatTimeSetting(Date(boModel.time * 1000))

                fragment.mBind.tvBloodOxygenTime.text = time
            }


            // Incoming SMS forwarded as a notification event, gated by the SMS entry of the
            // notification settings.
            6 -> {

                val sender = param1 as String?
                val strBuilder = param2 as StringBuilder

                val smsPackage = PackageNames.SMS

                // Reads the first NotificationModel whose pkg matches the SMS package; with no
                // such row nothing is posted.
                val model = db.query(NotificationModel::class, "pkg == \$0", smsPackage)
                    .first()
                    .find()

                if (model != null) {
                    val isOpen = model.isOpen
                    LogTags.debug("短信开关：$isOpen")

                    // A row with isOpen false also drops the message silently.
                    if (isOpen) {
                        // The sender's contact name (null for a number that is no contact) is the title.
                        val pkg = sender

                        // The notification carries the SMS package, a null second field, the
                        // sender and the built text.
                        val notificationDate = NotificationDate(
                            smsPackage,
                            null,
                            pkg,
                            strBuilder.toString()
                        )

                        val message = EventMessage(PackageNames.NOTIFICATION_EVENT, notificationDate)

                        // Listeners on the default event bus receive it under the
                        // NOTIFICATION_EVENT tag.
                        EventDispatcher.getDefault().post(message)
                    }
                }
            }
            // Sport push list: the response data replaces the adapter contents; with no adapter
            // yet the call is skipped.
            7 -> {
                val baseResponse = param1 as ZdSportPushBinResponseFormatOne
                val sportPushActivity = param2 as SportPushActivity

                LogTags.debug("baseResponse.format == \"1\" : $baseResponse")

                sportPushActivity.zdSportPushAdapter?.setNewData(baseResponse.data)
            }


            // Branches 8, 9 and 10 share one pattern: the point's latitude and longitude go as
            // strings to a reverse-geocode request, and only the success callback and failure
            // handler differ per screen.
            8 -> {

                val latLng = param1 as LatLng?
                val activity = param2 as AutomaticPlanningRoutePunctuationSearchActivity

                // The result reaches the route-punctuation search screen through its callback.
                RouteGeocodeService().reverseGeocode(
                    "${latLng?.latitude}",
                    "${latLng?.longitude}",
                    RoutePunctuationGeocodeCallback(activity),
                    a_2.x
                )
            }


            9 -> {

                val latLng = param1 as LatLng?
                val activity = param2 as AutomaticPlanningSearchFirstActivity

                // Same request, with its result going to the first search screen.
                RouteGeocodeService().reverseGeocode(
                    "${latLng?.latitude}",
                    "${latLng?.longitude}",
                    SearchFirstGeocodeCallback(activity),
                    a_2.y
                )
            }


            10 -> {

                val latLng = param1 as LatLng?
                val activity = param2 as TrajectoryManualPlanningActivity

                // Here the manual planning screen gets its own failure handler as well as its
                // callback.
                RouteGeocodeService().reverseGeocode(
                    "${latLng?.latitude}",
                    "${latLng?.longitude}",
                    ManualPlanningGeocodeCallback(activity),
                    ManualPlanningGeocodeFailure(activity)
                )
            }


            // Draws a feature's coordinates as a route on the manual planning map and adds its
            // points to the route markers.
            11 -> {

                val indoorFeature = param1 as Feature
                val plan = param2 as TrajectoryManualPlanningActivity


                val indoorPointList: MutableList<LatLng> = mutableListOf()

                // Each coordinate is turned into a LatLng; a null conversion makes the !! throw
                // and stops the branch before anything is drawn.
                indoorFeature.geometry
                    .coordinates
                    .forEach { coordinate ->

                        val latLng = ColorUtils.toLatLng(coordinate)
                        indoorPointList.add(latLng!!)
                    }

                LogTags.debug("输出indoorPointList=$indoorPointList")


                // The whole point list becomes one polyline, 10 pixels wide, in the fixed green
                // colour.
                val openDrawPolyLineOptions = PolylineOptions()
                openDrawPolyLineOptions.addAll(indoorPointList)

                openDrawPolyLineOptions.color(Color.parseColor("#00C996"))
                openDrawPolyLineOptions.width(10f)


                // The new polyline becomes historyPolyline and is recorded in both
                // currentPolylines and previousPolylines; aMap must already exist or the !!
                // throws.
                plan.historyPolyline =
                    plan.aMap!!.addPolyline(openDrawPolyLineOptions)

                plan.currentPolylines.add(plan.historyPolyline)

                LogTags.debug("输出currentPolylineList=${plan.currentPolylines.size}")


                plan.previousPolylines.add(plan.historyPolyline)


                // Points already in markerPositions are skipped, so a point shared with an earlier
                // segment is kept once.
                for (latLng in indoorPointList) {

                    val positions = plan.markerPositions

                    if (positions != null) {

                        if (!positions.contains(latLng)) {

                            plan.markerPositions!!.add(latLng)
                        }

                    } else {

                        plan.markerPositions?.add(latLng)
                    }
                }

                // The progress bar maximum is the last marker index, e.g. 4 distinct markers give
                // a max of 3; markerPositions must be non-null here.
                plan.mBind.progressBar.setMax(
                    plan.markerPositions!!.size - 1
                )

                // The route is redrawn only after markers and polylines are all updated.
                plan.refreshRoute()
            }


            // Weather city search results: at most the first ten are shown.
            12 -> {

                val resList = param1 as List<Any>
                val selectActivity = param2 as WeatherSelectActivity

                var dataList: List<Any> = resList

                // Example: 25 results are cut to indexes 0 to 9; ten or fewer pass through as they
                // are. subList is a view over resList, not a copy.
                if (resList.size > 10) {
                    dataList = resList.subList(0, 10)
                }

                // The list is assumed to hold NewWeatherDataModel entries; the unchecked cast does
                // not check the elements.
                @Suppress("UNCHECKED_CAST")
                selectActivity.weatherAdapter.setNewData(dataList as List<com.dradanor.db.model.NewWeatherDataModel>)
            }


            // Binds a chosen device through whichever manager is current.
            13 -> {

                val connectManager = param1 as DeviceConnectManager
                val deviceBean = param2 as BluetoothDeviceInfo

                // switchManager() is called while the log text is built, so it runs every time and
                // before currentManager is read; dropping this log line would also drop the
                // switch.
                LogTags.debug(
                    "连接分发 " +
                            " currManager = " +
                            connectManager.switchManager()
                )

                // With no current manager the bind is skipped.
                connectManager.currentManager
                    ?.bindBle(deviceBean)
            }


            // Turns a raw scan result into device info and announces recognised devices.
            14 -> {

                val connectManager = param1 as DeviceConnectManager
                val scanResult = param2 as ScanResult

                val bluetoothDeviceInfo = DeviceConnectManager.parseScanResult(
                    connectManager,
                    scanResult
                )

                // DEVICE_YC devices first initialise the YC SDK; runCatching swallows any failure
                // so the scan result is still posted.
                if (bluetoothDeviceInfo.deviceType == "DEVICE_YC") {

                    runCatching {
                        YcSdk.init(
                            OSportApplication.getContext()
                        )
                    }
                }

                LogTags.debug(
                    "ble蓝牙搜索识别结果........ \n  " + bluetoothDeviceInfo.deviceType
                )

                // Only devices whose type is not DEVICE_UNKNOWN reach SCAN_RESULT listeners.
                if (bluetoothDeviceInfo.deviceType != "DEVICE_UNKNOWN") {

                    EventDispatcher.getDefault().post(
                        EventMessage(
                            "SCAN_RESULT",
                            bluetoothDeviceInfo
                        )
                    )
                }
            }


            // Tears down a FunDo connection: disconnect, remove the manager's Bluetooth callback,
            // then unpair the bonded device.
            15 -> {

                val funDoManager = param1 as FunDoManager
                val macAddress = param2 as String

                v0_2.e().disConnect_a2d()

                v0_2.e().unregisterListener(
                    funDoManager.bleCallback
                )

                LogTags.debug("address $macAddress")


                // An empty address skips unpairing; the adapter's getRemoteDevice expects a valid
                // MAC string.
                if (macAddress.length > 0) {

                    val remoteDevice = BluetoothAdapter.getDefaultAdapter()
                        .getRemoteDevice(macAddress)

                    // Unpairing is attempted only while Bluetooth is switched on.
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled) {
                        KCTBluetoothManager.getInstance().unPair(remoteDevice)
                    }
                }
            }


            // Saves watch heart-rate readings and forwards the new ones to Health Connect.
            16 -> {

                // Each map needs a Date under "date" and an Int under "heart"; samples is the
                // caller's list and is appended to, not cleared.
                val bleHrList = param1 as List<HashMap<String, Any>>
                val samples = param2 as MutableList<HeartRateRecord.Sample>

                // Items are handled in date order, so samples are added oldest first.
                for (hrItem in bleHrList.sortedBy { it["date"] as Date }) {

                    val dateTime = hrItem["date"] as Date
                    val heartRate = hrItem["heart"] as Int

                    // The save call also decides, per reading, whether it is sent on; only flagged
                    // readings above 1 become samples.
                    val shouldSend = HealthDataDao.saveAndReturnFlag(heartRate, dateTime)

                    val timeZone = ZoneId.systemDefault()
                    // Going through the system zone and back to an Instant yields the same instant
                    // as dateTime.
                    val zonedDateTime = dateTime.toInstant().atZone(timeZone)

                    if (shouldSend && heartRate > 1) {
                        val sampleTime = zonedDateTime.toInstant()
                        samples.add(HeartRateRecord.Sample(sampleTime, heartRate.toLong()))
                    }
                }

                // UPDATE_TYPE_HR is posted after every batch, even when no sample was added.
                EventDispatcher.getDefault().post(EventMessage("UPDATE_TYPE_HR"))

                // The write needs Health Connect enabled in the app, the user preference on and
                // the manager's sdkStatus equal to 1; any thrown exception is only logged.
                if (samples.isNotEmpty()) {

                    try {

                        if (AppDataSyncHelper.isHealthConnectEnabled()) {

                            val healthConnectManager = OSportApplication.instance.healthConnectManager

                            if (PreferenceStore.getBoolean("is_open_health_connect", false) &&
                                healthConnectManager.sdkStatus == 1
                            ) {

                                // The write range comes from the earliest and latest dates
                                // in bleHrList.
                                val startDate = bleHrList.minOf { it["date"] as Date }
                                // min and max cannot fail on an empty list here, because a
                                // non-empty samples list implies readings in bleHrList.
                                val endDate = bleHrList.maxOf { it["date"] as Date }

                                LogTags.debug("startTime -》 $startDate")
                                LogTags.debug("endTime -》 $endDate")

                                val zoneId = ZoneId.systemDefault()
                                val startTime = startDate.toInstant().atZone(zoneId)
                                val endTime = endDate.toInstant().atZone(zoneId)

                                // The write coroutine is started directly by resuming it once with
                                // Unit.
                                CoroutineStarter.create(
                                    HeartRateWriteCoroutine(
                                        healthConnectManager,
                                        startTime, endTime, samples, null
                                    ), HealthConnectContinuation(3)
                                ).resume(Unit)
                            }
                        }
                    } catch (e: Exception) {
                        LogTags.debug("Health Connect ERROR: $e")
                    }
                }
            }


            // Saves returned dial details into the device sync manager's stored dial info.
            17 -> {

                val returnDial = param1 as DialInfo
                val syncManager = param2 as BluetoothDeviceSyncManager

                val notifyMoons = returnDial.detail

                LogTags.debug("保存表盘信息到本地！！！$notifyMoons")

                // Without a current dialInfo the branch returns after the first log and nothing is
                // saved.
                val dialInfo = syncManager.dialInfo ?: return

                // The detail is written into the database synchronously, before refresh and the
                // background save.
                db.writeBlocking(ZdDialSizeSaver(dialInfo, notifyMoons))

                LogTags.debug("保存表盘信息到本地！！！$notifyMoons")

                AppDataSyncHelper.refresh()

                try {
                    // A further save runs on the IO dispatcher in GlobalScope; a failed launch is
                    // ignored so the rest of the branch still completes.
                    CoroutineLauncher.launch(
                        w0_2,
                        m0_2.IO,
                        DialInfoSaveTask(dialInfo, null),
                        2
                    )
                } catch (e: Exception) {
                    // a failed launch is ignored
                }
            }


            // After connecting, sends the watch a packet pairing the stored MAC with the connected
            // address.
            18 -> {

                val deviceName = param1 as String
                val syncManager = param2 as BluetoothDeviceSyncManager

                // The stored DEVICE_MAC hex string becomes bytes; the given fallback is used when
                // nothing is stored.
                var nowCache = HexUtils.hexToBytes(
                    PreferenceStore.getString(
                        "DEVICE_MAC",
                        "000000000000"
                    )
                )

                val commManager = BluetoothDeviceSyncManager.getCommManager()

                val mac = ByteArray(6)
                var i = 0

                // Each colon-separated group is read as hex into the next byte, e.g. "A4" becomes
                // 0xA4 and an empty group becomes 0x00.
                deviceName.split(":").forEach {

                    if (it.isEmpty()) {
                        mac[i] = 0x00
                    } else {
                        mac[i] = Integer.decode("0x$it").toByte()
                    }

                    i++
                }

                // stored MAC (6 bytes), connected address (6 bytes), trailing zero
                val toCache = ByteArray(13)

                // The stored bytes start at index 0 and the connected address fills indexes 6 to
                // 11.
                System.arraycopy(nowCache, 0, toCache, 0, nowCache.size)

                System.arraycopy(mac, 0, toCache, 6, 6)

                toCache[12] = 0x00

                // The 13 bytes are wrapped by the comm manager's packet builder and queued for
                // sending.
                nowCache = commManager.buildPacket(-125, 1, toCache)

                LogTags.debug("连接成功 array ${HexUtils.bytesToHex(nowCache)}")

                syncManager.enqueueData(nowCache)
            }


            // Delegates contact deletion to the Veepoo manager.
            19 -> {

                val bleDeviceUtil = param1 as VeepooManager
                val contactModel = param2 as ContactModel

                VeepooManager.handleDeleteContacts(bleDeviceUtil, contactModel)
            }


            // Delegates sending the given dial file to the Veepoo manager.
            20 -> {

                val bleDeviceUtil = param1 as VeepooManager
                val fileName = param2 as File

                VeepooManager.sendDialFile(bleDeviceUtil, fileName)
            }


            // The secondary constructor builds this branch, passing the ref first and the manager
            // second to match these casts.
            21 -> {

                val unit = param1 as Ref.ObjectRef<*>
                val bleDeviceUtil = param2 as VeepooManager

                VeepooManager.handleWeatherSend(bleDeviceUtil, unit)
            }
            // Hands the fragment transaction and calendar view to the calendar's own helper.
            22 -> {
                val transaction = param1 as FragmentTransaction
                val calendarNewView = param2 as OneCalendarNewView

                OneCalendarNewView.applyTransaction(transaction, calendarNewView)

            }

            // Opens a direct LE GATT connection, with autoConnect false, and keeps the returned
            // handle on the holder.
            23 -> {
                val holder = param1 as GattConnector
                val device = param2 as BluetoothDevice

                holder.bluetoothGatt =
                    device.connectGatt(holder.context, false, holder.gattCallback, BluetoothDevice.TRANSPORT_LE)
            }
            else ->{
                // Any type not matched above, including negative values, lands here and must carry
                // a BleBCManager and a MAC string.
                val sdk = param1 as BleBCManager
                val mac = param2 as String

                BleBCManager.a(sdk, mac)
            }
        }
    }
}
