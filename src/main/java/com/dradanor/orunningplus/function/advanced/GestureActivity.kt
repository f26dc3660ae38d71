/*
 * Shows a settings screen with a single wrist-wake switch whose initial state is read from
 * PreferenceStore, then recolors the toolbar, content text, background and back icon from the
 * current theme. Everything happens in initView; initData, initInfo and onClick do nothing.
 */
package com.dradanor.orunningplus.function.advanced

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import app.log.AppHelper
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGestureBinding
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.R.string as StringRes

class GestureActivity : BaseActivity<ActivityGestureBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0x00000000
    }

    private var wristEnabled = false

    override fun getLayoutId(): Int
        = LayoutIds.activity_gesture

    override fun initData() {
    }

    override fun initView() {
        val title = getString(StringRes.settings_wake_up)
        initToolbar(mBind.a, title, true)
        // With no stored "IS_WRIST" value the switch starts unchecked.
        mBind.c.setChecked(PreferenceStore.getBoolean("IS_WRIST", false));
        mBind.c.setOnCheckedChangeListener {button: CompoundButton?, checked: Boolean ->
            run {

            }
        }
        // All theming in this block depends on globalTextColor being non-null; otherwise the
        // toolbar, text and background keep their layout colors.
        if(getThemeColor()?.globalTextColor!=null){
            val appConfig = AppConfig.lazyInstance
            val isOPPO: Boolean = AppHelper.getAccountManager().isOPPO
            // Toolbar recoloring is skipped only when the theme is named "white" and the account
            // is OPPO. A null themeName compares unequal, so it is recolored.
            if (!(getThemeColor()?.themeName.equals("white") && isOPPO)) {
                //toolbar
                val navBackColor = getThemeColor()?.navBackColor
                // An empty or null color falls back to white. A non-empty string that
                // Color.parseColor cannot read makes it throw.
                mBind.a.c.setBackgroundColor(if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else ContextCompat.getColor(this, R.color.white))
                val navTextColor = getThemeColor()?.navTextColor
                mBind.a.d.setTextColor(if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else ContextCompat.getColor(this, R.color.white))
            }
            //内容区文本颜色
            mBind.d.setTextColor(ColorUtils.toColor(getThemeColor()?.globalTextColor))
            //主题渐变色
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = intArrayOf(
                    ColorUtils.toColor(getBackGroundColorLists()?.get(0)),
                    ColorUtils.toColor(getBackGroundColorLists()?.get(1))
                )
                //创建GradientDrawable，并且颜色通过colors决定
                val drawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, colors
                    )
                mBind.b.setBackground(drawable);
            } else {
                mBind.b.setBackgroundColor(ColorUtils.toColor(getBackGroundColorLists()?.get(0)))
            }
        }
        // This runs even without globalTextColor. If getThemeColor() returns null, navImageColor
        // is null, which passes both checks, so the icon is tinted white.
        if(getThemeColor()?.navImageColor != "" && !getThemeColor()?.themeName.equals("white")){
            val navImageColor = getThemeColor()?.navImageColor
            mBind.a.a.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else ContextCompat.getColor(this, R.color.white))
        }
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
