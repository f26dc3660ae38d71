/*
 * Shows the calorie-goal step of the welcome flow. It has a wheel of calorie values from 100 to
 * 800, next and back buttons, a three-step progress header with step 2 highlighted, and optional
 * background and text theming. The fragment reads the user record and the dark-mode flag once,
 * when it is constructed, and keeps the chosen goal in a public field. It passes itself to its
 * click listener class together with a button index, and to its wheel listener class together with
 * the value list. initView dereferences mBind throughout, so it must run only after BaseFragment
 * has inflated the binding from getLayoutId.
 */
package com.dradanor.orunningplus.function.welcome.goal

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloricesBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import com.dradanor.orunningplus.R.string as StringRes
import app.log.AppHelper
import java.util.ArrayList

class GoalsCaloricesFragment :
    BaseFragment<FragmentCaloricesBinding>() {
    /**
     * Fetched once when the fragment object is constructed, not each time its view is created.
     */
    @JvmField
    val userInfo: UserInfoModel =
        CommonUtils.getCurrentUserInfo()
    @JvmField
    var calorieGoal = 300f
    /**
     * Read once at construction, so a later theme change is only seen by a new fragment instance.
     */
    @JvmField
    val darkMode =
        AppHelper.getAccountManager().isDarkMode()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_calorices
    }

    override fun initInjector() {}

    override fun initView() {
        // Both buttons use the same listener class and are told apart only by the integer: 0 for
        // next, 1 for back.
        mBind.layoutButtons.btnNext.setOnClickListener(BirthdayClickListener(this, 0))
        mBind.layoutButtons.btnBack.setOnClickListener(BirthdayClickListener(this, 1))
        mBind.layoutProgress.ivProgress.setImageResource(DrawableIds.progress_2_select)
        // Step 2 gets the highlight color and steps 1 and 3 get gray. The theming block below can
        // replace all three with one shared color.
        mBind.layoutProgress.tvStep2.setTextColor(
            textColor
        )
        mBind.layoutProgress.tvStep3.setTextColor(
            getBGGrayColor()
        )
        mBind.layoutProgress.tvStep1.setTextColor(
            getBGGrayColor()
        )

        val options1Items: ArrayList<String>  = ArrayList<String>()
        // Builds eight labels, 100 through 800 in steps of 100; for example, i = 3 gives "300".
        for (i in 1..8) {
            options1Items.add((i * 100).toString())
        }

        //选项1
        mBind.wheelCalories.setTextXOffset(10) //设置距中间文字的距离
        mBind.wheelCalories.setLineSpacingMultiplier(2.0f)
        mBind.wheelCalories.setDividerType(MyWheelView.DividerType.FILL) //设置排列方式
        mBind.wheelCalories.setTextColorCenter(
            iconColor
        ) //中间字体颜色
        // Index 2 is "300" in the list above, matching the calorieGoal default. If the list
        // changes, this index and that default must change together.
        mBind.wheelCalories.setCurrentItem(2)
        mBind.wheelCalories.setLabel(getString(StringRes.caloriesunit))
        mBind.wheelCalories.setAdapter(ArrayWheelAdapter(options1Items))
        // The listener gets the same list object as the adapter, so a selected index maps onto
        // these labels. The constant 0 is passed along with it.
        mBind.wheelCalories.setOnItemSelectedListener(
            BirthdayWheelListener(
                this,
                options1Items,
                0
            )
        )


        // Theming runs only when navBackColor1 is non-empty; otherwise the layout's own colors
        // stay.
        if (navBackColor1 != "") {
            // In light mode a non-empty first background entry is used, else white.
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            // R.color.white comes from the imported library R class, while white_bg_color comes
            // from the app's aliased ColorIds.
            if (!darkMode) {
                //设置背景色
                val bgColor = backGroundColorLists?.get(0)
                mBind.rootLayout.setBackgroundColor(
                    if (bgColor != "" && !TextUtils.isEmpty(
                            bgColor
                        )
                    ) Color.parseColor(
                        bgColor
                    ) else ContextCompat.getColor(AppGlobals.getContext(), R.color.white)
                )
                mBind.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getContext(),
                        ColorIds.white_bg_color
                    )
                )
                mBind.layoutProgress.tvStep3.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getContext(),
                        R.color.white
                    )
                )
                mBind.layoutProgress.tvStep2.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getContext(),
                        R.color.white
                    )
                )
                mBind.layoutProgress.tvStep1.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getContext(),
                        R.color.white
                    )
                )
            }
            // This runs in both light and dark mode, after the light-mode block. A non-empty
            // global text color therefore overrides the title and step colors set there.
            if (getglobalTextColor1() != "") {
                //文字
                mBind.tvTitle.setTextColor(
                    ColorUtils.parseColor(
                        getglobalTextColor1()
                    )
                )
                //进度条文案
                mBind.layoutProgress.tvStep3.setTextColor(
                    ColorUtils.parseColor(
                        getglobalTextColor1()
                    )
                )
                mBind.layoutProgress.tvStep2.setTextColor(
                    ColorUtils.parseColor(
                        getglobalTextColor1()
                    )
                )
                mBind.layoutProgress.tvStep1.setTextColor(
                    ColorUtils.parseColor(
                        getglobalTextColor1()
                    )
                )
                //背景色
                if (backGroundColorLists?.size == 2) {
                    // Exactly two background entries become a left-to-right gradient from the
                    // first to the second. Any other size takes the else branch and fills with the
                    // first entry only; either way the light-mode background is replaced.
                    val bg = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ColorUtils.parseColor(backGroundColorLists?.get(0)),
                            ColorUtils.parseColor(backGroundColorLists?.get(1))
                        )
                    )
                    mBind.rootLayout.background = bg
                } else {
                    mBind.rootLayout.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
                }
            }
        }
    }

    override fun lazyLoadData() {}
    override fun viewResume() {}

    companion object {
        const val INITIAL_STATE = 0
    }
}
