/*
 * Shows and edits pregnancy settings. initView fills the picker lists, connects the clickable
 * fields to PregnancyGoalsClickListener and the switch to PregnancyGoalsChangeListener by a
 * numeric code, applies theme colors, and chooses one of two layouts from the STATION_PERIOD
 * preference. Dates pass between the view and the menstruation model as epoch seconds: they are
 * multiplied by 1000 to build a Date and divided by 1000 when written back inside writeBlocking
 * blocks. onGetEvent is subscribed from onStart until onDestroy; it relabels the reminder field
 * and refreshes the last-period date. scheduleReminder turns the stored due date, the end hour and
 * minute, and the reminder-days preference into one exact alarm.
 */
package com.dradanor.orunningplus.function.womensHealth

import alarm.AlarmScheduler
import android.app.AlarmManager
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import event.EventMessage
import app.melritec.ops.AppUtils as DateTimeFormat
import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringRes
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBinding
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhysiologyGoalsSettingPregnancyActivity :
    BaseActivity<ActivityPhysiologyGoalsSettingPregnancyBinding?>() {
    /**
     * initView builds the picker entries. It only ever appends to these lists and never clears
     * them, so a second call to initView would duplicate every entry.
     */
    val hour_listString = ArrayList<String>()
    val minute_listString = ArrayList<String>()
    val period_length_listString = ArrayList<String>()
    val remind_day_listString = ArrayList<String>()
    /**
     * The three unit strings have no initializer. The init block at the end of the class assigns
     * them when the activity is constructed.
     */
    val hour_unit: String
    val minute_unit: String
    val unit_listString = ArrayList<String>()
    val physiological_days_unit: String
    val year_listString = ArrayList<String>()

    @JvmField val defaultReminderIndex = 2
    var defaultTime = "6:0"
    @JvmField var reminderEnabled = true
    /**
     * This model is captured once, when the activity is constructed. refreshDates,
     * scheduleReminder and onGetEvent instead read AppHelper.deviceManager.menstruationModel again
     * each time they run.
     */
    val menstruation = AppHelper.deviceManager.menstruationModel
    /** The same model under the name the write blocks and listeners read. */
    @JvmField val menstruationModel: com.dradanor.db.model.MenstruationModel = menstruation
    /**
     * Until initView runs, these hold color resource IDs. initView replaces them with resolved
     * ARGB ints, either parsed from the theme or taken from ContextCompat.getColor, so they must
     * not be used as colors before that.
     */
    @JvmField var primaryColor = ColorIds.colorPrimary
    @JvmField var dateTextColor = ColorIds.white_date_text_color

    /**
     * Shows the stored last-period date in t and the due date in r. It writes the due date back
     * only in the STATION_PERIOD layout. A stored value of 0 means unset, and then nothing
     * changes.
     */
    fun refreshDates() {
        val dueDate: Date?
        val `val` = AppHelper.deviceManager.menstruationModel.pregnancyLastTimeMenstruation
        if (`val` != 0L) {
            // The model keeps epoch seconds. For example, 86400 becomes 86,400,000 ms for Date.
            dueDate = Date(`val` * 1000)
            // The Date built here holds the last-period date, not the due date. It is shown in t
            // before the 280 days are added.
            mBind!!.t.text = formatDate(dueDate)
            // 预产期 = 末次月经 + 280 天
            val current = Calendar.getInstance()
            current.time = dueDate
            current.add(Calendar.DATE, 280)
            mBind!!.r.text = formatDate(current.time)
            // The model is changed only when STATION_PERIOD is true. In the other layout the due
            // date stays user-editable through s and is not overwritten from the last period.
            if (PreferenceStore.getBoolean("STATION_PERIOD", false)) {
                com.bumptech.glide.d.s.writeBlocking {
                    // Inside the write block, findLatest fetches the current copy of the captured
                    // model. If it returns null, the safe call skips the assignment.
                    findLatest(menstruation)?.pregnancyDueDate = current.timeInMillis / 1000
                }
            }
        }
    }

    override fun initView() {
        // Initializes the alarm scheduler before any other setup. scheduleReminder later uses its
        // alarmManager and pendingIntent.
        AlarmScheduler.getInstance(OSportApplication.context).initialize()
        // Each loop advances only through the value that addIntToList returns. If that return
        // value did not move i forward, the while condition would never end the loop.
        var i = 2
        while (i < 9) {
            i = CommonUtils.addIntToList(i, period_length_listString, i, 1)
        }
        i = 1
        while (i < 8) {
            i = CommonUtils.addIntToList(i, remind_day_listString, i, 1)
        }
        i = 21
        while (i < 36) {
            i = CommonUtils.addIntToList(i, cycle_length_listString, i, 1)
        }
        // The unit list has exactly one entry, the physiological-days unit.
        unit_listString.add(physiological_days_unit)
        // Builds 11 years counting down from the current one. If the current year is Y, the list
        // runs Y, Y-1 … Y-10.
        i = 0
        while (i < 11) {
            year_listString.add((DateUtils.getYear(Date()) - i).toString())
            i++
        }
        monthOfYear_listString.add(ResourceUtils.getString(StringRes.shortjanuary))
        monthOfYear_listString.add(ResourceUtils.getString(StringRes.shortfebruary))
        monthOfYear_listString.add(ResourceUtils.getString(StringRes.shortmarch))
        monthOfYear_listString.add(ResourceUtils.getString(StringRes.shortapril))
        monthOfYear_listString.add(ResourceUtils.getString(StringRes.shortmay))
        monthOfYear_listString.add(ResourceUtils.getString(StringRes.shortjune))
        monthOfYear_listString.add(ResourceUtils.getString(StringRes.shortjuly))
        monthOfYear_listString.add(ResourceUtils.getString(StringRes.shortaugust))
        monthOfYear_listString.add(ResourceUtils.getString(StringRes.shortseptember))
        monthOfYear_listString.add(ResourceUtils.getString(StringRes.shortoctober))
        monthOfYear_listString.add(ResourceUtils.getString(StringRes.shortnovember))
        monthOfYear_listString.add(ResourceUtils.getString(StringRes.shortdecember))
        // u shows how far ahead the pregnancy reminder fires, and its listener uses code 3.
        mBind!!.u.setOnClickListener(
            PregnancyGoalsClickListener(
                this,
                3
            )
        )
        // PREGNANCY_REMIND_TIME_DAY maps 0 to none, 1 to one day and 2 to two days. Any other
        // value shows one week, the same fallback scheduleReminder uses for its 7-day offset.
        if (PreferenceStore.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 0) {
            mBind!!.u.text = ResourceUtils.getString(StringRes.womensHealth_reminderNone)
        } else if (PreferenceStore.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 1) {
            mBind!!.u.text = ResourceUtils.getString(StringRes.womensHealth_reminderOneDay)
        } else if (PreferenceStore.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 2) {
            mBind!!.u.text = ResourceUtils.getString(StringRes.womensHealth_reminderTwoDay)
        } else {
            mBind!!.u.text = ResourceUtils.getString(StringRes.womensHealth_reminderOneWeek)
        }

        // The loop counts down from lastDay to 0 inclusive, giving lastDay+1 entries. For example,
        // 30 gives "30", "29" … "0", which is 31 strings.
        val lastDay = DateUtils.getLastDayOfMonth(Date())
        i = 0
        while (i <= lastDay) {
            dayOfMonth_listString.add((DateUtils.getLastDayOfMonth(Date()) - i).toString())
            i++
        }
        // One pass over 0..59 fills both lists, so minutes get 60 entries and hours get 24. Values
        // below 10 are zero-padded: 5 becomes "05" and 12 stays "12".
        i = 0
        while (i < 60) {
            val minute: String
            minute = if (i > 9) {
                "$i"
            } else {
                "0$i"
            }
            minute_listString.add(minute)
            if (i < 24) {
                val hour: String
                hour = if (i > 9) {
                    "$i"
                } else {
                    "0$i"
                }
                hour_listString.add(hour)
            }
            i++
        }
        mBind!!.o.text = OSportApplication.context.resources.getString(StringRes.womensHealth_setting_pregnancySettings)
        mBind!!.a.setOnClickListener(
            PregnancyGoalsClickListener(
                this,
                4
            )
        )
        // The preference is kept in the field because onGetEvent schedules a reminder only when it
        // is true. It is mirrored into the model's monitorSetting and into switch n, so all three
        // agree when the screen opens.
        firstPregnancySetting =
            PreferenceStore.getBoolean("first_pregnancy_setting", false)
        if (firstPregnancySetting) {
            mBind!!.n.setChecked(true)
            com.bumptech.glide.d.s.writeBlocking {
                findLatest(menstruation)?.monitorSetting = true
            }
        } else {
            mBind!!.n.setChecked(false)
            com.bumptech.glide.d.s.writeBlocking {
                findLatest(menstruation)?.monitorSetting = false
            }
        }
        // Listener code 0 is attached only after setChecked above. Setting the initial state
        // therefore does not pass through this listener.
        mBind!!.n.setOnCheckedChangeListener(
            PregnancyGoalsChangeListener(
                this,
                0
            )
        )
        // pregnancyEndTime is shown as stored, with no date formatting.
        mBind!!.v.text = menstruation.pregnancyEndTime
        mBind!!.v.setOnClickListener(
            PregnancyGoalsClickListener(
                this,
                5
            )
        )
        mBind!!.t.setOnClickListener(
            PregnancyGoalsClickListener(
                this,
                6
            )
        )
        mBind!!.p.setOnClickListener(
            PregnancyGoalsClickListener(
                this,
                7
            )
        )
        mBind!!.i.setOnClickListener(
            PregnancyGoalsClickListener(
                this,
                8
            )
        )
        // first_confinement_setting defaults to true. When true, j is shown and q gets women_down;
        // when false, j is hidden and q gets women_up. The STATION_PERIOD branch below sets j's
        // visibility again in both cases.
        if (PreferenceStore.getBoolean(
                "first_confinement_setting",
                true
            )
        ) {
            mBind!!.j.visibility = View.VISIBLE
        } else {
            mBind!!.j.visibility = View.GONE
        }

        if (PreferenceStore.getBoolean(
                "first_confinement_setting",
                true
            )
        ) {
            mBind!!.q.setImageResource(DrawableIds.women_down)
        } else {
            mBind!!.q.setImageResource(DrawableIds.women_up)
        }
        mBind!!.f.setOnClickListener(
            PregnancyGoalsClickListener(
                this,
                9
            )
        )
        // The result is compared below with one fixed package string. That string selects a black
        // navigation bar, a white title and a white back-icon tint.
        val packageName = r4_2.c_3.A(OSportApplication.context)
        // Theme colors are applied only when the theme defines globalTextColor. Otherwise the
        // layout keeps its own colors.
        if (themeColor?.globalTextColor != null) {
            if (themeColor?.themeName == "white" && packageName == "com.dradanor.crivitwatch") {
                mBind!!.m.setBackgroundColor(
                    ContextCompat.getColor(
                        OSportApplication.context,
                        R.color.black
                    )
                )
                mBind!!.o.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.context,
                        R.color.white
                    )
                )
            } else {
                mBind!!.m.setBackgroundColor(ColorUtils.parseColor(themeColor?.navBackColor))
                mBind!!.o.setTextColor(ColorUtils.parseColor(themeColor?.navTextColor))
            }
            mBind!!.A.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind!!.B.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind!!.D.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind!!.E.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind!!.F.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind!!.y.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind!!.y.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind!!.z.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind!!.w.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind!!.C.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind!!.r.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind!!.x.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
            mBind!!.s.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind!!.t.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind!!.u.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind!!.v.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            // Exactly two background colors give a left-to-right gradient on k. Any other count
            // uses only the first entry as a solid color.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                mBind!!.k.background =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            ColorUtils.parseColor(
                                backGroundColorLists?.get(0)
                            ), ColorUtils.parseColor(backGroundColorLists?.get(1))
                        )
                    )
            } else {
                mBind!!.k.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }
        }
        if (themeColor?.navImageColor != "") {
            // Under the white theme, icons a and q keep their own colors and are not tinted.
            if (themeColor?.themeName != "white") {
                mBind!!.a.setColorFilter(ColorUtils.parseColor(themeColor?.navImageColor))
                mBind!!.q.setColorFilter(ColorUtils.parseColor(themeColor?.navImageColor))
            }
        }
        if (packageName == "com.dradanor.crivitwatch") {
            mBind!!.a.setColorFilter(
                ContextCompat.getColor(
                    OSportApplication.context,
                    R.color.white
                )
            )
        }
        // The presence of globalTextColor decides where both fields come from: the theme's
        // homeCellBackColor and globalTextColor, or the app's colorPrimary and
        // white_date_text_color resources.
        if (themeColor?.globalTextColor != null) {
            primaryColor = ColorUtils.parseColor(themeColor?.homeCellBackColor)
            dateTextColor = ColorUtils.parseColor(themeColor?.globalTextColor)
        } else {
            primaryColor = ContextCompat.getColor(this, ColorIds.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorIds.white_date_text_color)
        }
        // Section l appears only when the device supports menstruation periods and the
        // women_cycle_watch preference is true. Either one being false hides it.
        if (AppHelper.deviceManager.deviceConfig.isSupportMenstruationPeriod && PreferenceStore.getBoolean(
                "women_cycle_watch",
                false
            )
        ) {
            mBind!!.l.visibility = View.VISIBLE
        } else {
            mBind!!.l.visibility = View.GONE
        }
        mBind!!.g.setOnClickListener(PregnancyGoalsClickListener(this, 0))
        mBind!!.i.setOnClickListener(
            PregnancyGoalsClickListener(
                this,
                1
            )
        )
        mBind!!.s.setOnClickListener(
            PregnancyGoalsClickListener(
                this,
                2
            )
        )

        // STATION_PERIOD false shows the layout where the due date s is edited directly and t and
        // r are disabled. STATION_PERIOD true shows the layout driven by the last-period date,
        // where s is cleared and t and r are enabled.
        if (!PreferenceStore.getBoolean("STATION_PERIOD", false)) {
            mBind!!.d.visibility = View.VISIBLE
            mBind!!.e.visibility = View.GONE
            mBind!!.c.visibility = View.VISIBLE
            mBind!!.b.visibility = View.GONE
            mBind!!.j.visibility = View.GONE
            mBind!!.h.visibility = View.GONE
            mBind!!.t.isEnabled = false
            mBind!!.r.isEnabled = false
            mBind!!.t.text =
                OSportApplication.context.resources.getString(StringRes.womensHealth_reminderNone)
            mBind!!.r.text =
                OSportApplication.context.resources.getString(StringRes.womensHealth_reminderNone)
            // A due date of 0 means none is stored. The default is then today plus 280 days, and
            // it is persisted in seconds so later loads show the same date.
            val pregnancyDueDate = AppHelper.deviceManager.menstruationModel.pregnancyDueDate
            if (pregnancyDueDate != 0L) {
                val dueDate = Date(pregnancyDueDate * 1000)
                mBind!!.s.text = formatDate(dueDate)
            } else {
                val dueCalendar = Calendar.getInstance()
                dueCalendar.time = Date()
                dueCalendar.add(Calendar.DATE, 280)
                mBind!!.s.text = formatDate(dueCalendar.time)
                com.bumptech.glide.d.s.writeBlocking {
                    findLatest(menstruation)?.pregnancyDueDate = dueCalendar.timeInMillis / 1000
                }
            }
            // refreshDates runs after the "none" labels are set. When a last-period date is
            // stored, it replaces them with dates in t and r; in this layout it writes nothing
            // back.
            refreshDates()
            // The start time is written in epoch seconds (currentTimeMillis / 1000), the same unit
            // as the model's other date fields.
            if (menstruation.pregnancyDueDate == 0L) {
                com.bumptech.glide.d.s.writeBlocking {
                    findLatest(menstruation)?.pregnancyStartTime = System.currentTimeMillis() / 1000
                }
            }
            mBind!!.s.isEnabled = true
        } else {
            mBind!!.d.visibility = View.GONE
            mBind!!.e.visibility = View.VISIBLE
            mBind!!.c.visibility = View.GONE
            mBind!!.b.visibility = View.VISIBLE
            mBind!!.j.visibility = View.VISIBLE
            mBind!!.h.visibility = View.VISIBLE
            mBind!!.s.text =
                OSportApplication.context.resources.getString(StringRes.womensHealth_reminderNone)
            refreshDates()
            mBind!!.t.isEnabled = true
            mBind!!.r.isEnabled = true
            TodaySpecificHelper.setLocalizedText(
                OSportApplication,
                StringRes.womensHealth_reminderNone,
                "getContext().resources.getString(id)",
                mBind!!.s,
            )
        }
    }

    /**
     * The reminder fires the chosen number of days before the due date at
     * pregnancyEndHour:pregnancyEndMinute; with the choice none, on the due date itself. It reuses
     * the shared calendar_, which setTime fully overwrites first.
     */
    fun scheduleReminder() {
        // The alarm time is built from the freshly read model, not from the captured one.
        val model = AppHelper.deviceManager.menstruationModel
        val reminderDueDate = model.pregnancyDueDate
        val currentTime1 = Date(reminderDueDate * 1000)
        // This overwrites the activity's hour and minute fields, so afterwards they hold the
        // model's pregnancyEnd values.
        hour = model.pregnancyEndHour
        minute = model.pregnancyEndMinute
        val remindDay = PreferenceStore.getInt("PREGNANCY_REMIND_TIME_DAY", 0)
        // The values 0, 1 and 2 are used as they are. Anything else, including negatives, becomes
        // 7 days, matching the one-week label.
        val offsetDays = if (remindDay in 0..2) remindDay else 7
        calendar_.setTime(currentTime1);
        val reminderCalendar = calendar_;
        reminderCalendar.add(
            Calendar.DATE,
            (-1 * offsetDays)
        )
        // Only the hour and minute are replaced, so seconds and milliseconds come from the stored
        // due timestamp. For example, with remindDay 1 and end time 6:0, the alarm fires at 06:00
        // on the day before the due date.
        reminderCalendar.set(Calendar.HOUR_OF_DAY, hour)
        reminderCalendar.set(Calendar.MINUTE, minute)
        AppHelper.logDebugTagged("run:怀孕期=" + reminderCalendar.time, "")
        // With no pendingIntent, nothing is scheduled and nothing is reported. An RTC_WAKEUP time
        // that is already past makes AlarmManager fire immediately.
        if (AlarmScheduler.pendingIntent != null) {
            AlarmScheduler.alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                reminderCalendar.timeInMillis,
                AlarmScheduler.pendingIntent!!
            )
        }
    }

    override fun onClick(v: View) {}
    override fun getLayoutId(): Int =
        LayoutIds.activity_physiology_goals_setting_pregnancy

    override fun initData() {}

    /**
     * Delivered on the main thread, so the view can be updated directly. Event types other than 8
     * and 9 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val type = event.type
        if (type == 8) {
            // 孕期提醒 切换
            if (PreferenceStore.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 0) {
                TodaySpecificHelper.setLocalizedText(
                    OSportApplication,
                    StringRes.womensHealth_reminderNone,
                    "getContext().resources.getString(id)",
                    mBind!!.u,
                )
            } else if (PreferenceStore.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 1) {
                TodaySpecificHelper.setLocalizedText(
                    OSportApplication,
                    StringRes.womensHealth_reminderOneDay,
                    "getContext().resources.getString(id)",
                    mBind!!.u,
                )
            } else if (PreferenceStore.getInt("PREGNANCY_REMIND_TIME_DAY", 0) == 2) {
                TodaySpecificHelper.setLocalizedText(
                    OSportApplication,
                    StringRes.womensHealth_reminderTwoDay,
                    "getContext().resources.getString(id)",
                    mBind!!.u,
                )
            } else {
                TodaySpecificHelper.setLocalizedText(
                    OSportApplication,
                    StringRes.womensHealth_reminderOneWeek,
                    "getContext().resources.getString(id)",
                    mBind!!.u,
                )
            }
            // The reminder is rescheduled only while the pregnancy setting is on. Changing the
            // reminder days while it is off only updates the label.
            if (firstPregnancySetting) {
                scheduleReminder()
            }
        } else if (type == 9) {
            // 最后一次月经日期
            val time = AppHelper.deviceManager.menstruationModel.pregnancyLastTimeMenstruation
            // A time of 0 means unset and leaves t as it is. This path uses
            // DateUtils.formatDateOnly, not formatDate.
            if (time != 0L) {
                mBind!!.t.text = DateUtils.formatDateOnly(Date(time * 1000))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The EventBus subscription begins in onStart and is removed only in onDestroy.
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    override fun initInfo() {}

    /**
     * time_format defaults to 3, which falls to the last branch, dd-MM-yyyy. Values 0, 1 and 2
     * select yyyy-MM-dd, yyyy-dd-MM and MM-dd-yyyy. The chosen pattern is also stored in the
     * dateFormat field.
     */
    fun formatDate(date: Date): String {
        if (PreferenceStore.getInt("time_format", 3) == 0) {
            dateFormat = "yyyy-MM-dd"
        } else if (PreferenceStore.getInt("time_format", 3) == 1) {
            dateFormat = "yyyy-dd-MM"
        } else if (PreferenceStore.getInt("time_format", 3) == 2) {
            dateFormat = "MM-dd-yyyy"
        } else {
            dateFormat = "dd-MM-yyyy"
        }

        val localizedDateTimeFormat = DateTimeFormat.date2Str(dateFormat, date)
        return localizedDateTimeFormat
    }

    /**
     * Holds the pattern from the most recent formatDate call. The initial value is used only until
     * the first call.
     */
    var dateFormat = "yyyy-MM-dd"

    companion object {
        const val DEFAULT_ZERO = 0
    }

    val monthOfYear_listString = ArrayList<String>()
    val dayOfMonth_listString = ArrayList<String>()
    val cycle_length_listString = ArrayList<String>()
    @JvmField var hour = 6
    @JvmField var minute = 0
    /**
     * Created once in the init block and reused by every scheduleReminder call, which mutates it
     * in place.
     */
    val calendar_: Calendar
    @JvmField var firstPregnancySetting = false


    /**
     * The property initializers declared above this block have already run when it executes.
     */
    init {
        hour_unit = ResourceUtils.getString(StringRes.time_unit_h)
        minute_unit = ResourceUtils.getString(StringRes.minuteshort)
        physiological_days_unit = ResourceUtils.getString(StringRes.physiological_days)
        ResourceUtils.getString(StringRes.month)
        calendar_ = Calendar.getInstance()
    }
}

// The stored cycle under the name this screen reads it by.
private val com.dradanor.orunningplus.manager.UserDataRepository.menstruationModel: com.dradanor.db.model.MenstruationModel get() = getMenstruation()
