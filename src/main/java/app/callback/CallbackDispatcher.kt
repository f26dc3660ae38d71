/*
 * Routes callbacks from Bluetooth watch stacks, a permission helper, list adapters, an option
 * picker, a Google Map, RxJava and timer triggers into one class, whose three constructor values
 * carry everything each call site needs. Each callback method casts owner and payload to the types
 * its call site supplied, so a dispatcher built for one interface must be registered only for that
 * interface; a wrong pairing fails with a ClassCastException at the first call. Where one
 * interface serves several screens, kind picks the branch, and kinds not listed fall to that
 * method's else branch. Most methods write back into the captured manager, activity or fragment,
 * or post on the default EventBus, rather than return a value.
 */
package app.callback

import com.google.android.gms.maps.GoogleMap
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.f_2
import com.crrepa.ble.conn.bean.CRPWatchFaceBackgroundInfo
import com.crrepa.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.crrepa.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback
import com.google.android.gms.internal.measurement.r4_2
import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.model.device.AlarmListInfo
import com.jieli.jl_rcsp.model.device.DynamicLimiterParam
import com.jieli.jl_rcsp.model.device.EqPresetInfo
import com.jieli.jl_rcsp.model.device.ID3MusicInfo
import com.jieli.jl_rcsp.model.device.LightControlInfo
import com.jieli.jl_rcsp.model.device.MusicNameInfo
import com.jieli.jl_rcsp.model.device.MusicStatusInfo
import com.jieli.jl_rcsp.model.device.PlayModeInfo
import com.jieli.jl_rcsp.model.device.VolumeInfo
import com.jieli.jl_rcsp.model.device.health.HealthData
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo
import com.jieli.jl_rcsp.model.device.health.SportsInfo
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager
import com.jieli.jl_rcsp.watch.fatfs.FatFsWatch
import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity
import com.dradanor.orunningplus.function.dialNewDesign.ColorItem
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.dialNewDesign.DialElementView
import com.dradanor.orunningplus.function.dialNewDesign.DialItem
import com.dradanor.orunningplus.function.dialNewDesign.DialTextView
import com.dradanor.orunningplus.function.dialNewDesign.DialTimeView
import com.dradanor.orunningplus.function.dialNewDesign.DirectionFragment
import com.dradanor.orunningplus.function.dialNewDesign.ElementFragment
import com.dradanor.orunningplus.function.main.clockface.CategoriesAdapter
import com.dradanor.orunningplus.function.main.startSport.MotionSettingsActivity
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.dradanor.orunningplus.manager.CrpBleDevice
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.manager.MrdManager
import com.dradanor.orunningplus.manager.WatchManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.Trigger
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener

import app.log.AppLog

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

import java.io.File

import kotlin.jvm.internal.Ref

import com.dradanor.orunningplus.R.string as StringRes

import codec.HexUtils
import helper.BitUtils as CameraHelper
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope
import app.storage.KeyValueStore
import app.event.EventMessage
import app.constant.EventCodes
import app.device.DeviceEventHandler
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.dradanor.orunningplus.function.contact.ContactSelectActivity
import contacts.ContactGroup
import com.dradanor.db.model.ContactModel

/** Shared implementation of several callbacks. [kind] selects the behaviour where one
 *  interface serves several call sites; [owner] and [payload] hold the captured values. */
class CallbackDispatcher(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : BaseCallbackManager.CallbackImpl<OnRcspEventListener>, OnFatFsOpResultListener<ArrayList<*>>, kh.a_2, f_2,
    ObservableOnSubscribe<Bitmap>, OnOptionsSelectListener, GoogleMap.OnCameraMoveListener, CRPDeviceWatchFaceLayoutCallback, Trigger,
    cm.d, ForwardToSettingsCallback, GroupedRecyclerViewAdapter.OnChildClickListener {

    /**
     * Handles live exercise packets from the watch manager. Nothing happens while the manager's
     * retryCount equals 2; otherwise the type code and the stored sensor flag decide which branch
     * reads the map. Each value is read with a cast to Int, so a packet of a handled type must
     * carry every key its branch reads, or the cast throws.
     */
    override fun a(map: HashMap<String, Any?>, type: Int) {
        val manager = owner as WatchManager
        // The Ref is shared across calls, so while it is true the next 1536 packet becomes the
        // starting baseline and clears it; later packets see it false.
        val isFirst = payload as Ref.BooleanRef
        AppLog.debug("chong--" + type + "----dataMap==" + map["data"])
        val retryCount = manager.retryCount
        if (retryCount != 2) {
            AppLog.debug("运动chong--$retryCount")
            //是否有传感器
            val isHasRealExerciseData = KeyValueStore.getBoolean("isHasRealExerciseData")
            var exerciseDistance = 0
            // With the sensor flag set only type 1549 is handled; without it types 1536 and 1537
            // are handled, and any other type does nothing.
            if (isHasRealExerciseData) {
                if (type == 1549) {
                    val exerciseCalorie: Int
                    // Sport type 3 leaves distance and calories at 0 without reading those keys,
                    // so only steps and heart rate count for it.
                    if (manager.sportType != 3) {
                        exerciseDistance = map["sportsRealDistance"] as Int
                        exerciseCalorie = map["sportsRealCalories"] as Int
                    } else {
                        exerciseCalorie = 0
                    }

                    val durations = map["recordTime"] as Int
                    val heartRate = map["heartRate"] as Int
                    val exerciseStepin = map["sportsRealSteps"] as Int
                    // The heart rate is stored before the totals are worked out, even when it is
                    // 0.
                    HealthDataDao.saveCurrentHeartRate(heartRate)
                    val baseSteps = manager.baseSteps
                    // A positive baseSteps means the manager already holds totals, so the live
                    // values are added on top: base 1000 steps plus 250 live steps gives
                    // totalSteps 1250. With baseSteps 0 or below the live values become the totals
                    // as they are.
                    if (baseSteps > 0) {
                        manager.totalDistance = manager.baseDistance + exerciseDistance
                        manager.totalCalories = manager.baseCalories + exerciseCalorie
                        manager.totalSteps = baseSteps + exerciseStepin
                    } else {
                        manager.totalDistance = exerciseDistance
                        manager.totalCalories = exerciseCalorie
                        manager.totalSteps = exerciseStepin
                    }
                    // The map sent out carries the running totals rather than the raw packet
                    // values, while the heart rate passes through as received.
                    val sendMap: HashMap<String, Any?> = HashMap()
                    sendMap.put("sportsRealDistance", manager.totalDistance)
                    sendMap.put("sportsRealCalories", manager.totalCalories)
                    sendMap.put("sportsRealSteps", manager.totalSteps)
                    sendMap.put("heartRate", heartRate)
                    // At most one event is posted per packet: a packet with live steps sends the
                    // totals map, one with no steps but a heart rate sends only the rate, and one
                    // with neither posts nothing.
                    if (exerciseStepin > 0)
                        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("SportDateType", sendMap))
                    else if (heartRate > 0) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("UPDATE_TYPE_HR", heartRate))
                    }
                    val builder = androidx.constraintlayout.core.parser.a_2.p(
                        "输出实时步数￥ 总步数", exerciseStepin, " 运动时长", durations, " 心率"
                    )
                    androidx.health.connect.client.records.b.A(builder, heartRate, " 总距离", exerciseDistance, " 卡路里")
                    androidx.health.connect.client.records.b.y(builder, exerciseCalorie)
                }
            } else if (type != 1536) {
                if (type == 1537) {
                    androidx.health.connect.client.records.b.t("输出实时心率￥", map["heartValue"] as Int)
                }
            } else {
                val firstCalorie: Int
                val firstStep: Int
                // On the baseline packet the current step, distance and calorie readings are kept
                // as the starting values; every later packet uses 0 for step and calorie and keeps
                // the distance starting value at 0.
                if (isFirst.element) {
                    exerciseDistance = map["sportDistance"] as Int
                    firstCalorie = map["sportCalorie"] as Int
                    firstStep = map["sportStep"] as Int
                    isFirst.element = false
                } else {
                    firstCalorie = 0
                    firstStep = 0
                }
                val sportStep = map["sportStep"] as Int
                val sportDistance = map["sportDistance"] as Int
                val sportCalorie = map["sportCalorie"] as Int
                // A baseline packet with sportStep 300 gives realStep 0, because its baseline is
                // the same reading; a later packet with sportStep 450 gives 450, since firstStep
                // is then 0.
                val realStep = sportStep - firstStep
                val builder = androidx.constraintlayout.core.parser.a_2.p(
                    "输出实时步数￥", realStep, " 总步数", realStep, " 实时距离"
                )
                androidx.health.connect.client.records.b.A(
                    builder, sportDistance, " 总距离", sportDistance - exerciseDistance, "步数￥"
                )
                AppLog.debug(builder.append(sportCalorie).append(" 总步数").append(sportCalorie - firstCalorie).toString())
            }
        }
    }

    /**
     * Reacts to a status packet only when the map is non-null and the second argument is 0; a
     * missing data entry is read as -1, so it matches none of the cases below.
     */
    override fun b(p0: HashMap<String, Any?>?, p1: Int) {
        val manager = owner as WatchManager
        val resultMap = payload as HashMap<*, *>?
        if (p0 != null && p1 == 0) {
            val mType = p0["dataType"] as Int
            val mData = if (p0["data"] != null) {
                p0["data"] as Int
            } else -1
            // For data type 1027, data 0 posts the END_CAMERA event, 1 or 2 opens the camera
            // through the helper with the manager, and any other value is only logged.
            if (mType == 1027) {
                if (mData != 0) {
                    if (mData == 1 || mData == 2) {
                        CameraHelper.openCamera(manager)
                    }
                } else {
                    AppLog.debug("手表退出拍照")
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(EventCodes.CAMERA, "END_CAMERA"))
                }
                AppLog.info("resultMap==" + mData + " " + resultMap + "+" + mType)
            }
        }
    }

    /**
     * Shows a screen-specific explanation after a permission was refused for good, judged only by
     * the first entry of the captured permission array; deniedList is not read. The checks run in
     * order and the first match returns, so an entry matching none of them opens the system
     * app-details settings page instead.
     */
    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        val permissions = owner as Array<String>
        val settingsActivity = payload as DiagnosticsSettingActivity
        androidx.health.connect.client.records.b.w("Permission被永久拒绝授权，请手动授予权限", permissions[0])
        if (permissions[0] == "android.permission.READ_CALENDAR" || permissions[0] == "android.permission.WRITE_CALENDAR") {
            settingsActivity.showCustomTip(
                AppGlobals.getContext().resources.getString(StringRes.permission_calendar_custom_description)
            )
            return
        }
        if (permissions[0] == "android.permission.READ_MEDIA_IMAGES") {
            settingsActivity.showCustomTip(
                AppGlobals.getContext().resources.getString(StringRes.permission_photos_and_videos_custom_description)
            )
            return
        }
        if (permissions[0] == "android.permission.CAMERA") {
            settingsActivity.showCustomTip(
                AppGlobals.getContext().resources.getString(StringRes.permission_camera_custom_description)
            )
            return
        }
        if (permissions[0] == "android.permission.READ_CALL_LOG") {
            settingsActivity.showCustomTip(
                AppGlobals.getContext().resources.getString(StringRes.permission_call_log_custom_description)
            )
            return
        }
        if (permissions[0] == "android.permission.READ_CONTACTS") {
            settingsActivity.showCustomTip(
                AppGlobals.getContext().resources.getString(StringRes.permission_call_log_custom_description)
            )
            return
        }
        if (permissions[0] == "android.permission.ANSWER_PHONE_CALLS") {
            settingsActivity.showCustomTip(
                AppGlobals.getContext().resources.getString(StringRes.permission_call_custom_description)
            )
            return
        }
        if (permissions[0] == "android.permission.ACCESS_FINE_LOCATION" || permissions[0] == "android.permission.ACCESS_COARSE_LOCATION") {
            settingsActivity.showCustomTip(
                AppGlobals.getContext().resources.getString(StringRes.permission_location_custom_description)
            )
            return
        }

        if (permissions[0] == "android.permission.BLUETOOTH_SCAN") {
            settingsActivity.showCustomTip(
                AppGlobals.getContext().resources.getString(StringRes.permission_nearby_devices_custom_description)
            )
            return
        }

        if (permissions[0] == "android.permission.READ_SMS" || permissions[0] == "android.permission.SEND_SMS" || permissions[0] == "android.permission.RECEIVE_SMS") {
            settingsActivity.showCustomTip(
                AppGlobals.getContext().resources.getString(StringRes.permission_sms_custom_description)
            )
            return
        }

        if (permissions[0] == "android.permission.POST_NOTIFICATIONS") {
            settingsActivity.showCustomTip(
                AppGlobals.getContext().resources.getString(StringRes.permission_notification_custom_description)
            )
            return
        }

        if (permissions[0] == "android.permission.READ_PHONE_STATE") {
            settingsActivity.showCustomTip(
                AppGlobals.getContext().resources.getString(StringRes.permission_call_and_call_log_custom_description)
            )
            return
        }

        if (permissions[0] == "android.permission.WRITE_EXTERNAL_STORAGE" || permissions[0] == "android.permission.POST_NOTIFICATIONS") {
            settingsActivity.showCustomTip(
                AppGlobals.getContext().resources.getString(StringRes.permission_storage_custom_description)
            )
            return
        }

        // The package URI built from the application package name makes the settings action open
        // this app's own details page, where the user can grant the permission by hand.
        val intent = Intent()
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:" + r4_2.c_3.getAppPackageName(AppGlobals.getContext()))
        settingsActivity.startActivity(intent)
    }

    /**
     * Stores the repeat-voice distance chosen in the picker and shows it on the settings screen;
     * only options1 affects the result, while the other options and the title are only logged.
     */
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        val title = owner as String
        val activity = payload as MotionSettingsActivity
        // The picker index starts at 0 and each step is half a unit: options1 3 stores 4 under
        // REPEAT_VOICE_DISTANCE and shows 2.0 followed by the unit.
        val repeatVoiceDistance = (options1 + 1)
        AppLog.debug(
            androidx.constraintlayout.core.parser.a_2.r(
                "OnOptionsSelectListener  optionType    title  ", title, "   options1 ", options1, "   options2 "
            ).append(option2).append("   options3 ").append(options3).append(" ").toString()
        )
        PreferenceStore.putInt(repeatVoiceDistance, "REPEAT_VOICE_DISTANCE")
        val distance = repeatVoiceDistance.toFloat() / 2
        val distanceView = activity.mBind.layoutVoiceBroadcast.tvRepeatDistance
        // CURR_UNIT 0, which is also the default when nothing is stored, selects the
        // kmdistanceunit string; any other value selects imdistanceunit.
        val unit = if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) {
            com.obvelio.fundo.dfu.m0_2.g(OSportApplication, StringRes.kmdistanceunit, "getContext().resources.getString(id)")
        } else {
            com.obvelio.fundo.dfu.m0_2.g(OSportApplication, StringRes.imdistanceunit, "getContext().resources.getString(id)")
        }
        distanceView.setText(distance.toString() + " " + unit)
    }

    /**
     * Delivers one captured device notification to a registered listener. Owner is the Bluetooth
     * device, payload is the info object, and kind picks the RcspEventListenerManager method that
     * matches the payload type. Kinds 0 to 10 are mapped one by one; any other kind is cast as a
     * health-settings payload, so a new payload type needs its own kind here.
     */
    override fun onPost(listener: OnRcspEventListener?) {
        when(kind){
            6-> RcspEventListenerManager.r(owner as BluetoothDevice?, payload as LightControlInfo?, listener)
            7-> RcspEventListenerManager.y(owner as BluetoothDevice?, payload as AlarmListInfo?, listener)
            8-> RcspEventListenerManager.F(owner as BluetoothDevice?, payload as DynamicLimiterParam?, listener)
            9-> RcspEventListenerManager.i(owner as BluetoothDevice?, payload as SportsInfo?, listener)
            10-> RcspEventListenerManager.m(owner as BluetoothDevice?, payload as HealthData?, listener)
            0-> RcspEventListenerManager.f(owner as BluetoothDevice?, payload as EqPresetInfo?, listener)
            1-> RcspEventListenerManager.B(owner as BluetoothDevice?, payload as MusicNameInfo?, listener)
            2-> RcspEventListenerManager.n(owner as BluetoothDevice?, payload as MusicStatusInfo?, listener)
            3->RcspEventListenerManager.k(owner as BluetoothDevice?, payload as VolumeInfo?, listener)
            4->RcspEventListenerManager.c(owner as BluetoothDevice?, payload as PlayModeInfo?, listener)
            5-> RcspEventListenerManager.t(owner as BluetoothDevice?, payload as ID3MusicInfo?, listener)
            else-> RcspEventListenerManager.C(owner as BluetoothDevice?, payload as HealthSettingInfo?, listener)
        }
    }

    /**
     * Hands the captured watch, the captured callback and the result list to FatFsWatch.e, with no
     * handling of its own.
     */
    override fun onResult(result: ArrayList<*>?) {
        FatFsWatch.e(owner as FatFsWatch?, payload as OnWatchOpCallback<*>?, result)
    }

    /**
     * Once the device reports its layout, prepares the image at the captured path as a watch-face
     * background and sends it over the device connection. A null layout throws at once, before the
     * file is read.
     */
    override fun onWatchFaceLayoutChange(info: CRPWatchFaceLayoutInfo?) {
        val device = owner as CrpBleDevice
        val path = payload as String
        if (info == null) {
            throw NullPointerException("Expression 'info' must not be null")
        }
        val watchHeight = info.height
        val watchWidth = info.width
        var bitmap = BitmapFactory.decodeFile(path)
        val thumWidth = info.thumWidth
        val thumHeight = info.thumHeight
        var thumBitmap: Bitmap?
        if (thumHeight > 0 && thumWidth > 0) {
            bitmap = AppUtils.scaleBitmap(bitmap, watchWidth, watchHeight)
            thumBitmap = AppUtils.scaleBitmap(bitmap, thumWidth, thumHeight)
            if (thumBitmap == null) {
                throw NullPointerException("Expression 'thumBitmap' must not be null")
            }
            AppLog.debug(
                androidx.constraintlayout.core.parser.a_2.p(
                    "onTransProgressStartingthumHeight", thumHeight, "  thumWidth", thumWidth, "  height"
                ).append(watchHeight).append(" width").append(watchWidth).toString()
            )
            // Equal thumbnail sides mark a round face: a 120 by 120 thumbnail crops both images to
            // a circle, while 120 by 140 keeps them rectangular.
            if (thumHeight == thumWidth) {
                bitmap = ResourceUtils.cropToCircle(bitmap)
                thumBitmap = ResourceUtils.cropToCircle(thumBitmap)
            }
        } else {
            thumBitmap = null
        }
        val backgroundInfo = CRPWatchFaceBackgroundInfo(bitmap, thumBitmap, info.compressionType)
        val connection = device.bleConnection
        // With no connection nothing is sent and no error is raised; the send reports to a new
        // DeviceEventHandler.
        connection?.sendWatchFaceBackground(backgroundInfo, DeviceEventHandler())
    }

    /**
     * Handles taps in three quick-adapter lists, with kind choosing the list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
when(kind){
    16 -> {
        // Kind 16 gives single selection over colour items: every selected flag is cleared, and
        // the index of the last one cleared is kept, or 0 when none was set.
        val itemColorList = owner as List<ColorItem>
        val fragment = payload as DirectionFragment
        var previousPosition = 0
        for (i in itemColorList.indices) {
            val item = itemColorList.get(i)
            if (item.isSelected) {
                item.isSelected = false
                previousPosition = i
            }
        }
        itemColorList.get(position).isSelected = true
        // Only the old and the new rows are redrawn, so moving from row 2 to row 5 refreshes
        // exactly those two; the fragment's colour callback, if set, then gets the new colour.
        fragment.dialAdapter.notifyItemChanged(previousPosition)
        fragment.dialAdapter.notifyItemChanged(position)
        fragment.onColorSelected?.invoke(itemColorList.get(position).color)
    }
    17 -> {
        // Kind 17 handles dial elements; the tapped element becomes the fragment's selection
        // before any branch runs, so selectedItem and selectedPosition change even when only the
        // dialog opens.
        val fragment = owner as ElementFragment
        val dirIndex = payload as Ref.IntRef
        androidx.health.connect.client.records.b.t("点击的位置：", position)
        val dialElements = fragment.elements
        val clickedItem = dialElements[position]
        fragment.selectedItem = clickedItem
        fragment.selectedPosition = position
        val dialActivity = fragment.customDialActivity
        // An element already on the dial opens the activity's dialog after setDiologColor is
        // applied to it; nothing else changes.
        if (clickedItem.isAdded) {
            dialActivity.setDiologColor(dialActivity.dialog)
            dialActivity.dialog.show()
        } else if (fragment.activity is CustomDialActivity) {
            // Types past 2 open the page for the direction index held in the captured IntRef,
            // while types 0 to 2 open the page for the tapped position; without a
            // CustomDialActivity host the tap only records the selection.
            val typeOrdinal = clickedItem.elementType.ordinal
            // Element types 0..2 only open their page; the others also add a view to the dial
            if (typeOrdinal != 0 && typeOrdinal != 1 && typeOrdinal != 2) {
                (fragment.activity as CustomDialActivity).showElementPage(
                    dirIndex.element,
                    dialElements[position]
                )
                val elementType = dialElements[position].elementType
                val elementMap = fragment.elementMap
                // The type ordinal picks the view added to the dial and stored in elementMap under
                // that ordinal: 3 gives a time view, 12 a text view, the listed ordinals a generic
                // element view told its type, and any other ordinal adds no view.
                when (elementType.ordinal) {
                    3 -> {
                        val timeView = DialTimeView(dialActivity)
                        dialActivity.addChildView(timeView)
                        elementMap.put(elementType.ordinal, timeView)
                    }

                    4, 5, 6, 7, 8, 9, 10, 11, 17, 18 -> {
                        val dialElement = DialElementView(dialActivity)
                        dialElement.setElementType(elementType)
                        dialActivity.addChildView(dialElement)
                        elementMap.put(elementType.ordinal, dialElement)
                    }

                    12 -> {
                        val textView = DialTextView(dialActivity)
                        dialActivity.addChildView(textView)
                        elementMap.put(elementType.ordinal, textView)
                    }

                    else -> {}
                }
                // This branch is reached only when isAdded was false, so the toggle marks the
                // element as added and its next tap opens the dialog; this happens even for
                // ordinals that added no view.
                clickedItem.isAdded = !clickedItem.isAdded
                adapter.notifyItemChanged(position)
            } else {
                (fragment.activity as CustomDialActivity).showElementPage(
                    position,
                    dialElements[position]
                )
            }
        }
    }
    else->{
        // Any other kind passes the tapped category name and position to the adapter's optional
        // click callback; with no callback set the tap is only logged.
        val item = owner as String
        val categoriesAdapter = payload as CategoriesAdapter
        AppLog.debug("表盘类型：$item 点击位置：$position")
        categoriesAdapter.onCategoryClick?.invoke(item, position)
    }
}
    }

    /** Kind 14: a tap on a contact row of the selection screen picks or unpicks that contact. */
    override fun onChildClick(adapter: GroupedRecyclerViewAdapter, holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        // The contact is looked up through the group and child positions in the captured group
        // list, so that list must match what the adapter shows.
        val contact = (owner as List<ContactGroup>)[groupPosition].contacts[childPosition] as ContactModel
        val selected = (payload as ContactSelectActivity).selectedContacts
        // remove returns false when the contact was not in the selection, so one tap adds it and
        // the next tap takes it out again.
        if (!selected.remove(contact)) selected.add(contact)
        adapter.notifyItemChanged(holder.layoutPosition)
    }

    /**
     * Keeps the planned route in step with the moving map camera; kind names the planning screen
     * held in payload, and the camera target is read but not used.
     */
    override fun onCameraMove() {
when(kind){
    21 -> {
        val googleMap = owner as GoogleMap
        val activity = payload as AutomaticPlanningActivity
        val target = googleMap.cameraPosition.target
        // Without a dashed line the route is refreshed at most once per 100 ms, measured from
        // lastUpdateTime: a move 60 ms after the last refresh is skipped, and one 120 ms after
        // refreshes and restarts the clock. With a dashed line, every move refreshes.
        if (activity.dashedPolyline == null) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - activity.lastUpdateTime >= 100) {
                activity.refreshRoute()
                activity.lastUpdateTime = currentTimeMillis
            }
        } else {
            activity.refreshRoute()
        }
    }
    22 -> {
        val googleMap = owner as GoogleMap
        val activity = payload as AutomaticPlanningMeasurementActivity
        val target = googleMap.cameraPosition.target
        // Kind 22 applies the same throttle as kind 21 to the measurement screen.
        if (activity.dashedPolyline == null) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - activity.lastUpdateTime >= 100) {
                activity.refreshRoute()
                activity.lastUpdateTime = currentTimeMillis
            }
        } else {
            activity.refreshRoute()
        }
    }
    // Kind 23 only advances lastUpdateTime under the same 100 ms rule and refreshes no route.
    23 -> {
        val googleMap = owner as GoogleMap
        val activity = payload as AutomaticPlanningSearchFirstActivity
        val target = googleMap.cameraPosition.target
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - activity.lastUpdateTime >= 100) {
            activity.lastUpdateTime = currentTimeMillis
        }
    }
    else->{
        // Any other kind applies the kind 21 throttle but keeps its clock in the activity's
        // startTime field.
        val googleMap = owner as GoogleMap
        val activity = payload as TrajectoryManualPlanningActivity
        val target = googleMap.cameraPosition.target
        if (activity.dashedPolyline == null) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - activity.startTime >= 100) {
                activity.refreshRoute()
                activity.startTime = currentTimeMillis
            }
        } else {
            activity.refreshRoute()
        }
    }
}
    }

    /**
     * Downloads the preview of the captured clock dial into the app's external cache as
     * dial/dialId.preview.png, decodes that file and emits the bitmap once before completing. Each
     * new subscription runs the download again for the same file name.
     */
    override fun subscribe(emitter: ObservableEmitter<Bitmap>) {
        val dialItem = payload as CustomClockDialItem
        val fileName="/dial/${dialItem.dialId}.preview.png"
        val file = File(AppGlobals.getContext().externalCacheDir, fileName)
        KCTBluetoothManager.getInstance().customClockDialDownloadDialPreview(dialItem, file)
        val preview = BitmapFactory.decodeFile(file.absolutePath)
        emitter.onNext(preview)
        emitter.onComplete()
    }

    /**
     * Runs when a sent command got no reply in time: it logs the command bytes in hex and moves
     * the owning manager's command queue on. Kind 26 works on an MrdManager and any other kind on
     * a BluetoothDeviceSyncManager, and both follow the same steps.
     */
    override fun run() {
        when (kind) {
            26 -> {
                val data = owner as ByteArray
                val manager = payload as MrdManager
                TodaySpecificHelper.logWarning("超时 无数据返回 下一条 ", HexUtils.bytesToHex(data))
//                    这里如果继续不能出栈 再次出栈
                if (data.size >= 11 && data[8] == 0x02.toByte() && data[10] == 0x40.toByte()) {
                    // Reached only for a command of at least 11 bytes, which keeps indexes 8 and
                    // 10 in bounds, with 0x02 at index 8 and 0x40 at index 10. Such a command is
                    // removed from the queue first, while any other command goes straight to
                    // sendNextCommand.
                    manager.removeCurrentCommand()
                }
                manager.sendNextCommand()
            }
            else -> {
                val data = owner as ByteArray
                val manager = payload as BluetoothDeviceSyncManager
                TodaySpecificHelper.logWarning("超时 无数据返回 下一条 ", HexUtils.bytesToHex(data))
                // Same byte test as kind 26, applied to the sync manager's queue.
                if (data.size >= 11 && data[8] == 0x02.toByte() && data[10] == 0x40.toByte()) {
                    manager.removeCurrentCommand()
                }
                manager.sendNextCommand()
            }
        }
    }

}
