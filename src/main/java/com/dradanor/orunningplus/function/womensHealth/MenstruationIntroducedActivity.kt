/*
 * Shows a static menstruation introduction page. initView colours the container, the title and the
 * text from the active theme, paints the header background as a gradient or as a solid colour,
 * tints the back icon, and sets the title from a string resource. The back icon is handled by
 * SwitchClickListener with code 0x13; the other lifecycle hooks and onClick are empty.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntroducedBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.R.string as StringRes

class MenstruationIntroducedActivity :
    BaseActivity<ActivityMenstruationIntroducedBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_menstruation_introduced
    }

    override fun initData() {
    }

    override fun initInfo() {

    }

    override fun initView() {

        // Theming happens only when globalTextColor is non-null. The title and the introduction
        // text use that colour, while tvContent uses grayTextColor.
        if (getThemeColor()?.globalTextColor != null) {
            mBind.clIntrodutionSetting.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.navBackColor))
            mBind.tvTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvIntrodutionContent.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvContent.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))

            // A theme without a name keeps the layout's header background. A named theme gets a
            // left-to-right gradient when its colour list has exactly two entries; any other size
            // gets a solid fill with the first colour.
            when (getThemeColor()?.themeName) {
                null -> {}
                else -> {
                    if (getThemeColor()?.backGroundColorLists?.size == 2) {
                        val colors = intArrayOf(
                            ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                            ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                        )
                        val gradientDrawable =
                            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                        mBind.itemBg.setBackground(gradientDrawable)
                    } else {
                        mBind.itemBg.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                    }
                }
            }
        }
        // The tint applies only to non-white themes. An empty navImageColor falls back to the
        // white colour resource, and Color.parseColor throws IllegalArgumentException on a
        // malformed colour string.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.ivBack.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(
                    navImageColor
                )
            ) Color.parseColor(navImageColor) else ContextCompat.getColor(this, R.color.white))
        }

        mBind.tvTitle.text =
            OSportApplication.getContext().resources.getString(StringRes.physiological_menstruation_setting)
        // The pregnancy page passes 0x12 here instead.
        mBind.ivBack.setOnClickListener(SwitchClickListener(this, 0x13))


    }

    override fun onClick(v: View) {
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
