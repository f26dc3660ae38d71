/*
 * Drives the today dashboard, a fragment that acts as the TodayView2 target for a TodayPresenter.
 * It shows a grid of circular rings for steps, sport, heart rate, stress, blood pressure, oxygen,
 * temperature, weight, glucose, body composition, ECG and women's health. A toolbar carries the
 * device name, battery level, a measure popup and a blinking warning icon. initInjector creates
 * the presenter and hands it this fragment. initView reads the user, wires listeners and calls
 * updateDate, which asks the presenter to load currDate. Each show or update override from
 * TodayView2 takes one kind of record and fills its ring. currDate is the shared state: the date
 * picker, activity results and EventBus messages either change it or compare today against it
 * before reloading a single metric. EventBus registration happens in onStart, and onDetach undoes
 * it and clears the presenter's view.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvelio.fundo.dfu.StringResourceUtils
import com.google.android.gms.internal.measurement.r4_2
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.valbelia.command.CommonUtils as AppIdCheck
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBinding
import com.dradanor.orunningplus.function.main.startSport.MultiActionRunnable
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayView2
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionModelItem
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.SportResourceUtils as PushRequestHelper
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import com.dradanor.orunningplus.view.them.ThemeTextView
import bus.EventMessage
import cache.DiskCachePolicy
import app.melritec.ops.AppUtils as DayUtils
import com.dradanor.orunningplus.manager.UserDataRepository as DeviceTypeHelper
import app.log.AppHelper
import notify.NotificationConstants
import permission.PermissionGroups
import popup.DismissListener
import com.dradanor.orunningplus.R.string as StringRes
import app.melritec.ops.AppUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every method here writes through mBind, the binding for fragment_today_circle, which is not
 * declared in this class and is reached through BaseFragment. Ring updates therefore assume the
 * views of that layout exist.
 */
class TodayCircleFragment : BaseFragment<FragmentTodayCircleBinding>(), TodayView2 {
    /**
     * Assigned only in initInjector. updateDate, viewResume and onDetach test
     * ::mPresenter.isInitialized before using it, while the EventBus handler calls it without that
     * test.
     */
    lateinit var mPresenter: TodayPresenter

    /** The presenter once initInjector has made it, else null. */
    val presenter: TodayPresenter? get() = if (::mPresenter.isInitialized) mPresenter else null
    /**
     * Filled from UserDataRepository in initView. As with any lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currUser: UserInfoModel
    /**
     * currAge, currHeight and currWeight are copied from currUser once in initView and are not
     * refreshed afterwards by this class.
     */
    var currAge: Int = 0
    var currHeight: Float = 0f
    var currWeight: Float = 0f
    /**
     * Holds the record last passed to showSport. showSport(null) resets it to null. It is public,
     * so it can be read outside showSport.
     */
    var sportModel: SportModel? = null
    /**
     * Read once when the fragment is constructed. A night mode change made while this instance
     * lives is not seen by updateBattery, which uses this value for its theme branches.
     */
    private val isNightMode: Boolean
    /**
     * Read once at construction. The pregnancy event handler asks UserDataRepository for a fresh
     * model instead of using this field.
     */
    private val menstruationModel: MenstruationModel
    /**
     * The day the screen shows. It starts at construction time and changes through updateDate and
     * onActivityResult. onGetEvent compares it with today before reloading live metrics.
     */
    var currDate: Date
    /**
     * Taken from AppConfig's isFirstLaunch at construction. When it is false, initView hides
     * llWomensHealth.
     */
    private val showWomensHealth: Boolean
    /**
     * A single window reused by every showPopupWindow call. It is full width and wraps its content
     * height, and its content view is replaced on each call.
     */
    val popupWindow: PopupWindow


    /**
     * Runs at construction, before any view exists, so it only reads singletons and preferences.
     * The PopupWindow can be built here because its content is supplied later in showPopupWindow.
     */
    init {
        isNightMode = AppConfig.lazyInstance.value.isNightMode
        AppConfig.lazyInstance.value.checkState()
        PreferenceStore.getBoolean("IS_NIGHT", false)
        menstruationModel = UserDataRepository.getSharedInstance().getMenstruation()
        UserDataRepository.getSharedInstance().getDeviceInfo().deviceType
        currDate = Date()
        showWomensHealth = AppConfig.lazyInstance.value.isFirstLaunch
        AppConfig.lazyInstance.value.loadSettings()
        popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * Base for the numbers handed to BirthdayWheelListener. ivWarning passes it unchanged, and
         * the other tappable views add 1 to 19, so each view sends a different number.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Compares two dates by DayUtils.dayIndex, so two times of the same day match whatever their
     * hours. The event handler uses it to decide whether a live update concerns the day on screen.
     */
    fun isSameDay(date2: Date): Boolean {
        return DayUtils.dayIndex(date2) == DayUtils.dayIndex(currDate)
    }

    /**
     * Builds the permission list for the current setup and records each entry as granted or not.
     * It then checks battery optimisation exemption, notification listener access and Bluetooth.
     * ivWarning blinks unless all four checks pass. initView, viewResume and the
     * authorize_complete and bluetooth_enabled_change events call it.
     */
    fun checkPermissions() {
        // The list is built in stages, and two clear() calls can wipe everything added before
        // them. Only what is added after the last clear that actually runs gets checked.
        val permissions = mutableListOf<String>().apply {
            addAll(PermissionGroups.basePermissions)
            // FOREGROUND_SERVICE exists as a permission from API 28 (P), hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(android.Manifest.permission.FOREGROUND_SERVICE)
            }
            add(android.Manifest.permission.ANSWER_PHONE_CALLS)

            // BLUETOOTH_SCAN is a runtime permission from API 31 (S) and does not exist on older
            // releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(android.Manifest.permission.BLUETOOTH_SCAN)
            }

            if (Build.BRAND == "samsung" && contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) && size == 1) {
                remove(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            // When v0_2.h().k() is false, every permission gathered so far is discarded. The
            // Bluetooth and location entries below are then added back.
            if (!v0_2.h().k()) {
                clear()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(android.Manifest.permission.BLUETOOTH_SCAN)
            }
            add(android.Manifest.permission.ACCESS_FINE_LOCATION)
            // Build.VERSION_CODES.R is API 30, so this branch covers API 31 and later, where
            // BLUETOOTH_CONNECT takes the place of the older BLUETOOTH permission.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                add(android.Manifest.permission.BLUETOOTH_CONNECT)
            } else {
                add(android.Manifest.permission.BLUETOOTH)
            }
            // Second wipe: with v0_2.h().k() false and no stored bleName, the Bluetooth and
            // location entries are dropped too. After this, only the single permission the final
            // stage may add is left to check.
            if (!v0_2.h().k() && UserDataRepository.getSharedInstance().getDeviceInfo().bleName == "") {
                clear()
            }
            // The final stage adds either the whole list from com.bumptech.glide.e_2.f() or, when
            // v0_2.h().k() is false, at most one permission. That one is the first whose flag in
            // com.bumptech.glide.d is false, tested in the order m, o, q, l. If all four flags are
            // true, nothing is added.
            if (v0_2.h().k()) {
                addAll(com.bumptech.glide.e_2.f())
            } else {
                val devicePermissions = mutableListOf<String>()
                if (!com.bumptech.glide.d.m) {
                    devicePermissions.add(android.Manifest.permission.READ_MEDIA_IMAGES)
                } else if (!com.bumptech.glide.d.o) {
                    devicePermissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                } else if (!com.bumptech.glide.d.q) {
                    devicePermissions.add(android.Manifest.permission.BLUETOOTH)
                } else if (!com.bumptech.glide.d.l) {
                    devicePermissions.add(android.Manifest.permission.BLUETOOTH_CONNECT)
                }
                addAll(devicePermissions)
            }
        }


        // Starts true and turns false at the first denied permission. The loop still runs to the
        // end, so every entry reaches saveUngrantedPermission or saveGrantPermission. An empty
        // list leaves this true.
        var hasAllPermissions = true

        // 检查所有权限
        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_DENIED) {
                hasAllPermissions = false
                saveUngrantedPermission(permission)
            } else {
                saveGrantPermission(permission)
            }
        }

        // 检查电池优化
        val packageName = mActivity.packageName
        // isIgnoringBatteryOptimizations reports whether the user has exempted this package from
        // battery optimisation. It is a var so the override below can force it.
        val powerManager = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        var isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName)

        // 检查通知监听权限
        var hasNotificationListener = run {
            // enabled_notification_listeners is the secure setting listing the flattened component
            // names of enabled notification listeners. A substring match on LISTENER_NAME counts
            // as enabled, and a null setting counts as not enabled.
            val flat = Settings.Secure.getString(mActivity.contentResolver, "enabled_notification_listeners")
            flat?.contains(NotificationConstants.LISTENER_NAME) == true
        }

        // With v0_2.h().k() false, these two checks are forced to pass, so they cannot by
        // themselves start the warning blink.
        if (!v0_2.h().k()) {
            isIgnoringBatteryOptimizations = true
            hasNotificationListener = true
        }

        // Raises the shared flag com.bumptech.glide.d.r once listener access is seen. Nothing in
        // this fragment sets it back to false.
        if (hasNotificationListener) {
            com.bumptech.glide.d.r = true
        }
        val deviceInfo = UserDataRepository.getSharedInstance().getDeviceInfo()
        // 检查蓝牙是否开启
        val bluetoothIsOpen = if (!v0_2.h().k() && deviceInfo.bleName == "") {
            true
        } else {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            bluetoothAdapter?.isEnabled ?: false
        }


        // Example: permissions granted, battery exempt and listener enabled, but Bluetooth
        // switched off. bluetoothIsOpen is false, so setRefreshAnimation(true) shows ivWarning and
        // starts it blinking.
        if (bluetoothIsOpen && hasAllPermissions && isIgnoringBatteryOptimizations && hasNotificationListener) {
            // 权限全部授予，不显示动画
            setRefreshAnimation(false)
        } else {
            // 权限未全部授予，显示动画
            setRefreshAnimation(true)
        }
    }


    /**
     * Shows the device battery percentage with a level icon, then applies theme colours to the
     * toolbar, date row, refresh header and header background. It is called at start-up, on resume
     * and for UPDATE_TYPE_BATTERY events.
     */
    fun updateBattery() {
        val battery = UserDataRepository.getSharedInstance().getDeviceInfo().battery
        mBind.tvBattery?.text = "$battery %"
        // 获取与电池状态相匹配的 Drawable
        val drawable = when {
            battery < 5 -> ContextCompat
                .getDrawable(OSportApplication.getContext(), DrawableIds.battery_0)!!
            battery < 20 -> ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.battery_20)!!
            battery < 40 -> ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.battery_40)!!
            battery < 60 -> ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.battery_60)!!
            battery < 80 -> ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.battery_80)!!
            else -> ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.battery_100)!!
        }
        // 设置 tint 颜色
        drawable.setTint(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.toolbarIconColor))
        //切换样式变色
        val appId = StringResourceUtils.getAppId(OSportApplication, r4_2.c_3)
        // A null theme or themeName also passes these "!= white" tests, because null never equals
        // "white". In that case gojiactive takes the global text colour.
        if (getThemeColor()?.themeName != "white" && appId == "com.dradanor.gojiactive") {
            drawable.setTint(ColorUtils.parseColor(getglobalTextColor1()))
        }
        mBind.tvBattery?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        // This tint runs after the drawable is attached to tvBattery. Because setTint changes the
        // attached instance itself, the icon still switches to the nav image colour in non-white
        // day themes.
        val day = getnavImageColor1()
        if (day != "" && getThemeColor()?.themeName != "white" && !isNightMode) {
            drawable.setTint(ColorUtils.parseColor(getnavImageColor1()))
        }
        // Toolbar and background theming is skipped entirely when the theme supplies no nav back
        // colour, leaving the layout's own colours.
        if (getNavBackColor1() != "") {
            // Cases: a non-white theme, or white in day mode, is coloured here. White in night
            // mode skips this block. The next block then applies the same colours unless the app
            // id is silvercrestwatch or crivitwatch.
            if (getThemeColor()?.themeName != "white" || !isNightMode) {
                mBind.toolbarLayout?.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
                mBind.tvDeviceName?.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
                mBind.tvBattery?.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
                mBind.tvTitle?.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
            }
            val currentAppId = StringResourceUtils.getAppId(OSportApplication, r4_2.c_3)
            if (getThemeColor()?.themeName == "white" && isNightMode &&
                currentAppId != "com.dradanor.silvercrestwatch" && currentAppId != "com.dradanor.crivitwatch"
            ) {
                mBind.tvDeviceName?.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
                mBind.toolbarLayout?.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
                mBind.tvBattery?.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
                mBind.tvTitle?.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
            }
            mBind.contentLayout.setBackgroundColor(ColorUtils.parseColor(getLightWhiteBackColor1()))
            mBind.dateSelectView.mBind.tvDate.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.dateSelectView.mBind.tvLeft.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.dateSelectView.mBind.tvRight.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

            // The refresh layout and header first take colour 0 of getBackGroundColorLists. With
            // exactly two colours, the header background becomes a left-to-right gradient of both;
            // any other count paints all three with colour 0.
            mBind.refreshLayout?.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            mBind.refreshHeader?.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))

            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )

                mBind.headerBackground?.background = gradientDrawable
            } else {
                // 如果不是2个颜色，使用第一个颜色作为背景
                mBind.refreshLayout?.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                mBind.headerBackground?.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                mBind.refreshHeader?.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }
        // The measure, menu and calendar icons take the nav image colour, except in the "white"
        // and "Avonsmart" themes, where they keep their existing filter.
        if (getnavImageColor1() != "" && getThemeColor()?.themeName != "white" &&
            getThemeColor()?.themeName != "Avonsmart"
        ) {
            mBind.ivMeasure.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
            mBind.ivMenu.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
            mBind.dateSelectView.mBind.ivCalendar.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
        }
    }

    // 连接状态 改变状态
    fun updateConnectState(connectState: Boolean) {
        // Callers supply connectState: viewResume and onResume pass v0_2.h().k(), and the
        // Bluetooth events pass true or false.
        androidx.health.connect.client.records.b.x("setConnectState  ", connectState)
        val device = UserDataRepository.getSharedInstance().getDeviceInfo()


        // An unbound device shows the not-connected text, a disconnect icon and no battery,
        // whatever connectState says. For a bound but disconnected device, ivMeasure keeps
        // whatever visibility it already had.
        if (device.isBind) {
            mBind.tvDeviceName?.text = device.bleName//绑定状态


            mBind.tvBattery?.visibility = View.VISIBLE
            if (connectState) {//当前是否是连接状态
                val appId = StringResourceUtils.getAppId(OSportApplication, r4_2.c_3)
                // The measure button stays hidden for the silvercrestwatch and gojiactive app ids
                // even while connected. initView also hides it for gojiactive.
                if (appId != "com.dradanor.silvercrestwatch" && appId != "com.dradanor.gojiactive") {
                    mBind.ivMeasure?.visibility = View.VISIBLE
                } else {
                    mBind.ivMeasure?.visibility = View.GONE
                }
                mBind.ivConnectState?.setImageResource(DrawableIds.today_connect)

            } else {
                mBind.ivConnectState?.setImageResource(DrawableIds.today_disconnect)
            }
        } else {
            mBind.tvDeviceName?.text =
                OSportApplication.getContext().resources.getString(StringRes.device_state_not_conn)
            mBind.ivConnectState?.setImageResource(DrawableIds.today_disconnect)
            mBind.tvBattery?.visibility = View.GONE

        }
    }

    /**
     * The central date switch. It stores the date, puts the day of month on the calendar icon (the
     * seventh shows "7"), updates the date label, asks the presenter for that day's data and calls
     * autoRefresh. Callers therefore get a reload and a refresh from this one call.
     */
    fun updateDate(toDate: Date) {//切换日期更新UI
        currDate = toDate
        mBind.dateSelectView.setIconText(AppUtils.getDayOfMonth(toDate).toString())
        mBind.dateSelectView?.setDayTime2(currDate)
        AppHelper.logDebug("时间改变 切换数据源")
        //初始化显示数据
        if (::mPresenter.isInitialized) {
            mPresenter.initHomeData(currDate)
        }
        mBind.refreshLayout.autoRefresh()
    }

    /**
     * With true, ivWarning is shown and blinks, and tapping it sends DEFAULT_INDEX to
     * BirthdayWheelListener. With false, its running animation is cancelled, alpha is set to 1 and
     * the icon is hidden.
     */
    fun setRefreshAnimation(isAnimation: Boolean) {
        val animaView = mBind.ivWarning

        if (isAnimation) {
            // Fades from opaque to transparent over 800 ms. The default repeat mode restarts from
            // alpha 1, so the endless repeat appears as a blink.
            val anim = AlphaAnimation(1f, 0.0f)
            anim.duration = 800  //闪烁时间间隔
            anim.interpolator = LinearInterpolator() //防止抖动
            anim.repeatCount = Animation.INFINITE //无限循环
            animaView?.startAnimation(anim)
        } else {
            val animation = AnimationSet(true)
            animation.cancel()
            animation.reset()
            // Cancelling the animation attached to ivWarning is what stops the blink started
            // above.
            animaView?.animation?.cancel()
            animaView?.alpha = 1f
        }
        if (isAnimation) {
            mBind.ivWarning.visibility = View.VISIBLE
            mBind.ivWarning.setOnClickListener(BirthdayWheelListener(this, DEFAULT_INDEX))
        } else {

            mBind.ivWarning.visibility = View.GONE
        }
    }

    /**
     * Fills the shared popupWindow with a four-column grid of manual measurement entries, themes
     * it and shows it below v. The content and listeners are rebuilt on every call.
     */
    fun showPopupWindow(v: View) {
        val popView = LayoutInflater.from(context).inflate(LayoutIds.pop_manuai_model, null)
        // Uses the same gate as updateBattery: with no nav back colour, the popup keeps the
        // background from pop_manuai_model.
        if (getNavBackColor1() != "") {
            if (getBackGroundColorLists()?.size == 2) {
                val colors = IntArray(2)
                val firstColor = getBackGroundColorLists()?.get(0)
                // A null or empty colour entry falls back to R.color.white from the imported
                // agentweb R. Example: the list ["#FF0000", ""] gives a gradient from red to
                // white.
                colors[0] = if (firstColor != "" && !TextUtils.isEmpty(firstColor)) {
                    Color.parseColor(firstColor!!)
                } else {
                    ContextCompat.getColor(popView.context, R.color.white)
                }
                val secondColor = getBackGroundColorLists()?.get(1)
                colors[1] = if (secondColor != "" && !TextUtils.isEmpty(secondColor)) {
                    Color.parseColor(secondColor!!)
                } else {
                    ContextCompat.getColor(popView.context, R.color.white)
                }
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                popView.background = gradientDrawable

            } else {
                // 如果不是2个颜色，使用第一个颜色作为背景
                val firstColor = getBackGroundColorLists()?.get(0)
                val color = if (firstColor != "" && !TextUtils.isEmpty(firstColor)) {
                    Color.parseColor(firstColor!!)
                } else {
                    ContextCompat.getColor(popView.context, R.color.white)
                }
                popView.setBackgroundColor(color)
            }
        }
        val rvManuaiModel = popView.findViewById<RecyclerView>(ViewIds.rv_manuai_model)
        //设置颜色
        val tv_more = popView.findViewById<ThemeTextView>(ViewIds.tv_more)

        // tv_more takes the nav image colour outside the white theme. findViewById returns null if
        // the layout lacks that view, and the null test covers that case.
        if (getnavImageColor1() != "" && getThemeColor()?.themeName != "white" && tv_more != null) {
            val navImageColor = getnavImageColor1()
            val textColor = if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) {
                Color.parseColor(navImageColor)
            } else {
                ContextCompat.getColor(popView.context, R.color.white)
            }
            tv_more.setTextColor(textColor)
        }
        // A LinkedHashSet keeps insertion order, so the grid shows heart rate, oxygen, blood
        // pressure, temperature and glucose in that order. toList() turns it into the list the
        // adapter takes.
        val dataList = LinkedHashSet<ManualDetectionModelItem>()
        dataList.add(ManualDetectionModelItem(DrawableIds.manual_heartrate, getString(StringRes.manage_hr), 1))
        dataList.add(ManualDetectionModelItem(DrawableIds.manual_spo2, getString(StringRes.str_main_sp02), 4))
        dataList.add(ManualDetectionModelItem(DrawableIds.manual_bloodpressure, getString(StringRes.str_main_bp), 5))
        dataList.add(ManualDetectionModelItem(DrawableIds.manual_bodytemp, getString(StringRes.body_temperature), 3))
        dataList.add(ManualDetectionModelItem(DrawableIds.manual_bloodglucose, getString(StringRes.blood_glucose), 10))
        //测量 列表
        val adapter = ManualDetectionAdapter(LayoutIds.item_manuai_model, dataList.toList())
        // Four columns for five items: the first row holds four entries and glucose sits alone on
        // the second.
        rvManuaiModel.layoutManager = GridLayoutManager(activity, 4)
        rvManuaiModel.adapter = adapter
        adapter.setOnItemClickListener(TodayCircleListener(this))

        //点击外部区域时popupWindow消失
        //显示悬浮窗口
        popupWindow.contentView = popView
        // With outside touches and focus enabled, a tap outside the popup or the back key
        // dismisses it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // With clipping disabled, the window may extend past the screen edges instead of being
        // shifted to fit.
        popupWindow.isClippingEnabled = false
        // If the window is already showing, showAsDropDown is not called again.
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(v)
        }
        // 设置 PopupWindow 消失监听器
        popupWindow.setOnDismissListener(DismissListener(2))
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_today_circle
    }

    /**
     * Creates the presenter and sets this fragment as its view. onDetach sets that view back to
     * null. Until this runs, the guarded methods skip their presenter calls.
     */
    override fun initInjector() {
        mPresenter = TodayPresenter()
        mPresenter.view = this
    }

    /**
     * Resets the women's health ring to the generic title and settings_women icon, then lets the
     * first element of listTwo pick a phase. An empty list, a non-Int first element or a number
     * other than 1 to 6 keeps the generic look. Example: a list starting with 3 shows the
     * ovulation title with the women_ovulation icon.
     */
    override fun updateWomensHealth(listTwo: ArrayList<*>) {

        val home_physiological_navtitle = ResourceUtils.getString(StringRes.home_physiological_navtitle)
        val settings_fertilePeriodTitle = ResourceUtils.getString(StringRes.womensHealth_setting_fertilePeriodTitle)
        val home_physiological_ovulation = ResourceUtils.getString(StringRes.home_physiological_ovulation)
        val settings_womensHealth = ResourceUtils.getString(StringRes.settings_womensHealth)
        val womensHealth_normal = ResourceUtils.getString(StringRes.settings_womensHealth)
        val navtitle_womensHealth = ResourceUtils.getString(StringRes.settings_womensHealth)
        mBind.pcWomensHealth?.setCenterStr(settings_womensHealth)
        mBind.pcWomensHealth?.setIconAndColor(DrawableIds.settings_women, ResourceUtils.getColor(ColorIds.calories_light_red))
        mBind.pcWomensHealth?.setCenterAndBottomStr(settings_womensHealth, "")
        if (listTwo.isNotEmpty()) {
            when (val type = listTwo[0]) {// 通过list 0 判断更新数据
                is Int -> {
                    when (type) {
                        1 -> {
                            mBind.pcWomensHealth?.setCenterAndBottomStr(home_physiological_navtitle, "")
                            mBind.pcWomensHealth?.setIconAndColor(DrawableIds.women_menstrual_day, ResourceUtils.getColor(ColorIds.calories_light_red))
                            val menstruals = ResourceUtils.getString(StringRes.womensHealth_menstruation)
                        }

                        2 -> {
                            mBind.pcWomensHealth?.setCenterStr(settings_fertilePeriodTitle)
                            mBind.pcWomensHealth?.setIconAndColor(DrawableIds.homepage_fertile, ResourceUtils.getColor(ColorIds.calories_light_red))
                            mBind.pcWomensHealth?.setCenterAndBottomStr(settings_fertilePeriodTitle, "")
                        }

                        3 -> {
                            mBind.pcWomensHealth?.setCenterStr(home_physiological_ovulation)
                            mBind.pcWomensHealth?.setIconAndColor(DrawableIds.women_ovulation, ResourceUtils.getColor(ColorIds.calories_light_red))
                            mBind.pcWomensHealth?.setCenterAndBottomStr(home_physiological_ovulation, "")
                        }

                        4 -> {
                            // Cases 4, 5 and 6 apply the same generic text and icon that the reset
                            // above already set.
                            mBind.pcWomensHealth?.setCenterAndBottomStr(settings_womensHealth, "")
                            mBind.pcWomensHealth?.setIconAndColor(DrawableIds.settings_women, ResourceUtils.getColor(ColorIds.calories_light_red))
                        }

                        5 -> {//妊娠期
                            mBind.pcWomensHealth?.setCenterAndBottomStr(settings_womensHealth, "")
                            mBind.pcWomensHealth?.setIconAndColor(DrawableIds.settings_women, ResourceUtils.getColor(ColorIds.calories_light_red))
                        }

                        6 -> {
                            mBind.pcWomensHealth?.setCenterAndBottomStr(settings_womensHealth, "")
                            mBind.pcWomensHealth?.setIconAndColor(DrawableIds.settings_women, ResourceUtils.getColor(ColorIds.calories_light_red))
                        }
                    }
                }
            }
        }
    }


    /**
     * A null record is ignored. Otherwise the record goes to MultiActionRunnable with code 2 on
     * the UI thread. If the fragment has no activity, activity?. drops the call.
     */
    override fun showStep(stepBean: StepModel?) {
        if (stepBean != null) {
            activity?.runOnUiThread(MultiActionRunnable(2, this, stepBean))
        }
    }

    /**
     * Only stepSum reaches the ring, through ShowValueRunnable with code 1. The ring is made
     * visible first, and a null stepSum leaves it visible with its previous value.
     */
    override fun showSteps(stepSum: Int?, distanceSum: Int?, caloriesSum: Int?) {
        mBind.pcStep?.visibility = View.VISIBLE
        stepSum?.let {
            activity?.runOnUiThread(ShowValueRunnable(this, it, 1))
        }
    }

    /**
     * With no record, the ring is reset to "0" and "00:00" at zero percent. ivSportIcon is hidden
     * and the ring shows its own green sport icon instead; the non-null branch reverses both
     * choices.
     */
    override fun showSport(model: SportModel?) {
        if (model == null) {
            mBind.pcSport?.setPercent(0F)
            mBind.pcSport?.setCenterAndBottomStr("0", "00:00")
            mBind.ivSportIcon.visibility = View.GONE
            mBind.pcSport.hideIcon(false)
            var color: Int = mActivity.resources.getColor(ColorIds.green_heart_color)
            mBind.pcSport.setIconAndColor(DrawableIds.sport_sport, color)
            sportModel = null
        } else {
            mBind.pcSport.visibility = View.VISIBLE
            mBind.ivSportIcon.visibility = View.VISIBLE
            // The centre shows distance with pattern 0.00 (3.456 becomes "3.46"). Sport types 6 to
            // 31 show avgSpeed instead, formatted the same way.
            var s = ColorUtils.formatDecimal(model.distance, "0.00")
            mBind.pcSport.hideIcon(true)
            if (model.sportType in 6..31) {
                s = ColorUtils.formatDecimal(model.avgSpeed, "0.00")
            }
            val durationShow = AppUtils.formatDurationSeconds(model.durationSeconds.toInt())
            sportModel = model
            mBind.pcSport.setCenterAndBottomStr(s, durationShow)
            AppHelper.logDebug("model  " + model.sportType)
            // Starts at 0 and stays 0 for sport types without a branch that assigns an icon.
            var image: Int = 0
            // Each branch sets the ring's icon and tint and records the icon for ivSportIcon.
            // Branches match by value, so 23 to 26 listed after 31 still match.
            when (model.sportType) {
                1 -> {
                    val color: Int = mActivity.resources.getColor(ColorIds.colorSportWalk)
                    mBind.pcSport.setIconAndColor(DrawableIds.sport_walking, color)
                    image = DrawableIds.sport_walking
                }

                2 -> {
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_running, mActivity.resources.getColor(ColorIds.colorSportRun)
                    )
                    image = DrawableIds.sport_running
                }

                3 -> {
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_runindoor, mActivity.resources.getColor(ColorIds.colorSportRunInDoor)
                    )
                    image = DrawableIds.sport_runindoor
                }

                4 -> {
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_hiking, mActivity.resources.getColor(ColorIds.colorSportHiking)
                    )
                    image = DrawableIds.sport_hiking
                }

                5 -> {
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_running, mActivity.resources.getColor(ColorIds.colorSportRun)
                    )
                    image = DrawableIds.sport_running
                }

                6 -> {
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_cycling, mActivity.resources.getColor(ColorIds.colorSportCyc)
                    )
                    image = DrawableIds.sport_cycling
                }

                7 -> {
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_swimming, mActivity.resources.getColor(ColorIds.colorSportSwim)
                    )
                    image = DrawableIds.sport_swimming
                }

                8 -> {//羽毛球
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_badminton_small, mActivity.resources.getColor(ColorIds.colorSportWalk)
                    )
                    image = DrawableIds.sport_badminton_small
                }

                9 -> {
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_baseball_small, mActivity.resources.getColor(ColorIds.colorSportHiking)
                    )
                    image = DrawableIds.sport_baseball_small
                }

                10 -> {
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_basketball_small,
                        mActivity.resources.getColor(ColorIds.colorSportRunInDoor)
                    )
                    image = DrawableIds.sport_basketball_small
                }

                11 -> {//足球
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_football_small, mActivity.resources.getColor(ColorIds.colorSportHiking)
                    )
                    image = DrawableIds.sport_football_small
                }

                12 -> {//跳绳
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_skipping_small, mActivity.resources.getColor(ColorIds.colorSportWalk)
                    )
                }

                13 -> {//乒乓球
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_tabletennis_small, mActivity.resources.getColor(ColorIds.colorSportSwim)
                    )
                    image = DrawableIds.sport_tabletennis_small
                }

                14 -> {//排球
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_volleyball_small, mActivity.resources.getColor(ColorIds.colorSportWalk)
                    )
                    image = DrawableIds.sport_volleyball_small
                }

                15 -> {//瑜伽
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_yoga_small, mActivity.resources.getColor(ColorIds.colorSportSwim)
                    )
                    image = DrawableIds.sport_yoga_small
                }

                16 -> {//网球
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_tennis_small, mActivity.resources.getColor(ColorIds.colorSportRunInDoor)
                    )
                    image = DrawableIds.sport_tennis_small
                }

                17 -> {//划船
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_rower_small, mActivity.resources.getColor(ColorIds.colorSportSwim)
                    )
                    image = DrawableIds.sport_rower_small
                }

                18 -> {//椭圆机
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_elliptical_small, mActivity.resources.getColor(ColorIds.colorSportSwim)
                    )
                    image = DrawableIds.sport_elliptical_small
                }

                19 -> {//踏步机
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_stair_climber_small, mActivity.resources.getColor(ColorIds.colorSportRunInDoor)
                    )
                    image = DrawableIds.sport_stair_climber_small
                }

                20 -> {//力量训练
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_workout_small, mActivity.resources.getColor(ColorIds.colorSportRunInDoor)
                    )
                    image = DrawableIds.sport_workout_small
                }

                21 -> {//高尔夫
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_golf_small, mActivity.resources.getColor(ColorIds.colorSportHiking)
                    )
                    image = DrawableIds.sport_golf_small
                }

                22 -> {//健身房
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_gym_small, mActivity.resources.getColor(ColorIds.colorSportRun)
                    )
                    image = DrawableIds.sport_gym_small
                }

                27 -> {//动感单车
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_spinning_small, mActivity.resources.getColor(ColorIds.colorSportSwim)
                    )
                    image = DrawableIds.sport_spinning_small
                }

                28 -> {//普拉提
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_pilates_small, mActivity.resources.getColor(ColorIds.colorSportSwim)
                    )
                    image = DrawableIds.sport_pilates_small
                }

                29 -> {//有氧
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_aerobic_exercises_small, mActivity.resources.getColor(ColorIds.colorSportHiking)
                    )
                    image = DrawableIds.sport_aerobic_exercises_small
                }

                30 -> {//拳击
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_boxing_small, mActivity.resources.getColor(ColorIds.colorSportRunInDoor)
                    )
                    image = DrawableIds.sport_boxing_small
                }

                31 -> {//溜冰
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_skating_small, mActivity.resources.getColor(ColorIds.colorSportSwim)
                    )
                    image = DrawableIds.sport_skating_small
                }

                23 -> {//板球
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_criket_small, mActivity.resources.getColor(ColorIds.colorSportRun)
                    )
                    image = DrawableIds.sport_criket_small
                }

                24 -> {//有氧运动
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_aerobic_exercises_small, mActivity.resources.getColor(ColorIds.colorSportHiking)
                    )
                    image = DrawableIds.sport_aerobic_exercises_small
                }

                25 -> {
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_lazycar_smal, mActivity.resources.getColor(ColorIds.colorSportHiking)
                    )
                    image = DrawableIds.sport_lazycar_smal
                }

                26 -> {//橄榄球
                    mBind.pcSport.setIconAndColor(
                        DrawableIds.sport_rugby_small, mActivity.resources.getColor(ColorIds.colorSportRun)
                    )
                    image = DrawableIds.sport_rugby_small
                }

                else -> {
                    // An unknown type is only logged. The ring keeps its previous icon and colour.
                    androidx.health.connect.client.records.b.t("未知运动  ", model.sportType)
                }
            }

            // The local icon is applied first, so something shows whether or not a pushed image
            // exists.
            mBind.ivSportIcon.setImageResource(image)
            // 有推送图片时加载对应运动的网络图片
            val pushSportType = ColorUtils.toPushSportType(model.sportType)
            val pushImageData = PushRequestHelper.sportPushImageData
            if (pushImageData != null) {
                val imageUrl = pushImageData.fruity[pushSportType.toString()] as String?
                val context = OSportApplication.getContext()
                // Uses the application context, so the request follows the application lifecycle
                // rather than this fragment's. The local icon serves as placeholder and error
                // image, so a missing key still ends on the local icon.
                com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context).load(imageUrl).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCachePolicy.DEFAULT_STRATEGY).placeholder(image).error(image)
                    .into(mBind.ivSportIcon)
            }
        }
    }

    /**
     * Reveals the ring if it is INVISIBLE, then posts the heart rate to ShowValueRunnable with
     * code 0. A null record only changes visibility.
     */
    override fun showHeartRate(heartBean: HeartRateModel?, so: Int, sh: Int) {
        if (mBind.pcHeartRate.visibility == View.INVISIBLE) {
            mBind.pcHeartRate.visibility = View.VISIBLE
        }
        if (heartBean != null) {

            activity?.runOnUiThread(ShowValueRunnable(this, heartBean.heartRate, 0))
        }
    }

    /**
     * A zero stress value hides the ring. Otherwise the centre shows sh, while the colour and
     * label come from bean.pressure. Example: 45 gives scale_nomal with stress_normal, and 80
     * falls to scale_high.
     */
    override fun showPressure(bean: PressureModel, sh: Int) {

        if (bean.pressure == 0) {
            mBind.pcPressure?.visibility = View.INVISIBLE
        } else {
            AppHelper.logDebug("圆形视图 showpressure$sh")
            mBind.pcPressure.setCenterStr("" + sh)

            // The initial blue is always replaced, because the when below ends in an else.
            var startcolor = ResourceUtils.getColor(ColorIds.blue_heart_color)
            when {
                bean.pressure < 30 -> {
                    startcolor = ResourceUtils.getColor(ColorIds.scale_relax)
                    mBind.pcPressure.setCenterAndBottom(ResourceUtils.getString(StringRes.stress_relax))
                }

                bean.pressure < 60 -> {
                    startcolor = ResourceUtils.getColor(ColorIds.scale_nomal)
                    mBind.pcPressure.setCenterAndBottom(ResourceUtils.getString(StringRes.stress_normal))
                }

                bean.pressure < 80 -> {
                    startcolor = ResourceUtils.getColor(ColorIds.scale_medium)
                    mBind.pcPressure.setCenterAndBottom(ResourceUtils.getString(StringRes.stress_medium))
                }

                else -> {
                    startcolor = ResourceUtils.getColor(ColorIds.scale_high)
                    mBind.pcPressure.setCenterAndBottom(ResourceUtils.getString(StringRes.stress_high))
                }
            }

            mBind.pcPressure.setStartColor(startcolor)

        }
    }

    /**
     * A zero systolic value hides the ring. Otherwise the centre shows "systolic/diastolic", the
     * start colour follows diastolic and the end colour follows systolic, using the bands above.
     * Example: 120/80 gives a colorLyellow start (80 is in 70..89) and a colorBred end (120 is
     * above 90).
     */
    override fun showBP(bean: BPModel, sh: Int, dh: Int) {
        if (bean.systolic != 0) {//收缩压大于0 有数据
//            0-9 灰色LGray
//            10-29 紫色 $Violet
//            30-39 蓝色  $Qblue
//            40-69 绿色  $Qgreen
//            70-89 黄色  $Lyellow
//            >90 红色   $Bred
            AppHelper.logDebug("圆形视图 showBP")
            mBind.pcBloodPressure.setCenterStr(bean.systolic.toString() + "/" + bean.diastolic)
            // These locals hold colour resource ids and shadow the sh and dh parameters of the
            // same names.
            var sh = ColorIds.colorViolet
            var dh = ColorIds.colorBred
            if (bean.diastolic < 10) {
                sh = ColorIds.colorLgray
            } else if (bean.diastolic in 10..29) {
                sh = ColorIds.colorViolet
            } else if (bean.diastolic in 30..39) {
                sh = ColorIds.colorQblue
            } else if (bean.diastolic in 40..69) {
                sh = ColorIds.colorQgreen
            } else if (bean.diastolic in 70..89) {
                sh = ColorIds.colorLyellow
            } else if (bean.diastolic > 90) {
                sh = ColorIds.colorBred
            }
            if (bean.systolic < 10) {
                dh = ColorIds.colorLgray
            } else if (bean.systolic in 10..29) {
                dh = ColorIds.colorViolet
            } else if (bean.systolic in 30..39) {
                dh = ColorIds.colorQblue
            } else if (bean.systolic in 40..69) {
                dh = ColorIds.colorQgreen
            } else if (bean.systolic in 70..89) {
                dh = ColorIds.colorLyellow
            } else if (bean.systolic > 90) {
                dh = ColorIds.colorBred
            }
            mBind.pcBloodPressure.setStartColor(ContextCompat.getColor(OSportApplication.getContext(), sh))
            mBind.pcBloodPressure.setEndColor(ContextCompat.getColor(OSportApplication.getContext(), dh))
        } else {
            mBind.pcBloodPressure?.visibility = View.INVISIBLE
        }
    }

    override fun showBloodGlucose(bloodTo: BloodGlucoseModel?) {
        // The ring is hidden first, so a null record leaves it invisible. Percent is the value
        // over 8: a reading of 6.4 fills 0.8 of the ring.
        mBind.pcBloodGlucose?.visibility = View.INVISIBLE//不显示
        if (bloodTo != null) {//当前有数据 更新
            mBind.pcBloodGlucose?.visibility = View.VISIBLE
            mBind.pcBloodGlucose?.setCenterStr("" + bloodTo.bloodGlucose)
            mBind.pcBloodGlucose?.setPercent(bloodTo.bloodGlucose / 8.0f)
        }
    }

    /**
     * Shows or hides one ring by id: 1 heart rate, 2 steps, 5 temperature, 8 blood pressure, 9
     * oxygen, 10 ECG, 16 stress, 17 weight, 18 glucose, 19 body composition, 20 extra. Other ids
     * are only logged. INVISIBLE keeps a ring's space and GONE removes it from layout, and the ids
     * differ in which they use.
     */
    override fun updateItemVisibility(id: Int, isVisible: Boolean) {
        when (id) {
            1 -> {
                if (isVisible) {
                    mBind.pcHeartRate?.visibility = View.VISIBLE
                    // Showing heart rate reads currDate's heart rates through
                    // AlarmStorage.queryHeartRates with the list from b.h(). The result is posted
                    // through MultiActionRunnable with code 3.
                    val dataLis = androidx.health.connect.client.records.b.h()
                    val heartBeanData = AlarmStorage.queryHeartRates(dataLis, currDate, false)
                    activity?.runOnUiThread(
                        MultiActionRunnable(
                            3, heartBeanData, this
                        )
                    )
                } else {
                    mBind.pcHeartRate?.visibility = View.INVISIBLE
                }
            }

            2 -> {
                if (isVisible) {
                    mBind.pcStep?.visibility = View.VISIBLE
                } else {
                    mBind.pcStep?.visibility = View.INVISIBLE
                }
            }

            5 -> {
                if (isVisible) {
                    // The placeholder "0.0" carries the Fahrenheit label when CURR_UNIT_TEMP is 1.
                    // Any other value, including the default 0, uses the Celsius label.
                    if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
                        mBind.pcTemperature?.setCenterAndBottomStr(
                            AppHelper.roundFloat(0f, "0.0").toString(),
                            OSportApplication.getContext()
                                .resources.getString(StringRes.temp_fahrenheit_unit)
                        )
                    } else {
                        mBind.pcTemperature?.setCenterAndBottomStr(
                            AppHelper.roundFloat(0f, "0.0").toString(),
                            OSportApplication.getContext()
                                .resources.getString(StringRes.temp_unit)
                        )
                    }
                    mBind.pcTemperature?.setCenterFloat(0f)
                    mBind.pcTemperature?.visibility = View.VISIBLE
                } else {
                    mBind.pcTemperature?.visibility = View.INVISIBLE
                }
            }

            8 -> {
                if (isVisible) {
                    mBind.pcBloodPressure?.setPercent(0f)
                    mBind.pcBloodPressure?.setCenterStr("00/00")
                    mBind.pcBloodPressure?.visibility = View.VISIBLE
                } else {
                    mBind.pcBloodPressure?.visibility = View.GONE
                }
            }

            9 -> {
                if (isVisible) {
                    mBind.pcBloodOxygen?.setCenterStr("0%")
                    mBind.pcBloodOxygen?.visibility = View.VISIBLE
                } else {
                    mBind.pcBloodOxygen?.visibility = View.GONE
                }
            }

            10 -> {
                // The ECG title and empty bottom text are set on every call, whether the ring ends
                // up shown or not.
                mBind.pcEcg.setCenterStr(
                    OSportApplication.getContext().resources.getString(StringRes.ecg)
                )
                mBind.pcEcg.setCenterAndBottom("")
                if (isVisible) {
                    mBind.pcEcg?.visibility = View.VISIBLE
                } else {
                    mBind.pcEcg?.visibility = View.GONE
                }
            }

            16 -> {
                if (isVisible) {
                    mBind.pcPressure?.setPercent(0f)
                    mBind.pcPressure?.setCenterStr("0")
                    mBind.pcPressure?.setCenterAndBottom(
                        OSportApplication.getContext().resources.getString(StringRes.stress_normal)
                    )
                    mBind.pcPressure?.visibility = View.VISIBLE
                } else {
                    mBind.pcPressure?.visibility = View.GONE
                }
            }

            17 -> {//体重
                if (isVisible) {
                    mBind.pcWeight?.visibility = View.VISIBLE
                } else {
                    mBind.pcWeight?.visibility = View.GONE
                }
            }

            18 -> {//血糖
                if (isVisible) {
                    mBind.pcBloodGlucose?.visibility = View.VISIBLE
                } else {
                    mBind.pcBloodGlucose?.visibility = View.GONE
                }
            }

            19 -> {
                if (isVisible) {
                    mBind.pcBodyComposition.visibility = View.VISIBLE
                } else {
                    mBind.pcBodyComposition.visibility = View.GONE
                }
            }

            // Exactly one of pcExtra and viewPlaceholder is visible. Both use INVISIBLE, so the
            // slot keeps its size either way.
            20 -> {
                if (isVisible) {
                    mBind.pcExtra.visibility = View.VISIBLE
                    mBind.viewPlaceholder.visibility = View.INVISIBLE
                } else {
                    mBind.pcExtra.visibility = View.INVISIBLE
                    mBind.viewPlaceholder.visibility = View.VISIBLE
                }
            }

            else -> {
                AppHelper.logDebug("未知item")
            }
        }
    }

    /**
     * Does nothing until the presenter exists. It refreshes the connection state, then, unless the
     * device type is DEVICE_VEEPOO, calls v0_2.h().z(currDate) and reloads the day. Battery and
     * permission state follow.
     */
    override fun viewResume() {
        if (::mPresenter.isInitialized) {
            updateConnectState(v0_2.h().k())
            if (!DeviceTypeHelper.isDeviceType("DEVICE_VEEPOO")) {
                v0_2.h().z(currDate)
                mPresenter.initHomeData(currDate)
            }
            updateBattery()
            checkPermissions()
        }
    }

    override fun initView() {

        // CommonUtils is imported under the alias AppIdCheck. For the gojiactive app id, the
        // measure button starts hidden.
        if (AppIdCheck.isAppId(OSportApplication, r4_2.c_3, "com.dradanor.gojiactive")) {
            mBind.ivMeasure.visibility = View.GONE
        }
        // The user is read before updateDate below, so the age, height and weight copies are set
        // when the first load starts.
        currUser = UserDataRepository.getSharedInstance().getUserInfo()
        currAge = currUser.age
        currHeight = currUser.height
        currWeight = currUser.weight
        currUser.gender
        mBind.ivMenu?.let {
            it.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.toolbarIconColor))
        }

        // First load, for the construction-time date.
        updateDate(currDate)
        //下拉刷新
        mBind.refreshLayout.setEnableLoadMore(false)
        mBind.refreshLayout.setOnRefreshListener(TodayCircleListener(this))

        // The localised label is wrapped in single quotes so SimpleDateFormat prints it literally
        // instead of reading its letters as pattern symbols. It is followed by day-month and
        // 24-hour time.
        val s1 = "'" + OSportApplication.getContext()
            .resources.getString(StringRes.refresh_last_update) + "' " + "dd-MM HH:mm"
        val simpleDateFormat = SimpleDateFormat(s1, Locale.getDefault())
        mBind.refreshHeader.setTimeFormat(simpleDateFormat)

        // Calendar icon taps go to ActivityClickListener, and the date view's own listener is
        // HeightStrideWheelListener.
        mBind.dateSelectView.setIconListeren(ActivityClickListener(this))
        mBind.dateSelectView.setListener(HeightStrideWheelListener(this))

        // Each tappable view gets BirthdayWheelListener with its own offset: 1 menu, 2 blood
        // pressure, 3 temperature, 4 women's ring, 5 measure, 6 stress, 7 weight, 8 ECG, 9
        // glucose, 10 body composition, 11 title, 12 extra, 13 calories, 14 distance, 15 women's
        // row, 16 heart rate, 17 steps, 18 sport, 19 oxygen. The number is the only argument that
        // differs between these listeners.
        mBind.ivMenu.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 1
            )
        )
        mBind.tvTitle.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 11
            )
        )
        mBind.pcExtra.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 12
            )
        )
        mBind.pcCalories.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 13
            )
        )
        mBind.pcDistance.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 14
            )
        )

        // The row is only hidden. The listener below is attached either way.
        if (!showWomensHealth) {
            mBind.llWomensHealth.visibility = View.GONE
        }
        mBind.llWomensHealth.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 15
            )
        )

        mBind.pcHeartRate.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 16
            )
        )
        mBind.pcStep.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 17
            )
        )
        mBind.pcSport.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 18
            )
        )
        mBind.pcBloodOxygen.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 19
            )
        )
        mBind.pcBloodPressure.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 2
            )
        )
        mBind.pcTemperature.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 3
            )
        )
        mBind.pcWomensHealth.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 4
            )
        )

        mBind.ivMeasure.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 5
            )
        )
        mBind.pcPressure?.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 6
            )
        )

        mBind.pcWeight.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 7
            )
        )
        mBind.pcEcg.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 8
            )
        )
        mBind.pcBloodGlucose.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 9
            )
        )
        mBind.pcBodyComposition.setOnClickListener(
            BirthdayWheelListener(
                this, DEFAULT_INDEX + 10
            )
        )

        // Same battery and permission refresh that viewResume performs.
        updateBattery()
        checkPermissions()
        // The women's health ring is visible only when the first-open flag is set,
        // first_selected_mode is "0" and currentPerson is 0. Otherwise it is INVISIBLE and keeps
        // its slot.
        val currentPerson = UserDataRepository.getSharedInstance().getUserInfo().currentPerson
        if (PreferenceStore.getBoolean("first_womens_health_button_open", false)
            && PreferenceStore.getString("first_selected_mode", "0") == "0"
            && currentPerson == 0
        ) {
            mBind.pcWomensHealth.visibility = View.VISIBLE
        } else {
            mBind.pcWomensHealth.visibility = View.INVISIBLE
        }

        // The first callback shows bannerView and fills its grid from the loaded bean. The second
        // hides the banner. onStart and onPause start and stop its delayed task.
        BannerHelper().getTodayBanner({ bean ->
            mBind.bannerView.showView()
            BannerHelper.showGrid(
                activity,
                mBind.bannerView,
                bean
            ) {
            }
        }, {
            mBind.bannerView.hideView()
        })
    }

    /**
     * Data loading goes through updateDate and viewResume, not through this hook.
     */
    override fun lazyLoadData() {

    }

    /**
     * A zero timestamp means no record, and the ring is hidden. CURR_UNIT_WEIGHT picks the unit: 0
     * for kilograms, 2 for stone, and any other value, 1 included, for pounds. The value shown is
     * always weight2, not a field of the record.
     */
    override fun showWeight(weightBean: WeightModel, weight2: Float) {
        if (weightBean.timestamp == 0L) {
            mBind.pcWeight?.visibility = View.INVISIBLE
        } else {
            when (PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)) {
                0 -> {
                    mBind.pcWeight.setCenterStr(
                        AppHelper.roundFloat(weight2, "0.0").toString()
                    )
                    mBind.pcWeight.setCenterAndBottom(
                        OSportApplication.getContext().resources.getString(StringRes.kg)
                    )
                }

                2 -> {
                    // The weight is converted to pounds, and lb is the remainder over whole
                    // stones. Example: 70 kg is 154.32 lb with remainder 0.32, so around is 0.032
                    // + 11 and shows "11.0". For 74 kg, the remainder is 9.14, which takes the
                    // else branch.
                    val stlb = weight2 * 2.2046225f
                    val lb = stlb % 14 // 计算体重lb
                    if (!(lb.toString().toFloat() > 9f) && !(lb.toString().toFloat() < -9f)) {
                        val around = AppHelper.roundFloat(lb / 10 + (stlb - lb) / 14, "0.0")
                        mBind.pcWeight.setCenterStr(around.toString())
                    } else {
                        val st = (stlb - lb) / 14 // 计算体重st
                        val around = lb / 100 + st
                        // Continuing: 74 kg gives st 11 and a remainder under 11, so it shows
                        // "11.10". 75 kg gives remainder 11.35 and shows roundFloat(11.11) as
                        // "11.11".
                        if (lb < 11f) {
                            mBind.pcWeight.setCenterStr(around.toInt().toString() + ".10")
                        } else {
                            mBind.pcWeight.setCenterStr(AppHelper.roundFloat(around, "0.00").toString())
                        }
                        // A remainder above 13 replaces the text with the next whole stone.
                        // Example: 69.8 kg is 153.88 lb, a remainder of 13.88 over 10 stone, which
                        // shows "11.0".
                        if (lb > 13f) {
                            mBind.pcWeight.setCenterStr((st.toInt() + 1).toString() + ".0")
                        }
                    }
                    mBind.pcWeight.setCenterAndBottom("st")
                }

                else -> {
                    // Pounds are kilograms divided by 0.45359236: 70 kg shows "154.3".
                    mBind.pcWeight.setCenterStr(
                        AppHelper.roundFloat(weight2 / 0.45359236f, "0.0").toString()
                    )
                    mBind.pcWeight.setCenterAndBottom(
                        OSportApplication.getContext().resources.getString(StringRes.lb)
                    )
                }
            }
        }
    }


    override fun showList(list: List<*>) {
    }

    /**
     * A zero temperature hides the ring. When CURR_UNIT_TEMP is 1, the value becomes Fahrenheit
     * (36.5 becomes 97.7). The colour is always judged on the stored Celsius value: 34.2 gives
     * light blue, 36.5 green and 37.5 red.
     */
    override fun showTemp(temBean: TempModel, currTemp: Float, min: Float) {
        if (temBean.temperature == 0.0f) {
            mBind.pcTemperature.visibility = View.INVISIBLE
        } else {
            AppHelper.logDebug("showTemp $temBean")
            if (mBind.pcTemperature.visibility == View.INVISIBLE) {
                mBind.pcTemperature.visibility = View.VISIBLE
            }
            var temp = temBean.temperature
            if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
                temp = temp * 1.8f + 32
                mBind.pcTemperature.setCenterAndBottomStr(
                    AppHelper.roundFloat(temp, "0.0").toString(),
                    OSportApplication.getContext()
                        .resources.getString(StringRes.temp_fahrenheit_unit)
                )
            } else {
                mBind.pcTemperature.setCenterAndBottomStr(
                    AppHelper.roundFloat(temp, "0.0").toString(),
                    OSportApplication.getContext()
                        .resources.getString(StringRes.temp_unit)
                )
            }

            // The centre float gets the converted value, so it is in the unit the label shows.
            mBind.pcTemperature.setCenterFloat(temp)
            if (temBean.temperature < 35) {
                mBind.pcTemperature.setDefaultColor(
                    (ContextCompat.getColor(
                        OSportApplication.getContext(), ColorIds.colorLblue
                    ))
                )
            } else if (temBean.temperature > 35f && temBean.temperature < 37.1) {
                mBind.pcTemperature.setDefaultColor(
                    (ContextCompat.getColor(
                        OSportApplication.getContext(), ColorIds.distance_deep_green
                    ))
                )
            } else {
                mBind.pcTemperature.setDefaultColor(
                    (ContextCompat.getColor(
                        OSportApplication.getContext(), ColorIds.colorBred
                    ))
                )
            }
        }
    }

    override fun showBodyComposition(bodyBean: BodyCompositionModel?) {
        // The unit label is set before the data: 1 gives lbs, 2 gives st, and anything else gives
        // kg, each per square metre.
        when (PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)) {
            1 -> {
                mBind.pcBodyComposition?.setCenterAndBottom("lbs/㎡")
            }

            2 -> {
                mBind.pcBodyComposition?.setCenterAndBottom("st/㎡")
            }

            else -> {
                mBind.pcBodyComposition?.setCenterAndBottom("kg/㎡")
            }
        }
        if (bodyBean != null) {
            mBind.pcBodyComposition?.visibility = View.VISIBLE
            mBind.pcBodyComposition?.setCenterStr(ResourceUtils.formatFloat(bodyBean.bmi))
            // Percent is 40 over the BMI, so a BMI of 25 gives 1.6. A BMI of zero or below leaves
            // the previous percent in place.
            if (bodyBean.bmi > 0) {
                val zhibifen: Float = 40 / bodyBean.bmi
                mBind.pcBodyComposition?.setPercent(zhibifen)
            }
        } else {
            // A null record shows "0.0" at zero percent and does not change the ring's visibility.
            mBind.pcBodyComposition?.setCenterStr("0.0")
            mBind.pcBodyComposition?.setPercent(0f)
        }
    }

    /**
     * The ring is set GONE first and shown only when a record is passed.
     */
    override fun showECG(ECGBean: ECGModel?) {
        AppHelper.logDebug("输出ecgBeanecgBean")
        mBind.pcEcg.visibility = View.GONE
        if (ECGBean != null) {
            mBind.pcEcg.visibility = View.VISIBLE
        }
    }

    /**
     * Thresholds: 34 or less gives red, 35 to 70 yellow, and 71 and up green, so 98 shows green.
     * Visibility is not changed here.
     */
    override fun showBO(boBean: BOModel, bo2: Int, bo3: Int) {
        AppHelper.logDebug("圆形视图 showBO")
        mBind.pcBloodOxygen?.setCenterStr(boBean.bloodOxygen.toString() + "%")
        if (boBean.bloodOxygen <= 34) {
            mBind.pcBloodOxygen?.setDefaultColor(
                (ContextCompat.getColor(
                    OSportApplication.getContext(), ColorIds.colorBred
                ))
            )
        } else if ((boBean.bloodOxygen in 35..70)) {
            mBind.pcBloodOxygen?.setDefaultColor(
                (ContextCompat.getColor(
                    OSportApplication.getContext(), ColorIds.colorLyellow
                ))
            )
        } else {
            mBind.pcBloodOxygen?.setDefaultColor(
                (ContextCompat.getColor(
                    OSportApplication.getContext(), ColorIds.distance_deep_green
                ))
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppHelper.logDebug("回调到fragment")
        // Only request 1 answered with result 2 is handled. SELECT_DATE must read as yyyy-MM-dd. A
        // string that does not parse gives null and leaves the date unchanged.
        if (1 == requestCode && resultCode == 2) {
            var selectDate = data!!.getStringExtra("SELECT_DATE")
            val dd = AppUtils.parseDate(selectDate, "yyyy-MM-dd")
            if (dd != null) {
                updateDate(dd)
                currDate = dd
            }
            androidx.health.connect.client.records.b.w("接收到选择值 ", selectDate)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with registerEventBus in onStart. Clearing the presenter's view means the
        // presenter no longer holds this detached fragment.
        unRegisterEventBus(this)
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    /**
     * EventBus delivers on the main thread, so the views can be touched directly. Dispatch is by
     * event.type, and types not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val type = event.type
        val data = event.value

        if (type == "BLUETOOTH_MESSAGE") {
            if (data is String) {
                when (data) {
                    "CONNECTION_SUCCESS" -> {
                        AppHelper.logDebug(
                            "连接成功  " + UserDataRepository.getSharedInstance().getDeviceInfo() + " "
                        )
                        updateConnectState(true)
                        mBind.refreshLayout?.autoRefresh()
                    }

                    "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> updateConnectState(
                        false
                    )

                    "CONNECTIONNTING" -> {
                        mBind.ivConnectState?.setImageResource(DrawableIds.today_disconnect)
                        mBind.tvDeviceName?.text =
                            OSportApplication.getContext().resources.getString(StringRes.device_state_connecting)
                    }
                }
            }
        } else if (type == "UPDATE_TYPE_BATTERY") {
            updateBattery()
        } else if (type == "UPDATE_TYPE_STEP") {
            // Step events compare their own Date with currDate, so they reload whenever the day
            // they carry is on screen. The other live types below compare today with currDate, so
            // they reload only while today is shown.
            if (isSameDay(data as Date)) {
                AppHelper.logDebug("接收  数据存储")
                mPresenter.updateStep(currDate)
            } else {
                AppHelper.logDebug("不是 数据存储")
            }
        } else if (type == "UPDATE_TYPE_HR") {
            if (isSameDay(Date())) {
                AppHelper.logDebug("刷新心率")
                mPresenter.updateHeartRate(currDate)
            } else {
                AppHelper.logDebug("不是实时数据存储")
            }
        } else if (type == "UPDATE_TYPE_TEMP") {
            if (isSameDay(Date())) {
                AppHelper.logDebug("刷新體溫")
                mPresenter.updateTemp(currDate)
            } else {
                AppHelper.logDebug("不是实时数据存储")
            }
        } else if (type == "UPDATE_TYPE_BP") {
            if (isSameDay(Date())) {
                AppHelper.logDebug("刷新血压")
                mPresenter.updateBP(currDate)
            } else {
                AppHelper.logDebug("不是实时数据存储")
            }
        } else if (type == "UPDATE_TYPE_BO") {
            if (isSameDay(Date())) {
                AppHelper.logDebug("刷新血氧")
                mPresenter.updateBO(currDate)
            } else {
                AppHelper.logDebug("不是实时数据存储")
            }
        } else if (type == "authorize_complete" || type == "bluetooth_enabled_change") {
            checkPermissions()
        } else if (type == "event_change_unit") {//距离单位切换，需要更新该item
            androidx.health.connect.client.records.b.t("输出EVENT_CHANGE_UNIT", PreferenceStore.getInt("CURR_UNIT", 0))
            val listString = arrayOf(
                OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit),// km
                OSportApplication.getContext().resources.getString(StringRes.imdistanceunit),//miles
            )
            // CURR_UNIT 1 puts the miles label on the distance and sport rings. Any other value
            // uses kilometres. Only the labels change here.
            when (PreferenceStore.getInt("CURR_UNIT", 0)) {
                1 -> {
                    mBind.pcDistance.setCenterAndBottom(listString[1])
                    mBind.pcSport.setCenterAndBottom(listString[1])
                }

                else -> {
                    mBind.pcDistance.setCenterAndBottom(listString[0])
                    mBind.pcSport.setCenterAndBottom(listString[0])
                }
            }
        } else if (type == "event_change_unit_temperature") {//温度单位切换，需要更新该item
            val resource = arrayOf(
                OSportApplication.getContext().resources.getString(StringRes.temp_unit),
                OSportApplication.getContext().resources.getString(StringRes.temp_fahrenheit_unit)
            )
            // Only the label switches. The shown number stays in its old unit until showTemp runs
            // again.
            when (PreferenceStore.getInt("CURR_UNIT_TEMP", 0)) {
                1 -> {
                    mBind.pcTemperature.setCenterAndBottom(resource[1])
                }

                else -> {
                    mBind.pcTemperature.setCenterAndBottom(resource[0])
                }
            }
        } else if (type == "event_change_unit_format") {//时间单位切换，需要更新该item
            // Redraws the date label so it follows the new time format.
            mBind.dateSelectView.setDayTime2(currDate)
        } else if (type == "event_change_menstrual_cycle") {//月经周期
            AppHelper.logDebug("不是实时数据存储=6")
            // Reloads the day first, then sets the women's ring from the same two preferences that
            // initView reads.
            updateDate(currDate)
            if (PreferenceStore.getBoolean("first_womens_health_button_open", false)
                && PreferenceStore.getString("first_selected_mode", "0") == "0"
            ) {
                mBind.pcWomensHealth.visibility = View.VISIBLE
            } else {
                mBind.pcWomensHealth.visibility = View.INVISIBLE
            }
        } else if (type == "event_change_pregnancy") {//月经周期  怀孕
            AppHelper.logDebug("不是实时数据存储=7")
            updateDate(currDate)
            // The menstruation model is read again so the current pregnancy mode is used.
            if (UserDataRepository.getSharedInstance().getMenstruation().isPregnancyMode) {
                mBind.pcWomensHealth.visibility = View.VISIBLE
            } else {
                mBind.pcWomensHealth.visibility = View.INVISIBLE
            }
        } else if (type == "UPDATE_TYPE_PRESSURE") {
            if (isSameDay(Date())) {
                AppHelper.logDebug("刷新压力")
                mPresenter.updatePressure(currDate)
            } else {
                AppHelper.logDebug("不是实时数据存储")
            }
        } else if (type == "update_type_weight") {
            if (isSameDay(Date())) {
                AppHelper.logDebug("刷新重量")
                mPresenter.updateWeight(currDate)
            } else {
                AppHelper.logDebug("不是实时数据存储")
            }
        } else if (type == "TIME_REFRESH_MESSAGE") {
            // Jumps the screen to today through updateDate, which reloads and refreshes.
            updateDate(Date())
        } else if (type == "update_type_bloodglucose") {
            if (isSameDay(Date())) {
                AppHelper.logDebug("刷新血糖")
                mPresenter.updateBloodGlucose(currDate)
            } else {
                AppHelper.logDebug("不是实时数据存储")
            }
        } else if (type == "update_type_body_composition") {
            if (isSameDay(Date())) {
                AppHelper.logDebug("刷新身体数据")
                mPresenter.updateBodyComposition(currDate)
            } else {
                AppHelper.logDebug("不是实时数据存储")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the banner's delayed task, which onStart restarts.
        mBind.bannerView.killDelayedTask()
    }

    override fun onResume() {
        super.onResume()
        // Marks the connection from v0_2.h().k(). When that is true, the battery is redrawn. When
        // it is false but a device is bound, a refresh is started instead.
        updateConnectState(v0_2.h().k())
        if (v0_2.h().k()) {
            updateBattery()
        } else if (UserDataRepository.getSharedInstance().getDeviceInfo().isBind) {
            mBind.refreshLayout.autoRefresh()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers for EventBus on every start. onDetach is where the matching unregister
        // happens.
        registerEventBus(this)
        mBind.bannerView.executeDelayedTask()
    }

    override fun onStop() {
        super.onStop()
    }

}
