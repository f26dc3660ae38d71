/*
 * Shows one selected day's activity, sleep, heart-rate, temperature and sport sections, together
 * with the bound device's name, connection icon and battery, and switches sections on or off from
 * stored feature bit masks. initView reads the bind state and masks, sets section visibility,
 * copies the user's goals and calls setSelectedDate, which queries HealthDataDao for the day and
 * asks TodayPresenter to load data. The presenter answers through the TodayView callbacks, which
 * mostly post UiUpdateTask or c0_2 work to the UI thread. EventBus messages, registered in onStart
 * and unregistered in onDetach, reload single metrics when the selected date matches the event's
 * day. selectedDate, functionBits, chartDataList and sportList are shared between these paths, and
 * presenter calls need initInjector to have run first.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvelio.android.ble.c0_2
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.internal.measurement.q0_2
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.valbelia.command.n_2
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayView
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper

import com.dradanor.orunningplus.manager.UserDataRepository as DeviceTypeChecker
import events.EventMessage
import notification.NotificationConfig
import permission.PermissionConfig
import com.dradanor.orunningplus.R.string as StringRes
import runnable.UiUpdateTask
import app.melritec.ops.AppUtils as TimeFormatter

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IcTodaySpecificFragment : BaseFragment<FragmentIcTodaySpecificBinding>(), TodayView {
    /**
     * Assigned only in initInjector; being lateinit, reading it earlier throws
     * UninitializedPropertyAccessException, which is why most callers check isInitialized first.
     */
    lateinit var mPresenter: TodayPresenter
    /** The presenter once initInjector has made it, else null. */
    val presenter: TodayPresenter? get() = if (::mPresenter.isInitialized) mPresenter else null
    /**
     * Filled in initView; the SELECT_TARGET event reads it again, so that event arriving before
     * initView would throw because the property is lateinit.
     */
    lateinit var currUser: UserInfoModel
    /**
     * The three goal values are copied from currUser in initView and again on SELECT_TARGET; after
     * the second copy only the activity ring is invalidated.
     */
    protected var targetSteps: Int = 0
    protected var targetCalories : Float = 0f
    protected var targetDistance : Float = 0f

    /**
     * Taken once from the device's isBind flag in initView and not changed by updateConnectState;
     * it gates onSummaryUpdate and onFunctionVisibilityChanged.
     */
    protected var isConnected: Boolean = false
    /**
     * These three enabled flags come from bits 0, 1 and 3 of a stored preference mask in initView,
     * or are all true when HOME_FIRST_ENTRY is false.
     */
    private var heartRateEnabled = false // 心率功能是否启用
    private var stepEnabled = false // 步数功能是否启用
    private var sleepEnabled = false

    /**
     * The visible flags stay false unless the device is bound; then they come from bits 5, 3 and 2
     * of the mask read in initView, with step forced on.
     */
    private var heartRateVisible = false // 心率功能是否可见
    private var stepVisible = false // 步数功能是否可见
    private var bloodOxygenVisible = false // 血氧功能是否可见
    private var tempVisible = false // 体温功能是否可见

    /**
     * Bit 0 is heart rate, bit 1 step, bit 2 blood oxygen and bit 3 temperature, judging by which
     * flag clears or sets each bit; bit 4 is set in initView and never cleared here. The value is
     * handed to com.bumptech.glide.f_2.y and saved under HOME_FUNCTION_DEFAUL_EDIT or
     * SPECIFIC_MODEL.
     */
    private var functionBits = 0 // 初始值表示五个功能都不启用

    /**
     * Rebuilt on every refreshSportList call, wrapping sportList itself rather than a copy of it.
     */
    private var sportAdapter: icSportAdapter? = null
    /**
     * Chart points whose x is minute-of-day divided by 10 and whose y is the reading; cleared by
     * setSelectedDate and by the heart-rate branch of onFunctionVisibilityChanged.
     */
    private val heartRateEntries = ArrayList<Entry>()

    /**
     * Emptied when updateConnectState finds no bound device.
     */
    private val recordList = ArrayList<Any>()

    /**
     * The JVM name is changed because the generated setter would otherwise share the JVM signature
     * setSelectedDate(Date) with the public method below. Assigning the property from Kotlin only
     * stores the date; calling setSelectedDate also reloads the day's data.
     */
    @set:JvmName("selectedDateValue")
    var selectedDate: Date = Date() // 当前选中的日期
    /**
     * After loadSleepData or an unbound updateConnectState this holds exactly one entry, either
     * real data or a placeholder. The sleep chart is given this same list object.
     */
    val chartDataList = ArrayList<SleepLineChartData>()
    /**
     * Replaced wholesale by loadDayHeartRates each time the day changes or initView runs.
     */
    private val dayHeartRateList = ArrayList<Any>() // 存储当天的所有心率数据
    /**
     * The theme flags are read once, when the fragment is constructed, so a later theme change
     * shows up only in a newly created fragment.
     */
    private val isLightTheme = AppConfig.instance.isLightTheme()
    private val isBlackTheme = AppConfig.instance.isBlackTheme()
    private val isBlueTheme = AppConfig.instance.isBlueTheme()
    private val isDarkTheme = AppConfig.instance.isDarkTheme()
    /**
     * Night mode comes from the IS_NIGHT preference, defaulting to false when it is unset.
     */
    private val isNightMode = PreferenceStore.getBoolean("IS_NIGHT", false)

    /**
     * 用户的当前年龄（整数）
     */
    private val age: Int

    /**
     * Runs at construction, before any lifecycle callback. The birthday from n_2.l() is multiplied
     * by 1000, so it is held in seconds. require throws IllegalArgumentException when that
     * birthday lies after the current time, which makes creating the fragment fail.
     */
    init {
        // 获取当前用户信息
        val userInfo = n_2.l()
        // 将生日的时间戳转换为Date对象
        val birthday = Date(userInfo.birthday * 1000)

        // 获取当前日期
        val todayCalendar = Calendar.getInstance()

        // 如果生日在当前日期之后，说明这是一个无效的日期
        require(!todayCalendar.before(birthday)) { "The birthDay is before Now.It's unbelievable!" }

        // Today's fields must be read before todayCalendar.time is overwritten with the birthday
        // below; swapping the order would compare the birthday with itself.
        val todayYear = todayCalendar[Calendar.YEAR]
        val todayMonth = todayCalendar[Calendar.MONTH]
        val todayDay = todayCalendar[Calendar.DAY_OF_MONTH]

        // 获取生日日期的年、月、日
        todayCalendar.time = birthday
        val birthYear = todayCalendar[Calendar.YEAR]
        val birthMonth = todayCalendar[Calendar.MONTH]
        val birthDay = todayCalendar[Calendar.DAY_OF_MONTH]

        // 计算年龄
        var years = todayYear - birthYear
        // One year is taken off when this year's birthday has not come yet. Calendar.MONTH is
        // zero-based on both sides, so the comparison still holds. Example: year difference 30,
        // today month 2 day 10, birth month 4 day 20, gives age 29; with birth month 2 day 10 it
        // stays 30.
        if (todayMonth < birthMonth || (todayMonth == birthMonth && todayDay < birthDay)) {
            years--
        }

        // Used only in onFunctionVisibilityChanged as 220 minus age for the heart-rate zones.
        age = years
    }

    /**
     * Holds at most two sports for the selected day, in query order; the adapter built in
     * refreshSportList shows this list directly.
     */
    private val sportList = ArrayList<SportModel>()

    /**
     * Walks every record returned by queryUnremindedSports: it sums the calories of all of them,
     * collects their distinct days of month, and keeps the first two whose start falls on
     * selectedDate. It then rebuilds the RecyclerView adapter over sportList.
     */
    fun refreshSportList(date: Date) {
        LogTags.logger.d("查询运动 date $date  type  0")
        val device = UserDataRepository.instance.getDeviceInfo()
        val deviceAddress = device.bleAddress
        val sports = HealthDataDao.queryUnremindedSports()
        LogTags.logger.d("查询运动  ${sports.size} ")
        val activeDays = HashSet<Int>()
        var total = 0.0f
        // Clearing first keeps repeated calls from initView, setSelectedDate and onSportChanged
        // from stacking duplicates in the list.
        sportList.clear()//避免重复添加
        sports.forEach { sport ->
            LogTags.logger.d("查询运动 sport = ${sport} ")
            val spty = sport.sportType //运动类型
            total += sport.calories
            val distance = sport.distance //距离
            // startTime is in seconds, so it is scaled to milliseconds. Only the day of month is
            // kept, so sports on the 3rd of two different months count as one active day.
            activeDays.add(DateUtils.getDayOfMonth(Date(sport.startTime * 1000L)))
            // The match compares formatted date strings, so any time on the same calendar day
            // matches. The size check drops a third or later sport of the day.
            if (DateUtils.formatDate(Date(sport.startTime * 1000L)) == DateUtils.formatDate(selectedDate) && sportList.size < 2) {
                sportList.add(sport)
            }
        }
        val daysWithSports = activeDays.size
        // The total-calories text is built only for the log line that follows.
        val hour = OSportApplication.getContext().resources.getString(StringRes.sport_total) +
                " " + q0_2.y(total) + " " + q0_2.z()
        LogTags.logger.d("查询运动 sport== $daysWithSports+$hour ")

        mBind.rvSport.layoutManager = LinearLayoutManager(activity)
        // This only hides the section when there are no sports; onSportChanged is what sets it
        // back to VISIBLE.
        if (!sportList.isNotEmpty()){
            mBind.layoutSport.visibility = View.GONE
        }
        // A fresh adapter and layout manager are attached on each call, so the RecyclerView is
        // rebound to the current sportList contents every time.
        sportAdapter = icSportAdapter(LayoutIds.item_ic_sport, sportList)

        // The same IcTodaySpecificListener type also serves as the pull-to-refresh listener in
        // initView.
        sportAdapter!!.setOnItemClickListener(IcTodaySpecificListener(this))
        mBind.rvSport.adapter = sportAdapter
    }

    companion object {
        /** The chart entry a redrawn sleep chart starts at. */
        const val LAYOUT_DEFAULTS = 0
    }

    /**
     * Creates the presenter and points its mView at this fragment; onDetach sets mView back to
     * null.
     */
    override fun initInjector() {
        mPresenter = TodayPresenter()
        mPresenter.mView = this
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_ic_today_specific
    }

    override fun lazyLoadData() {
    }

    /**
     * Returns bit i of defaults, read as (defaults shr i) and 1. Example: defaults 11 (binary
     * 1011) gives false for i = 2 and true for i = 3.
     */
    fun getEnableState(i: Int, defaults: Int): Boolean {
        val ret = defaults shr i and 1
        return ret == 1
    }

    /**
     * Sets or clears bit index in bits and returns the new mask. Example: index 2 on 5 (binary
     * 101) gives 5 when enabling and 1 when disabling.
     */
    fun setBitFlag(index: Int, bits: Int, enabled: Boolean): Int {
        return if (enabled) 1 shl index or bits else (1 shl index).inv() and bits
    }

    /**
     * Sets the visibility of each section from the bind state and feature masks, copies the goals,
     * loads the selected day, wires listeners, checks permissions and requests the banner. Because
     * setSelectedDate runs from here, initInjector must already have created the presenter for
     * loadData to be called.
     */
    override fun initView() {
        isConnected = UserDataRepository.instance.getDeviceInfo().isBind
        // When HOME_FIRST_ENTRY is false, the heart-rate, step and sleep enabled flags are all
        // forced to true further down.
        val visiblity = PreferenceStore.getBoolean("HOME_FIRST_ENTRY", false)
        val Bits = com.bumptech.glide.f_2.e()// 0 表示所有功能都启用
        if (isConnected) {
            if (Bits == 0L) {//表示所有功能都启用
                heartRateVisible = true
                stepVisible = true
                bloodOxygenVisible = true
                tempVisible = true
            } else {
                // Each feature is read from one bit of the Long mask. Example: Bits 36 (binary
                // 100100) makes heart rate visible (bit 5), blood oxygen hidden (bit 3) and
                // temperature visible (bit 2).
                heartRateVisible = (Bits shr 5 and 1L) != 0L // 心率功能是否启用

                stepVisible = true // 步数功能始终启用
                bloodOxygenVisible = (Bits shr 3 and 1L) != 0L // 血氧功能是否启用
                tempVisible = (Bits shr 2 and 1L) != 0L // 体温功能是否启用
            }
        }

        if (visiblity) {
            if (Bits == 0L) {//表示所有功能都启用
                // A mask of 0 reads HOME_FUNCTION_DEFAUL with default 1, which enables only heart
                // rate. Any other mask reads google_dirve_syn_every_day with default 0, which
                // disables all three flags when that key is unset.
                val defaults: Int = PreferenceStore.getInt("HOME_FUNCTION_DEFAUL", 1)
                heartRateEnabled = getEnableState(0, defaults)
                stepEnabled = getEnableState(1, defaults)
                sleepEnabled = getEnableState(3, defaults)
            } else {
                val defaults: Int = PreferenceStore.getInt("google_dirve_syn_every_day", 0)
                heartRateEnabled = getEnableState(0, defaults)
                stepEnabled = getEnableState(1, defaults)
                sleepEnabled = getEnableState(3, defaults)
            }
        } else {
            heartRateEnabled = true
            stepEnabled = true
            sleepEnabled = true
        }

        // All five bits are set, giving 31, before the per-feature clears below. As a result the
        // value stored under HOME_FUNCTION_DEFAUL_EDIT is 31 each time, while the clears that
        // follow are passed only to f_2.y.
        functionBits = setBitFlag(0, 0, true)
        functionBits = setBitFlag(1, functionBits, true)
        functionBits = setBitFlag(2, functionBits, true)
        functionBits = setBitFlag(3, functionBits, true)
        functionBits = setBitFlag(4, functionBits, true)
        com.bumptech.glide.f_2.y(functionBits)
        PreferenceStore.putAny(functionBits, "HOME_FUNCTION_DEFAUL_EDIT")

        // When heart rate is not visible, the layout is left at whatever visibility it already
        // has; only the bit is cleared.
        if (heartRateVisible) {
            mBind.layoutHeartRate.visibility = View.VISIBLE
        } else {
            LogTags.logger.d("heartGONE2")
            // Bits are cleared only for a nonzero mask. An unbound device with a 0 mask therefore
            // keeps all bits set even though every visible flag is false.
            if (Bits != 0L) {
                functionBits = setBitFlag(0, functionBits, false)
                com.bumptech.glide.f_2.y(functionBits)
            }
        }

        if (stepVisible) {
            mBind.layoutStep.visibility = View.VISIBLE
        } else {
            mBind.layoutStep.visibility = View.GONE
            if (Bits != 0L) {
                functionBits = setBitFlag(1, functionBits, false)
                com.bumptech.glide.f_2.y(functionBits)
            }
        }
        // Blood oxygen only affects bit 2 here; layoutBloodOxygen's visibility is not changed in
        // this method.
        if (!bloodOxygenVisible) {
            if (Bits != 0L) {
                functionBits = setBitFlag(2, functionBits, false)
                com.bumptech.glide.f_2.y(functionBits)
            }
        }
        if (tempVisible) {
            mBind.layoutTemperature.visibility = View.VISIBLE
        } else {
            mBind.layoutTemperature.visibility = View.GONE
            if (Bits != 0L) {
                functionBits = setBitFlag(3, functionBits, false)
                com.bumptech.glide.f_2.y(functionBits)
            }
        }

        /**
         * 初始化值
         */

        currUser = UserDataRepository.instance.getUserInfo()
        // Goals are copied once here; SELECT_TARGET repeats the copy from the same currUser
        // object.
        targetSteps = currUser.stepGoal
        targetCalories = currUser.caloriesGoal
        targetDistance = currUser.distanceGoal
        currUser.sleepGoal
        mBind.ivSetting.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.toolbarIconColor))
        // Passing the current date runs the full day load: sports, heart rates, sleep chart and
        // presenter data (when bound), followed by autoRefresh.
        setSelectedDate(selectedDate)
        // setSelectedDate loads heart rates only for a bound device, so this call fills
        // dayHeartRateList in the unbound case as well.
        loadDayHeartRates(selectedDate)//心率
        mBind.refreshLayout.setEnableLoadMore(false)
        mBind.refreshLayout.setOnRefreshListener(IcTodaySpecificListener(this))
        // The localized label is wrapped in single quotes so SimpleDateFormat treats it as literal
        // text, and only dd-MM HH:mm is formatted.
        val str1 = "'" + OSportApplication.getContext().resources.getString(StringRes.refresh_last_update) + "' dd-MM HH:mm"
        val sdf = SimpleDateFormat(str1, Locale.getDefault())
        mBind.refreshHeader.setTimeFormat(sdf)
        mBind.dateSelectView.setIconListeren(ActivityClickListener(this))
        mBind.dateSelectView.setListener(HeightStrideWheelListener(this))
        // The second argument of TodayClickListener selects the action; codes 2 to 9 are wired
        // here, 0 in updateConnectState and 1 in setSyncAnimation.
        mBind.ivSetting.setOnClickListener(TodayClickListener(this, 2))
        mBind.layoutActivity.setOnClickListener(TodayClickListener(this, 3))
        mBind.layoutSleepTitle.setOnClickListener(TodayClickListener(this, 4))
        mBind.layoutHealthTitle.setOnClickListener(TodayClickListener(this, 5))
        mBind.layoutBloodPressure.setOnClickListener(TodayClickListener(this, 6))
        mBind.layoutStep.setOnClickListener(TodayClickListener(this, 7))
        mBind.layoutBloodOxygen.setOnClickListener(TodayClickListener(this, 8))
        mBind.layoutStress.setOnClickListener(TodayClickListener(this, 9))
        // Besides the icon, this call applies most of the theme colours to the page.
        updateBatteryIcon()
        checkPermissions()

        // Sports are shown only for a bound device; an unbound device hides the whole section.
        if (UserDataRepository.instance.getDeviceInfo().isBind) {
            refreshSportList(selectedDate)
        } else {
            mBind.layoutSport.visibility = View.GONE
        }

        val bannerHelper = BannerHelper()
        bannerHelper.getTodayBanner(BannerResponseHandler(this), RequestFailedHandler(this))
    }

    /**
     * Visibility is settled in order: stepEnabled decides first, then a device that is not bound
     * forces the section visible again. All six counters are reset to 0, so a null step leaves
     * them at zero; otherwise the values go to c0_2 on the UI thread.
     */
    override fun onSummaryUpdate(step: Int?, calorie: Int?, distance: Int?) {
        mBind.layoutStep.visibility = View.VISIBLE
        if (stepEnabled) {
            mBind.layoutStep.visibility = View.VISIBLE
        } else {
            mBind.layoutStep.visibility = View.GONE
        }
        if (!isConnected) {
            mBind.layoutStep.visibility = View.VISIBLE
        }
        // 所有数值置0
        mBind.tvStepCount.text = "0"
        mBind.tvStepTarget.text = "0"
        mBind.tvCalorieCount.text = "0"
        mBind.tvCalorieTarget.text = "0"
        mBind.tvDistanceCount.text = "0"
        mBind.tvDistanceTarget.text = "0"

        if (step != null) {
            val steps = step.toInt()
            activity?.runOnUiThread(c0_2(this, steps, calorie, distance))
        }
    }

    /**
     * Null models are ignored. UiUpdateTask with code 26 carries the model to the UI thread for
     * display.
     */
    override fun onStepChanged(stepModel: StepModel?) {//实时更新
        if (stepModel != null) {
            activity?.runOnUiThread(UiUpdateTask(26, this, stepModel))
        }
    }

    /**
     * A null model hides the sport section. A non-null model shows it and reloads the list when a
     * device is bound, and hides it again when none is.
     */
    override fun onSportChanged(sportModel: SportModel?) {
        if (sportModel == null) {
            mBind.layoutSport?.visibility = View.GONE
        } else {
            mBind.layoutSport?.visibility = View.VISIBLE
            if (UserDataRepository.instance.getDeviceInfo().isBind) {
                refreshSportList(selectedDate)
            } else {
                mBind.layoutSport?.visibility = View.GONE
            }
        }
    }

    override fun onDataListLoaded(dataList: List<Any>) {
    }

    override fun onRecordListLoaded(recordList: ArrayList<Any>?) {
    }

    /**
     * Acts only while the heart-rate card is GONE. If heart rate is enabled, the card is shown and
     * bit 0 is saved under SPECIFIC_MODEL; the model itself is then posted as UiUpdateTask code
     * 27.
     */
    override fun onHeartRateChanged(heartRateModel: HeartRateModel?, heartRate: Int, temperatureInt: Int) {
        val heartRateLayout = mBind.layoutHeartRate
        if (heartRateLayout != null && heartRateLayout.visibility == View.GONE) {//显示心率
            if (heartRateEnabled) {
                mBind.layoutHeartRate.visibility = View.VISIBLE
                functionBits = setBitFlag(0, functionBits, true)
                PreferenceStore.putAny(functionBits, "SPECIFIC_MODEL")
            } else {
                mBind.layoutHeartRate?.visibility = View.GONE//隐藏心率
                LogTags.logger.d("heartGONE1")
            }
        }
        if (heartRateModel != null) {
            activity?.runOnUiThread(UiUpdateTask(27, heartRateModel, this))
        }
    }

    override fun onBloodPressureChanged(bpModel: BPModel?, highPressure: Int, lowPressure: Int) {
    }

    /**
     * Posted even when bo is null; UiUpdateTask code 28 receives the model as given.
     */
    override fun showBO(bo: BOModel?, bloodOxygen: Int, pressure: Int) {
        activity?.runOnUiThread(UiUpdateTask(28, this, bo))
    }

    override fun onPressureChanged(pm: PressureModel?, stress: Int) {
    }

    override fun onECGChanged(ecg: ECGModel?) {
    }

    override fun onBloodGlucoseChanged(bloodGlucose: BloodGlucoseModel?) {
    }

    override fun onBodyCompositionChanged(bodyComposition: BodyCompositionModel?) {
    }

    override fun onWeightChanged(weight: WeightModel?, weightValue: Float) {
    }

    /**
     * Handles only requestCode 1 with resultCode 2. data!! throws if no Intent came back. The
     * SELECT_DATE extra is parsed as yyyy-MM-dd, and an unparseable value leaves the current date
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogTags.logger.d("回调到fragment")
        if (1 == requestCode && resultCode == 2) {
            val selectDate = data!!.getStringExtra("SELECT_DATE")
            val date = DateUtils.parseDate(selectDate, "yyyy-MM-dd")
            if (date != null) {
                setSelectedDate(date)
            }
            androidx.health.connect.client.records.b.w("接收到选择值 ", selectDate)
        }
    }

    /**
     * Unregisters from EventBus and drops the presenter's view reference, so later presenter
     * callbacks no longer reach this fragment.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        sportList.clear() // 存储所有的运动数据
        if (this::mPresenter.isInitialized) {
            mPresenter.mView = null
        }
    }

    /**
     * Delivered on the main thread and dispatched on event.type. The step event compares its own
     * Date message with selectedDate, while the heart rate, temperature, blood pressure and blood
     * oxygen events compare the current time, so those reload only while today is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val type = event.type
        val msg = event.message
        // Only String messages are handled. Success updates the header and triggers a
        // pull-refresh, the two failure messages show the disconnected state, and CONNECTIONNTING
        // shows the disconnected icon with a connecting label.
        if (type == "BLUETOOTH_MESSAGE") {
            if (msg != null) {
                if (msg is String) {
                    when (msg) {
                        "CONNECTION_SUCCESS" -> {
                            LogTags.logger.d("连接成功  ${UserDataRepository.instance.getDeviceInfo()} ")
                            updateConnectState(true)
                            mBind.refreshLayout?.autoRefresh()
                        }

                        "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> updateConnectState(
                            false
                        )

                        "CONNECTIONNTING" -> {
                            mBind.ivConnectState.setImageResource(DrawableIds.today_disconnect)
                            mBind.tvDeviceName.text = OSportApplication.getContext().resources
                                .getString(StringRes.device_state_connecting)
                        }
                    }
                }
            }
        } else if (type == "UPDATE_TYPE_BATTERY") {
            updateBatteryIcon()
        } else if (type == "UPDATE_TYPE_STEP") {
            // The message is cast to Date, so any other type throws ClassCastException. mPresenter
            // is used without an initialization check in this branch and the ones below.
            if (isSameDayAsSelected(msg as Date)) {
                LogTags.logger.d("接收  数据存储")
                mPresenter.loadStep(selectedDate)
            } else {
                LogTags.logger.d("不是 数据存储")
            }
        } else if (type == "UPDATE_TYPE_HR") {
            if (isSameDayAsSelected(Date())) {
                LogTags.logger.d("刷新心率$selectedDate")
                mPresenter.loadHeartRate(selectedDate)
            } else {
                LogTags.logger.d("不是实时数据存储")
            }
        } else if (type == "UPDATE_TYPE_TEMP") {
            if (isSameDayAsSelected(Date())) {
                LogTags.logger.d("刷新體溫")
                mPresenter.loadTemperature(selectedDate)
            } else {
                LogTags.logger.d("不是实时数据存储")
            }
        } else if (type == "UPDATE_TYPE_BP") {
            if (isSameDayAsSelected(Date())) {
                LogTags.logger.d("刷新血压")
                mPresenter.loadBloodPressure(selectedDate)
            } else {
                LogTags.logger.d("不是实时数据存储")
            }
        } else if (type == "UPDATE_TYPE_BO") {
            if (isSameDayAsSelected(Date())) {
                LogTags.logger.d("刷新血氧")
                mPresenter.loadBloodOxygen(selectedDate)
            } else {
                LogTags.logger.d("不是实时数据存储")
            }
        } else if (type == "authorize_complete" || type == "bluetooth_enabled_change") {
            // Authorization or Bluetooth state changes re-run checkPermissions, which shows or
            // hides the sync warning.
            checkPermissions()
        } else if (type == "event_change_unit") {
            OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit)
            OSportApplication.getContext().resources.getString(StringRes.imdistanceunit)
        } else if (type == "event_change_unit_temperature") {
            LogTags.logger.d("不是实时数据存储aa")
        } else if (type == "SELECT_TARGET") {
            // Goals are re-read from the currUser object held since initView, not from a fresh
            // getUserInfo(), so they change only if that object was updated.
            targetSteps = currUser.stepGoal
            targetCalories = currUser.caloriesGoal
            targetDistance = currUser.distanceGoal

            mBind.activityRingView?.invalidate()
            LogTags.logger.d("不是实时数据存储SELECT_TARGET")
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onBodyTemperatureChanged(temperature: TempModel?, currentTemp: Float, maxTemp: Float) {
    }

    /**
     * Does nothing until the presenter exists. For DEVICE_VEEPOO devices the v0_2 call and
     * loadData are skipped, but the connection state and battery are still refreshed.
     */
    override fun viewResume() {
        if (this::mPresenter.isInitialized) {
            if (!DeviceTypeChecker.isDeviceType("DEVICE_VEEPOO")) {
                v0_2.h().z(selectedDate)
                mPresenter.loadData(selectedDate)
            }

            updateConnectState(v0_2.h().k())
            updateBatteryIcon()
        }
    }

    /**
     * Refreshes the header from v0_2.h().k(). When that is true, the battery is redrawn; when it
     * is false and a device is bound, a pull-refresh is started.
     */
    override fun onResume() {
        super.onResume()

        updateConnectState(v0_2.h().k())

        if (v0_2.h().k()) {
            updateBatteryIcon()
        } else {
            if (UserDataRepository.instance.getDeviceInfo().isBind) {
                mBind.refreshLayout?.autoRefresh()
            }
        }
    }

    /**
     * Registers for EventBus here; unregistering happens in onDetach, not onStop. The banner's
     * delayed task is started here and stopped in onPause.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
        mBind.bannerView.executeDelayedTask()
    }

    override fun onPause() {
        super.onPause()
        mBind.bannerView.killDelayedTask()
    }

    /**
     * Builds a permission list that depends on v0_2.h().k() and the stored device name, checks
     * each entry and records the outcome. It then checks battery optimization,
     * notification-listener access and the Bluetooth adapter, and shows the blinking sync warning
     * unless all four checks pass.
     */
    fun checkPermissions() {
        // required permissions
        val permissions = PermissionConfig.basePermissions.toMutableList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissions.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        permissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        // not connected: drop the permissions collected so far
        if (!v0_2.h()
                .k()
        ) {
            // When v0_2.h().k() is false, everything added so far is dropped. The list is then
            // rebuilt from BLUETOOTH_SCAN on Android 12+, fine location, and BLUETOOTH up to
            // Android 11 or BLUETOOTH_CONNECT above it.
            permissions.clear()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.BLUETOOTH)
        } else {
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        // check for device connection
        if (!v0_2.h()
                .k()
        ) {
            // With v0_2.h().k() false and an empty bleName, the list is emptied a second time,
            // leaving at most the single permission chosen below.
            if (UserDataRepository.instance.getDeviceInfo().bleName == "") permissions.clear() // device not paired
        }

        // The else-if chain adds at most one permission: the first of com.bumptech.glide.d's flags
        // m, o, q and l that is false picks it.
        if (v0_2.h().k()) {
            permissions.addAll(com.bumptech.glide.e_2.f())
        } else {
            val missingPermissions = ArrayList<String>()
            if (!com.bumptech.glide.d.m) {
                missingPermissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else if (!com.bumptech.glide.d.o) {
                missingPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!com.bumptech.glide.d.q) {
                missingPermissions.add(Manifest.permission.BLUETOOTH)
            } else if (!com.bumptech.glide.d.l) {
                missingPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            permissions.addAll(missingPermissions)
        }

        // check permissions and settings
        var permGranted = true

        // verify granted permissions
        for (p in permissions) {
            // Every listed permission is checked, duplicates included. Each one is recorded as
            // granted or ungranted, and any denial turns permGranted false.
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    p
                ) == PackageManager.PERMISSION_DENIED
            ) { // permission has been denied
                saveUngrantedPermission(p)
                permGranted = false
            } else { // permission has been granted
                saveGrantPermission(p)
            }
        }

        val packageName = mActivity.packageName
        val pm =
            mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Battery-optimization exemption is read for this app's own package through PowerManager.
        var ignoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations(packageName)

        // check if notification listener service is granted
        var nlsGranted = false
        // The secure setting is a string naming enabled notification listeners; access counts as
        // granted when NotificationConfig.listenerName appears in it, compared case-sensitively.
        val listeners = Settings.Secure.getString(
            mActivity.contentResolver,
            "enabled_notification_listeners"
        )
        if (listeners != null && listeners.contains(NotificationConfig.listenerName, false)) {
            nlsGranted = true
        }

        // With v0_2.h().k() false, battery optimization and notification-listener access do not
        // count against the result.
        if (!v0_2.h().k()) {
            ignoringBatteryOptimizations = true
            nlsGranted = true // nls irrelevant
        }
        // com.bumptech.glide.d.r is only ever set to true here, never back to false.
        if (nlsGranted) {
            com.bumptech.glide.d.r = true
        }

        // check bluetooth settings
        val device = UserDataRepository.instance.getDeviceInfo()
        val blEnabled: Boolean
        // A missing Bluetooth adapter (getDefaultAdapter returns null) counts as disabled.
        if (!v0_2.h().k() && device.bleName == "") {
            blEnabled = true // bluetooth irrelevant
        } else {
            val bleAdapter = BluetoothAdapter.getDefaultAdapter()
            blEnabled = bleAdapter?.isEnabled ?: false
        }
        if (blEnabled && permGranted && ignoringBatteryOptimizations && nlsGranted) {
            setSyncAnimation(false)
        } else {
            setSyncAnimation(true)
        }
    }

    /**
     * Syncronization icon may be a warning signal with a proper onclick interaction (sequential permission requests).
     */
    fun setSyncAnimation(show: Boolean) {
        // Showing starts an endless 800 ms linear fade of the warning icon from opaque to
        // transparent. Hiding cancels the icon's current animation and restores full alpha.
        val syncImg = mBind.ivSyncWarning
        if (show) {
            val anim = AlphaAnimation(1f, 0f).apply {
                duration = 800
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
            }
            syncImg?.startAnimation(anim)
        } else {
            val aAns = AnimationSet(true)
            aAns.cancel()
            aAns.reset()
            val animation = syncImg?.animation
            animation?.cancel()
            syncImg?.alpha = 1f
        }
        // The icon is tappable (action code 1) only while shown; when hidden it is GONE and its
        // listener is left attached.
        if (show) {
            mBind.ivSyncWarning.visibility = View.VISIBLE
            mBind.ivSyncWarning.setOnClickListener(TodayClickListener(this, 1))
        } else {
            mBind.ivSyncWarning.visibility = View.GONE
        }
    }

    /**
     * Greys the step, calorie and distance counters, labels and units, but only when
     * getNavBackColor1() is non-empty; setSelectedDate calls it when the sleep chart has no data.
     */
    fun updateGrayTextColors() {
        if (getNavBackColor1() != "") {
            val grayColor: Int = ResourceUtils.getColor(ColorIds.gray_date_text_color)
            mBind.tvStepCount.setTextColor(grayColor)
            mBind.tvStepCountLabel.setTextColor(grayColor)
            mBind.tvStepTarget.setTextColor(grayColor)
            mBind.tvStepTargetLabel.setTextColor(grayColor)
            mBind.tvCalorieCount.setTextColor(grayColor)
            mBind.tvCalorieCountLabel.setTextColor(grayColor)
            mBind.tvCalorieTarget.setTextColor(grayColor)
            mBind.tvCalorieTargetLabel.setTextColor(grayColor)
            mBind.tvDistanceCount.setTextColor(grayColor)
            mBind.tvDistanceCountLabel.setTextColor(grayColor)
            mBind.tvDistanceTarget.setTextColor(grayColor)
            mBind.tvDistanceTargetLabel.setTextColor(grayColor)
            mBind.tvStepUnit.setTextColor(grayColor)
            mBind.tvCalorieUnit.setTextColor(grayColor)
            mBind.tvDistanceUnit.setTextColor(grayColor)
        }
    }

    /**
     * Two dates match when TimeFormatter.getDayIndex gives the same value for both.
     */
    fun isSameDayAsSelected(date: Date): Boolean {
        return TimeFormatter.getDayIndex(date) == TimeFormatter.getDayIndex(selectedDate)
    }

    /**
     * Shows the stored battery percentage and picks an icon by threshold: 4 gives battery_0, 35
     * gives battery_40, and 80 or more gives battery_100. getDrawable!! throws if a resource is
     * missing. The rest applies theme colours, and Color.parseColor throws
     * IllegalArgumentException on a malformed colour string.
     */
    fun updateBatteryIcon() {
        val batteryLevel = UserDataRepository.instance.getDeviceInfo().battery
        mBind.tvBattery?.text = "$batteryLevel %"
        val batteryDrawable: Drawable = when {
            batteryLevel < 5 -> {
                ContextCompat.getDrawable(
                    OSportApplication.getContext(),
                    DrawableIds.battery_0
                )!!
            }
            batteryLevel < 20 -> {
                ContextCompat.getDrawable(
                    OSportApplication.getContext(),
                    DrawableIds.battery_20
                )!!
            }
            batteryLevel < 40 -> {
                ContextCompat.getDrawable(
                    OSportApplication.getContext(),
                    DrawableIds.battery_40
                )!!
            }
            batteryLevel < 60 -> {
                ContextCompat.getDrawable(
                    OSportApplication.getContext(),
                    DrawableIds.battery_60
                )!!
            }
            batteryLevel < 80 -> {
                ContextCompat.getDrawable(
                    OSportApplication.getContext(),
                    DrawableIds.battery_80
                )!!
            }
            else -> {
                ContextCompat.getDrawable(
                    OSportApplication.getContext(),
                    DrawableIds.battery_100
                )!!
            }
        }
        val batteryColor = ContextCompat.getColor(
            OSportApplication.getContext(),
            ColorIds.toolbarIconColor
        )
        batteryDrawable.setTint(batteryColor)
        mBind.tvBattery?.setCompoundDrawablesWithIntrinsicBounds(null, null, batteryDrawable, null)

        //统一UI改样式
        if (getnavImageColor1() != "") {
            // The tint is overridden for any theme not named white, or when the light theme is
            // off. A black theme outside night mode also gets the override.
            if (getThemeColor()?.themeName != "white" || !isLightTheme) {
                val mNavImageColor1 = getnavImageColor1()
                batteryDrawable.setTint(
                    if (mNavImageColor1 != "" && !TextUtils.isEmpty(mNavImageColor1)) Color.parseColor(mNavImageColor1) else Color.WHITE
                )
            }
            if (isBlackTheme && !isNightMode) {
                val mNavImageColor1 = getnavImageColor1()
                batteryDrawable.setTint(
                    if (mNavImageColor1 != "" && !TextUtils.isEmpty(mNavImageColor1)) Color.parseColor(mNavImageColor1) else Color.WHITE
                )
            }
        }

        // Status bar, card, chart and text colours come from the theme getters only when a nav
        // background colour is defined.
        if (getNavBackColor1() != "") {
            if (getThemeColor()?.themeName != "white" || !isLightTheme) {
                val color = getNavBackColor1()
                val backgroundColor: Int =
                    if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
                mBind.viewStatusBar.setBackgroundColor(backgroundColor)
            }
            if (isBlackTheme || isNightMode) {
                mBind.cardActivity.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))//背景颜色
                mBind.cardSleep.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
                mBind.sleepChart.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
                mBind.cardHeartRate.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
                mBind.cardTemperature.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
                // In the nested b.d(...) calls below, each result is cast to
                // FragmentIcTodaySpecificBinding to reach the next view. Only the view at the end
                // of each chain receives the colour call directly, and a result of another type
                // throws ClassCastException.
                mBind.refreshHeader.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
                (androidx.health.connect.client.records.b.d(this, mBind.tvSleepTitle) as FragmentIcTodaySpecificBinding)
                    .cardSport.setBackgroundColor(ColorUtils.parseColor(getHomeCellBackColor1()))
                mBind.refreshLayout.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))

                (androidx.health.connect.client.records.b.d(this,
                (androidx.health.connect.client.records.b.d(this,
                mBind.tvHeartRateValue) as FragmentIcTodaySpecificBinding)
                    .tvHeartRateUnit) as FragmentIcTodaySpecificBinding)
                    .tvHeartRateTime
                    .setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
                mBind.tvHeartRateTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
                mBind.tvStepTargetLabel.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
                mBind.tvStepCountLabel.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
                mBind.tvTemperatureTime.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))

                (androidx.health.connect.client.records.b.d(this,
                (androidx.health.connect.client.records.b.d(this,
                (androidx.health.connect.client.records.b.d(this,
                (androidx.health.connect.client.records.b.d(this,
                (androidx.health.connect.client.records.b.d(this,
                (androidx.health.connect.client.records.b.d(this,
                (androidx.health.connect.client.records.b.d(this,
                (androidx.health.connect.client.records.b.d(this,
                (androidx.health.connect.client.records.b.d(this,
                (androidx.health.connect.client.records.b.d(this,
                (androidx.health.connect.client.records.b.d(this,
                (androidx.health.connect.client.records.b.d(this,
                (androidx.health.connect.client.records.b.d(this,
                mBind.tvTemperatureValue) as FragmentIcTodaySpecificBinding)
                    .tvTemperatureLabel) as FragmentIcTodaySpecificBinding)
                    .tvSleepDeepLabel) as FragmentIcTodaySpecificBinding)
                    .tvSleepDeepValue) as FragmentIcTodaySpecificBinding)
                    .tvSleepLightLabel) as FragmentIcTodaySpecificBinding)
                    .tvSleepLightValue) as FragmentIcTodaySpecificBinding)
                    .tvSleepAwakeLabel) as FragmentIcTodaySpecificBinding)
                    .tvSleepAwakeValue) as FragmentIcTodaySpecificBinding)
                    .tvTemperatureTitle) as FragmentIcTodaySpecificBinding)
                    .tvTemperatureLevel) as FragmentIcTodaySpecificBinding)
                    .tvTemperatureUnit) as FragmentIcTodaySpecificBinding)
                    .tvHeartRateUnit) as FragmentIcTodaySpecificBinding)
                    .tvHeartRateZone) as FragmentIcTodaySpecificBinding)
                    .tvDistanceCountLabel
                    .setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
                mBind.tvDistanceTargetLabel.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
                mBind.tvCalorieCountLabel.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
                mBind.tvCalorieTargetLabel.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            }

            (androidx.health.connect.client.records.b.d(this, mBind.tvDeviceTitle) as FragmentIcTodaySpecificBinding)
                .tvDeviceName.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
            mBind.tvBattery.setTextColor(ColorUtils.parseColor(getnavTextColor1()))
            mBind.layoutContent.setBackgroundColor(ColorUtils.parseColor(getLightWhiteBackColor1()))

            (androidx.health.connect.client.records.b.d(this,
            (androidx.health.connect.client.records.b.d(this,
            mBind.dateSelectView.mBind.tvWeek) as FragmentIcTodaySpecificBinding)
                .dateSelectView.mBind.tvMonth) as FragmentIcTodaySpecificBinding)
                .dateSelectView.mBind.tvDate
                .setTextColor(ColorUtils.parseColor(getglobalTextColor1()))

            // The black theme makes the six cards 70% opaque.
            if (getThemeColor()?.themeName == "black") {
                mBind.cardSport.setAlpha(0.7f)
                mBind.cardActivity.setAlpha(0.7f)
                mBind.cardSleep.setAlpha(0.7f)
                mBind.sleepChart.setAlpha(0.7f)
                mBind.cardHeartRate.setAlpha(0.7f)
                mBind.cardTemperature.setAlpha(0.7f)
            }
            //背景颜色
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {//起始颜色，终止颜色
                val color1 = ColorUtils.parseColor(getBackGroundColorLists()?.get(0))
                val color2 = ColorUtils.parseColor(getBackGroundColorLists()?.get(1))

                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,  // 渐变方向
                    intArrayOf(color1, color2)  // 渐变颜色
                )

                mBind.viewHeaderBackground.setBackground(gradientDrawable)
            } else {
                if (isBlackTheme && !isNightMode) {
                    mBind.viewHeaderBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                    mBind.refreshHeader.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                } else {
                    val color = ColorUtils.parseColor(getNavBackColor1())
                    mBind.viewHeaderBackground.setBackgroundColor(color)
                }
                if (isDarkTheme) {
                    mBind.viewHeaderBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                    mBind.refreshHeader?.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                }
            }
        }

        // Header icons and the date selector's arrows and calendar are tinted unless the theme is
        // named white.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.ivDeviceMore.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
                mBind.ivSetting.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
                mBind.dateSelectView.mBind.ivNext.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
                mBind.dateSelectView.mBind.ivPrevious.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
                mBind.dateSelectView.mBind.ivCalendar.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
            }
        }
    }

    /**
     * 日期设置
     *
     * @param date 当前选中的日期
     */
    fun setSelectedDate(date: Date) {
        // Stores the date, then for a bound device reloads sports, temperatures, heart rates and
        // sleep, redraws the sleep chart, fills placeholders for empty data and calls loadData. A
        // pull-refresh is started whether or not a device is bound.
        selectedDate = date
        val device = UserDataRepository.instance.getDeviceInfo()
        if (device.isBind) {
            refreshSportList(selectedDate)
        } else {
            mBind.layoutSport?.visibility = View.GONE
        }
        // The selector shows the date, and its icon shows the day of month as text, for example 7
        // for the 7th.
        mBind.dateSelectView.setDayTime2(selectedDate)
        mBind.dateSelectView.setIconText(DateUtils.getDayOfMonth(date).toString())
        if (device.isBind) {
            val dateStr = "时间改变 切换数据源$date"
            LogTags.logger.d(dateStr)
            // Temperatures are fetched only to decide whether to show the 00:00 / 0 / low
            // placeholders below.
            val allTemperatures =
                HealthDataDao.queryTemperatures(UserDataRepository.instance.getDeviceInfo().bleAddress, date)
            // Both loads must finish before the chart is handed chartDataList, because the chart
            // reads the list it is given.
            loadDayHeartRates(date)//获取当天心率
            loadSleepData(date)
            val chart = mBind.sleepChart
            if (chart != null) {
                // The chart width is the display's full pixel width. startOffset is reset to 0 and
                // old child views are removed before refresh redraws the chart.
                val display =
                    (OSportApplication.getContext().getSystemService("window") as WindowManager).defaultDisplay
                val metrics = DisplayMetrics()
                display.getMetrics(metrics)
                val currentWidth = metrics.widthPixels

                chart.dataList = chartDataList
                chart.viewWidth = currentWidth
                chart.startOffset = 0
                chart.removeAllViews()
            }
            mBind.sleepChart?.refresh()

            if (chartDataList.isEmpty()) {
                mBind.layoutSleepEmpty.visibility = View.VISIBLE
                mBind.tvSleepDate.visibility = View.GONE
                updateGrayTextColors() //置灰所有TextView
            } else {
                mBind.layoutSleepEmpty.visibility = View.GONE
                mBind.tvSleepDate.visibility = View.VISIBLE
            }

            if (allTemperatures.isEmpty()) {
                mBind.tvTemperatureTime?.text = "00:00"
                mBind.tvTemperatureValue?.text = "0"
                mBind.tvTemperatureLevel?.text =
                    OSportApplication.getContext().resources.getString(StringRes.temp_low)
            }
            // The presenter may not exist yet when this runs from initView, so loadData is
            // guarded.
            if (this::mPresenter.isInitialized) {
                mPresenter.loadData(selectedDate)
            }
            heartRateEntries.clear()

            // Heart rates are fetched only to show the 00:00 / 0 / no-zone placeholders when the
            // day has none.
            val heartRates = HealthDataDao.queryHeartRates(UserDataRepository.instance.getDeviceInfo().bleAddress, date, false)

            if (heartRates.isEmpty()) {
                mBind.tvHeartRateTime?.text = "00:00"
                mBind.tvHeartRateValue?.text = "0"
                mBind.tvHeartRateZone?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringRes.heart_rate_nozone)
                }
            }
        }

        mBind.refreshLayout?.autoRefresh()
    }

    /**
     * 加载选定日期的所有心率数据
     */
    fun loadDayHeartRates(date: Date) {
        // Fills dayHeartRateList with the ascending query for the bound device's address and the
        // given date, replacing any previous day.
        val allHeartRates =
            HealthDataDao.queryHeartRatesAscending(UserDataRepository.instance.getDeviceInfo().bleAddress, date)

        dayHeartRateList.clear()
        dayHeartRateList.addAll(allHeartRates)
    }

    /**
     * 加载选定日期的睡眠数据并生成睡眠折线图数据
     */
    fun loadSleepData(date: Date) {
        // The date is first mapped by DateUtils.getSleepDate, and both sleep queries use that
        // mapped date. Whether or not a sleep total is found, this method leaves chartDataList
        // with exactly one entry.
        val sleepDate = DateUtils.getSleepDate(date)
        val sleepList = HealthDataDao.querySleepList(sleepDate)
        LogTags.logger.d("睡眠分段时间 $sleepList")
        val totalSleep = HealthDataDao.queryTotalSleep(sleepDate)
        LogTags.logger.d("查询睡眠 totalSleep  $totalSleep")
        if (totalSleep != null) {
            chartDataList.clear()
            val sleepDataList = ArrayList<SleepData>()
            val morningSleepList = ArrayList<SleepModel>()
            val eveningSleepList = ArrayList<SleepModel>()
            sleepList.forEachIndexed { index, sleepModel ->
                // 跳过首尾类型为0的分段
                if ((index != 0 || sleepModel.sleepType != 0) && (index != sleepList.size - 1 || sleepModel.sleepType != 0)) {
                    sleepDataList.add(SleepData(sleepModel.sleepType, sleepModel.duration))
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = sleepModel.startTime * 1000L
                    // Start hours 0 to 12 go to the morning list, so 12:45 counts as morning; 13
                    // to 23 go to the evening list.
                    if (calendar.get(Calendar.HOUR_OF_DAY) <= 12) {
                        morningSleepList.add(sleepModel)
                    } else {
                        eveningSleepList.add(sleepModel)
                    }
                }
            }
            // The chart entry holds the kept segments, the total's sleepTime and the first listed
            // segment's start, even if that segment was skipped above. The date label comes from
            // the total's start as MM/dd.
            if (sleepList.isNotEmpty()) {
                chartDataList.add(
                    SleepLineChartData(
                        sleepDataList, totalSleep.sleepTime.toFloat(),
                        TimeFormatter.format("yyyy-MM-dd HH:mm:ss", Date(sleepList[0].startTime * 1000L))
                    )
                )
                val dateText = TimeFormatter.format("MM/dd", Date(totalSleep.startTime * 1000L))
                mBind.tvSleepDate.text = dateText
            } else {
                // A total with no segments still yields a placeholder entry, so the chart always
                // has one item to draw.
                chartDataList.add(SleepLineChartData(null, 0.0f, null))
            }
        } else {
            chartDataList.clear()
            chartDataList.add(SleepLineChartData(null, 0.0f, null))
        }
        // The map is built only for the log line.
        if (totalSleep != null) {
            val map = HashMap<String, Any>()
            map["totalSleep"] = totalSleep
            map["sleepList"] = sleepList
            LogTags.logger.d("查询睡眠 返回有效数据  $map  it  $totalSleep ")
        }
    }

    /**
     * For a bound device, this shows the name and battery and swaps the icon; a connection also
     * enables the more-button with action 0. With no bound device, it clears the lists, redraws an
     * empty sleep chart, zeroes every counter and shows the not-connected label.
     */
    fun updateConnectState(connected: Boolean) {
        androidx.health.connect.client.records.b.x("setConnectState  ", connected)
        val device = UserDataRepository.instance.getDeviceInfo()
        if (device.isBind) {
            mBind.tvDeviceName.text = device.bleName
            mBind.tvBattery.visibility = View.VISIBLE
            if (connected) {
                mBind.ivDeviceMore.visibility = View.VISIBLE
                mBind.ivDeviceMore.setOnClickListener(TodayClickListener(this, 0))
                mBind.ivConnectState.setImageResource(DrawableIds.today_connect)
            }
            else
            {
                mBind.ivConnectState.setImageResource(DrawableIds.today_disconnect)
            }
        } else {
            LogTags.logger.e("断开连接2")
            // Zero percentages empty the activity ring before the data lists are cleared.
            mBind.activityRingView.setPercent(0f, 0f, 0f)
            chartDataList.clear()
            dayHeartRateList.clear()
            sportList.clear() // 存储所有的运动数据
            recordList.clear()
            // A placeholder entry is added so the chart still gets one item, matching what
            // loadSleepData produces.
            chartDataList.add(SleepLineChartData(null, 0f, null))
            val b2 = mBind.sleepChart
            if (b2 != null) {
                val currentWidth: Int
                val display =
                    (OSportApplication.getContext().getSystemService("window") as WindowManager).defaultDisplay
                val metrics = DisplayMetrics()
                display.getMetrics(metrics)
                currentWidth = metrics.widthPixels

                b2.dataList = chartDataList
                b2.viewWidth = currentWidth
                b2.startOffset = 0
                b2.removeAllViews()
            }
            mBind.sleepChart.refresh()

            mBind.layoutSleepEmpty.visibility = View.VISIBLE
            mBind.tvSleepDate.visibility = View.GONE//日期
            val nozoneString = "00:00"
            mBind.layoutSport.visibility = View.GONE
            mBind.layoutBloodPressure.visibility = View.GONE
            mBind.layoutConnectedOnly.visibility = View.GONE
            //心率0
            mBind.tvHeartRateTime.text = nozoneString
            mBind.tvHeartRateValue.text = 0.toString()
            mBind.tvHeartRateZone.text = ResourceUtils.getString(StringRes.heart_rate_nozone)
            mBind.tvTemperatureTime.text = nozoneString
            mBind.tvTemperatureValue.text = 0.toString()
            mBind.tvTemperatureLevel.text = ResourceUtils.getString(StringRes.temp_low)
            mBind.tvStepTarget.text = 0.toString()
            mBind.tvStepCount.text = 0.toString()
            mBind.tvCalorieCount.text = 0.toString()
            mBind.tvCalorieTarget.text = 0.toString()
            mBind.tvDistanceCount.text = 0.toString()
            mBind.tvDistanceTarget.text = 0.toString()

            mBind.tvDeviceName.text = ResourceUtils.getString(StringRes.device_state_not_conn)
            mBind.ivConnectState.setImageResource(DrawableIds.today_disconnect)
            mBind.tvBattery.visibility = View.GONE
        }
    }

    /**
     * Type 1 is heart rate, 2 step, 9 temperature, and 5 is ignored. The heart-rate and
     * temperature branches also set their bit and save it under SPECIFIC_MODEL.
     */
    override fun onFunctionVisibilityChanged(type: Int, visible: Boolean) {
        when (type) {
            1 -> if (visible) {
                mBind.layoutHeartRate.visibility = View.VISIBLE
                if (isConnected) {
                    if (heartRateEnabled) {
                        // Only runs for a bound device with heart rate enabled. The card is reset
                        // to placeholders, filled from the day's first reading, then walked
                        // reading by reading, with each pass overwriting the card's text and
                        // adding one chart point.
                        val heartRates = HealthDataDao.queryHeartRates(
                            androidx.health.connect.client.records.b.h(), selectedDate, false
                        )
                        heartRateEntries.clear()
                        mBind.tvHeartRateTime.text = "00:00"
                        mBind.tvHeartRateValue.text = "0"
                        mBind.tvHeartRateZone?.text =
                            OSportApplication.getContext().resources.getString(StringRes.heart_rate_nozone)
                        val firstHeartRates = HealthDataDao.queryHeartRates(
                            androidx.health.connect.client.records.b.h(), selectedDate, false
                        )
                        if (firstHeartRates.isNotEmpty()) {
                            val first = firstHeartRates[0] as HeartRateModel
                            val timeText = TimeFormatter.format("HH:mm", Date(1000 * first.timestamp))
                            mBind.tvHeartRateTime?.text = timeText
                            mBind.tvHeartRateValue?.text = first.heartRate.toString()
                            val heartRateValue = first.heartRate.toDouble()
                            // 按最大心率(220-年龄)的百分比划分心率区间
                            val maxHeartRate = 220 - age
                            val warmupLimit = maxHeartRate * 50 * 0.01
                            if (heartRateValue < warmupLimit) {
                                mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                    .getString(StringRes.heart_rate_nozone)
                            } else if (first.heartRate > warmupLimit && first.heartRate < maxHeartRate * 60 * 0.01) {
                                mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                    .getString(StringRes.heart_rate_warmup)
                            } else if (first.heartRate > maxHeartRate * 60 * 0.01 && first.heartRate < maxHeartRate * 70 * 0.01) {
                                mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                    .getString(StringRes.heart_rate_easy)
                            } else if (first.heartRate > maxHeartRate * 70 * 0.01 && first.heartRate < maxHeartRate * 80 * 0.01) {
                                mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                    .getString(StringRes.heart_rate_aerobic)
                            } else if (first.heartRate > maxHeartRate * 80 * 0.01 && first.heartRate < maxHeartRate * 90 * 0.01) {
                                mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                    .getString(StringRes.heart_rate_threshold)
                            } else {
                                mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                    .getString(StringRes.hr_max)
                            }
                        }
                        val latestHeartRates = HealthDataDao.queryHeartRates(
                            androidx.health.connect.client.records.b.h(), selectedDate, false
                        )
                        if (latestHeartRates.isNotEmpty()) {
                            // The time is replaced with the day's last reading while the value and
                            // zone stay from the first.
                            val timeText = TimeFormatter.format(
                                "HH:mm",
                                Date((latestHeartRates.last() as HeartRateModel).timestamp * 1000L)
                            )
                            mBind.tvHeartRateTime?.text = timeText
                        }
                        for (item in heartRates) {
                            val heartRateModel = item as HeartRateModel
                            // Timestamps are in seconds, so they are multiplied by 1000 to get
                            // milliseconds.
                            val time = 1000L
                            val date = Date(heartRateModel.timestamp * time)
                            val timeText = TimeFormatter.format("HH:mm", date)
                            mBind.tvHeartRateTime?.text = timeText
                            mBind.tvHeartRateValue?.text = heartRateModel.heartRate.toString()
                            val heartRateValue = heartRateModel.heartRate.toDouble()
                            val maxHeartRate = 220 - age
                            val warmupLimit = maxHeartRate * 50 * 0.01
                            if (heartRateValue < warmupLimit) {
                                mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                    .getString(StringRes.heart_rate_nozone)
                            } else if (heartRateModel.heartRate > warmupLimit && heartRateModel.heartRate < maxHeartRate * 60 * 0.01) {
                                mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                    .getString(StringRes.heart_rate_warmup)
                            } else if (heartRateModel.heartRate > maxHeartRate * 60 * 0.01 && heartRateModel.heartRate < maxHeartRate * 70 * 0.01) {
                                mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                    .getString(StringRes.heart_rate_easy)
                            } else if (heartRateModel.heartRate > maxHeartRate * 70 * 0.01 && heartRateModel.heartRate < maxHeartRate * 80 * 0.01) {
                                mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                    .getString(StringRes.heart_rate_aerobic)
                            } else if (heartRateModel.heartRate > maxHeartRate * 80 * 0.01 && heartRateModel.heartRate < maxHeartRate * 90 * 0.01) {
                                mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                    .getString(StringRes.heart_rate_threshold)
                            } else {
                                mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                    .getString(StringRes.hr_max)
                            }
                            val selectedDayHeartRates = HealthDataDao.queryHeartRates(
                                androidx.health.connect.client.records.b.h(), selectedDate, false
                            )
                            if (selectedDayHeartRates.isNotEmpty()) {
                                val firstOfDay = selectedDayHeartRates[0] as HeartRateModel
                                val firstTimeText = TimeFormatter.format("HH:mm", Date(firstOfDay.timestamp * time))
                                mBind.tvHeartRateTime?.text = firstTimeText
                                mBind.tvHeartRateValue?.text = firstOfDay.heartRate.toString()
                                if (firstOfDay.heartRate < warmupLimit) {
                                    mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                        .getString(StringRes.heart_rate_nozone)
                                } else if (firstOfDay.heartRate > warmupLimit && firstOfDay.heartRate < maxHeartRate * 60 * 0.01) {
                                    mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                        .getString(StringRes.heart_rate_warmup)
                                } else if (firstOfDay.heartRate > maxHeartRate * 60 * 0.01 && firstOfDay.heartRate < maxHeartRate * 70 * 0.01) {
                                    mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                        .getString(StringRes.heart_rate_easy)
                                } else if (firstOfDay.heartRate > maxHeartRate * 70 * 0.01 && firstOfDay.heartRate < maxHeartRate * 80 * 0.01) {
                                    mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                        .getString(StringRes.heart_rate_aerobic)
                                } else if (firstOfDay.heartRate > maxHeartRate * 80 * 0.01 && firstOfDay.heartRate < maxHeartRate * 90 * 0.01) {
                                    mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                        .getString(StringRes.heart_rate_threshold)
                                } else {
                                    mBind.tvHeartRateZone?.text = OSportApplication.getContext().resources
                                        .getString(StringRes.hr_max)
                                }
                            }
                            // This query uses the reading's own timestamp, which lies on the
                            // selected day, so the time text ends at that day's last reading.
                            val sameDayHeartRates = HealthDataDao.queryHeartRates(
                                UserDataRepository.instance.getDeviceInfo().bleAddress, date, false
                            )
                            if (sameDayHeartRates.isNotEmpty()) {
                                val lastTimeText = TimeFormatter.format(
                                    "HH:mm",
                                    Date((sameDayHeartRates.last() as HeartRateModel).timestamp * time)
                                )
                                mBind.tvHeartRateTime?.text = lastTimeText
                            }
                            // After each pass, the value and zone show the day's last reading, so
                            // the card ends on the latest value.
                            if (selectedDayHeartRates.isNotEmpty()) {
                                mBind.tvHeartRateValue.text =
                                    (selectedDayHeartRates.last() as HeartRateModel).heartRate.toString()
                                if ((selectedDayHeartRates.last() as HeartRateModel).heartRate < warmupLimit) {
                                    mBind.tvHeartRateZone.text = OSportApplication.getContext().resources
                                        .getString(StringRes.heart_rate_nozone)
                                } else if ((selectedDayHeartRates.last() as HeartRateModel).heartRate > warmupLimit
                                    && (selectedDayHeartRates.last() as HeartRateModel).heartRate < maxHeartRate * 60 * 0.01) {
                                    mBind.tvHeartRateZone.text = OSportApplication.getContext().resources
                                        .getString(StringRes.heart_rate_warmup)
                                } else if ((selectedDayHeartRates.last() as HeartRateModel).heartRate > maxHeartRate * 60 * 0.01
                                    && (selectedDayHeartRates.last() as HeartRateModel).heartRate < maxHeartRate * 70 * 0.01) {
                                    mBind.tvHeartRateZone.text = OSportApplication.getContext().resources
                                        .getString(StringRes.heart_rate_easy)
                                } else if ((selectedDayHeartRates.last() as HeartRateModel).heartRate > maxHeartRate * 70 * 0.01
                                    && (selectedDayHeartRates.last() as HeartRateModel).heartRate < maxHeartRate * 80 * 0.01) {
                                    mBind.tvHeartRateZone.text = OSportApplication.getContext().resources
                                        .getString(StringRes.heart_rate_aerobic)
                                } else if ((selectedDayHeartRates.last() as HeartRateModel).heartRate > maxHeartRate * 80 * 0.01
                                    && (selectedDayHeartRates.last() as HeartRateModel).heartRate < maxHeartRate * 90 * 0.01) {
                                    mBind.tvHeartRateZone.text = OSportApplication.getContext().resources
                                        .getString(StringRes.heart_rate_threshold)
                                } else {
                                    mBind.tvHeartRateZone.text = OSportApplication.getContext().resources
                                        .getString(StringRes.hr_max)
                                }
                            }
                            // 横坐标为当天的分钟数除以10
                            val hourMinutes = TimeFormatter.getHour(date) * 60
                            val minuteOfDay = TimeFormatter.getMinute(date) + hourMinutes
                            // Example: a reading at 14:35 gives 14 × 60 + 35 = 875 minutes and an
                            // x of 87.5.
                            heartRateEntries.add(Entry(minuteOfDay.toFloat() / 10, heartRateModel.heartRate.toFloat()))
                        }
                        mBind.layoutHeartRate.visibility = View.VISIBLE
                        functionBits = setBitFlag(0, functionBits, true)
                        PreferenceStore.putAny(functionBits, "SPECIFIC_MODEL")
                    } else {
                        mBind.layoutHeartRate.visibility = View.GONE
                        LogTags.logger.d("heartGONE3")
                    }
                }
            } else {
                // When heart rate becomes not visible, the card keeps its current visibility; only
                // a log line is written.
                LogTags.logger.d("heartGONE4")
            }

            2 -> if (visible) {
                mBind.layoutStep.visibility = View.VISIBLE
                if (isConnected) {
                    if (stepEnabled) {
                        mBind.layoutStep.visibility = View.VISIBLE
                    } else {
                        mBind.layoutStep.visibility = View.GONE
                    }
                }
            } else {
                // INVISIBLE keeps the step card's space in the layout, unlike the GONE used
                // elsewhere.
                mBind.layoutStep.visibility = View.INVISIBLE
            }

            5 -> {
            }

            9 -> if (visible) {
                mBind.layoutTemperature.visibility = View.VISIBLE
                if (isConnected) {
                    // The temperature card is gated by sleepEnabled and, when enabled, sets bit 3
                    // in functionBits.
                    if (sleepEnabled) {
                        mBind.layoutTemperature.visibility = View.VISIBLE
                        functionBits = setBitFlag(3, functionBits, true)
                        PreferenceStore.putAny(functionBits, "SPECIFIC_MODEL")
                    } else {
                        mBind.layoutTemperature.visibility = View.GONE
                    }
                }
            } else {
                mBind.layoutTemperature.visibility = View.GONE
            }

            else -> LogTags.logger.d("未知item")
        }
    }
}
