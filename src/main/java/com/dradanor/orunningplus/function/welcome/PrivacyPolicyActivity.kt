/*
 * Shows the privacy policy screen and collects consent, with all setup done in initView. The
 * disagree button exits the app through AppManager, and the agree checkbox and agree button get
 * listeners built with this activity. The policy text is built from three string resources, and
 * the policy title inside it is covered by a PrivacyPolicySpan, an underline and a blue color.
 * Theme colors are applied last, and whether the white-text fallback runs depends on
 * isFeatureEnabled.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPrivacyPolicyBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import app.log.AppHelper
import manager.AppManager
import com.dradanor.orunningplus.R.string as StringRes

class PrivacyPolicyActivity : BaseActivity<ActivityPrivacyPolicyBinding>(){
    /**
     * This flag is read once, when the activity object is constructed and before initView. A later
     * change in the account manager is not seen by this screen.
     */
    private val isFeatureEnabled: Boolean = AppHelper.getAccountManager().isEnabled()

    override fun onClick(v: View) {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_privacy_policy
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    companion object {
        /** ClickDispatcher(10): as the disagree button, it exits the app. */
        @JvmStatic
        fun onSettingsClick(v: View?) {
            // The View argument is ignored, and @JvmStatic lets Java callers invoke this as a
            // static method.
            AppManager.getInstance().exitApp()
        }
    }

    override fun initView() {
        // This button exits the app in the same way as onSettingsClick.
        mBind.btnDisagree.setOnClickListener {
            AppManager.getInstance().exitApp()
        }
        mBind.cbAgree.setOnCheckedChangeListener(com.google.android.material.chip.a_2(this, 4))
        mBind.btnAgree.setOnClickListener(SwitchClickListener(this,16))
        val policyTitle = ResourceUtils.getString(StringRes.settings_privacy_policy)
        // The title replaces every %s in the first string, because String.replace substitutes all
        // occurrences. The three paragraphs are then joined with blank lines between them.
        val policyText = (ResourceUtils.getString(StringRes.privacy_policy_txt).replace("%s", policyTitle)
                + "\n\n"
                + ResourceUtils.getString(StringRes.privacy_policy_txt2)
                + "\n\n"
                + ResourceUtils.getString(StringRes.privacy_policy_txt1))
        // This is set so that touches on the text can reach the clickable spans added below.
        mBind.tvPolicyContent.movementMethod = LinkMovementMethod.getInstance()
        val contentView = mBind.tvPolicyContent
        // the linked title is searched for in the second half of the text
        val start = policyText.indexOf(policyTitle, policyText.length / 2)
        // As an example, in a 400-character text the search starts at 200, and a 14-character
        // title found at 330 gives the range 330 to 344. If the title does not appear from the
        // midpoint on, start is -1 and the range begins before the text.
        val end = policyTitle.length + start
        val spannable = SpannableString(policyText)
        // All three spans share the same range, so the link, the underline and the blue color
        // always cover the same characters.
        spannable.setSpan(PrivacyPolicySpan(this), start, end, 33)
        spannable.setSpan(UnderlineSpan(), start, end, 33)
        spannable.setSpan(
            ForegroundColorSpan(Color.BLUE),
            start,
            end,
            33
        )
        contentView.text = spannable
        if(getThemeColor()?.globalTextColor != ""){
            // When the flag is off, the header, content and footer all take the first background
            // color and the texts turn white. That white comes from the imported agentweb R, not
            // from the app's own resources.
            if(!isFeatureEnabled){
                mBind.headerView.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
                mBind.contentBackground.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
                mBind.footerBackground.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
                mBind.tvPolicyContent.setTextColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.white))
                mBind.cbAgree.setTextColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.white))
                mBind.tvTitle.setTextColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.white))
            }

            // This block runs after the fallback, so a named theme overrides any white text with
            // globalTextColor and replaces the header's flat color.
            if(getThemeColor()?.themeName != ""){
                mBind.tvTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.tvPolicyContent.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
                mBind.cbAgree.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
                // As in the permission screen, exactly two colors produce a left-to-right
                // gradient, and otherwise only the first color is used.
                if (backGroundColorLists?.size == 2) {
                    val colors = IntArray(2)
                    colors[0] = ColorUtils.parseColor(backGroundColorLists?.get(0))
                    colors[1] = ColorUtils.parseColor(backGroundColorLists?.get(1))
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.headerView.background = gradientDrawable
                } else {
                    mBind.headerView.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
                }
            }
        }

    }


}
