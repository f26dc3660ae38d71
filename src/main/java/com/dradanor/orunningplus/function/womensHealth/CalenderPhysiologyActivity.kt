/*
 * Shows a calendar screen built from the menstrual-cycle record held by the device manager. When
 * the activity object is built, its fields capture a stored cycle setting, the last period start,
 * the cycle length and the period length. initView then sets the toolbar title, recolours the
 * toolbar and the calendar's legend and info panels from the active theme, and attaches listeners
 * for calendar changes and day taps. initData, initInfo and onClick are empty, so all the work on
 * this screen happens in initView and in the two listeners it attaches.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import androidx.core.content.ContextCompat
import app.log.AppHelper
import com.obvelio.fundo.dfu.StringResourceUtils
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCalenderPhysiologyBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import logging.LogTag
import com.dradanor.orunningplus.R.string as StringRes
import java.util.Date

class CalenderPhysiologyActivity : BaseActivity<ActivityCalenderPhysiologyBinding>() {
    /**
     * Read once, when the activity is constructed, with 0 passed as the fallback value for the
     * "MENSTRUAL_CYCLE_SETTING" key.
     */
    private val physiologicalPeriod = PreferenceStore.getInt("MENSTRUAL_CYCLE_SETTING", 0)
    private val cur = UserDataRepository.instance
    /**
     * lastTimeMenstruation is multiplied by 1000 before the Date is built, which treats it as
     * seconds since the epoch and turns it into the milliseconds Date expects; for example,
     * 1,700,000,000 s becomes 1,700,000,000,000 ms.
     */
    private val theSelectDateTime =
        Date((AppHelper.getDeviceManager().getMenstruation().lastTimeMenstruation * 1000).toLong())
    /**
     * Like the fields above, these are property initializers, so they hold the values from
     * construction time; later changes in the device manager only show once the activity is
     * recreated.
     */
    private val cycleLength = AppHelper.getDeviceManager().getMenstruation().periodMenstruation
    private val periodLength = AppHelper.getDeviceManager().getMenstruation().period

    override fun getLayoutId(): Int = LayoutIds.activity_calender_physiology

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        // The title passed here is replaced at the end of initView, so the visible title is
        // settings_womensHealth.
        initToolbar(
            mBind.toolbar,
            OSportApplication.getContext().resources.getString(StringRes.profile_date_pick),
            true
        )
        // This id is compared with a fixed package-style string below to choose a hard-coded black
        // and white toolbar.
        val customId =
            StringResourceUtils.getString(OSportApplication, r4_2.c_3)

        // A non-null globalTextColor serves as the sign that a theme is loaded; without one, the
        // layout's own colours stay in place.
        if (getThemeColor()?.globalTextColor != null) {
            mBind.clParent.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.navBackColor))
            // Only the white theme combined with the matching custom id gets a black bar with a
            // white title; every other loaded theme uses its own nav text and background colours.
            if (getThemeColor()?.themeName == "white" && customId == "com.dradanor.crivitwatch") {
                mBind.toolbar.clNavigationBar.setBackgroundColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.black))
                mBind.toolbar.toolbarTitle.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            } else {
                mBind.toolbar.toolbarTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
                mBind.toolbar.clNavigationBar.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.navBackColor))
            }

        }
        // For non-white themes, the back icon and the calendar's two icons are tinted with
        // navImageColor, the panels get navBackColor, and all legend and description texts get
        // globalTextColor.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.toolbar.toolbarBackLayout.setColorFilter(ColorUtils.parseColor(getThemeColor()?.navImageColor))
            mBind.calendarView.mBind.iv1.setColorFilter(ColorUtils.parseColor(getThemeColor()?.navImageColor))
            mBind.calendarView.mBind.iv2.setColorFilter(ColorUtils.parseColor(getThemeColor()?.navImageColor))
            mBind.calendarView.mBind.clPeriod.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.navBackColor))
            mBind.calendarView.mBind.clOvulation.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.navBackColor))
            mBind.calendarView.mBind.clBodyCycle.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.navBackColor))
            mBind.calendarView.mBind.tvPeriod.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.calendarView.mBind.tvOvulation.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.calendarView.mBind.tvBodyCycle.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.calendarView.mBind.tvPregnancy.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.calendarView.mBind.tvStart.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.calendarView.mBind.tvEnd.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.calendarView.mBind.tvBodyCycleContent.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.calendarView.mBind.tvDescription.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.calendarView.mBind.clPeriodDisplay.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.navBackColor))
        }
        // This runs after the theme tint above, so with the matching custom id the back icon
        // always ends up white, whatever the theme is.
        if (customId == "com.dradanor.crivitwatch") {
            mBind.toolbar.toolbarBackLayout.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
        }
        if (getThemeColor()?.globalTextColor != null) {
            val colorPink = ColorUtils.parseColor(getThemeColor()?.homeCellBackColor)
            val colorDefault = ColorUtils.parseColor(getThemeColor()?.globalTextColor)
        } else {
            val colorPink = ContextCompat.getColor(this, ColorIds.colorPrimary)
            val colorDefault = ContextCompat.getColor(
                this,
                ColorIds.white_date_text_color
            )

        }
        // Calendar change events go to BirthdayClickListener, which receives this activity; taps
        // on single days go to CalendarDayClickListener.
        mBind.calendarView.setOnCalendarChangeListener(BirthdayClickListener(this))
        mBind.calendarView.setOneCalendarClickListener(CalendarDayClickListener())

        // This overwrites the profile_date_pick title that initToolbar set earlier.
        mBind.toolbar.toolbarTitle.text =
            OSportApplication.getContext().resources.getString(StringRes.settings_womensHealth)
    }

    override fun onClick(v: View) {

    }
}
