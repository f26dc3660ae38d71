/*
 * Settings screen for menstrual-cycle tracking and its reminder. initView fills the picker option
 * lists, shows the stored cycle values, attaches click and switch listeners and applies theme
 * colors. scheduleMenstruationReminder turns the REMINDTIMEDAY preference (0, 1, 2, or otherwise
 * seven days) and the stored cycle into one exact wake-up alarm. EventBus messages arrive on the
 * main thread from onStart until onDestroy. Code 7 refreshes the reminder label and reschedules
 * the alarm while the switch is on, and code 9 refreshes the last-start label. initView must run
 * before showOptionsPicker, because only initView turns the color fields into resolved colors.
 */
package com.dradanor.orunningplus.function.womensHealth

import alarm.AlarmScheduler
import android.app.AlarmManager
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.log.AppHelper
import com.valbelia.command.n_2
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingRemindBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import common.SwitchCheckedListener
import app.melritec.ops.AppUtils as DateUtil
import event.EventMessage
import io.realm.kotlin.internal.b2_2
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import logging.LogWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes

class PhysiologyGoalsSettingRemindActivity : BaseActivity<ActivityPhysiologyGoalsSettingRemindBinding>() {

    /**
     * Holds whether the reminder switch is on. initView loads it from the
     * first_womens_health_setting preference, and onGetEvent reschedules the alarm only while it
     * is true.
     */
    @JvmField var isFirstWomensHealthSetting = false

    /** The reminder switch's state, kept in isFirstWomensHealthSetting. */
    var remindEnabled: Boolean
        get() = isFirstWomensHealthSetting
        set(value) {
            isFirstWomensHealthSetting = value
        }
    /**
     * Each scheduleMenstruationReminder call overwrites this and reminderMinute with the stored
     * end hour and minute, so afterwards they hold the time of the alarm last set.
     */
    @JvmField var reminderHour = 0
    @JvmField var reminderMinute = 0
    @JvmField val hourUnit = ResourceUtils.getString(StringRes.time_unit_h)
    @JvmField val minuteUnit = ResourceUtils.getString(StringRes.minuteshort)
    @JvmField val dayUnit = ResourceUtils.getString(StringRes.physiological_days)
    val monthUnit = ResourceUtils.getString(StringRes.month)
    /**
     * Starts as a color resource id and becomes a resolved color int only in initView.
     * showOptionsPicker passes it, and dateTextColor, straight to the picker as colors.
     */
    @JvmField var primaryColor = ColorIds.colorPrimary
    @JvmField var dateTextColor = ColorIds.white_date_text_color
    @JvmField val hourList: ArrayList<String> = ArrayList()
    @JvmField val minuteList: ArrayList<String> = ArrayList()
    val periodDaysList: ArrayList<String> = ArrayList()
    val reminderDaysList: ArrayList<String> = ArrayList()
    val dayUnitList: ArrayList<String> = ArrayList()
    val yearList: ArrayList<String> = ArrayList()
    val monthList: ArrayList<String> = ArrayList()
    val dayOfMonthList: ArrayList<String> = ArrayList()
    val cycleLengthList: ArrayList<String> = ArrayList()
    @JvmField val minPeriodDays = 1
    @JvmField val maxPeriodDays = 2
    var reminderTime = "06:00"
    @JvmField var  defaultReminderDay = 2
    @JvmField var  defaultPeriodLength = 2
    @JvmField var  defaultCycleLength = 21
    /**
     * Read once, when the activity is created. scheduleMenstruationReminder and the event handler
     * fetch the model again, so they see values stored after that.
     */
    @JvmField val menstruationModel: MenstruationModel = AppHelper.getDeviceManager().getMenstruationModel()
    val alarmScheduler: AlarmScheduler = AlarmScheduler.getInstance(ResourceUtils.getContext())
    /**
     * One Calendar for the whole activity; scheduleMenstruationReminder changes it in place on
     * each call.
     */
    val calendar: Calendar = Calendar.getInstance()
    var dateFormat = "yyyy-MM-dd"

    /**
     * 根据提醒间隔和当前设置的提醒时间计算并设置闹钟提醒。
     * 此方法首先计算下一次提醒的日期和时间，然后使用AlarmManager设置一个精确的闹钟提醒。
     * 如果设置闹钟时发生异常，将捕获异常并记录错误日志。
     */
    /** The reminder switch turned on: the reminder is scheduled. */
    fun enableRemindItems() = scheduleMenstruationReminder()

    /**
     * The offset in days comes from REMINDTIMEDAY and the base date from the stored cycle, so both
     * must be saved before this runs for the alarm to reflect them.
     */
    fun scheduleMenstruationReminder() {
        // 首先判断是什么时间提醒的
        val remindTimeDays = if (PreferenceStore.getInt(
                "REMINDTIMEDAY",
                0
            ) == 0
        ) {
            0
        } else if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 1) {
            1
        } else if (PreferenceStore.getInt(
                "REMINDTIMEDAY",
                0
            ) == 2
        ) {
            2
        } else {
            // Any stored value other than 0, 1 or 2 maps to seven days, the same case initView
            // labels as one week.
            7
        }
        val latestModel = AppHelper.getDeviceManager().getMenstruationModel()
        val lastStartDate = latestModel.getLastTimeMenstruation()
        // The stored start is in seconds since the epoch, so it is scaled to milliseconds for
        // Date.
        val tempDate = Date(lastStartDate * 1000)
        val periodLength = latestModel.getPeriodMenstruation()
        val periodEndHour = latestModel.getEndHour()
        reminderHour = periodEndHour

        val periodEndMinute = latestModel.getEndMinute()
        reminderMinute = periodEndMinute

        // This is the shared field under a local name, not a copy, so the field still holds the
        // alarm time after this method returns.
        val calendar = calendar
        calendar.time = tempDate
        // Example: with a period length of 5 and REMINDTIMEDAY 2, the alarm falls 3 days after the
        // stored start. With 5 and the seven-day case, it falls 2 days before the start.
        calendar.add(Calendar.DAY_OF_MONTH, periodLength - remindTimeDays)
        // Only the hour and minute are replaced; seconds and milliseconds keep the values of the
        // stored start time.
        calendar.set(Calendar.HOUR_OF_DAY, reminderHour)
        calendar.set(Calendar.MINUTE, reminderMinute)
        try {
            // 设置闹钟提醒
            AlarmScheduler.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmScheduler.pendingIntent)
            Log.d("", "run:输出生理周期pendingIntent==")
        } catch (e: Exception) {
            // A failure is only logged; no alarm is set and the caller is not told.
            AppHelper.logDebug(e)
        }
    }

    /**
     * Builds a picker whose first column is firstList and whose third is secondList, with no
     * middle column. selectedIndex positions the first column. RemindGoalsPickerListener gets
     * selectType and firstList to act on the choice.
     */
    fun showOptionsPicker(title: String, selectType: Int, firstList: ArrayList<String>, secondList: ArrayList<String>, selectedIndex: Int) {
        val pvCustomOptions = OptionsPickerBuilder(this, RemindGoalsPickerListener(selectType, this, firstList, 0))
            .setTitleColor(dateTextColor)
            .setSubmitColor(iconColor)
            .setCancelColor(iconColor)
            .setTitleText(title)
            .setSubmitText(getString(StringRes.ok))
            .setCancelText(getString(StringRes.button_cancel))
            .setSelectOptions(selectedIndex)
            .setLabels(null, null, null)
            .isCenterLabel(true)
            .setTextColorCenter(iconColor)
            .setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .setTitleBgColor(primaryColor)
            .setBgColor(primaryColor)
            .build<String>()
        pvCustomOptions.setNPicker(firstList, null, secondList)
        pvCustomOptions.show()
    }

    // 格式化日期
    fun formatDate(date: Date): String {
        // Picks a pattern by the time_format preference: 0 year-month-day, 1 year-day-month, 2
        // month-day-year. Anything else, including the default 3, gives day-month-year. The chosen
        // pattern also stays in dateFormat.
        if (PreferenceStore.getInt("time_format", 3) == 0) {
            dateFormat = "yyyy-MM-dd"
        } else if (PreferenceStore.getInt("time_format", 3) == 1) {
            dateFormat = "yyyy-dd-MM"
        } else if (PreferenceStore.getInt("time_format", 3) == 2) {
            dateFormat = "MM-dd-yyyy"
        } else {
            dateFormat = "dd-MM-yyyy"
        }
        return DateUtil.date2Str(dateFormat, date)
    }

    override fun getLayoutId(): Int
        = LayoutIds.activity_physiology_goals_setting_remind

    override fun initInfo() {}

    /**
     * Builds every option list before any listener that could open a picker is attached, then
     * shows the model's values. Theme colors are applied last, so they override the layout
     * defaults.
     */
    override fun initView() {
        alarmScheduler.initialize()
        // the helper adds the value to the list and returns the next value
        var i = 2
        // Each of these three loops runs until the value returned by the helper reaches its bound:
        // 9 here, 8 for reminderDaysList and 36 for cycleLengthList.
        while (i < 9) {
            i = n_2.a(i, periodDaysList, i, 1)
        }

        i = 1
        while (i < 8) {
            i = n_2.a(i, reminderDaysList, i, 1)
        }
        i = 21
        while (i < 36) {
            i = n_2.a(i, cycleLengthList, i, 1)
        }

        dayUnitList.add(dayUnit)
        // Eleven entries, from the current year at index 0 back to ten years earlier at index 10.
        for (index in 0..10) {
            yearList.add((DateUtils.getYear(Date()) - index).toString())
        }
        monthList.add(ResourceUtils.getString(StringRes.shortjanuary))
        monthList.add(ResourceUtils.getString(StringRes.shortfebruary))
        monthList.add(ResourceUtils.getString(StringRes.shortmarch))
        monthList.add(ResourceUtils.getString(StringRes.shortapril))
        monthList.add(ResourceUtils.getString(StringRes.shortmay))
        monthList.add(ResourceUtils.getString(StringRes.shortjune))
        monthList.add(ResourceUtils.getString(StringRes.shortjuly))
        monthList.add(ResourceUtils.getString(StringRes.shortaugust))
        monthList.add(ResourceUtils.getString(StringRes.shortseptember))
        monthList.add(ResourceUtils.getString(StringRes.shortoctober))
        monthList.add(ResourceUtils.getString(StringRes.shortnovember))
        monthList.add(ResourceUtils.getString(StringRes.shortdecember))

        val lastDayOfMonth = DateUtils.getLastDayOfMonth(Date())
        // If the current month's last day is reported as 30, b runs from 0 to 30 and the list gets
        // 31 entries counting down from "30" to "0". A negative result leaves the list empty.
        if (lastDayOfMonth >= 0) {
            var b = 0
            while (b >= 0) {
                dayOfMonthList.add((DateUtils.getLastDayOfMonth(Date()) - b).toString())
                if (b == lastDayOfMonth) {
                    break
                }
                b++
            }
        }
        i = 0
        // One pass fills both lists with two-digit strings. For example, 7 becomes "07" and 15
        // stays "15". Hours are added only while i is below 24.
        while (i < 60) {
            minuteList.add(((if (i > 9) "" else "0") + i))
            if (i < 24) {
                hourList.add(((if (i > 9) "" else "0") + i))
            }
            i++
        }

        mBind.i.text = ResourceUtils.getString(StringRes.physiological_menstruation_setting)
        // These GoalsSettingClickListener instances differ only in the index passed with the
        // activity, 0 to 5 across this method.
        mBind.a.setOnClickListener(GoalsSettingClickListener(this, 0))
        mBind.b.setOnClickListener(GoalsSettingClickListener(this, 1))
        mBind.g.setOnClickListener(GoalsSettingClickListener(this, 2))

        // The same flag drives the switch here and later decides whether onGetEvent reschedules
        // the alarm.
        isFirstWomensHealthSetting = PreferenceStore.getBoolean("first_womens_health_setting", false)
        androidx.health.connect.client.records.b.x("输出isFirstWomensHealthSetting", isFirstWomensHealthSetting)
        if (isFirstWomensHealthSetting) {
            // The switch is set before its listener is attached further down, so this initial
            // state does not trigger the listener.
            mBind.h.isChecked = true
            (com.bumptech.glide.d.s as b2_2).o(MenstruationLoadCallback(this))
        } else {
            mBind.h.isChecked = false
            (com.bumptech.glide.d.s as b2_2).o(ClearPeriodFlagBlock(this))
        }

        val menstruationModel = this.menstruationModel

        AppHelper.logDebug("不是实时数据存储==" + menstruationModel.getIsOpen())

        // Attached only after the initial state is set, so from here on only later toggles reach
        // it.
        mBind.h.setOnCheckedChangeListener(SwitchCheckedListener(this, 25))
        mBind.n.text = menstruationModel.getEndTime()
        mBind.n.setOnClickListener(GoalsSettingClickListener(this, 3))
        mBind.o.setOnClickListener(GoalsSettingClickListener(this, 4))


        // Same mapping as scheduleMenstruationReminder: 0 none, 1 one day, 2 two days, anything
        // else one week. onGetEvent repeats it for code 7.
        if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 0) {
            mBind.o.text = ResourceUtils.getString(StringRes.womensHealth_reminderNone)
        } else if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 1) {
            mBind.o.text = ResourceUtils.getString(StringRes.womensHealth_reminderOneDay)
        } else if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 2) {
            mBind.o.text = ResourceUtils.getString(StringRes.womensHealth_reminderTwoDay)
        } else {
            mBind.o.text = ResourceUtils.getString(StringRes.womensHealth_reminderOneWeek)
        }

        // A shared mutable holder, so the DateClickListener and this method refer to the same int
        // for the current value.
        val cycleSelectedValue = Ref.IntRef()
        cycleSelectedValue.element = menstruationModel.getPeriodMenstruation()
        mBind.j.text = cycleSelectedValue.element.toString() + dayUnit
        mBind.j.setOnClickListener(DateClickListener(cycleSelectedValue, this, 0))
        menstruationModel.getLastTimeMenstruation()
        // Reads the model again rather than the field captured at creation. The stored value is in
        // seconds, hence the scaling.
        val lastDate = Date(AppHelper.getDeviceManager().getMenstruationModel().getLastTimeMenstruation() * 1000)
        mBind.m.text = formatDate(lastDate)
        val tempLength = Ref.IntRef()
        tempLength.element = menstruationModel.getPeriod()
        mBind.k.text = tempLength.element.toString() + dayUnit
        mBind.k.setOnClickListener(
            DateClickListener(
                tempLength,
                this, 1
            )
        )

        val tempRemindDay = Ref.IntRef()
        tempRemindDay.element = menstruationModel.getStartReminder()
        // The "%s" placeholder in the template is replaced with the stored start-reminder number.
        mBind.y.text =
            ResourceUtils.getString(StringRes.womensHealth_homeDetail_physiologicalMenstrualFirst).replace(
            "%s",
            tempRemindDay.element.toString()
        )
        mBind.y.setOnClickListener(DateClickListener(tempRemindDay, this, 2))
        mBind.l.setOnClickListener(GoalsSettingClickListener(this, 5))

        val devieName = com.obvelio.fundo.dfu.m0_2.h(OSportApplication.context, com.google.android.gms.internal.measurement.r4_2.c_3)
        // The whole block of text, bar and background colors runs only when the theme supplies a
        // global text color; otherwise the layout's colors stay.
        if ((themeColor?.globalTextColor) != null) {
            mBind.r.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.s.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.t.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.u.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))

            mBind.x.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.v.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))

            mBind.q.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.q.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind.p.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind.k.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.j.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.m.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.y.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.n.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.w.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.o.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.z.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            // This one theme and device-name pairing gets a black bar with a white title; every
            // other case takes the theme's navigation colors.
            if ((themeColor?.themeName == "white") && devieName == "com.dradanor.crivitwatch") {
                mBind.f.setBackgroundColor(
                    ContextCompat.getColor(
                        AppGlobals.getAppContext(),
                        com.just.agentweb.R.color.black
                    )
                )
                mBind.i.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getAppContext(),
                        com.just.agentweb.R.color.white
                    )
                )
            } else {
                mBind.f.setBackgroundColor(ColorUtils.parseColor(themeColor?.navBackColor))
                mBind.i.setTextColor(ColorUtils.parseColor(themeColor?.navTextColor))
            }

            // Two configured colors give a left-to-right gradient. In any other case only the
            // first entry is used as a flat color.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.parseColor(backGroundColorLists?.get(0)),
                    ColorUtils.parseColor(backGroundColorLists?.get(1))
                )

                // 创建渐变效果的Drawable
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.d.background = gradientDrawable
            } else {
                mBind.d.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }

        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind.a.setColorFilter(
                    ColorUtils.parseColor(themeColor?.navImageColor))
                mBind.c.setColorFilter(
                    ColorUtils.parseColor(themeColor?.navImageColor))
            }
        }
        // Runs after the theme tint, so for this device name the white tint on mBind.a wins.
        if (devieName == "com.dradanor.crivitwatch") {
            mBind.a.setColorFilter(
                ContextCompat.getColor(AppGlobals.getAppContext(), com.just.agentweb.R.color.white))
        }

        // Resolves the picker colors that showOptionsPicker uses: theme colors when the theme has
        // a text color, otherwise the app's color resources.
        if (themeColor?.globalTextColor != null) {
            primaryColor = ColorUtils.parseColor(themeColor?.homeCellBackColor)
            dateTextColor = ColorUtils.parseColor(themeColor?.globalTextColor)
        } else {
            primaryColor = ContextCompat.getColor(this, ColorIds.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorIds.white_date_text_color)
        }

        // The row is shown only while a device is connected and the women_cycle_watch preference
        // is true.
        if (com.dradanor.orunningplus.manager.DeviceConnectManager.instance.isConnected()
            && PreferenceStore.getBoolean("women_cycle_watch", false)
        ) {
            mBind.e.visibility = View.VISIBLE
        } else {
            mBind.e.visibility = View.GONE
        }

    }
    override fun initData() {}


    override fun onClick(v: View) {
    }

    /**
     * Pairs with registerEventBus in onStart, so events keep arriving until the activity is
     * destroyed, even while it is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Runs on the main thread, so it can update the bound views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.code == 7) {
            if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 0) {
                mBind.o.text = OSportApplication.context.resources.getString(StringRes.womensHealth_reminderNone)
            } else if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 1) {
                mBind.o.text = OSportApplication.context.resources.getString(StringRes.womensHealth_reminderOneDay)
            } else if (PreferenceStore.getInt("REMINDTIMEDAY", 0) == 2) {
                mBind.o.text = OSportApplication.context.resources.getString(StringRes.womensHealth_reminderTwoDay)
            } else {
                mBind.o.text = OSportApplication.context.resources.getString(StringRes.womensHealth_reminderOneWeek)
            }
            // Reschedules only while the switch flag is set, so a new offset takes effect at once.
            if (isFirstWomensHealthSetting) {
                scheduleMenstruationReminder()
            }

        } else if (event.code == 9) {
            // Code 9 rereads the stored last start, in seconds, and redisplays it in the user's
            // date format.
            val date = Date(AppHelper.getDeviceManager().getMenstruationModel().getLastTimeMenstruation() * 1000)
            mBind.m.text = formatDate(date)
            LogWrapper.debug("输出ddd", date)
        }
    }


    companion object {
        const val REMIND_REQUEST_CODE = 0
    }
    /**
     * Registration happens on every start, while unregistration happens only in onDestroy.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }
}

// The stored cycle and its columns under the names this screen reads them by.
private fun com.dradanor.orunningplus.manager.UserDataRepository.getMenstruationModel(): MenstruationModel = getMenstruation()
private fun MenstruationModel.getIsOpen(): Boolean = isOpen
private fun MenstruationModel.getEndTime(): String? = endTime
private fun MenstruationModel.getPeriodMenstruation(): Int = periodMenstruation
/**
 * Stored as seconds since the epoch; every caller here multiplies it by 1000 before building a
 * Date.
 */
private fun MenstruationModel.getLastTimeMenstruation(): Long = lastTimeMenstruation
private fun MenstruationModel.getPeriod(): Int = period
private fun MenstruationModel.getStartReminder(): Int = startReminder
private fun MenstruationModel.getEndHour(): Int = endHour
private fun MenstruationModel.getEndMinute(): Int = endMinute
