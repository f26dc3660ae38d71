/*
 * Lets the user pick a date format and a week format, stored as integers in Prefs under
 * "time_format" (0 to 3, default 3) and "time_format_week" (0 to 2, default 2). initView reads
 * both values and marks the stored option with its checked view and every other option with its
 * unchecked view. It then wires each option so a tap stores that option's index and closes the
 * screen, and finally applies theme colours when the theme has a content text colour. The markers
 * are set only in initView, so a new choice appears the next time the activity is built.
 */
package com.dradanor.orunningplus.function.settings

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat

import com.google.android.gms.internal.measurement.r4_2
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTimeFormatBinding
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.Prefs

import com.dradanor.orunningplus.R.string as StringRes

class TimeFormatActivity : BaseActivity<ActivityTimeFormatBinding>(){

    /**
     * Layout whose views initView reaches through mBind.
     */
    override fun getLayoutId(): Int
        = LayoutIds.activity_time_format

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        mBind.toolbar.tvTitle.setText(OSportApplication.getContext().resources.getString(StringRes.settings_date_format))
        // An unset key reads as 3, and any stored value other than 0, 1 or 2 also falls to the
        // last branch, so a stored 7 shows option 3 as checked. In each branch the chosen index
        // has its checked view VISIBLE and its unchecked view GONE, and every other index has the
        // opposite.
        if (Prefs.getInt(
                "time_format",
                3
            ) == 0
        ) {
            mBind.timeFormat0Checked.visibility = View.VISIBLE
            mBind.timeFormat1Checked.visibility = View.GONE
            mBind.timeFormat2Checked.visibility = View.GONE
            mBind.timeFormat3Checked.visibility = View.GONE
            mBind.timeFormat0Unchecked.visibility = View.GONE
            mBind.timeFormat1Unchecked.visibility = View.VISIBLE
            mBind.timeFormat2Unchecked.visibility = View.VISIBLE
            mBind.timeFormat3Unchecked.visibility = View.VISIBLE
        } else if (Prefs.getInt("time_format", 3) == 1) {
            mBind.timeFormat0Checked.visibility = View.GONE
            mBind.timeFormat1Checked.visibility = View.VISIBLE
            mBind.timeFormat2Checked.visibility = View.GONE
            mBind.timeFormat3Checked.visibility = View.GONE
            mBind.timeFormat0Unchecked.visibility = View.VISIBLE
            mBind.timeFormat1Unchecked.visibility = View.GONE
            mBind.timeFormat2Unchecked.visibility = View.VISIBLE
            mBind.timeFormat3Unchecked.visibility = View.VISIBLE
        } else if (Prefs.getInt("time_format", 3) == 2) {
            mBind.timeFormat0Checked.visibility = View.GONE
            mBind.timeFormat1Checked.visibility = View.GONE
            mBind.timeFormat2Checked.visibility = View.VISIBLE
            mBind.timeFormat3Checked.visibility = View.GONE
            mBind.timeFormat0Unchecked.visibility = View.VISIBLE
            mBind.timeFormat1Unchecked.visibility = View.VISIBLE
            mBind.timeFormat2Unchecked.visibility = View.GONE
            mBind.timeFormat3Unchecked.visibility = View.VISIBLE
        } else {
            mBind.timeFormat0Checked.visibility = View.GONE
            mBind.timeFormat1Checked.visibility = View.GONE
            mBind.timeFormat2Checked.visibility = View.GONE
            mBind.timeFormat3Checked.visibility = View.VISIBLE
            mBind.timeFormat0Unchecked.visibility = View.VISIBLE
            mBind.timeFormat1Unchecked.visibility = View.VISIBLE
            mBind.timeFormat2Unchecked.visibility = View.VISIBLE
            mBind.timeFormat3Unchecked.visibility = View.GONE
        }
        // Same pattern for the week format, with default 2. Any value other than 0 or 1, for
        // example 5, shows option 2 as checked.
        if (Prefs.getInt(
                "time_format_week",
                2
            ) == 0
        ) {
            mBind.weekFormat0Checked.visibility = View.VISIBLE
            mBind.weekFormat1Checked.visibility = View.GONE
            mBind.weekFormat2Checked.visibility = View.GONE
            mBind.weekFormat0Unchecked.visibility = View.GONE
            mBind.weekFormat1Unchecked.visibility = View.VISIBLE
            mBind.weekFormat2Unchecked.visibility = View.VISIBLE
        } else if (Prefs.getInt(
                "time_format_week",
                2
            ) == 1
        ) {
            mBind.weekFormat0Checked.visibility = View.GONE
            mBind.weekFormat1Checked.visibility = View.VISIBLE
            mBind.weekFormat2Checked.visibility = View.GONE
            mBind.weekFormat0Unchecked.visibility = View.VISIBLE
            mBind.weekFormat1Unchecked.visibility = View.GONE
            mBind.weekFormat2Unchecked.visibility = View.VISIBLE
        } else {
            mBind.weekFormat0Checked.visibility = View.GONE
            mBind.weekFormat1Checked.visibility = View.GONE
            mBind.weekFormat2Checked.visibility = View.VISIBLE
            mBind.weekFormat0Unchecked.visibility = View.VISIBLE
            mBind.weekFormat1Unchecked.visibility = View.VISIBLE
            mBind.weekFormat2Unchecked.visibility = View.GONE
        }
        // Each option writes its own index and then finishes, so the markers never need refreshing
        // on this screen. The number written here must match the branch index that initView checks
        // above.
        mBind.tvTimeFormat0.setOnClickListener {
            Prefs.putInt(
                "time_format",
                0
            )
            finish()
        }
        mBind.tvTimeFormat1.setOnClickListener {
            Prefs.putInt(
                "time_format",
                1
            )
            finish()
        }
        mBind.tvTimeFormat2.setOnClickListener {
            Prefs.putInt(
                "time_format",
                2
            )
            finish()
        }
        mBind.tvTimeFormat3.setOnClickListener {
            Prefs.putInt(
                "time_format",
                3
            )
            finish()
        }
        mBind.tvWeekFormat0.setOnClickListener {
            Prefs.putInt(
                "time_format_week",
                0
            )
            finish()
        }
        mBind.tvWeekFormat1.setOnClickListener {
            Prefs.putInt(
                "time_format_week",
                1
            )
            finish()
        }
        mBind.tvWeekFormat2.setOnClickListener {
            Prefs.putInt(
                "time_format_week",
                2
            )
            finish()
        }
        // Back leaves without writing either preference.
        mBind.toolbar.ivBack.setOnClickListener {
            finish()
        }
        // The whole theming block is skipped when themeColor is null or has no content text
        // colour, which leaves the layout's own colours in place.
        if (themeColor?.contentTextColor != null) {
            var isWhite =
                AppConfig.instance.isWhiteMode()
            // The toolbar is recoloured unless the theme is "white" and white mode is on at the
            // same time. An empty or null title colour falls back to the white colour resource.
            // Any other value must be a string that Color.parseColor accepts, such as "#RRGGBB".
            if (themeColor?.themeName != "white" || !isWhite) {
                mBind.toolbar.toolbarBackground.setBackgroundColor(
                    (if (themeColor?.titleBarColor != "" && !TextUtils.isEmpty(themeColor?.titleBarColor)
                    )
                        Color.parseColor("" + themeColor?.titleBarColor) else ContextCompat.getColor(this, com.just.agentweb.R.color.white))
                )
                mBind.toolbar.tvTitle.setTextColor(
                    if ((themeColor?.titleTextColor != "") && !TextUtils.isEmpty(themeColor?.titleTextColor)
                    )
                        Color.parseColor("" + themeColor?.titleTextColor)
                    else
                        ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                )
            }
            // When this CommonUtils check holds for the given package name and the theme is
            // "white", the back arrow is tinted white. The iconColor tint further down skips the
            // "white" theme, so it never overrides this tint.
            if (CommonUtils.isSameValue(
                    OSportApplication.Companion,
                    r4_2.c_3,
                    "com.dradanor.crivitwatch"
                )
            ) {
                if (themeColor?.themeName == "white") {
                    mBind.toolbar.ivBack.setColorFilter(ColorUtils.parseColor("#ffffff"))
                }
            }
            // Both dividers take the title bar colour, except under the theme named in this check.
            if (themeColor?.themeName != "Avonsmart") {
                mBind.divider1.setBackgroundColor(
                    ColorUtils.parseColor(themeColor?.titleBarColor)
                )
                mBind.divider2.setBackgroundColor(
                    ColorUtils.parseColor(themeColor?.titleBarColor)
                )
            }
            // All seven option labels here and both section titles below use the same content text
            // colour.
            mBind.tvTimeFormat0.setTextColor(
                ColorUtils.parseColor(themeColor?.contentTextColor)
            )
            mBind.tvTimeFormat1.setTextColor(
                ColorUtils.parseColor(themeColor?.contentTextColor)
            )
            mBind.tvTimeFormat2.setTextColor(
                ColorUtils.parseColor(themeColor?.contentTextColor)
            )
            mBind.tvTimeFormat3.setTextColor(
                ColorUtils.parseColor(themeColor?.contentTextColor)
            )
            mBind.tvWeekFormat0.setTextColor(
                ColorUtils.parseColor(themeColor?.contentTextColor)
            )
            mBind.tvWeekFormat1.setTextColor(
                ColorUtils.parseColor(themeColor?.contentTextColor)
            )
            mBind.tvWeekFormat2.setTextColor(
                ColorUtils.parseColor(themeColor?.contentTextColor)
            )
            mBind.tvSectionTitle1.setTextColor(
                ColorUtils.parseColor(themeColor?.contentTextColor)
            )
            mBind.tvSectionTitle2.setTextColor(
                ColorUtils.parseColor(themeColor?.contentTextColor)
            )
            // Exactly two entries give a left-to-right gradient, so ["#112233", "#445566"] fades
            // from the first colour into the second. Otherwise only the first entry is used, as a
            // solid colour, and only when the theme name is not empty. A list with three entries
            // therefore uses only its first colour.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val linearGradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.parseColor(backGroundColorLists?.get(0)), ColorUtils.parseColor(
                            backGroundColorLists?.get(1)
                        )
                    )
                )
                mBind.rootLayout.background = linearGradient
            } else {
                if (themeColor?.themeName != "") {
                    mBind.rootLayout.setBackgroundColor(
                        ColorUtils.parseColor(
                            backGroundColorLists?.get(0)
                        )
                    )
                }
            }
            // A non-empty icon colour tints the back arrow for every theme except "white".
            if (themeColor?.iconColor != "") {
                if (themeColor?.themeName != "white") {
                    mBind.toolbar.ivBack.setColorFilter(
                        ColorUtils.parseColor(
                            themeColor?.iconColor
                        )
                    )
                }
            }
        }
    }

    /**
     * Clicks are handled by the listeners set in initView, so this override has nothing to do.
     */
    override fun onClick(v: View) {
    }


}
