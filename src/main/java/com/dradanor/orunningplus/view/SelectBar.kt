/*
 * Draws a three-segment switch of left, center and right text views. A tap reports the segment as
 * position 0, 1 or 2 and then restyles the segments so the tapped one looks selected. Only the
 * constructor that takes an AttributeSet inflates the layout and wires the clicks; the
 * one-argument constructor leaves the three views null, so every later ?. call on them does
 * nothing. During inflation, themeColor() loads the theme and may replace the two text colors that
 * showView uses. No segment is highlighted until the first tap, because showView runs only from
 * the click handlers.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.d.db
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.drawable as RawResources
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.Prefs
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.internal.b2_2

class SelectBar : RelativeLayout {
    /**
     * Assigned in each constructor, because a val without an initializer in a class with no
     * primary constructor must be set in every secondary constructor.
     */
    val colorGreen: Int
    /**
     * Text color of the selected segment. It starts as the app primary color, and themeColor()
     * replaces it with the theme's navBackColor, or white, when a global text color exists.
     */
    var colorprimary: Int = CommonUtils.getAppColor(OSportApplication, ColorIds.colorPrimary)
    /**
     * Text color of unselected segments; it follows the same fallback rules as colorprimary but is
     * taken from globalTextColor.
     */
    var colorblack: Int = CommonUtils.getAppColor(OSportApplication, ColorIds.white_date_text_color)

    interface OnClickListener {
        fun onClick(position: Int)
    }

    private var onClickListener: OnClickListener? = null
    var left: ThemeTextView? = null
    var center: ThemeTextView? = null
    var reight: ThemeTextView? = null

    var themeColor: DataColorModel? = null

    constructor(context: Context?) : super(context!!) {
        colorGreen = CommonUtils.getAppColor(OSportApplication, ColorIds.icon_green_color)

    }

    constructor(context: Context?, attributeSet: AttributeSet) : super(context!!, attributeSet) {
        colorGreen = CommonUtils.getAppColor(OSportApplication, ColorIds.icon_green_color)
        val view = View.inflate(context, LayoutIds.view_select_bar, this)
        left =view.findViewById(ViewIds.tv_left)
        center = view.findViewById(ViewIds.tv_center)
        reight =view.findViewById(ViewIds.tv_right)
        // Must run after the three lookups, or the theme text colors would be skipped on
        // still-null views.
        themeColor()
        left?.setOnClickListener {
            onClickListener?.onClick(0)
            showView(0)
        }

        center?.setOnClickListener {
            onClickListener?.onClick(1)
            showView(1)
        }
        reight?.setOnClickListener {
            onClickListener?.onClick(2)
            showView(2)
        }
    }


    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    fun getOnClickListener(): OnClickListener? = onClickListener

    fun setText(leftText: String, centerText: String, reightText: String) {
        left?.setText(leftText)
        center?.setText(centerText)
        reight?.setText(reightText)
    }

    /**
     * Same as setOnClickListener, but it returns this view so the call can be chained.
     */
    fun setOnClickListener_2(onClickBottomListener: OnClickListener?):RelativeLayout{
        this.onClickListener = onClickBottomListener
        return  this

    }

    /**
     * Each id is passed to the helper only for a segment that exists; with the one-argument
     * constructor no text is set.
     */
    fun setText(leftText: Int, centerText: Int, reightText: Int) {
        left?.let {
            TodaySpecificHelper.setLocalizedText(OSportApplication, leftText, "getContext().resources.getString(id)", it)
        }
        center?.let {
            TodaySpecificHelper.setLocalizedText(OSportApplication, centerText, "getContext().resources.getString(id)", it)
        }
        reight?.let {
            TodaySpecificHelper.setLocalizedText(OSportApplication, reightText, "getContext().resources.getString(id)", it)
        }
    }

    /**
     * For position 1, the left and right segments get their gray end shapes with colorblack text,
     * and the center gets the green middle shape with colorprimary text. Any position other than
     * 0, 1 or 2 changes nothing.
     */
    private fun showView(position: Int) {
        when (position) {
            0 -> {
                left?.setBackgroundResource(RawResources.shape_button_left_green)
                left?.setTextColor2(colorprimary)
                center?.setBackgroundResource(RawResources.shape_button_line_gray)
                center?.setTextColor2(colorblack)
                reight?.setBackgroundResource(RawResources.shape_button_reight_gray)
                reight?.setTextColor2(colorblack)
            }
            1 -> {
                left?.setTextColor2(colorblack)
                reight?.setTextColor2(colorblack)
                center?.setTextColor2(colorprimary)
                left?.setBackgroundResource(RawResources.shape_button_left_gray)
                center?.setBackgroundResource(RawResources.shape_button_line_green)
                reight?.setBackgroundResource(RawResources.shape_button_reight_gray)
            }
            2 -> {
                left?.setBackgroundResource(RawResources.shape_button_left_gray)
                left?.setTextColor2(colorblack)
                center?.setBackgroundResource(RawResources.shape_button_line_gray)
                center?.setTextColor2(colorblack)
                reight?.setBackgroundResource(RawResources.shape_button_reight_green)
                reight?.setTextColor2(colorprimary)
            }
        }
    }

    // Loads the colors of the currently selected theme
    fun ColorData() {
        // Uses the same "THEME" key and default of 2 as the score dialog, so both views look up
        // the same theme.
        var selectColor = Prefs.getInt("THEME",2)
        themeColor = (db as b2_2).o(ThemeColorProvider(selectColor)) as DataColorModel?
    }

    fun themeColor() {
        ColorData()
        // When globalTextColor is null, the views keep their layout colors and colorprimary and
        // colorblack keep their defaults. Otherwise an empty string falls back to white, and any
        // other value goes through Color.parseColor, which throws on text it cannot read. For
        // example, "#FF0000" gives red text on all three segments and also becomes colorblack.
        if (themeColor?.globalTextColor != null) {
            left?.let {
                it.setTextColor(
                        if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) {
                            Color.parseColor(themeColor?.globalTextColor)
                        } else {
                            ContextCompat.getColor(context, R.color.white)
                        }
                )
            }
            center?.let {
                it.setTextColor(
                        if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) {
                            Color.parseColor(themeColor?.globalTextColor)
                        } else {
                            ContextCompat.getColor(context, R.color.white)
                        }
                )
            }
            reight?.let {
                it.setTextColor(
                        if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) {
                            Color.parseColor(themeColor?.globalTextColor)
                        } else {
                            ContextCompat.getColor(context, R.color.white)
                        }
                )
            }
            // Selected text takes navBackColor rather than globalTextColor, so a theme with an
            // empty navBackColor shows selected text in white.
            colorprimary = if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)) {
                Color.parseColor(themeColor?.navBackColor)
            } else {
                ContextCompat.getColor(context, R.color.white)
            }
            colorblack = if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) {
                Color.parseColor(themeColor?.globalTextColor)
            } else {
                ContextCompat.getColor(context, R.color.white)
            }
        }
    }

}
