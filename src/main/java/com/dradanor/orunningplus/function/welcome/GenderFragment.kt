/*
 * Welcome fragment for the gender step: initView styles the progress bar, wires both icons and
 * both buttons to GenderClickListener with actions 0 to 3, draws the current choice and applies
 * theme colours. The gender field holds the choice between taps, and showGender redraws the icons
 * from it, so the field and the images stay in step only when it is called after a change.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import app.log.AppHelper
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentGenderBinding
import com.dradanor.orunningplus.utils.ColorUtils

/**
 * Gender step of the welcome flow. Tapping an icon only marks the choice; next stores it through
 * GenderUpdater and sends the profile to the watch.
 */
class GenderFragment : BaseFragment<FragmentGenderBinding>() {

    /**
     * Read once when the fragment is created; gender starts from it.
     */
    @JvmField
    val userInfo: UserInfoModel = CommonUtils.getCurrentUserInfo()

    /**
     * Stored code: 1 male, 0 female. Starts from the profile, so a page rebuilt after a save
     * shows the saved choice.
     */
    @JvmField
    var gender = userInfo.gender

    /**
     * Read once at creation, so a theme change later has no effect on this page.
     */
    val darkMode = AppHelper.getAccountManager().isDarkMode()

    override fun getLayoutId(): Int = LayoutIds.fragment_gender

    override fun initInjector() {
    }

    override fun initView() {
        // The welcome flow's first progress image, as on the birthday step.
        mBind.layoutProgress.ivProgress.setImageResource(DrawableIds.progress_1_select)
        mBind.layoutProgress.tvNextStep.setTextColor(bgGrayColor)
        // Only the current step uses the text colour; the other two are grey.
        mBind.layoutProgress.tvCurrentStep.setTextColor(textColor)
        mBind.layoutProgress.tvLastStep.setTextColor(bgGrayColor)

        // Actions 0 and 1 pick male and female, 2 goes back and 3 saves and goes on.
        mBind.maleIcon.setOnClickListener(GenderClickListener(this, 0))
        mBind.femaleIcon.setOnClickListener(GenderClickListener(this, 1))
        mBind.btnBack.setOnClickListener(GenderClickListener(this, 2))
        mBind.btnNext.setOnClickListener(GenderClickListener(this, 3))
        // Draws the starting choice, taken from the profile.
        showGender()

        // Theme colours apply only when navBackColor1 is set.
        if (navBackColor1 != "") {
            // In light mode the background takes the first theme colour and the texts turn white.
            if (!darkMode) {
                mBind.layoutRoot.setBackgroundColor(ColorUtils.dealColor(backGroundColorLists?.get(0)))
                mBind.tvTitle.setTextColor(
                    ContextCompat.getColor(OSportApplication.appContext, com.dradanor.orunningplus.R.color.white_bg_color)
                )
                mBind.layoutProgress.tvCurrentStep.setTextColor(ContextCompat.getColor(OSportApplication.appContext, R.color.white))
                mBind.layoutProgress.tvNextStep.setTextColor(ContextCompat.getColor(OSportApplication.appContext, R.color.white))
                mBind.layoutProgress.tvLastStep.setTextColor(ContextCompat.getColor(OSportApplication.appContext, R.color.white))
            }
            // A global text colour overrides the white texts set above.
            if (getglobalTextColor1() != "") {
                mBind.tvTitle.setTextColor(ColorUtils.dealColor(getglobalTextColor1()))
                mBind.layoutProgress.tvCurrentStep.setTextColor(ColorUtils.dealColor(getglobalTextColor1()))
                mBind.layoutProgress.tvNextStep.setTextColor(ColorUtils.dealColor(getglobalTextColor1()))
                mBind.layoutProgress.tvLastStep.setTextColor(ColorUtils.dealColor(getglobalTextColor1()))
                // Two colours make a left-to-right gradient; otherwise the first colour fills the
                // background.
                if (backGroundColorLists?.size == 2) {
                    mBind.layoutRoot.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            ColorUtils.dealColor(backGroundColorLists?.get(0)),
                            ColorUtils.dealColor(backGroundColorLists?.get(1))
                        )
                    )
                } else {
                    mBind.layoutRoot.setBackgroundColor(ColorUtils.dealColor(backGroundColorLists?.get(0)))
                }
            }
        }
    }

    /**
     * Marks the icon of the current code, the same images the click listener sets.
     */
    fun showGender() {
        // Only code 1 shows male; 0 or any other value shows female selected.
        if (gender == 1) {
            mBind.femaleIcon.setImageResource(DrawableIds.female_unselected)
            mBind.maleIcon.setImageResource(DrawableIds.welcome_male_selected)
        } else {
            mBind.femaleIcon.setImageResource(DrawableIds.welcome_female_selected)
            mBind.maleIcon.setImageResource(DrawableIds.welcome_male_unselected)
        }
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
