/*
 * Shows the goal-choice step of the welcome flow: two goal buttons, a title and subtitle, and the
 * three-step progress header with step 2 highlighted. It also applies the same optional background
 * and text theming as the calorie and distance screens. It has no wheel and keeps no goal value;
 * each button hands this fragment and an index to ActivityClickListener. The dark-mode flag is
 * read once at construction, and initView relies on mBind being bound first.
 */
package com.dradanor.orunningplus.function.welcome.goal

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import com.just.agentweb.R
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentGoalsBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import app.log.AppHelper

class GoalsFragment : BaseFragment<FragmentGoalsBinding>() {
    /**
     * Read once when the fragment object is created.
     */
    @JvmField
    val darkMode = AppHelper.getAccountManager().isDarkMode()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_goals
    }

    override fun initInjector() {}

    override fun initView() {
        // Index 0 goes with the first goal button and 1 with the second; the listener class sees
        // only this number to tell them apart.
        mBind.btnFirstGoal.setOnClickListener(ActivityClickListener(this, 0))
        mBind.btnSecondGoal.setOnClickListener(ActivityClickListener(this, 1))
        mBind.layoutProgress.ivProgress.setImageResource(DrawableIds.progress_2_select)
        // Step 2 is highlighted and the others are gray; the theming block below can set all three
        // to one color.
        mBind.layoutProgress.tvStep2.setTextColor(
            textColor
        )
        mBind.layoutProgress.tvStep3.setTextColor(
            getBGGrayColor()
        )
        mBind.layoutProgress.tvStep1.setTextColor(
            getBGGrayColor()
        )

        // Theming runs only when navBackColor1 is non-empty. Colors here go through
        // ResourceUtils.getColor instead of ContextCompat.
        if (navBackColor1 != "") {
            // In light mode a non-empty first background entry is parsed with Color.parseColor,
            // which throws IllegalArgumentException on bad input; otherwise the background is
            // white. The title and subtitle get white_bg_color and the step labels get white.
            if (!darkMode) {
                //设置背景色
                val bgColor = backGroundColorLists?.get(0)
                mBind.rootLayout.setBackgroundColor(
                    if (bgColor != "" && !TextUtils.isEmpty(
                            bgColor
                        )
                    ) Color.parseColor(
                        bgColor
                    ) else ResourceUtils.getColor(R.color.white)
                )
                mBind.tvTitle.setTextColor(
                    ResourceUtils.getColor(
                        ColorIds.white_bg_color
                    )
                )
                mBind.tvSubtitle.setTextColor(
                    ResourceUtils.getColor(
                        ColorIds.white_bg_color
                    )
                )
                mBind.layoutProgress.tvStep3.setTextColor(
                    ResourceUtils.getColor(
                        R.color.white
                    )
                )
                mBind.layoutProgress.tvStep2.setTextColor(
                    ResourceUtils.getColor(
                        R.color.white
                    )
                )
                mBind.layoutProgress.tvStep1.setTextColor(
                    ResourceUtils.getColor(
                        R.color.white
                    )
                )
            }
            // Runs in both modes, after the light-mode block, so a non-empty global text color
            // overrides the title, subtitle and step colors.
            if (getglobalTextColor1() != "") {
                //文字
                mBind.tvTitle.setTextColor(
                    ColorUtils.parseColor(
                        getglobalTextColor1()
                    )
                )
                mBind.tvSubtitle.setTextColor(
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
                    // Exactly two entries give a left-to-right gradient. Any other size uses the
                    // first entry as a solid fill. Both branches replace the light-mode
                    // background.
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
