/*
 * Sets up a screen with three reminder options, and all of the setup happens in initView. It sets
 * the toolbar title and recolors the toolbar, the texts, the background and the toolbar icon from
 * the current theme. It then gives each option view its own ReminderDaySelectClickListener, with a
 * shared intent to BreastDetectionActivity and an index of 0, 1 or 2. The other lifecycle hooks
 * and onClick do nothing.
 */
package com.dradanor.orunningplus.function.breast

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityReminderDaySelectBinding
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.R.string as StringRes

class ReminderDaySelectActivity : BaseActivity<ActivityReminderDaySelectBinding>()  {

    companion object {
        /**
         * Base index for the options, which pass it plus 0, 1 and 2.
         */
        const val defaultDayIndex = 0
    }

    val requestCode = 200

    override fun getLayoutId(): Int = LayoutIds.activity_reminder_day_select

    override fun onClick(v: View) {

    }

    override fun initInfo() {
    }


    override fun initView() {

        initToolbar(
            mBind.includeToolbar, OSportApplication.getContext().resources.getString(
            StringRes.reminders_remind), true)

        // Theme styling runs only when the theme has a globalTextColor; otherwise the layout keeps
        // its own colors.
        if(themeColor?.globalTextColor !=null){
            val showPrivacyPolicy = AppConfig.getInstance().isLoggedIn
            // With the "white" theme and a logged-in user, the toolbar and text colors stay as
            // laid out; every other case applies the navigation and global text colors.
            if (themeColor?.themeName == "white" && showPrivacyPolicy) {
            } else {
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(
                    ColorUtils.parseColor(
                        themeColor?.navBackColor
                    )
                )
                mBind.includeToolbar.tvToolbarTitle.setTextColor(
                    ColorUtils.parseColor(
                        themeColor?.navTextColor
                    )
                )
                mBind.textFirst.setTextColor(
                    ColorUtils.parseColor(
                        themeColor?.globalTextColor
                    )
                )
                mBind.textThird.setTextColor(
                    ColorUtils.parseColor(
                        themeColor?.globalTextColor
                    )
                )
                mBind.textSecond.setTextColor(
                    ColorUtils.parseColor(
                        themeColor?.globalTextColor
                    )
                )
            }
            val backGroundColorLists = backGroundColorLists
            // Exactly two entries give a left-to-right gradient, where an empty entry becomes
            // white. Any other size uses the first entry as a solid color. A null list also ends
            // up white, because get(0) is skipped and the null counts as empty.
            if (backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    if (backGroundColorLists[0].isNullOrEmpty()) Color.WHITE else Color.parseColor(
                        backGroundColorLists[0]
                    ),
                    if (backGroundColorLists[1].isNullOrEmpty()) Color.WHITE else Color.parseColor(
                        backGroundColorLists[1]
                    )
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.backgroundView.background = gradientDrawable
            } else {
                mBind.backgroundView.setBackgroundColor(
                    if (backGroundColorLists?.get(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(
                        backGroundColorLists?.get(0)
                    )
                )
            }
            // The icon is tinted unless grayTextColor is exactly "" or the theme is "white"; a
            // null grayTextColor passes this check and is tinted white.
            if (themeColor?.grayTextColor != ""){
                if (themeColor?.themeName != "white"){
                    mBind.includeToolbar.ivToolbarIcon.setColorFilter(if (themeColor?.grayTextColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(themeColor?.grayTextColor))
                }
            }
        }

        // All three listeners share this one intent, each with its own index.
        val intent = Intent(this, BreastDetectionActivity::class.java)

        mBind.optionFirst.setOnClickListener(
            ReminderDaySelectClickListener(
                intent,
                this,
                defaultDayIndex
            )
        )

        mBind.optionSecond.setOnClickListener(
            ReminderDaySelectClickListener(
                intent,
                this,
                defaultDayIndex + 1
            )
        )

        mBind.optionThird.setOnClickListener(
            ReminderDaySelectClickListener(
                intent,
                this,
                defaultDayIndex + 2
            )
        )
    }

    override fun initData() {
    }

}
