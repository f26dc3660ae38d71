/*
 * Shows a static pregnancy-information page. initView applies theme colours to the container, the
 * title and the text lines, and gives the header background a left-to-right gradient when the
 * theme supplies exactly two background colours. It tints the back icon and fills each text line
 * as "title:content" from string resources. The back icon is handled by SwitchClickListener with
 * code 0x12, while the other lifecycle hooks and onClick are empty.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMenstruationIntPregnancyBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.R.string as StringRes

class MenstruationIntPregnancyActivity :
    BaseActivity<ActivityMenstruationIntPregnancyBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_menstruation_int_pregnancy
    }

    override fun initData() {
    }

    override fun initInfo() {

    }

    override fun initView() {

        // The theme colours are applied only when globalTextColor is non-null; otherwise the
        // layout's default colours remain.
        if (getThemeColor()?.globalTextColor != null) {
            mBind.clPregnancySetting.setBackgroundColor(ColorUtils.parseColor(getThemeColor()?.navBackColor))
            mBind.tvTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.tvTimeTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            // The time and trimester description lines use grayTextColor, while the two headings
            // use globalTextColor.
            mBind.tvPregnancyTimeTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.tvPregnancyContent1.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.tvPregnancyContent2.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.tvPregnancyContent3.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            // Exactly two entries produce a gradient running from the first colour on the left to
            // the second on the right; any other count falls back to a solid fill with the first
            // entry, so a three-colour list shows only its first colour.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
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
        // The tint applies only to non-white themes. Inside, an empty navImageColor falls back to
        // the white colour resource, and Color.parseColor throws IllegalArgumentException for a
        // string it cannot parse.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            val navImageColor = getThemeColor()?.navImageColor
            mBind.ivBack.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(
                    navImageColor
                )
            ) Color.parseColor(navImageColor) else ContextCompat.getColor(this, R.color.white))

        }
        mBind.tvTitle.text =
            ResourceUtils.getString(StringRes.womensHealth_setting_pregnancySettings)

        // The introduction screen builds the same listener with 0x13 instead.
        mBind.ivBack.setOnClickListener(SwitchClickListener(this, 0x12))
        // Each line joins a resource title and its content with a bare colon and no space, for
        // example "Title:Content".
        mBind.tvPregnancyTimeTitle.text = ResourceUtils.getString(StringRes.womensHealth_setting_pregnancyTimeTitle) + ":" + ResourceUtils.getString(
            StringRes.womensHealth_setting_pregnancyTimeContent)
        mBind.tvPregnancyContent1.text = ResourceUtils.getString(StringRes.womensHealth_setting_firstTrimesterTitle) + ":" + ResourceUtils.getString(StringRes.womensHealth_setting_firstTrimesterContent)
        mBind.tvPregnancyContent2.text = ResourceUtils.getString(StringRes.womensHealth_setting_secondTrimesterTitle) + ":" + ResourceUtils.getString(StringRes.womensHealth_setting_secondTrimesterContent)
        mBind.tvPregnancyContent3.text = ResourceUtils.getString(StringRes.womensHealth_setting_thirdTrimesterTitle) + ":" + ResourceUtils.getString(
            StringRes.womensHealth_setting_thirdTrimesterContent)


    }

    override fun onClick(v: View) {
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
