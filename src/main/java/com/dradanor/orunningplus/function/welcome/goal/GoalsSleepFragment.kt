/*
 * Shows the sleep goal page. initView colours the step header, fills the hour wheel, seeds it from
 * the stored goal and applies the configured theme colours. The chosen goal lives in sleepGoal, in
 * minutes, and the wheel's listener keeps it updated. onClick writes it into the same userInfo
 * object read at construction, hands that object to the device manager and moves the pager.
 * initView must run before onClick: both read mBind, and only initView normalises sleepGoal to a
 * listed hour.
 */
package com.dradanor.orunningplus.function.welcome.goal

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentGoalsSleepBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import com.dradanor.orunningplus.R.string as StringRes
import app.log.AppHelper
import java.util.ArrayList

/**
 * Sleep goal step of the welcome flow. One wheel offers whole hours, and the header marks step 2
 * as current.
 */
class GoalsSleepFragment :
    BaseFragment<FragmentGoalsSleepBinding>(), View.OnClickListener {
    /**
     * Taken once at construction; the write in onClick and the later save both use this same
     * instance.
     */
    @JvmField
    val userInfo: UserInfoModel =
        CommonUtils.getCurrentUserInfo()
    /**
     * In minutes, as the profile stores it.
     */
    @JvmField
    var sleepGoal = userInfo.sleepGoal
    /**
     * Read once when the fragment is constructed, so a later change to the dark mode setting does
     * not reach this instance.
     */
    @JvmField
    val darkMode =
        AppHelper.getAccountManager().isDarkMode()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_goals_sleep
    }

    override fun initInjector() {}

    override fun initView() {
        mBind.btnNext.setOnClickListener(this)
        mBind.btnBack.setOnClickListener(this)
        // The progress image and step colours set here are defaults; the theme block at the end
        // may replace all three step colours.
        mBind.layoutProgress.ivProgress.setImageResource(DrawableIds.progress_2_select)
        mBind.layoutProgress.tvStep2.setTextColor(
            textColor
        )
        mBind.layoutProgress.tvStep3.setTextColor(
            getBGGrayColor()
        )
        mBind.layoutProgress.tvStep1.setTextColor(
            getBGGrayColor()
        )

        // 1 to 12 hours, the same choices as the goal settings screen.
        val options1Items = ArrayList<String>()
        // The wheel's indexes 0 to 11 stand for 1 to 12 hours, so the fallback index 7 is 8 hours.
        for (i in 1..12) {
            options1Items.add(i.toString())
        }

        mBind.wheelSleep.setTextXOffset(10)
        mBind.wheelSleep.setLineSpacingMultiplier(2.0f)
        mBind.wheelSleep.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelSleep.setTextColorCenter(
            iconColor
        )
        // The stored minutes are looked up as hours, so 480 selects "8"; anything else starts on 8.
        val index = options1Items.indexOf((sleepGoal / 60).toString())
        mBind.wheelSleep.setCurrentItem(if (index >= 0) index else 7)
        // Integer division truncates: a stored 500 gives 8 hours and so becomes 480 minutes. A
        // stored 0 or 900 (15 hours) is not in the list and also falls back to 480. The value is
        // saved in this form even if the wheel is never turned.
        sleepGoal = options1Items[if (index >= 0) index else 7].toInt() * 60
        mBind.wheelSleep.setLabel(getString(StringRes.str_main_hour))
        mBind.wheelSleep.setAdapter(ArrayWheelAdapter(options1Items))
        // Each turn replaces the goal with the chosen hour times 60, e.g. position 0 gives 60
        // minutes and position 11 gives 720.
        mBind.wheelSleep.setOnItemSelectedListener { position ->
            sleepGoal = options1Items[position].toInt() * 60
        }

        // Custom theming is applied only when a navigation colour is configured. Otherwise the
        // layout's own colours stay.
        if (navBackColor1 != "") {
            // In dark mode the layout keeps its own background and text colours here; only the
            // global text colour block below can change them.
            if (!darkMode) {
                // A null or empty first colour falls back to white; Color.parseColor throws
                // IllegalArgumentException on any other string it cannot parse.
                val bgColor = backGroundColorLists?.get(0)
                mBind.rootLayout.setBackgroundColor(
                    if (bgColor != "" && !TextUtils.isEmpty(bgColor)) Color.parseColor(bgColor)
                    else ContextCompat.getColor(OSportApplication.appContext, R.color.white)
                )
                mBind.tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.appContext, ColorIds.white_bg_color))
                mBind.layoutProgress.tvStep3.setTextColor(ContextCompat.getColor(OSportApplication.appContext, R.color.white))
                mBind.layoutProgress.tvStep2.setTextColor(ContextCompat.getColor(OSportApplication.appContext, R.color.white))
                mBind.layoutProgress.tvStep1.setTextColor(ContextCompat.getColor(OSportApplication.appContext, R.color.white))
            }
            // Runs after the light mode block, so a configured global text colour overrides it.
            if (getglobalTextColor1() != "") {
                mBind.tvTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.layoutProgress.tvStep3.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.layoutProgress.tvStep2.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.layoutProgress.tvStep1.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                // Exactly two colours draw a left-to-right gradient. Any other size, including a
                // null list (null == 2 is false), paints only the first colour as a flat
                // background.
                if (backGroundColorLists?.size == 2) {
                    mBind.rootLayout.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ColorUtils.parseColor(backGroundColorLists?.get(0)),
                            ColorUtils.parseColor(backGroundColorLists?.get(1))
                        )
                    )
                } else {
                    mBind.rootLayout.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
                }
            }
        }
    }

    /**
     * Back only moves the pager; next stores the goal in the profile, sends the profile to the
     * watch and moves on.
     */
    override fun onClick(v: View) {
        if (v === mBind.btnBack) {
            showWelecomPrevious()
            return
        }
        // The goal written is in minutes, e.g. picking 7 on the wheel writes 420.
        com.bumptech.glide.d.s.writeBlocking {
            findLatest(userInfo)?.sleepGoal = sleepGoal
        }
        AppHelper.logDebug("mUser==$userInfo")
        AppHelper.getDeviceManager().saveUserInfo(userInfo, true)
        showWelecomNext()
    }

    override fun lazyLoadData() {}
    override fun viewResume() {}

    companion object {
        const val INITIAL_STATE = 0
    }
}
