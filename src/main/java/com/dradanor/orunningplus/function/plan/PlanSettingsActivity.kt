/*
 * Builds the plan settings screen: it picks the plan description from the stored goal choice,
 * wires three tappable areas to PlanSettingsClickListener, applies theme colours and restores the
 * plan switch. The description and switch state live in private fields. They are exposed through
 * reminderContent and planEnabled, so handlers outside the class can read the text and read or
 * change the switch state. initView must run before reminderContent holds the goal-specific text.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import app.dispatch.DelegatingCallback
import com.obvelio.fundo.dfu.StringResourceUtils
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanSettingBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import app.log.AppHelper
import app.plan.ui.PlanSettingsClickListener
import com.dradanor.orunningplus.R.string as StringRes

class PlanSettingsActivity : BaseActivity<ActivityPlanSettingBinding>() {
    private var planContent: String = StringResourceUtils.getString(OSportApplication.instance, StringRes.plan_beginner_content, "getContext().resources.getString(id)")
    /**
     * Defaults to off when the preference was never written, and is read once when the object is
     * created.
     */
    private var switchPlanEnabled: Boolean = PreferenceStore.getBoolean("setting_switch_plan", false)


    /**
     * Shifts value right by index and tests the lowest bit; value 6 (binary 110) gives true for
     * index 1 and false for index 0.
     */
    fun testBit(index: Int, value: Int): Boolean = ((value shr index) and 1) == 1

    // The plan switch's handlers (DelegatingCallback kind 11) read these names.
    fun isWeekdaySelected(index: Int, value: Int): Boolean = testBit(index, value)

    /**
     * Until initView runs, this returns the general beginner text set at construction.
     */
    val reminderContent: String
        get() = planContent

    /**
     * Setting this only updates the field; nothing shown here writes the preference or moves the
     * switch.
     */
    var planEnabled: Boolean
        get() = switchPlanEnabled
        set(value) { switchPlanEnabled = value }

    override fun getLayoutId(): Int = LayoutIds.activity_plan_setting

    override fun initData() {

    }

    override fun initInfo() {
    }

    override fun initView() {
        // A missing or zero goal choice gives the first beginner text, 1 gives the second, and any
        // other number gives the competitive text.
        when (PreferenceStore.getInt("select_weeks_km_goals", DEFAULT_VALUE)) {
            0 -> planContent = StringResourceUtils.getString(OSportApplication.instance, StringRes.plan_beginner_content1, "getContext().resources.getString(id)")
            1 -> planContent = StringResourceUtils.getString(OSportApplication.instance, StringRes.plan_beginner_content2, "getContext().resources.getString(id)")
            else -> planContent = StringResourceUtils.getString(OSportApplication.instance, StringRes.plan_competitive_content1, "getContext().resources.getString(id)")
        }
        // One listener class serves all three areas; the index 0, 1 or 2 is what separates them.
        mBind.entryLayout.setOnClickListener(PlanSettingsClickListener(this, 0))
        mBind.planLayout.setOnClickListener(PlanSettingsClickListener(this, 1))
        mBind.toolbarIcon.setOnClickListener(PlanSettingsClickListener(this, 2))
        // All of the theme colouring in this block depends on the theme having a text colour; the
        // icon tint below does not.
        if (getThemeColor()?.globalTextColor != null) {
            val isEnabled = AppHelper.getAccountManager().isEnabled()
            // The toolbar keeps its layout colours only for the white theme while the account
            // manager is enabled. Empty navigation colours fall back to white instead of being
            // parsed.
            if (getThemeColor()?.themeName != "white" || !isEnabled) {
                mBind.toolbar.setBackgroundColor(if (getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(getThemeColor()?.navBackColor)) Color.WHITE else Color.parseColor(getThemeColor()?.navBackColor))
                mBind.toolbarTitle.setTextColor(if (getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(getThemeColor()?.navTextColor)) Color.WHITE else Color.parseColor(getThemeColor()?.navTextColor))
            }
            mBind.reminderLabelText.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.switchLabelText.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.planLabelText.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            // Two background colours make a left-to-right gradient; any other count uses the first
            // as a solid fill.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val arrayOfInt = intArrayOf(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)), ColorUtils.parseColor(getBackGroundColorLists()?.get(1)))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, arrayOfInt)
                mBind.rootBackground.background = gradientDrawable
            } else {
                mBind.rootBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }
        // If getThemeColor() returns null, both comparisons are true against null and
        // TextUtils.isEmpty(null) is true, so the icon is tinted white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.toolbarIcon.setColorFilter(if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(getThemeColor()?.navImageColor)) Color.WHITE else Color.parseColor(getThemeColor()?.navImageColor))
        }

        // Set before the listener is attached, so restoring the stored state does not fire
        // DelegatingCallback.
        mBind.planSwitch.setChecked(switchPlanEnabled)
        mBind.planSwitch.setOnCheckedChangeListener(DelegatingCallback(this, 11))
    }

    override fun onClick(v: View) {
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
