/*
 * Builds the plan reminder screen: it picks the plan description from the stored goal choice,
 * paints the toolbar, labels and background from the active theme, and shows the stored reminder
 * time and switch state. Hour, minute and switch values are read from preferences when the
 * activity object is created. initView then formats the hour and minute into the time label and
 * hands hour and minute lists plus mutable selection holders to TimePickerListener. Saving goes
 * through ReminderSaveClickListener on both the toolbar icon and the action text, and switch
 * changes go through DelegatingCallback.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.dispatch.DelegatingCallback
import com.obvelio.fundo.dfu.StringResourceUtils
import com.just.agentweb.R
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanRemindersBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import app.log.AppHelper
import kotlin.jvm.internal.Ref
import app.plan.ui.ReminderSaveClickListener
import app.plan.ui.TimePickerListener
import com.dradanor.orunningplus.R.string as StringRes

class PlanSettingRemindersActivity : BaseActivity<ActivityPlanRemindersBinding>() {
    private var selectedWeekIndex: Int = DEFAULT_VALUE
    private var dateTextColor: Int = ColorIds.white_date_text_color
    /**
     * This is only a starting value: initView always overwrites it, because its when has an else
     * branch covering every stored goal choice.
     */
    @JvmField var planContent: String = StringResourceUtils.getString(OSportApplication.instance, StringRes.plan_beginner_content, "getContext().resources.getString(id)")
    /**
     * With no stored reminder time, the preference defaults give 8:00. These values are read once,
     * at construction, so later preference writes are not seen by this instance.
     */
    @JvmField var reminderHour: Int = PreferenceStore.getInt("reminder_time_plan_hour", 8)
    @JvmField var reminderMinute: Int = PreferenceStore.getInt("reminder_time_plan_minute", 0)
    /**
     * Replaced in initView by the unit-labelled form before it is ever shown.
     */
    private var reminderTime: String = "0:0"
    private var timeSwitchEnabled: Boolean = PreferenceStore.getBoolean("setting_switch_time_plan", true)

    // The reminder switch's handler (DelegatingCallback kind 10) sets it under this name.
    var reminderEnabled: Boolean
        get() = timeSwitchEnabled
        set(value) { timeSwitchEnabled = value }
    private var primaryColor: Int = ColorIds.colorPrimary
    private var unusedIndex: Int = 0


    /**
     * Shifts value down so the bit at index lands in the lowest place, then masks it. For value 5
     * (binary 101), index 2 gives true and index 1 gives false; shr uses only the low five bits of
     * index, so 32 acts like 0.
     */
    fun testBit(index: Int, value: Int): Boolean = ((value shr index) and 1) == 1

    override fun getLayoutId(): Int = LayoutIds.activity_plan_reminders

    override fun initData() {

    }

    override fun initInfo() {
    }

    override fun initView() {
        // Initialize plan selection
        when (PreferenceStore.getInt("select_weeks_km_goals", DEFAULT_VALUE)) {
            0 -> planContent = StringResourceUtils.getString(OSportApplication.instance, StringRes.plan_beginner_content1, "getContext().resources.getString(id)")
            1 -> planContent = StringResourceUtils.getString(OSportApplication.instance, StringRes.plan_beginner_content2, "getContext().resources.getString(id)")
            else -> planContent = StringResourceUtils.getString(OSportApplication.instance, StringRes.plan_competitive_content1, "getContext().resources.getString(id)")
        }
        // theme
        getThemeColor()?.let { themeColor ->
            themeColor.globalTextColor?.let {
                val isEnabled = AppHelper.getAccountManager().isEnabled()
                // Toolbar colours are skipped only for the white theme while the account manager
                // reports enabled. An empty navigation colour falls back to white instead of
                // reaching Color.parseColor, which throws on a string it cannot parse.
                if (themeColor.themeName != "white" || !isEnabled) {
                    mBind.toolbar.setBackgroundColor(if (themeColor.navBackColor == "" || TextUtils.isEmpty(themeColor.navBackColor)) Color.WHITE else Color.parseColor(
                        themeColor.navBackColor
                    )
                    )
                    mBind.toolbarTitle.setTextColor(if (themeColor.navTextColor == "" || TextUtils.isEmpty(themeColor.navTextColor)) Color.WHITE else Color.parseColor(
                        themeColor.navTextColor
                    )
                    )
                }
                mBind.actionText.setTextColor(ColorUtils.parseColor(themeColor.globalTextColor))
                mBind.timeLabelText.setTextColor(ColorUtils.parseColor(themeColor.globalTextColor))
                mBind.switchLabelText.setTextColor(ColorUtils.parseColor(themeColor.globalTextColor))
                mBind.reminderTimeText.setTextColor(ColorUtils.parseColor(themeColor.globalTextColor))
                // Exactly two background colours give a left-to-right gradient; one colour, or
                // three or more, leaves only the first as a flat fill.
                if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                    val colors = intArrayOf(
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                    )
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.rootBackground.background = gradientDrawable
                } else {
                    mBind.rootBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                }
            }
        }

        // With no theme at all, both comparisons against null pass and TextUtils.isEmpty(null) is
        // true, so the icon is tinted white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") mBind.toolbarIcon.setColorFilter(if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(getThemeColor()?.navImageColor)) Color.WHITE else Color.parseColor(
            getThemeColor()?.navImageColor
        )
        )
        // primaryColor and dateTextColor come from the theme's cell and text colours only when a
        // theme text colour exists; otherwise they come from the app's colour resources.
        if (getThemeColor()?.globalTextColor != null) {
            primaryColor = if (getThemeColor()?.homeCellBackColor == "" || TextUtils.isEmpty(getThemeColor()?.homeCellBackColor)) Color.WHITE else Color.parseColor(
                getThemeColor()?.homeCellBackColor
            )
            dateTextColor = if (getThemeColor()?.globalTextColor == "" || TextUtils.isEmpty(getThemeColor()?.globalTextColor)) Color.WHITE else Color.parseColor(
                getThemeColor()?.globalTextColor
            )
        } else {
            primaryColor = ContextCompat.getColor(this, ColorIds.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorIds.white_date_text_color)
        }

        // time picker
        val hours = ArrayList<String>()
        val minutes: MutableList<String> = ArrayList()
        // One loop fills both lists with two-digit strings: minutes get 00 to 59 and hours only
        // the first 24 values, 00 to 23. For i = 7 the entry is "07", for i = 12 it is "12".
        for (i in 0..59) {
            minutes.add((if (i > 9) "" else "0") + i.toString())
            if (i < 24) {
                hours.add((if (i > 9) "" else "0") + i.toString())
            }
        }
        // The picker gets mutable holders rather than plain ints, so its selection starts at the
        // stored hour and minute and can be changed through the shared reference.
        val selectedHour = Ref.IntRef()
        selectedHour.element = reminderHour
        val selectedMinute = Ref.IntRef()
        selectedMinute.element = reminderMinute
        val hourUnit = getString(StringRes.time_unit_h)
        val minuteUnit = Ref.ObjectRef<String>()
        minuteUnit.element = getString(StringRes.minuteshort)

        // Unlike the picker lists, this label is not zero-padded: the stored defaults give 8, the
        // hour unit, 0, then the minute unit, joined by spaces.
        reminderTime = "$reminderHour $hourUnit $reminderMinute ${minuteUnit.element}"
        mBind.reminderTimeText.text = reminderTime
        mBind.reminderTimeLayout.setOnClickListener(TimePickerListener(this, hours, minutes, selectedHour, selectedMinute, hourUnit, minuteUnit) )

        // Initialize button
        mBind.toolbarIcon.setOnClickListener(ReminderSaveClickListener(this, 0))
        // The toolbar icon and the action text share one listener class, told apart only by the
        // index 0 or 1.
        mBind.actionText.setOnClickListener(ReminderSaveClickListener(this, 1))
        // The stored state is applied before the listener is attached, so this initial setChecked
        // does not reach DelegatingCallback.
        mBind.reminderSwitch.setChecked(timeSwitchEnabled)
        mBind.reminderSwitch.setOnCheckedChangeListener(DelegatingCallback(this, 10))
    }

    override fun onClick(v: View) {
    }

    companion object {
        /**
         * Serves as the preference default for the goal choice and as the starting week index.
         */
        const val DEFAULT_VALUE = 0
    }
}
