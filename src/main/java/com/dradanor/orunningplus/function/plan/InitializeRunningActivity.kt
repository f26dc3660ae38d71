/*
 * Sets up the running-plan setup screen. The plan type from the launching intent picks the title
 * and is saved under select_weeks_km_goals, which PlanSettingChangeDaysActivity later reads back
 * to choose its own title. When the theme has a global text color, the nav bar, labels, weekday
 * cells and root background are recolored from it, and the back icon is tinted separately. All
 * interaction goes to listener objects that receive this activity, so the public weekday flags and
 * bit helper are the state they can reach, and the seven weekday listeners share one tinted
 * drawable.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.just.agentweb.R
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore

import app.log.AppHelper

import planui.BirthdayClickListener
import planui.CalendarClickListener
import planui.GenderClickListener
import planui.RunDayClickListener

import com.dradanor.orunningplus.R.string as StringRes

class InitializeRunningActivity : BaseActivity<ActivityInitializeRunningBinding>() {
    /**
     * Per-weekday flags, all false at creation; nothing in this class reads or changes them, but
     * as public properties they are reachable by anything holding the activity.
     */
    var sundaySelected = false
    var mondaySelected = false
    var tuesdaySelected = false
    var wednesdaySelected = false
    var thursdaySelected = false
    var fridaySelected = false
    var saturdaySelected = false

    override fun getLayoutId(): Int {
        return LayoutIds.activity_initialize_running
    }

    override fun initView() {
        // A missing extra defaults to 0. Any value other than 0, 1 or 2 leaves the layout's title
        // and stores nothing, so an earlier saved index stays.
        val planType = intent.getIntExtra("TodayDataType", 0)
        when (planType) {
            0 -> {
                mBind.titleBar.tvTitle.text = OSportApplication.getContext().resources.getString(StringRes.plan_beginner_content1)
                // putAny takes the value first and the key second; PlanSettingChangeDaysActivity
                // reads this key with default 0.
                PreferenceStore.putAny(0, "select_weeks_km_goals")
            }
            1 -> {
                mBind.titleBar.tvTitle.text = OSportApplication.getContext().resources.getString(StringRes.plan_beginner_content2)
                PreferenceStore.putAny(1, "select_weeks_km_goals")
            }
            2 -> {
                mBind.titleBar.tvTitle.text = OSportApplication.getContext().resources.getString(StringRes.plan_competitive_content1)
                PreferenceStore.putAny(2, "select_weeks_km_goals")
            }
        }
        // The back and confirm buttons use the same listener class, told apart only by the second
        // argument: 0 here, 1 on btnConfirm.
        mBind.titleBar.ivBack.setOnClickListener(BirthdayClickListener(this,0))
        // Without a global text color, all recoloring up to the root background is skipped and the
        // layout's colors stay.
        if (themeColor?.globalTextColor != null) {
            val isLoggedIn = AppHelper.getAccountManager().isLoggedIn()
            // The nav bar keeps its layout colors only for the white theme with a logged-in
            // account.
            if (themeColor?.themeName != "white" || !isLoggedIn) {
                // TextUtils.isEmpty is true for null and for "", so both fall back to white from
                // the agentweb library's R. A malformed non-empty string makes Color.parseColor
                // throw IllegalArgumentException.
                mBind.titleBar.tvTitle.setTextColor(
                    if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(
                            themeColor?.navTextColor)) Color.parseColor(
                        themeColor?.navTextColor) else ContextCompat.getColor(this, R.color.white)
                )
                mBind.titleBar.titleBackground.setBackgroundColor(
                    if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(
                            themeColor?.navBackColor)) Color.parseColor(
                        themeColor?.navBackColor) else ContextCompat.getColor(this, R.color.white)
                )
            }

            //相对应的文本
            mBind.tvFirstLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            // Twelve numbered labels and all seven weekday cells share the global text color.
            mBind.tvSecondLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvThirdLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvFourthLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvFifthLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvSixthLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvSeventhLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvEighthLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvNinthLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvTenthLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvEleventhLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvSunday.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvMonday.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvTuesday.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWednesday.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvThursday.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvFriday.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvSaturday.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvTwelfthLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.cellBackground.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))

            //背景颜色
            if (getBackGroundColorLists()?.size == 2) {
                // Exactly two colors give a left-to-right gradient; for example, ["#FF0000",
                // "#0000FF"] runs from red at the left edge to blue at the right.
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.rootLayout.setBackground(gradientDrawable)
            } else {
                // Any other count of colors uses only the first entry as a solid color.
                mBind.rootLayout.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }
        //返回图片
        if (themeColor?.navImageColor != "") {
            // Unlike the nav bar, this tint ignores the login state and the global text color. A
            // null navImageColor passes the != "" test and ends up with the white fallback.
            if (themeColor?.themeName != "white") {
                mBind.titleBar.ivBack.setColorFilter(
                    if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(
                            themeColor?.navImageColor)) Color.parseColor(
                        themeColor?.navImageColor) else ContextCompat.getColor(this, R.color.white)
                )
            }
        }

        //日历选择
        mBind.calendarView.setOnCalendarChangeListener(GenderClickListener())
        mBind.calendarView.setOneCalendarClickListener(CalendarClickListener(this))


        val background: Drawable = ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.reminder_custom_select)!!
        // setTint changes this single Drawable object, and that same object goes to all seven
        // weekday listeners.
        background.setTint(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.remind_repeat_selected))
        // Day indices run from 0 for Sunday to 6 for Saturday, which fits withBitSet's range.
        mBind.tvSunday.setOnClickListener(RunDayClickListener(this,background,0))
        mBind.tvMonday.setOnClickListener(RunDayClickListener(this,background,1))
        mBind.tvTuesday.setOnClickListener(RunDayClickListener(this,background,2))
        mBind.tvWednesday.setOnClickListener(RunDayClickListener(this,background,3))
        mBind.tvThursday.setOnClickListener(RunDayClickListener(this,background,4))
        mBind.tvFriday.setOnClickListener(RunDayClickListener(this,background,5))
        mBind.tvSaturday.setOnClickListener(RunDayClickListener(this,background,6))
        mBind.btnConfirm.setOnClickListener(BirthdayClickListener(this,1))
    }

    /**
     * Empty, because each view wired in initView has its own listener object.
     */
    override fun onClick(v: View) {
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    companion object {
        const val REQUEST_CODE = 0
    }
    /**
     * Starts empty; this class neither fills nor reads it.
     */
    var mRecordList = mutableListOf<Any>()
    /**
     * A four-digit year, two-digit month and two-digit day joined by hyphens; not used inside this
     * class.
     */
    var dateFormatPattern ="yyyy-MM-dd"

    /**
     * Forces one bit on or off. With bits=1, bit=2 and set=true the result is 1 or 4 = 5; with
     * bits=5, bit=2 and set=false it is 5 and ~4 = 1. shl uses only the low five bits of the
     * shift, so bit 32 would act like bit 0.
     */
    fun withBitSet(bit: Int, bits: Int, set: Boolean): Int {
        return if (set) bits or (1 shl bit) else bits and (1 shl bit).inv()
    }
}
