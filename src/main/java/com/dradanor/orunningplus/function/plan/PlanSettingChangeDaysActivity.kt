/*
 * Lets the user change a plan's training days. It recolors the screen from the theme the same way
 * InitializeRunningActivity does, and picks a plan title from the goal index saved under
 * select_weeks_km_goals. It wires the weekday and confirm views to listener objects. The weekday
 * listeners get this activity, one shared tinted drawable and a day index, so the @JvmField flags
 * and the bit helpers are the state they can reach. The confirm handler receives a mutable int
 * holder created in initView.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.obvelio.fundo.dfu.StringResourceUtils
import com.just.agentweb.R
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanChangeDaysBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore

import app.log.AppHelper

import app.plan.ui.DaySelectClickListener

import app.ui.click.ClickHandler

import kotlin.jvm.internal.Ref

import com.dradanor.orunningplus.R.string as StringRes

class PlanSettingChangeDaysActivity : BaseActivity<ActivityPlanChangeDaysBinding>() {
    @JvmField var sundaySelected = false
    @JvmField var mondaySelected = false
    @JvmField var tuesdaySelected = false
    @JvmField var wednesdaySelected = false
    @JvmField var thursdaySelected = false
    @JvmField var fridaySelected = false
    @JvmField var saturdaySelected = false
    /**
     * Starts as the generic beginner title and is overwritten in initView. This class only assigns
     * planTitle and never puts it on a view.
     */
    var planTitle =  StringResourceUtils.getString(OSportApplication,StringRes.plan_beginner_content,"getContext().resources.getString(id)")

    override fun getLayoutId(): Int {
        return LayoutIds.activity_plan_change_days
    }

    override fun initView() {

        // Recoloring needs a global text color, but the back-icon tint further down runs without
        // one.
        if (themeColor?.globalTextColor != null) {
            val isLoggedIn = AppHelper.getAccountManager().isLoggedIn()
            // Nav colors are skipped only for the white theme with a logged-in account; a null or
            // empty color string falls back to white from the agentweb library's R.
            if (themeColor?.themeName != "white" || !isLoggedIn) {
                mBind.titleBackground.setBackgroundColor(
                    if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(
                            themeColor?.navBackColor)) Color.parseColor(
                        themeColor?.navBackColor) else ContextCompat.getColor(this, R.color.white)
                )
                mBind.tvTitle.setTextColor(
                    if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(
                            themeColor?.navTextColor)) Color.parseColor(
                        themeColor?.navTextColor) else ContextCompat.getColor(this, R.color.white)
                )
            }
            //相对应的文本
            mBind.tvLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvSunday.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvMonday.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            // This view's position among the weekday calls doesn't change the result.
            mBind.cellBackground.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
            mBind.tvTuesday.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWednesday.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvThursday.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvFriday.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvSaturday.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))

            //背景颜色
            if (getBackGroundColorLists()?.size == 2) {
                // Two colors give a left-to-right gradient; any other count uses only the first
                // entry as a solid color.
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.rootLayout.setBackground(gradientDrawable)
            } else {
                mBind.rootLayout.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }
        //返回图片
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                // Tinted for any non-white theme with a non-empty navImageColor, whatever the
                // login state.
                mBind.ivBack.setColorFilter(
                    if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(
                            themeColor?.navImageColor)) Color.parseColor(
                        themeColor?.navImageColor) else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
//监听
        mBind.ivBack.setOnClickListener(SwitchClickListener(this, 8))

//获取本地缓存
        when(PreferenceStore.getInt("select_weeks_km_goals",0)){
            // Reads the index saved by InitializeRunningActivity, or 0 when none was saved. 0 and
            // 1 pick the beginner titles, and any other value, such as 2, picks the competitive
            // one.
            0->{
                planTitle = StringResourceUtils.getString(OSportApplication,StringRes.plan_beginner_content1,"getContext().resources.getString(id)")
            }
            1->{
                planTitle = StringResourceUtils.getString(OSportApplication,StringRes.plan_beginner_content2,"getContext().resources.getString(id)")
            }
            else->{
                planTitle = StringResourceUtils.getString(OSportApplication,StringRes.plan_competitive_content1,"getContext().resources.getString(id)")
            }
        }

        // One drawable, tinted once, is shared by all seven day listeners. Indices run from 0 for
        // Sunday to 6 for Saturday.
        val background: Drawable = ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds.reminder_custom_select)!!
        background.setTint(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.remind_repeat_selected))
        mBind.tvSunday.setOnClickListener(DaySelectClickListener(this,background,0))
        mBind.tvMonday.setOnClickListener(DaySelectClickListener(this,background,1))
        mBind.tvTuesday.setOnClickListener(DaySelectClickListener(this,background,2))
        mBind.tvWednesday.setOnClickListener(DaySelectClickListener(this,background,3))
        mBind.tvThursday.setOnClickListener(DaySelectClickListener(this,background,4))
        mBind.tvFriday.setOnClickListener(DaySelectClickListener(this,background,5))
        mBind.tvSaturday.setOnClickListener(DaySelectClickListener(this,background,6))

        // Ref.IntRef is Kotlin's boxed mutable int. ClickHandler gets this object starting at -1,
        // and initView keeps no reference to it afterwards.
        var mGoals: Ref.IntRef = Ref.IntRef()
        mGoals.element = -1
        mBind.btnConfirm.setOnClickListener(ClickHandler(mGoals, this, 0, 2))
    }

    /**
     * Infix calls bind tighter than ==, so this reads as ((bits shr bit) and 1) == 1. For bits=5
     * (binary 101), bit=2 gives 1, so true; bit=1 gives 2 and 1 = 0, so false.
     */
    fun isBitSet(bit: Int, bits: Int): Boolean {
        return bits shr bit and 1 == 1
    }

    /**
     * For example, withBitSet(1, 5, true) gives 7 and withBitSet(2, 5, false) gives 1. For bit in
     * 0..31, isBitSet(bit, withBitSet(bit, x, s)) equals s.
     */
    fun withBitSet(bit: Int, bits: Int, set: Boolean): Int {
        return if (set) bits or (1 shl bit) else bits and (1 shl bit).inv()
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
}
