/*
 * Daily goal screen: it shows the current user's step, distance, calories and sleep goals with
 * unit labels, and offers a one-column option picker for each goal. Each row gets a
 * GoalPickerClickListener with picker type 0 to 3, the same values showGoalPicker switches on.
 * Units come from the CURR_UNIT preference, read when the activity is built. initView resolves the
 * colors that showGoalPicker later uses, so it must run first.
 */
package com.dradanor.orunningplus.function.goal

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoalBinding
import com.dradanor.orunningplus.function.advanced.PickerSelectListener
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringRes
import java.util.Locale
import kotlin.jvm.internal.Ref

class GoalActivity : BaseActivity<ActivityGoalBinding>() {

    // 0 = metric, anything else = imperial
    private val unitType: Int = PreferenceStore.getInt("CURR_UNIT", 0)

    // 步数单位
    @JvmField val stepsUnit: String = com.dradanor.orunningplus.utils.ResourceUtils.getString(StringRes.steps_unit)

    // 距离单位
    val distanceUnit: String =
            if (unitType == 0) ResourceUtils.getString(StringRes.kmdistanceunit)
            else ResourceUtils.getString(StringRes.imdistanceunit)

    // 卡路里单位
    val caloriesUnit: String =
            if (unitType == 0) ResourceUtils.getString(StringRes.caloriesunit)
            else ResourceUtils.getString(StringRes.caloriesunit)

    // 睡眠单位
    val hourUnit: String = ResourceUtils.getString(StringRes.str_main_hour)

    /**
     * Both start as color resource ids. initView overwrites them with resolved color ints, which
     * showGoalPicker uses for the picker title and background.
     */
    private var primaryColor = ColorIds.colorPrimary
    private var whiteTextColor = ColorIds.white_date_text_color

    /**
     * When false, initView hides the mBind.g row.
     */
    val isCloudLoginUser = AppHelper.getAccountManager().isShowGoalSection()

    /**
     * The current user from CommonUtils. initView reads it for the shown goals, and the goal save
     * and log blocks read it for the new value.
     */
    @JvmField var userInfo: UserInfoModel = CommonUtils.getCurrentUserInfo()

    override fun getLayoutId(): Int {
        return LayoutIds.activity_goal
    }

    override fun initData() {

    }

    override fun initView() {
        val stepGoal = userInfo.stepGoal
        val distanceGoal = userInfo.distanceGoal
        val caloriesGoal = userInfo.caloriesGoal
        val sleep = userInfo.sleepGoal

        // init step/calories/sleep goal format text
        mBind.o.text = stepGoal.toString() + " " + stepsUnit
        // Under imperial units formatDistance converts to miles, so a 10 km goal is shown as about
        // 6.2.
        val distance = formatDistance(distanceGoal.toFloat())
        mBind.m.text = distance + " " + distanceUnit
        mBind.l.text = caloriesGoal.toString() + " " + caloriesUnit
        // The sleep goal is divided by 60 for the hour label, so 480 gives 8.
        mBind.n.text = ((sleep / 60).toString() + " " + hourUnit)

        initToolbar(mBind.a, OSportApplication.getContext().resources.getString(StringRes.dailygoal), true)

        if (!isCloudLoginUser) {
            mBind.g.visibility = View.GONE
        }

        // setup steps goal picker click event
        mBind.f.setOnClickListener(GoalPickerClickListener(this, 0))
        // setup distance goal picker click event
        mBind.d.setOnClickListener(GoalPickerClickListener(this, 1))
        // setup calories goal picker click event
        mBind.c.setOnClickListener(GoalPickerClickListener(this, 2))
        // setup sleep goal picker click event
        mBind.e.setOnClickListener(GoalPickerClickListener(this, 3))

        // Theme styling runs only when the theme defines globalTextColor. Views h to k take that
        // color, and the four value labels take grayTextColor.
        if (null != getThemeColor()?.globalTextColor) {
            val isLogin = AppHelper.getAccountManager().isAccountEnabled
            val isWhite = getThemeColor()?.themeName.equals("white")
            // The toolbar title and background are themed unless the theme is "white" and the
            // account is enabled. A null or empty color falls back to white.
            if (!isWhite || !isLogin) {
                mBind.a.d.setTextColor(if (getThemeColor()?.navTextColor != "" && !TextUtils.isEmpty(getThemeColor()?.navTextColor)) Color.parseColor(getThemeColor()?.navTextColor) else Color.WHITE)
                mBind.a.c.setBackgroundColor(if (getThemeColor()?.navBackColor != "" && !TextUtils.isEmpty(getThemeColor()?.navBackColor)) Color.parseColor(getThemeColor()?.navBackColor) else Color.WHITE)
            }
            mBind.h.setTextColor(ColorUtils.toColor(getThemeColor()?.globalTextColor))
            mBind.i.setTextColor(ColorUtils.toColor(getThemeColor()?.globalTextColor))
            mBind.j.setTextColor(ColorUtils.toColor(getThemeColor()?.globalTextColor))
            mBind.k.setTextColor(ColorUtils.toColor(getThemeColor()?.globalTextColor))
            mBind.o.setTextColor(ColorUtils.toColor(getThemeColor()?.grayTextColor))
            mBind.m.setTextColor(ColorUtils.toColor(getThemeColor()?.grayTextColor))
            mBind.l.setTextColor(ColorUtils.toColor(getThemeColor()?.grayTextColor))
            mBind.n.setTextColor(ColorUtils.toColor(getThemeColor()?.grayTextColor))

            // Exactly two background colors give a left-to-right gradient. Any other count uses
            // only the first color as a solid fill.
            if (getBackGroundColorLists()?.size == 2) {
                val xxx = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,//方向
                        intArrayOf(
                                ColorUtils.toColor(getBackGroundColorLists()?.get(0)),
                                ColorUtils.toColor(getBackGroundColorLists()?.get(1))
                        )
                )
                mBind.b.background = xxx
            } else {
                mBind.b.setBackgroundColor(ColorUtils.toColor(getBackGroundColorLists()?.get(0)))
            }
        }

        // With no theme, both checks pass on null: null differs from "" and from "white", and
        // TextUtils.isEmpty(null) then picks Color.WHITE, so the nav icon is tinted white.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.a.a.setColorFilter(
                        if (getThemeColor()?.navImageColor != "" && !TextUtils.isEmpty(
                                        getThemeColor()?.navImageColor
                                )
                        ) Color.parseColor(getThemeColor()?.navImageColor) else Color.WHITE
                )
            }
        }

        // The theme's cell background becomes the picker background and its global text color
        // becomes the picker title color, each white when blank. With no theme, both come from
        // color resources.
        if (null != getThemeColor()?.globalTextColor) {
            primaryColor =
                if (getThemeColor()?.homeCellBackColor != "" && !TextUtils.isEmpty(
                        getThemeColor()?.homeCellBackColor
                    )
                ) Color.parseColor(getThemeColor()?.homeCellBackColor) else Color.WHITE
            whiteTextColor =
                if (getThemeColor()?.globalTextColor != "" && !TextUtils.isEmpty(
                        getThemeColor()?.globalTextColor
                    )
                ) Color.parseColor(getThemeColor()?.globalTextColor) else Color.WHITE
        } else {
            primaryColor = ContextCompat.getColor(this, ColorIds.colorPrimary)
            whiteTextColor = ContextCompat.getColor(this, ColorIds.white_date_text_color)
        }
    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }

    // picker type: calories
    @JvmField val caloriesOption = 2

    // show goal value picker dialog
    fun showGoalPicker(curr: Int,
                       defaultOption: Int,
                       title: String,
                       optionList: List<String>) {
        // curr picks the unit label and icon: 0 for steps, or distanceOption, caloriesOption or
        // sleepOption. Any other value keeps the steps icon and an empty unit.
        var unit = ""
        var imageResId = DrawableIds.information_goal_steps_selected
        var curOptionList = optionList
        if (curr == 0) {
            unit = stepsUnit
        } else if (curr == distanceOption) {
            unit = distanceUnit
            imageResId = DrawableIds.information_goal_distance_selected
            // Distance options are shown through formatDistance, so under imperial "10" appears as
            // about 6.2. PickerSelectListener still gets the original optionList, so a selected
            // index maps back to the unconverted value.
            curOptionList = ArrayList()
            for (disVal in optionList) {
                curOptionList.add(formatDistance(disVal.toFloat()))
            }
        } else if (curr == caloriesOption) {
            imageResId = DrawableIds.information_goal_calories_selected
            unit = caloriesUnit
        } else if (curr == sleepOption) {
            imageResId = DrawableIds.information_goal_sleep_selected
            unit = hourUnit
        }

        // holder for the unit label, handed to the select listener
        val unitRef = Ref.ObjectRef<String>()
        unitRef.element = unit

        // The unit is lower-cased with Locale.ROOT, so the label does not depend on the device
        // locale. defaultOption preselects that index.
        val pvOptions = OptionsPickerBuilder(
            this,
            PickerSelectListener(curr, this, optionList, unitRef, 1)
        )
            .setTitleColor(whiteTextColor)
            .setSubmitColor(iconColor.toInt())
            .setCancelColor(iconColor.toInt())
            .setTitleText(title)
            .setSelectOptions(defaultOption)
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .setLabels(unit.lowercase(Locale.ROOT), null, null)
            .setIcon(imageResId)
            .isCenterLabel(true)
            .setSubmitText(getString(StringRes.ok))
            .setCancelText(getString(StringRes.button_cancel))
            .setTitleBgColor(primaryColor)
            .setBgColor(primaryColor)
            .build<Any>()
        // Only one column is used: the second and third wheels get null.
        pvOptions.setNPicker(curOptionList, null, null)
        pvOptions.show()
    }

    /**
     * These are set at construction, so declaring them after showGoalPicker does not matter.
     */
    @JvmField val distanceOption = 1

    @JvmField val sleepOption = 3

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * Reads CURR_UNIT on every call instead of an instance field, so no activity is needed.
         * For metric it returns Float.toString, so 5.0 gives "5.0". Otherwise it multiplies by
         * 0.6213712 and rounds with "0.0", so 5 gives 3.1.
         */
        fun formatDistance(distance: Float): String {
            val unitType: Int = com.dradanor.orunningplus.utils.PreferenceStore.getInt("CURR_UNIT", 0)

            return if (unitType == 0) {
                distance.toString()
            } else {
                val value = AppHelper.roundFloat(distance * 0.6213712f, "0.0")
                CommonUtils.floatToString(value)
            }
        }
    }
}
