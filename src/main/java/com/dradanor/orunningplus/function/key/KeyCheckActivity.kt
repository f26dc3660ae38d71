/*
 * Shows a screen for checking a stored test key. initView puts the value saved under
 * TEST_KEY_VALUE into a text view and wires the clear and test buttons. It then colors the
 * toolbar, the text and the color bar from the current theme. All setup happens in initView, while
 * initData, initInfo and onClick stay empty. Theme values come from getThemeColor and
 * getBackGroundColorLists, and every read of them is null-safe, so a missing theme skips most
 * styling rather than failing.
 */
package com.dradanor.orunningplus.function.key

import com.dradanor.orunningplus.utils.AppConfig as AccountManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityKeyCheckBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.Prefs
import com.dradanor.orunningplus.R.string as StringRes

class KeyCheckActivity : BaseActivity<ActivityKeyCheckBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_key_check
    }


    override fun initData() {

        }

    override fun initView() {
        val themeColor = getThemeColor()
            initToolbar(mBind.includeToolbar, getString(StringRes.key_test_check), true)
            mBind.clearButton.setOnClickListener(SwitchClickListener(this, 6))
            // Resets the stored test key value
            mBind.testButton.setOnClickListener { Prefs.putString("", "TEST_KEY_VALUE") }
            val keyValue = Prefs.getString("TEST_KEY_VALUE", "")
            // An empty stored value, which is also the default when the key was never saved,
            // leaves the text view with whatever the layout gave it.
            if (keyValue.isNotEmpty()) {
                mBind.keyValueText.text = keyValue
            }
            // A non-null globalTextColor gates all of the toolbar, text and color-bar styling
            // below, so with a null theme this whole block is skipped.
            if (themeColor?.globalTextColor != null) {
                val isLoggedIn = AccountManager.getInstance().isLoggedIn()
                // The white theme keeps the default toolbar colors for logged-in users
                if (themeColor?.themeName != "white" || !isLoggedIn) {
                    // Both toolbar colors fall back to white when the theme value is null or
                    // empty. A non-empty value that Color.parseColor cannot read throws
                    // IllegalArgumentException.
                    mBind.includeToolbar.titleText.setTextColor(
                        if (themeColor?.navTextColor != "" && !TextUtils.isEmpty(
                                themeColor?.navTextColor
                            )
                        ) Color.parseColor(
                            themeColor?.navTextColor
                        ) else Color.WHITE
                    )
                    mBind.includeToolbar.toolbarBackground.setBackgroundColor(
                        if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(
                                themeColor?.navBackColor
                            )
                        ) Color.parseColor(
                            themeColor?.navBackColor
                        ) else Color.WHITE
                    )
                }
                mBind.clearButton.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
                mBind.testButton.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
                mBind.keyValueText.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
                mBind.keyValueText.setLinkTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
                mBind.keyValueText.setHintTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
                // Two background entries give a left-to-right gradient from the first color to the
                // second. Any other count, a null list included, takes the else branch and paints
                // only the first entry as a solid color.
                if (getBackGroundColorLists()?.size == 2) {
                    val colors =
                        intArrayOf(
                            ColorUtils.parseColor(
                                getBackGroundColorLists()?.get(0)
                            ),
                            ColorUtils.parseColor(
                                getBackGroundColorLists()?.get(1)
                            )
                        )
                    val gradientDrawable =
                        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.colorBar.background = gradientDrawable
                } else {
                    mBind.colorBar.setBackgroundColor(
                        ColorUtils.parseColor(
                            getBackGroundColorLists()?.get(0)
                        )
                    )
                }
            }
            // A null theme passes this check, since null is not equal to the empty string. It also
            // passes the white-theme check, and the inner test then falls back to white, so the
            // back icon is tinted white. The white theme never tints the icon here, whatever the
            // login state.
            if (themeColor?.navImageColor != "") {
                if (themeColor?.themeName != "white") {
                    mBind.includeToolbar.backIcon.setColorFilter(
                        if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(
                                themeColor?.navImageColor
                            )
                        ) Color.parseColor(
                            themeColor?.navImageColor
                        ) else Color.WHITE
                    )
                }
            }
        }

    override fun initInfo() {

    }

    /**
     * Each button gets its own listener in initView, so this shared click handler stays empty.
     */
    override fun onClick(v: View) {
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The test button's click (ClickDispatcher id 0): resets the stored test key value. */
        @JvmStatic
        fun clearTestKey(v: View) {
            Prefs.putString("", "TEST_KEY_VALUE")
        }


    }
}
