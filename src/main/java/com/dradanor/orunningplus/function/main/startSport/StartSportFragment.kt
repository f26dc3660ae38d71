/*
 * Runs the sport-start screen as a fragment. It builds a horizontal selector from the
 * colon-separated SPORT_MODEL preference plus a plan entry with id 100, shows this month's
 * distance and the last distance for the selected type, and opens GpsSportActivity after calling
 * startMovement on the device connection when one exists. For the training plan, initView walks
 * the days from the training start and sums each day's sport records on weekdays enabled in the
 * select_weeks_date bitmask. It keeps the totals and the percent of completed days in fields.
 * refreshPlanProgress must run after those fields are filled, because it reads progressPercent and
 * planContent for its texts; once the plan period has passed it also resets the plan preferences
 * and writes calendar events. EventBus messages are registered for in initView and onStart and
 * dropped in onDestroyView. They update the GPS signal icon, redraw the distance texts on a unit
 * change, and refresh the heart-rate views on resume.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.dispatch.DelegatingCallback
import com.google.android.gms.internal.measurement.r4_2
import com.google.firebase.sessions.v0_2
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SportTypeBean
import com.dradanor.orunningplus.databinding.FragmentStartSportBinding
import com.dradanor.orunningplus.manager.CrpBleDevice
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.utils.CalendarEventUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.toColor
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import com.permissionx.guolindev.PermissionX
import constants.PERMISSIONS
import event.EventMessage
import app.log.AppHelper
import util.Helpers
import peldavan.RealmUtils

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The layout binding is reached through mBind. The plan counters below start at zero and are added
 * to only inside initView, so they hold the totals of the pass that initView makes over the plan
 * days.
 */
class StartSportFragment : BaseFragment<FragmentStartSportBinding>() {
    /**
     * Distance of the first record with deviceType 1 for the current model. It is shown in
     * mBind.B, and refreshSportStats sets it back to 0 whenever the month total is 0.
     */
    private var lastDistance: Double = 0.0
    /**
     * Sum of this month's distances for the current model, in the stored unit. refreshSportStats
     * converts it to miles only for display.
     */
    private var monthDistance: Double = 0.0
    /**
     * Stays null until initView creates the adapter, so the ?. call in onActivityResult does
     * nothing before that.
     */
    private var sportAdapter: SelectSportAdapter? = null
    /**
     * Distance summed over completed plan days. initView multiplies it into miles when unitType is
     * 1.
     */
    private var weekDistance = 0F
    /**
     * Sum of duration.toInt() over completed plan days. It is displayed divided by 60 with integer
     * division.
     */
    private var weekDuration = 0
    private var weekCalories = 0F  // 计划期间累计卡路里
    private var completedDayCount = 0  // 当前计划完成数量
    private var enabledDayCount = 0  // 启用运动天数
    /**
     * Set by the weekGoal tier in initView to 1, 3 or 5. A day's summed distance must be strictly
     * greater than this value for the day to count.
     */
    private var planDayTarget = 0  // 单日目标距离
    /**
     * Integer percent shown next to the day count by refreshPlanProgress. It is computed in
     * initView before that method is called.
     */
    private var progressPercent = 0
    /**
     * Starts from SPORT_CURR_MODEL with default 100, but initView overwrites it with 1. The values
     * 1 to 6 pick a sport label in refreshSportStats, and 100 marks the plan entry.
     */
    var sportModel = PreferenceStore.getInt("SPORT_CURR_MODEL", 100)
    /**
     * Read once when the fragment is constructed. Together with isNightMode it gates the extra
     * text colors in applyTheme.
     */
    private val isDarkMode = AppHelper.getInstance().isDarkMode()
    private val isNightMode =
        PreferenceStore.getBoolean("IS_NIGHT", false)
    /**
     * Compared in applyTheme with a fixed package name to decide whether the black theme also sets
     * a background on mBind.j.
     */
    private val appPackage = r4_2.c_3.A(ResourceUtils.getContext())
    /**
     * Read once at construction. 0 means kilometres and 1 means the imperial unit; it also indexes
     * unitLabels. refreshSportStats reads CURR_UNIT again instead of using this field.
     */
    private val unitType = PreferenceStore.getInt("CURR_UNIT", 0)
    /**
     * Holds a default until initView replaces it according to weekGoal. It is the text placed into
     * mBind.K and mBind.O and the description of the plan calendar events.
     */
    private var planContent = ResourceUtils.getString(R.string.plan_beginner_content)
    /**
     * initView maps 0 to the first beginner text with target 1, 1 to the second beginner text with
     * target 3, and any other value to the competitive text with target 5.
     */
    private val weekGoal = PreferenceStore.getInt("select_weeks_km_goals", 0)  // 获取计划目标
    /**
     * Index 0 is the kilometre label and index 1 the imperial label, matching the values of
     * unitType.
     */
    private val unitLabels = arrayOf(
        ResourceUtils.getString(R.string.kmdistanceunit),
        ResourceUtils.getString(R.string.imdistanceunit)
    )

    /**
     * Parsed once at construction. For example "1:2:6:4:5" splits to [1, 2, 6, 4, 5]. initView
     * turns this list into the selector entries.
     */
    private val sportTypes = ArrayList(
        PreferenceStore
            .getString(
                "SPORT_MODEL",
                "1:2:6:4:5"
            )
            .split(":")
            .map { it.toInt() },
    )
    /**
     * The list handed to SelectSportAdapter. onActivityResult clears and refills this same object,
     * then notifies the adapter.
     */
    val sportTypeBeans = ArrayList<SportTypeBean>()

    /**
     * Requests the given permissions through PermissionX. StartSportClickListener2 is attached for
     * the explain-reason step and DelegatingCallback with index 3 receives the result.
     * checkPermissionState uses this to ask for the calendar permissions.
     */
    fun requestPermissions(permissions: Array<String>) {
        PermissionX.init(this).permissions(permissions.toList())
            .onExplainRequestReason(StartSportClickListener2(this))
            .request(DelegatingCallback(this, 3))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_start_sport
    }

    override fun initInjector() {

    }

    /**
     * Sets up the screen in this order: visibility, theme, click listeners, the sport selector
     * list, then the plan totals, the progress and the banner. The plan totals must be computed
     * before refreshPlanProgress runs at the end, because that method reads progressPercent.
     */
    override fun initView() {
        // Overrides the stored SPORT_CURR_MODEL value, so the first selector entry marked selected
        // is sport 1 and the plan entry 100 starts unselected.
        sportModel = 1
        // mBind.h is hidden here and then set again below to VISIBLE or GONE from initialize_plan.
        mBind.i.visibility = View.VISIBLE
        mBind.h.visibility = View.INVISIBLE
        // putAny takes the value first and the key second. The default is written only while
        // SPORT_MODEL is unset. sportTypes was read from SPORT_MODEL when the fragment was
        // constructed, before this write. This run's list therefore still comes from the earlier
        // value, and only later reads such as onActivityResult see "1:2:6:4".
        if (PreferenceStore.getString("SPORT_MODEL", "").isEmpty()) PreferenceStore.putAny("1:2:6:4", "SPORT_MODEL")
        // onStart also calls registerEventBus, and onDestroyView unregisters.
        registerEventBus(this)
        // Runs while sportModel is already 1, so the gradient branch in applyTheme applies the
        // drawable to mBind.j.
        applyTheme()

        // Each StartSportClickListener gets its own index from 0 to 12, one per view, and that
        // index is the only thing that separates the listeners.
        mBind.i.setOnClickListener(StartSportClickListener(this, 0))
        mBind.c.setOnClickListener(StartSportClickListener(this, 5))
        // Posts the same sport_date_null message as the companion's postSportDateNull.
        mBind.E.setOnClickListener { EventBus.getDefault().post(EventMessage("sport_date_null")) }
        mBind.k.setOnClickListener(StartSportClickListener(this, 6))
        mBind.m.setOnClickListener(StartSportClickListener(this, 7))
        mBind.C.setOnClickListener(StartSportClickListener(this, 8))
        mBind.p.setOnClickListener(StartSportClickListener(this, 9))
        mBind.q.setOnClickListener(StartSportClickListener(this, 10))
        mBind.h.setOnClickListener(StartSportClickListener(this, 11))
        AppHelper.log("输出===" + PreferenceStore.getBoolean("initialize_plan", false))
        // The initialize_plan flag alone decides whether mBind.h is shown.
        if (PreferenceStore.getBoolean("initialize_plan", false)) {
            mBind.h.visibility = View.VISIBLE
        } else {
            mBind.h.visibility = View.GONE
        }
        mBind.r.setOnClickListener(StartSportClickListener(this, 12))
        mBind.d.setOnClickListener(StartSportClickListener(this, 1))

        // mBind.s is hidden only while setting_switch_plan is true. refreshPlanProgress writes
        // false to that key after it schedules the plan events.
        if (PreferenceStore.getBoolean("setting_switch_plan", false)) {
            mBind.s.setVisibility(View.GONE)
        }
        mBind.Q.setOnClickListener(StartSportClickListener(this, 2))
        mBind.P.setOnClickListener(StartSportClickListener(this, 3))
        mBind.l.setOnClickListener(StartSportClickListener(this, 4))
        // mBind.o gets a new CalendarDayClickListener for its single-day click callback.
        mBind.o.setOneCalendarClickListener(CalendarDayClickListener())

        // Sport type 3 is skipped in the selector even when SPORT_MODEL lists it. For example,
        // "1:2:3:6" gives entries 1, 2 and 6, with entry 1 selected because sportModel is 1.
        sportTypes.forEach { sport ->
            if (sport != 3) {
                sportTypeBeans.add(SportTypeBean(sport, sport == sportModel))
            }
        }
        // The plan tab (100) follows the sports; the sport manager lists only sports.
        sportTypeBeans.add(SportTypeBean(100, sportModel == 100))

        // sportModel is 1 here, so this call uses the walk label and does not enter the plan
        // branch that calls refreshPlanProgress.
        refreshSportStats()
        AppHelper.log("dateList  ${sportTypeBeans.size}")
        // The adapter shows item_layout_sport rows for sportTypeBeans in a horizontal
        // LinearLayoutManager. Item clicks go to StartSportClickListener2.
        sportAdapter = SelectSportAdapter(R.layout.item_layout_sport, sportTypeBeans)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        sportAdapter?.setOnItemClickListener(StartSportClickListener2(this))
        mBind.x.layoutManager = layoutManager
        mBind.x.adapter = sportAdapter
        val currentDate = Date()
        val kmUnit = OSportApplication.getContext().resources.getString(R.string.kmdistanceunit)
        val imUnit = OSportApplication.getContext().resources.getString(R.string.imdistanceunit)
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.parseDateTimeMillis(
            PreferenceStore.getLong("training_start_time", 0L).toString()
        )
        calendar.firstDayOfWeek = Calendar.MONDAY // 设置每周的第一天为周一
        val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        calendar.add(Calendar.DAY_OF_MONTH, (calendar.firstDayOfWeek - currentDayOfWeek))
        calendar.add(Calendar.DAY_OF_MONTH, 21)
        val startOfWeek = calendar.time
        // select_weeks_date is a bitmask with one bit per weekday, bit 0 to bit 6, read through
        // getEnableState.
        val value = PreferenceStore.getInt("select_weeks_date", 0)
        val day1 = getEnableState(0, value)
        val day2 = getEnableState(1, value)
        val day3 = getEnableState(2, value)
        val day4 = getEnableState(3, value)
        val day5 = getEnableState(4, value)
        val day6 = getEnableState(5, value)
        val day7 = getEnableState(6, value)
        // enabledDayCount ends as the number of set bits among the seven. For example, value 85
        // (binary 1010101) sets bits 0, 2, 4 and 6, giving 4.
        if (day1) enabledDayCount++
        if (day2) enabledDayCount++
        if (day3) enabledDayCount++
        if (day4) enabledDayCount++
        if (day5) enabledDayCount++
        if (day6) enabledDayCount++
        if (day7) enabledDayCount++
        when (weekGoal) {
            0 -> {
                planContent =
                    OSportApplication.getContext().resources.getString(R.string.plan_beginner_content1)
                planDayTarget = 1
            }

            1 -> {
                planContent =
                    OSportApplication.getContext().resources.getString(R.string.plan_beginner_content2)
                planDayTarget = 3
            }

            else -> {
                planContent =
                    OSportApplication.getContext().resources.getString(R.string.plan_competitive_content1)
                planDayTarget = 5
            }
        }
        // 计算已经完成的天数目标值
        val value2 = PreferenceStore.getInt("select_weeks_date", 0)
        val a1 = getEnableState(0, value2)
        val a2 = getEnableState(1, value2)
        val a3 = getEnableState(2, value2)
        val a4 = getEnableState(3, value2)
        val a5 = getEnableState(4, value2)
        val a6 = getEnableState(5, value2)
        val a7 = getEnableState(6, value2)
        // day starts from DateUtils.minusOneDay of the training start, plus the reminder hour and
        // minute. The loop adds one day before each query, so the first queried day is one step
        // after that.
        val day = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        day.time = DateUtils.minusOneDay(
            DateUtils.parseDateTimeMillis(PreferenceStore.getLong("training_start_time", 0L).toString())
        )
        day.add(Calendar.HOUR, PreferenceStore.getInt("reminder_time_plan_hour", 8))
        day.add(Calendar.MINUTE, PreferenceStore.getInt("reminder_time_plan_minute", 0))
        // The loop length comes from the start date's weekday. Calendar numbers Sunday 1 to
        // Saturday 7 whatever firstDayOfWeek is, so 27 minus that gives 20 to 26, and the loop
        // runs 21 to 27 times. A Monday start, for example, gives 25 and 26 iterations.
        val calendar11 = Calendar.getInstance()
        calendar11.time =
            DateUtils.parseDateTimeMillis(PreferenceStore.getLong("training_start_time", 0L).toString())
        calendar11.firstDayOfWeek = Calendar.MONDAY // 设置每周的第一天为周一
        val currentDayOfWeek1 = calendar11.get(Calendar.DAY_OF_WEEK)
        val daysUntilNextMonday = 27 - currentDayOfWeek1
        if (daysUntilNextMonday >= 0) {
            for (i in 0..daysUntilNextMonday) {
                day.add(Calendar.DAY_OF_MONTH, 1)
                // Records of this one day. Only a day that matches an enabled weekday below is
                // summed.
                val loadHealthRecordsForCurrentMonth =
                    HealthDataDao.getSportsOfDay(day.time)
                calendar2.time = day.time
                calendar2.get(Calendar.DAY_OF_WEEK)

                // Calendar中的周日为1，周一为2，以此类推
                val convertedDay = if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                    calendar2.firstDayOfWeek = Calendar.SUNDAY
                    calendar2.get(Calendar.DAY_OF_WEEK) + 1
                } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                    calendar2.get(Calendar.DAY_OF_WEEK)
                } else {
                    calendar2.get(Calendar.DAY_OF_WEEK) - 1
                }
                // In format 0, bit 0 matches Monday (3), bits 1 to 5 match Tuesday to Saturday (4
                // to 8), and bit 6 matches Sunday (2). The values differ across the checks, so a
                // day can match at most one check in this block.
                if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                    // Example for the target check: with planDayTarget 3, records of 1.5 and 1.6
                    // sum to 3.1 and count, while an exact 3.0 does not.
                    if (a1 && convertedDay == 3) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        // A day counts as completed only when its summed distance is strictly
                        // greater than planDayTarget, the daily target distance set with the plan
                        // tier above. A day with no records never counts. Only counted days add
                        // their duration, distance and calories
                        // to the totals.
                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Sunday in format 0, tested with bit 6. The summing and target check are the
                    // same as in every other weekday block.
                    if (a7 && convertedDay == 2) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Tuesday in format 0, tested with bit 1.
                    if (a2 && convertedDay == 4) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Wednesday in format 0, tested with bit 2.
                    if (a3 && convertedDay == 5) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Thursday in format 0, tested with bit 3.
                    if (a4 && convertedDay == 6) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Friday in format 0, tested with bit 4.
                    if (a5 && convertedDay == 7) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Saturday in format 0, tested with bit 5. It is reachable only in this
                    // format, where Saturday is numbered 8.
                    if (a6 && convertedDay == 8) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                }
                // Format 1 uses the same bit-to-weekday pairing as format 0, on Calendar's own
                // numbers: bit 0 Monday (2) up to bit 5 Saturday (7), and bit 6 Sunday (1).
                if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                    // Monday in format 1, tested with bit 0.
                    if (a1 && convertedDay == 2) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Sunday in format 1, tested with bit 6.
                    if (a7 && convertedDay == 1) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Tuesday in format 1, tested with bit 1.
                    if (a2 && convertedDay == 3) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Wednesday in format 1, tested with bit 2.
                    if (a3 && convertedDay == 4) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Thursday in format 1, tested with bit 3.
                    if (a4 && convertedDay == 5) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Friday in format 1, tested with bit 4.
                    if (a5 && convertedDay == 6) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Saturday in format 1, tested with bit 5.
                    if (a6 && convertedDay == 7) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                }
                // In format 2, convertedDay runs from Sunday 0 to Saturday 6, and each check pairs
                // bit n with convertedDay n. So bit 0 is tested on Sunday and bit 6 on Saturday.
                if (PreferenceStore.getInt("time_format_week", 2) == 2) {
                    // Tested on Sunday (0) with bit 0.
                    if (a1 && convertedDay == 0) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Tested on Saturday (6) with bit 6.
                    if (a7 && convertedDay == 6) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Tested on Monday (1) with bit 1.
                    if (a2 && convertedDay == 1) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Tested on Tuesday (2) with bit 2.
                    if (a3 && convertedDay == 2) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Tested on Wednesday (3) with bit 3.
                    if (a4 && convertedDay == 3) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Tested on Thursday (4) with bit 4.
                    if (a5 && convertedDay == 4) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                    // Tested on Friday (5) with bit 5.
                    if (a6 && convertedDay == 5) {
                        var kmTotal = 0f
                        var durationTotal = 0
                        var calorieTotal = 0f
                        loadHealthRecordsForCurrentMonth.forEach { value ->
                            kmTotal += value.distance
                            durationTotal += value.duration.toInt()
                            calorieTotal += value.calorie
                        }

                        if (kmTotal > planDayTarget) {
                            completedDayCount++
                            weekDuration += durationTotal
                            weekDistance += kmTotal
                            weekCalories += calorieTotal
                        }
                    }
                }
            }
        }
        // Runs after the loop, so only the finished total is converted. For example, 12.5 km
        // becomes about 7.77.
        if (unitType == 1) { // 英制
            weekDistance *= 0.6213712f     // 将公里换算为英里
        }

        // Shows the converted total when unitType is 1. mBind.S below gets the matching unit
        // label.
        mBind.U.text = "" + AppHelper.formatDecimal(weekDistance, "0.00") // 显示训练的公里数
        // Integer division drops the remainder: 3725 gives 62.
        mBind.V.text = "" + weekDuration / 60 // 显示训练时间
        mBind.S.text = unitLabels[unitType]
        // Uses Float.toString directly, so 250 calories shows as "250.0".
        mBind.G.text = weekCalories.toString() // 显示训练的卡路里
        AppHelper.log("输出plandDistanceTarget=$completedDayCount++$planDayTarget++$enabledDayCount")
        // The product is 0 when either factor is 0. Since planDayTarget is always 1, 3 or 5 here,
        // this guard in effect checks that at least one weekday is enabled, which keeps the
        // division from dividing by zero.
        if (planDayTarget * enabledDayCount != 0) {
            // Each enabled weekday counts four times in the denominator. For example, 5 completed
            // days with 3 enabled weekdays gives 500 / 12 = 41 with integer division.
            mBind.W.progress = (completedDayCount * 100) / (enabledDayCount * 4)
            progressPercent = (completedDayCount * 100) / (enabledDayCount * 4)
        } else {
            mBind.W.progress = 0
            progressPercent = 0
        }
        // Must run after progressPercent is set above, because the day-count text it builds
        // includes that value.
        refreshPlanProgress()
        mBind.K.text = planContent
        // The navigation item listener is another StartSportClickListener2 bound to this fragment.
        mBind.a.setNavigationItemSelectedListener(StartSportClickListener2(this))
        // Loads the banner for today. BannerLoadCallback gets the result and BannerHideOnFailure
        // handles the failure case.
        BannerHelper().getTodayBanner(
            BannerLoadCallback(this),
            BannerHideOnFailure(this)
        )
    }

    /**
     * Fills the plan texts mBind.O and mBind.N. When the days elapsed since
     * com.bumptech.glide.f_2.h() pass the plan length, it also ends the plan: it resets the
     * reminder preferences, switches views, and either schedules the plan events or asks again for
     * calendar permissions.
     */
    fun refreshPlanProgress() {
        // String.replace swaps every literal "%s" in the resource text for planContent. No format
        // conversion takes place.
        val planProgressString = ResourceUtils.getString(R.string.plan_sync_calendar_content)
            .replace("%s", planContent)

        mBind.O.text = planProgressString

        if (unitType == 1) {
            weekDistance *= 0.6213712f
        }

        // Since the maximum is 100, progressPercent is used as the bar value without scaling.
        mBind.W.max = 100

        // 计算计划的天数
        var days = DateUtils.daysBetween(
            DateUtils.parseDateTimeMillis(com.bumptech.glide.f_2.h().toString()),
            Date()
        )
        // Out-of-range day counts collapse to 1. For example, -3 or 150 become 1, while 12 stays
        // 12.
        if (days > 100 || days < 0) {
            days = 1
        }

        val daysCalendar = Calendar.getInstance()
        daysCalendar.time = DateUtils.parseDateTimeMillis(com.bumptech.glide.f_2.h().toString())
        daysCalendar.firstDayOfWeek = Calendar.MONDAY // 设置每周的第一天为周一
        val currentDayOfWeek1 = daysCalendar.get(Calendar.DAY_OF_WEEK)
        // The plan length is 28 minus the start weekday, with Sunday as 1. A Monday start gives
        // 26, a Sunday 27 and a Saturday 21.
        val daysUntilNextMonday = 28 - currentDayOfWeek1

        // For example, 12 days into a 26-day plan at 41 percent gives "12/26 41%".
        val currentProgressText = "$days/$daysUntilNextMonday $progressPercent%"

        // Because days is clamped to at most 100 and the length is between 21 and 27, this runs
        // once the elapsed days exceed the length, for example on day 27 of a 26-day plan.
        if (days > daysUntilNextMonday) {
            // 重置各种进度标志和偏好设置
            PreferenceStore.putAny(false, "setting_switch_time_plan")
            PreferenceStore.putAny(false, "setting_switch_time_plan")
            // Puts back 8:00, the same defaults the getInt calls on these keys use elsewhere.
            PreferenceStore.putAny(8, "reminder_time_plan_hour")
            PreferenceStore.putAny(0, "reminder_time_plan_minute")
            // Hides mBind.v and shows mBind.u, the same pair that refreshSportStats shows when
            // initialize_plan is false.
            mBind.v.visibility = View.GONE
            mBind.u.visibility = View.VISIBLE
            // If either calendar permission is missing, the toast is shown and the request is made
            // again; no events are written.
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.READ_CALENDAR
                ) == PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(
                    mActivity,
                    Manifest.permission.WRITE_CALENDAR
                ) == PackageManager.PERMISSION_DENIED) {
                showToast(ResourceUtils.getString(R.string.drive_syning_error))
                checkPermissionState() // 如果权限不足，检查状态并提示用户
            } else {
                // Writes the plan events, then clears setting_switch_plan. initView hides mBind.s
                // only while that key is true.
                schedulePlanReminders()
                PreferenceStore.putAny(false, "setting_switch_plan")
            }
        }

        // mBind.N gets the plan_completed_day text with every "%s" replaced by the progress string
        // built above.
        mBind.N.text = ResourceUtils.getString(R.string.plan_completed_day).replace("%s", currentProgressText)
    }

    /**
     * Shows a dialog that explains the use of location. Its bottom-button listener gets the
     * fine-location permission array and the dialog itself.
     */
    fun showLocationDialog() {
        val deviceName = Manifest.permission.ACCESS_FINE_LOCATION
        val permissions = arrayOf(deviceName)

        val dialog = getDialog(
            requireContext(),
            OSportApplication.getContext().resources.getString(R.string.use_location),
            OSportApplication.getContext().resources.getString(R.string.location_tip)
        )
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(DialogClickListener(this, permissions, dialog))
            .show()
    }

    /**
     * lastDistance comes from the first record with deviceType 1 and stays unchanged when there is
     * none. monthDistance sums the model's records of this month except those with dataType 2.
     */
    fun loadSportData(model: Int) {
        // $0, $1 and $2 take the model and the start and end of the current month, in that order.
        // Both bounds are inclusive because of >= and <=.
        val data = com.bumptech.glide.d.s
            .query(SportModel::class, "model == $0 AND time >= $1 AND time <= $2", model,
                DateUtils.getMonthStartTime(Date()), DateUtils.getMonthEndTime(Date())).find().toList()
        // Not limited to this month, so lastDistance can come from any date.
        val devicedata = com.bumptech.glide.d.s
            .query(SportModel::class, "model == $0 AND deviceType == $1", model, 1).find().toList()
        if (devicedata.isNotEmpty()) {
            lastDistance = devicedata.first().distance.toDouble()
        }
        var total = 0.0
        data.forEach {
            if (it.dataType != 2)
                total += it.distance
        }
        // Replaced even when the sum is 0.0, so a model with no records this month clears the
        // earlier total.
        monthDistance = total
    }

    /**
     * Sets the sport label and the visibility of mBind.t, mBind.u and mBind.v for sportModel, then
     * writes the month-distance and last-distance texts in the unit stored in CURR_UNIT.
     */
    fun refreshSportStats() {
        // The walk label is also kept for models with no case below, such as 100 or 7.
        var sportType = ResourceUtils.getString(R.string.sport_type_walk)
        // Default state for a sport: t shown and u hidden. The plan case below replaces it.
        mBind.u.visibility = View.GONE
        mBind.t.visibility = View.VISIBLE
        when (sportModel) {
            1 -> {
                sportType = ResourceUtils.getString(R.string.sport_type_walk)
            }
            2 -> {
                sportType = ResourceUtils.getString(R.string.sport_type_run)
            }
            3 -> {
                sportType = ResourceUtils.getString(R.string.sport_type_runindoor)
            }
            4 -> {
                sportType = ResourceUtils.getString(R.string.sport_type_hiking)
            }
            5 -> {
                sportType = ResourceUtils.getString(R.string.sport_type_cross_run)
            }
            6 -> {
                sportType = ResourceUtils.getString(R.string.sport_type_cycing)
            }
            100 -> {
                // With a set-up plan, only mBind.v is shown and the plan texts are refreshed.
                // Without one, only mBind.u is shown.
                if (PreferenceStore.getBoolean("initialize_plan", false)) {
                    mBind.v.visibility = View.VISIBLE
                    mBind.t.visibility = View.GONE
                    mBind.u.visibility = View.GONE
                    refreshPlanProgress()
                } else {
                    // 未配置计划
                    mBind.u.visibility = View.VISIBLE
                    mBind.t.visibility = View.GONE
                    mBind.v.visibility = View.GONE
                    mBind.v.visibility = View.GONE
                }
            }
        }
        // Reads the preference again instead of using unitType, so the event_change_unit message
        // redraws these texts in the new unit.
        if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) {
            // The same two queries as in loadSportData for the current sportModel. A zero month
            // total is therefore looked up again on every call in this branch.
            if (monthDistance == 0.0) {
                val devicedata = com.bumptech.glide.d.s
                    .query(SportModel::class, "model == $0 AND deviceType == $1", sportModel, 1).find().toList()

                if (devicedata.isNotEmpty()) {
                    lastDistance = devicedata.first().distance.toDouble()
                }
                val data = com.bumptech.glide.d.s
                    .query(SportModel::class, "model == $0 AND time >= $1 AND time <= $2", sportModel,
                        DateUtils.getMonthStartTime(Date()), DateUtils.getMonthEndTime(Date())).find().toList()
                var total = 0.0
                data.forEach {
                    if (it.dataType != 2)
                        total += it.distance
                }
                monthDistance = total
            }
            // If the month is still empty, the last distance is shown as 0 even when an older
            // deviceType 1 record exists.
            if (monthDistance == 0.0) {
                lastDistance = 0.0
            }
            mBind.H.text = ResourceUtils.getString(R.string.gpssport_lasttime)
            mBind.E.text = ResourceUtils.getString(R.string.gpssport_thismonth) + " " + sportType + " " +
                com.valbelia.command.n_2.n(AppHelper.formatDecimal(monthDistance.toFloat(), "00.00")) +
                " " + ResourceUtils.getString(R.string.kmdistanceunit)
            mBind.B.text = "" + AppHelper.formatDecimal(lastDistance.toFloat(), "00.00")
        } else {
            // This branch converts for display only and does not reload when monthDistance is 0.
            // For example, 10 km shows as about 6.21.
            val kmDistance = monthDistance
            val imDistance = (0.6213712f * kmDistance).toFloat()
            val lastDistancePlan = (lastDistance * 0.6213712f).toFloat()
            mBind.H.text = ResourceUtils.getString(R.string.gpssport_lasttime)
            mBind.E.text = ResourceUtils.getString(R.string.gpssport_thismonth) + " " + sportType + " " +
                com.valbelia.command.n_2.n(AppHelper.formatDecimal(imDistance, "00.00")) +
                " " + ResourceUtils.getString(R.string.imdistanceunit)
            mBind.B.text = "" + AppHelper.formatDecimal(lastDistancePlan, "00.00")
        }
    }

    /**
     * Adds a five-minute calendar event on each enabled weekday, over 21 to 27 days counted from
     * com.bumptech.glide.f_2.h(), at the plan reminder hour and minute. It uses the same weekday
     * numbering and bit pairing as the plan totals in initView.
     */
    fun scheduleWeekPlanReminders() {
        val value = PreferenceStore.getInt("select_weeks_date", 0)
        val day1 = getEnableState(0, value)
        val day2 = getEnableState(1, value)
        val day3 = getEnableState(2, value)
        val day4 = getEnableState(3, value)
        val day5 = getEnableState(4, value)
        val day6 = getEnableState(5, value)
        val day7 = getEnableState(6, value)
        val startTime = Calendar.getInstance()
        val endTime = Calendar.getInstance()

        // The start comes from com.bumptech.glide.f_2.h() plus the reminder time from preferences.
        startTime.time = DateUtils.parseDateTimeMillis(com.bumptech.glide.f_2.h().toString())
        startTime.add(
            Calendar.HOUR,
            PreferenceStore.getInt("reminder_time_plan_hour", 8)
        )
        startTime.add(
            Calendar.MINUTE,
            PreferenceStore.getInt("reminder_time_plan_minute", 0)
        )

        AppHelper.log("输出getSecondTimestampTwo=" + com.bumptech.glide.f_2.h() + "+" + Date().time)
        endTime.time = startTime.time

        endTime.add(Calendar.DATE, 28)
        val calendar12 = Calendar.getInstance()
        // The stepping calendar starts from DateUtils.minusOneDay of the same date, plus the
        // reminder time. Each loop pass adds one day before its checks.
        calendar12.time = DateUtils.minusOneDay(DateUtils.parseDateTimeMillis(com.bumptech.glide.f_2.h().toString()))
        calendar12.add(
            Calendar.HOUR,
            PreferenceStore.getInt("reminder_time_plan_hour", 8)
        )
        calendar12.add(
            Calendar.MINUTE,
            PreferenceStore.getInt("reminder_time_plan_minute", 0)
        )
        val calendar11 = Calendar.getInstance()
        calendar11.time = DateUtils.parseDateTimeMillis(com.bumptech.glide.f_2.h().toString())
        calendar11.firstDayOfWeek = Calendar.MONDAY // 设置每周的第一天为周一
        val currentDayOfWeek1 = calendar11.get(Calendar.DAY_OF_WEEK)
        // Like initView, this gives 21 to 27 passes depending on the start weekday, because
        // DAY_OF_WEEK is 1 to 7.
        val daysUntilNextMonday = 27 - currentDayOfWeek1
        if (daysUntilNextMonday >= 0) {
            for (i in 0..daysUntilNextMonday) { // 从0开始到daysUntilNextMonday结束
                calendar12.add(Calendar.DAY_OF_MONTH, 1) // 增加一天
                calendar12.get(Calendar.DAY_OF_WEEK)
                // Sunday becomes 2 to 8 in format 0, 1 to 7 in format 1, and 0 to 6 otherwise.
                // Changing firstDayOfWeek does not change DAY_OF_WEEK.
                val day = if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                    calendar12.firstDayOfWeek = Calendar.SUNDAY
                    calendar12.get(Calendar.DAY_OF_WEEK) + 1
                } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                    calendar12.get(Calendar.DAY_OF_WEEK)
                } else {
                    calendar12.get(Calendar.DAY_OF_WEEK) - 1
                }
                AppHelper.log(
                    "输出day22===" + day + "+" + calendar12.time + "+" +
                        PreferenceStore.getInt("time_format_week", 2)
                )
                AppHelper.log("输出day22==\$+${day3}++${day4}+${day6}+${day5}+${day7}+${day2}+${day1}")
                // Each matching weekday adds one event starting at calendar12 and ending 300000 ms
                // (five minutes) later. Across the 21 checks, Helpers.eventReminder gets each
                // first argument from 0 to 20 exactly once.
                if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                    // Monday in format 0, tested with bit 0.
                    if (day1 && day == 3) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(10, calendar12, v0_2.i())
                        )
                    }
                    // Sunday in format 0, tested with bit 6.
                    if (day7 && day == 2) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(13, calendar12, v0_2.i())
                        )
                    }
                    // Tuesday in format 0, tested with bit 1.
                    if (day2 && day == 4) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(14, calendar12, v0_2.i())
                        )
                    }
                    // Wednesday in format 0, tested with bit 2.
                    if (day3 && day == 5) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(15, calendar12, v0_2.i())
                        )
                    }
                    // Thursday in format 0, tested with bit 3.
                    if (day4 && day == 6) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(16, calendar12, v0_2.i())
                        )
                    }
                    // Friday in format 0, tested with bit 4.
                    if (day5 && day == 7) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(17, calendar12, v0_2.i())
                        )
                    }
                    // Saturday in format 0, tested with bit 5.
                    if (day6 && day == 8) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(18, calendar12, v0_2.i())
                        )
                    }
                }
                // Format 1 pairs bits with weekdays the same way as format 0, using Calendar's
                // numbers: bit 0 Monday (2) and bit 6 Sunday (1).
                if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                    // Monday in format 1, tested with bit 0.
                    if (day1 && day == 2) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(19, calendar12, v0_2.i())
                        )
                    }
                    // Sunday in format 1, tested with bit 6.
                    if (day7 && day == 1) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(20, calendar12, v0_2.i())
                        )
                    }
                    // Tuesday in format 1, tested with bit 1.
                    if (day2 && day == 3) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(0, calendar12, v0_2.i())
                        )
                    }
                    // Wednesday in format 1, tested with bit 2.
                    if (day3 && day == 4) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(1, calendar12, v0_2.i())
                        )
                    }
                    // Thursday in format 1, tested with bit 3.
                    if (day4 && day == 5) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(2, calendar12, v0_2.i())
                        )
                    }
                    // Friday in format 1, tested with bit 4.
                    if (day5 && day == 6) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(3, calendar12, v0_2.i())
                        )
                    }
                    // Saturday in format 1, tested with bit 5.
                    if (day6 && day == 7) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(4, calendar12, v0_2.i())
                        )
                    }
                }
                // In format 2, bit n is tested on convertedDay n, with Sunday 0 to Saturday 6, the
                // same pairing as in initView.
                if (PreferenceStore.getInt("time_format_week", 2) == 2) {
                    // Sunday (0), tested with bit 0.
                    if (day1 && day == 0) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(5, calendar12, v0_2.i())
                        )
                    }
                    // Saturday (6), tested with bit 6.
                    if (day7 && day == 6) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(6, calendar12, v0_2.i())
                        )
                    }
                    // Monday (1), tested with bit 1.
                    if (day2 && day == 1) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(7, calendar12, v0_2.i())
                        )
                    }
                    // Tuesday (2), tested with bit 2.
                    if (day3 && day == 2) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(8, calendar12, v0_2.i())
                        )
                    }
                    // Wednesday (3), tested with bit 3.
                    if (day4 && day == 3) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(9, calendar12, v0_2.i())
                        )
                    }
                    // Thursday (4), tested with bit 4.
                    if (day5 && day == 4) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(11, calendar12, v0_2.i())
                        )
                    }
                    // Friday (5), tested with bit 5.
                    if (day6 && day == 5) {
                        CalendarEventUtils.addCalendarEvent(
                            mActivity,
                            OSportApplication.getContext().resources.getString(R.string.plan_running_day),  // 标题
                            planContent,         // 内容
                            calendar12.timeInMillis,      // 事件开始时间
                            calendar12.timeInMillis + 300000,  // 事件结束时间
                            Helpers.eventReminder(12, calendar12, v0_2.i())
                        )
                    }
                }
            }
        }
    }

    /**
     * Writes plan events for 28 consecutive days starting from the training_start_time preference,
     * at the reminder hour and minute. refreshPlanProgress calls it only when both calendar
     * permissions are granted.
     */
    fun schedulePlanReminders() {
        val value = PreferenceStore.getInt("select_weeks_date", 0)
        val day1 = getEnableState(0, value)
        val day2 = getEnableState(1, value)
        val day3 = getEnableState(2, value)
        val day4 = getEnableState(3, value)
        val day5 = getEnableState(4, value)
        val day6 = getEnableState(5, value)
        val day7 = getEnableState(6, value)
        val startTime = Calendar.getInstance()
        val endTime = Calendar.getInstance()
        val calendar12 = Calendar.getInstance()
        // startTime is DateUtils.minusOneDay of the training start, plus the reminder hour and
        // minute.
        startTime.time = DateUtils.minusOneDay(
            DateUtils.parseDateTimeMillis(PreferenceStore.getLong("training_start_time", 0L).toString())
        )
        startTime.add(
            Calendar.HOUR,
            PreferenceStore.getInt("reminder_time_plan_hour", 8)
        )
        startTime.add(
            Calendar.MINUTE,
            PreferenceStore.getInt("reminder_time_plan_minute", 0)
        )
        AppHelper.log(
            "输出getSecondTimestampTwo=" + PreferenceStore.getLong("training_start_time", 0L) + "+" + startTime.time
        )
        // minusOneDay is applied once more here, and the loop adds one day before each event. So
        // the first event is one step after this value, and the last is 28 steps after it.
        calendar12.time = DateUtils.minusOneDay(startTime.time)
        AppHelper.log("输出day22==\$+${day3}++${day4}+${day6}+${day5}+${day7}+${day2}+${day1}")
        // Each of the 28 passes makes the same four addPlanEvent calls: planContent first, then
        // the competitive and two beginner texts, with Helpers.planReminder arguments 0 to 3. That
        // is 112 calls in all.
        for (i in 0..27) {
            calendar12.add(Calendar.DAY_OF_MONTH, 1) // 增加一天
            CalendarEventUtils.addPlanEvent(
                mActivity,
                ResourceUtils.getString(R.string.plan_running_day),  // 标题
                planContent,         // 内容
                calendar12.timeInMillis,      // 事件开始时间
                Helpers.planReminder(0, v0_2.i())
            )
            CalendarEventUtils.addPlanEvent(
                mActivity,
                ResourceUtils.getString(R.string.plan_running_day),  // 标题
                ResourceUtils.getString(R.string.plan_competitive_content1),         // 内容
                calendar12.timeInMillis,      // 事件开始时间
                Helpers.planReminder(1, v0_2.i())
            )
            CalendarEventUtils.addPlanEvent(
                mActivity,
                ResourceUtils.getString(R.string.plan_running_day),  // 标题
                ResourceUtils.getString(R.string.plan_beginner_content2),         // 内容
                calendar12.timeInMillis,      // 事件开始时间
                Helpers.planReminder(2, v0_2.i())
            )
            CalendarEventUtils.addPlanEvent(
                mActivity,
                ResourceUtils.getString(R.string.plan_running_day),  // 标题
                ResourceUtils.getString(R.string.plan_beginner_content1),         // 内容
                calendar12.timeInMillis,      // 事件开始时间
                Helpers.planReminder(3, v0_2.i())
            )
        }
    }

    /**
     * Applies the theme colours returned by the getters. Each group is applied only when its
     * getter returns a non-empty string; otherwise the layout keeps its own colours.
     */
    fun applyTheme() {
        // The nav image colour tints both mBind.h and mBind.i. The inner checks fall back to
        // white, but inside this branch the value is already non-empty.
        if (getnavImageColor1() != "") {
            val imageColor = getnavImageColor1()
            mBind.h.setColorFilter(
                if (imageColor != "" && !TextUtils.isEmpty(imageColor)) Color.parseColor(imageColor)
                else Color.WHITE
            )
            val imageColor1 = getnavImageColor1()
            mBind.i.setColorFilter(
                if (imageColor1 != "" && !TextUtils.isEmpty(imageColor1)) Color.parseColor(imageColor1)
                else Color.WHITE
            )
        }
        // An empty nav back colour skips the whole block below, including the cell backgrounds and
        // the gradient.
        if (getNavBackColor1() == "") {

        } else {
            mBind.y.setBackgroundColor(getNavBackColor1().toColor())
            mBind.t.setBackgroundColor(getNavBackColor1().toColor())
            mBind.u.setBackgroundColor(getNavBackColor1().toColor())
            mBind.w.setBackgroundColor(getHomeCellBackColor1().toColor())
            mBind.K.setTextColor(getglobalTextColor1().toColor())
            mBind.N.setTextColor(getglobalTextColor1().toColor())
            mBind.J.setTextColor(getglobalTextColor1().toColor())
            mBind.R.setTextColor(getglobalTextColor1().toColor())
            mBind.I.setTextColor(getglobalTextColor1().toColor())
            mBind.U.setTextColor(getglobalTextColor1().toColor())
            mBind.S.setTextColor(getglobalTextColor1().toColor())
            mBind.V.setTextColor(getglobalTextColor1().toColor())
            mBind.T.setTextColor(getglobalTextColor1().toColor())
            mBind.G.setTextColor(getglobalTextColor1().toColor())
            mBind.F.setTextColor(getglobalTextColor1().toColor())
            mBind.O.setTextColor(getglobalTextColor1().toColor())
            mBind.e.setBackgroundColor(getHomeCellBackColor1().toColor())
            // Both entries of the colour list are the same theme colour, so every state of the
            // item text gets that colour.
            mBind.a.setItemTextColor(
                RealmUtils.colorStateListOf(
                    intArrayOf(
                        getThemeColor()?.color.toColor(),
                        getThemeColor()?.color.toColor()
                    )
                )
            )
            mBind.a.setBackgroundColor(getHomeCellBackColor1().toColor())
            val backGroundColorLists = getBackGroundColorLists()
            // With exactly two background colours, one left-to-right gradient drawable is built.
            // Any other count falls back to the first colour.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        getBackGroundColorLists()?.get(0).toColor(),
                        getBackGroundColorLists()?.get(1).toColor()
                    )
                )
                // mBind.j gets the gradient only when the plan entry is not selected, while
                // mBind.n gets it in both cases.
                if (sportModel != 100)
                    mBind.j.setImageDrawable(drawable)
                mBind.n.background = drawable
            } else {
                // In the fallback, babyblue tints mBind.j with the first colour, and every theme
                // except white sets that colour as mBind.j's background in dark mode.
                if (getThemeColor()?.name == "babyblue") {
                    mBind.j.setColorFilter(getBackGroundColorLists()?.get(0).toColor())
                }
                if (getThemeColor()?.name == "white") {

                } else {
                    if (isDarkMode) {
                        mBind.j.setBackgroundColor(getBackGroundColorLists()?.get(0).toColor())
                    }
                }
                // The black theme switches mBind.j to the map_black image. For the one package
                // name compared here, it also gets the first colour as its background.
                if (getThemeColor()?.name == "black") {
                    mBind.j.setImageResource(R.drawable.map_black)
                    if (appPackage == "com.dradanor.tikkers") {
                        mBind.j.setBackgroundColor(getBackGroundColorLists()?.get(0).toColor())
                    }
                }
                mBind.n.setBackgroundColor(getBackGroundColorLists()?.get(0).toColor())
            }
        }
        // These texts are recoloured only when a global text colour exists and dark mode or night
        // mode is on.
        if (getglobalTextColor1() == "" || !(isDarkMode || isNightMode)) {
        } else {
            mBind.B.setTextColor(getglobalTextColor1().toColor())
            mBind.E.setTextColor(getglobalTextColor1().toColor())
            mBind.H.setTextColor(getglobalTextColor1().toColor())
            mBind.C.setTextColor(getglobalTextColor1().toColor())
            mBind.M.setTextColor(getglobalTextColor1().toColor())
            mBind.L.setTextColor(getglobalTextColor1().toColor())
        }
    }

    /** Set while a grant is being handled: it is reported twice (fine location, then all granted). */
    private var grantHandled = false

    /** Location was granted: the GPS sport opens, once for the grant's two reports. */
    fun onLocationGranted() {
        // The flag is cleared by a runnable posted to the main looper. A second report that
        // arrives before that runnable runs returns here, while a later, separate grant opens the
        // sport again.
        if (grantHandled) return
        grantHandled = true
        android.os.Handler(android.os.Looper.getMainLooper()).post { grantHandled = false }
        openGpsSport()
    }

    /**
     * Starts GpsSportActivity with the chosen model and sends the matching device sport id first.
     * When there is no connection, only the activity starts.
     */
    fun openGpsSport() {
        val intent = Intent(
            activity,
            GpsSportActivity::class.java
        )
        // The plan entry starts a run. The field keeps the value 2, so later calls in this
        // fragment see 2 instead of 100.
        if (sportModel == 100) sportModel = 2
        intent.putExtra("model", sportModel)

        val oplayerManager = CrpBleDevice.getInstance()
        // Maps the app model to the device sport id. For example, cycling 6 sends 2 and hiking 4
        // sends 8, and any unlisted model, 3 and 5 among them, sends 1.
        val sportTypeId = when (sportModel) {
            1 -> 0      // 行走
            2 -> 1      // 跑步
            7 -> 7
            6 -> 2      // 骑行
            22 -> 13
            12 -> 3
            10 -> 5
            8 -> 4
            11 -> 6
            4 -> 8      // 徒步
            17 -> 19
            15 -> 12
            else -> 1   // 默认跑步
        }
        oplayerManager.sportTypeId = sportTypeId
        val connection = oplayerManager.connection
        // The id is narrowed with toByte. Every value in the mapping above fits in a byte without
        // change.
        connection?.startMovement(oplayerManager.sportTypeId.toByte())

        startActivity(intent)
    }

    /**
     * Tests one bit of the weekday mask. For example, data 37 (binary 100101) with id 2 gives mask
     * 4 and 37 and 4 = 4, so true; with id 1, 37 and 2 = 0, so false.
     */
    fun getEnableState(id: Int, data: Int): Boolean {
        val mask = 1 shl id
        return (data and mask) == mask
    }

    /**
     * Loads the month and last distances for whatever sportModel holds when the lazy load happens.
     */
    override fun lazyLoadData() {
        loadSportData(sportModel)
    }

    fun checkPermissionState() {
        AppHelper.log("permissionStateTip: 检测权限")
        // The list grows with the SDK level: foreground service from P, Bluetooth scan and connect
        // from S, and media images and notifications from TIRAMISU, where the two external-storage
        // entries are also removed.
        val permissions = mutableListOf<String>().apply {
            addAll(PERMISSIONS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) add("android.permission.FOREGROUND_SERVICE")
            add("android.permission.ANSWER_PHONE_CALLS")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add("android.permission.BLUETOOTH_SCAN")
                add("android.permission.BLUETOOTH_CONNECT")
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add("android.permission.READ_MEDIA_IMAGES")
                add("android.permission.POST_NOTIFICATIONS")
                remove("android.permission.READ_EXTERNAL_STORAGE")
                remove("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }
        permissions.forEach { permission ->
            ContextCompat.checkSelfPermission(mActivity, permission)
        }

        // 单独请求日历权限
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
            )
        )
    }

    /**
     * Runs on the main thread, so the view changes below can touch mBind directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage) {
        // event_initialize shows mBind.v and hides mBind.u, the plan-configured state.
        // event_sport_view_resume refreshes the heart-rate views.
        if (message.tag == "event_initialize") {
            mBind.v.visibility = View.VISIBLE
            mBind.u.visibility = View.GONE
        } else if (message.tag == "event_sport_view_resume") {
            viewResume()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // The satellite count picks the icon through strict thresholds. Above 30 is strong, 21 to
        // 30 medium, 11 to 20 weak, and 10 or less (0 included) none; for example, 25 shows
        // gps_medium.
        if (event.tag == "UPDATE_TYPE_GPS_COUNT") {
            val satelliteCount = event.data as Int
            AppHelper.log("接收卫星数量 " + satelliteCount + " ")
            var drawable: Drawable

            when {
                satelliteCount > 30 -> {
                    drawable = ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.gps_strong)!!
                }
                satelliteCount > 20 -> {
                    drawable = ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.gps_medium)!!
                }
                satelliteCount > 10 -> {
                    drawable = ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.gps_weak)!!
                }
                else -> {
                    drawable = ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.gps_no)!!
                }
            }

            // The icon is placed at the end (right) of mBind.D, and the other three compound
            // drawables are cleared.
            mBind.D.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else if ("event_change_unit" == event.tag) {
            refreshSportStats()
        }
    }

    /**
     * Switches mBind.A and mBind.b against mBind.C on the v0_2.h().isConnected() state, then
     * writes the first entry of today's heart-rate list into mBind.A.
     */
    override fun viewResume() {
        val dataList = HealthDataDao.getHeartRates(
            androidx.health.connect.client.records.b.h(), Date(), false)
        if (v0_2.h().isConnected()) {
            if (PreferenceStore.getBoolean(
                    "device_support_hr",
                    false
                ) and true
            ) {
                // When connected, mBind.A and mBind.b are made visible only if the
                // device_support_hr flag is set; otherwise their visibility is left as it was.
                mBind.A.visibility = View.VISIBLE
                mBind.b.visibility = View.VISIBLE
            }
            mBind.C.visibility = View.GONE
        } else {
            mBind.A.visibility = View.GONE
            mBind.b.visibility = View.GONE
            mBind.C.visibility = View.VISIBLE
        }
        // The text is written only when the flag is set and the list has at least one entry. The
        // first entry's heartRate is followed by the bpm label.
        if (PreferenceStore.getBoolean("device_support_hr", false) and dataList.isNotEmpty()
        ) {
            mBind.A.text = dataList.first().heartRate.toString() + " " + getString(R.string.today_bpm_oneup)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the delayed task on mBind.z. onStart starts it again.
        mBind.z.killDelayedTask()
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
        mBind.z.executeDelayedTask()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Rebuilds the sport selector when requestCode 1 returns resultCode 1 with data. The entries
     * come from SPORT_MODEL as stored at that moment, followed by the plan entry 100, and
     * selection follows the current sportModel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppHelper.log("requestCode $requestCode   resultCode $resultCode  data $data")
        if (requestCode == 1) {
            if (1 == resultCode) {
                if (data != null) {
                    data.getIntArrayExtra("result")
                    // Unlike initView, this rebuild keeps a type 3 entry if SPORT_MODEL lists one.
                    val allTypes = PreferenceStore
                        .getString("SPORT_MODEL", "1:2:6:4:5")
                        .split(":").map { it.toInt() }
                    sportTypeBeans.clear()
                    allTypes.forEach {
                        sportTypeBeans += SportTypeBean(it, it == sportModel)

                    }
                    sportTypeBeans += SportTypeBean(100, sportModel == 100)
                    // The adapter was given this same list object in initView and is told that all
                    // of it changed.
                    sportAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registerEventBus calls made in initView and onStart.
        unRegisterEventBus(this)
    }

    companion object {
        /** ClickDispatcher(6): the same as the empty-sport-date button. */
        @JvmStatic
        fun postSportDateNull(v: View?) {
            EventBus.getDefault().post(EventMessage("sport_date_null"))
        }
    }

}
