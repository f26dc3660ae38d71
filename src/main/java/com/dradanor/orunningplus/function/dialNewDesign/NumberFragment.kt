/*
 * Shows one page of the dial designer: a row of eight color swatches and a three-column grid of
 * five number-style images, each list run by its own DialScaleAdapter and DialScaleClickListener.
 * initView first colors the title bar and page background from the base fragment's theme values,
 * then sets the title and back action. onStart builds both lists and wires them to the two
 * RecyclerViews. Because this happens on every start, each start drops earlier choices: the first
 * swatch is selected again and no number style is selected.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.log.AppHelper
import com.just.agentweb.R
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignScaleBinding
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.R.string as StringRes

class NumberFragment : BaseFragment<FragmentDialDesignScaleBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_dial_design_scale
    }

    override fun initInjector() {
    }

    override fun initView() {
        // All theming below is skipped when getnavImageColor1() returns an empty string; the title
        // text and back action further down are set either way.
        if (getnavImageColor1() != "") {
            val isEnabled = AppHelper.getAccountManager().isEnabled()
            // Title text and back arrow are tinted unless the theme is named "white" while the
            // account manager is enabled. A null theme also counts as not white, so it is tinted,
            // and its null text color then gives white.
            if (getThemeColor()?.themeName != "white" || !isEnabled) {
                // The fallback is plain white
                getMBind().includeTitle.tvTitle.setTextColor(
                    getThemeColor()?.globalTextColor.let {
                        // Any other string goes to Color.parseColor, which throws on text it
                        // cannot read as a color such as "#RRGGBB".
                        if (it == "" || TextUtils.isEmpty(it)) {
                            Color.WHITE
                        } else {
                            Color.parseColor(it)
                        }
                    }
                )
                // The back arrow gets the same color as the title through a color filter, so the
                // two always match.
                getMBind().includeTitle.ivBack.setColorFilter(
                    getThemeColor()?.globalTextColor.let {
                        if (it == "" || TextUtils.isEmpty(it)) {
                            Color.WHITE
                        } else {
                            Color.parseColor(it)
                        }
                    }
                )
            }
            val backGroundColorLists = getBackGroundColorLists()
            // Exactly two entries give a left-to-right gradient. A null list or any other size
            // uses entry 0 as a flat color; a theme without entries gives a null list.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                // For example ["#FF0000", "#0000FF"] gives a drawable running from red at the left
                // edge to blue at the right; an empty entry in either slot turns that end white.
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        getBackGroundColorLists()?.get(0).let {
                            if (it == "" || TextUtils.isEmpty(it)) {
                                Color.WHITE
                            } else {
                                Color.parseColor(it)
                            }
                        },
                        getBackGroundColorLists()?.get(1).let {
                            if (it == "" || TextUtils.isEmpty(it)) {
                                Color.WHITE
                            } else {
                                Color.parseColor(it)
                            }
                        }
                    )
                )

                // One drawable object is set on both the title bar and the page background, so
                // both views share it.
                getMBind().includeTitle.titleBar.background = gradientDrawable

                getMBind().viewBackground.background = gradientDrawable

            } else {
                // The page and the title bar get the same flat color, so they match.
                getMBind().viewBackground.setBackgroundColor(
                    getBackGroundColorLists()?.get(0).let {
                        if (it == "" || TextUtils.isEmpty(it)) {
                            Color.WHITE
                        } else {
                            Color.parseColor(it)
                        }
                    }
                )
                getMBind().includeTitle.titleBar.setBackgroundColor(
                    getBackGroundColorLists()?.get(0).let {
                        if (it == "" || TextUtils.isEmpty(it)) {
                            Color.WHITE
                        } else {
                            Color.parseColor(it)
                        }
                    }
                )
            }
        }

        // Title and back handler are set whether or not theming ran; back just forwards to the
        // host activity's back handling.
        getMBind().includeTitle.tvTitle.setText(StringRes.watchface_digital)
        getMBind().includeTitle.ivBack.setOnClickListener { requireActivity().onBackPressed() }
    }

    override fun lazyLoadData() {
    }

    /**
     * Lists, adapters and listeners are rebuilt here rather than in initView, so coming back to
     * this page after it stopped gives fresh adapters and loses any earlier pick.
     */
    override fun onStart() {
        super.onStart()

        // Eight swatches, each with position equal to its list index, 0 to 7; only position 0
        // starts selected. Swatches set a color value and no background resource, while the number
        // styles below do the reverse.
        val colors = arrayListOf(
            DialItem(
                isSelect = true,
                position = 0,
                itemSelectResourceId = DrawableIds.dial_design_color_select,
                foregroundResourceId = DrawableIds.dial_design_color_no,
                colorValue = ResourceUtils.getColor(ColorIds.dial_design_no)
            ),
            DialItem(
                isSelect = false,
                position = 1,
                itemSelectResourceId = DrawableIds.dial_design_color_select,
                foregroundResourceId = DrawableIds.dial_design_color_black,
                colorValue = ResourceUtils.getColor(ColorIds.dial_design_black)
            ),
            DialItem(
                isSelect = false,
                position = 2,
                itemSelectResourceId = DrawableIds.dial_design_color_select,
                foregroundResourceId = DrawableIds.dial_design_color_red,
                colorValue = ResourceUtils.getColor(ColorIds.dial_design_red)
            ),
            DialItem(
                isSelect = false,
                position = 3,
                itemSelectResourceId = DrawableIds.dial_design_color_select,
                foregroundResourceId = DrawableIds.dial_design_color_blue,
                colorValue = ResourceUtils.getColor(ColorIds.dial_design_blue)
            ),
            DialItem(
                isSelect = false,
                position = 4,
                itemSelectResourceId = DrawableIds.dial_design_color_select,
                foregroundResourceId = DrawableIds.dial_design_color_gree,
                colorValue = ResourceUtils.getColor(ColorIds.dial_design_gree)
            ),
            DialItem(
                isSelect = false,
                position = 5,
                itemSelectResourceId = DrawableIds.dial_design_color_select,
                foregroundResourceId = DrawableIds.dial_design_color_magenta,
                colorValue = ResourceUtils.getColor(ColorIds.dial_design_magenta)
            ),
            DialItem(
                isSelect = false,
                position = 6,
                itemSelectResourceId = DrawableIds.dial_design_color_select,
                foregroundResourceId = DrawableIds.dial_design_color_yellow,
                colorValue = ResourceUtils.getColor(ColorIds.dial_design_yellow)
            ),
            DialItem(
                isSelect = false,
                position = 7,
                itemSelectResourceId = DrawableIds.dial_design_color_select,
                foregroundResourceId = DrawableIds.dial_design_color_navyblue,
                colorValue = ResourceUtils.getColor(ColorIds.dial_design_navyblue)
            )

        )
        // Five number styles, positions 0 to 4 matching their indices, none selected at first; all
        // share the same background and selection drawables and differ only in the foreground
        // image.
        val types = arrayListOf(
            DialItem(
                isSelect = false,
                position = 0,
                backgroundResourceId = DrawableIds.dial_design_round_scale_item_bg,
                itemSelectResourceId = DrawableIds.dial_design_round_scale_item_select,
                foregroundResourceId = DrawableIds.dial_design_round_number_type0
            ),
            DialItem(
                isSelect = false,
                position = 1,
                backgroundResourceId = DrawableIds.dial_design_round_scale_item_bg,
                itemSelectResourceId = DrawableIds.dial_design_round_scale_item_select,
                foregroundResourceId = DrawableIds.dial_design_round_number_type1
            ),
            DialItem(
                isSelect = false,
                position = 2,
                backgroundResourceId = DrawableIds.dial_design_round_scale_item_bg,
                itemSelectResourceId = DrawableIds.dial_design_round_scale_item_select,
                foregroundResourceId = DrawableIds.dial_design_round_number_type2
            ),
            DialItem(
                isSelect = false,
                position = 3,
                backgroundResourceId = DrawableIds.dial_design_round_scale_item_bg,
                itemSelectResourceId = DrawableIds.dial_design_round_scale_item_select,
                foregroundResourceId = DrawableIds.dial_design_round_number_type3
            ),
            DialItem(
                isSelect = false,
                position = 4,
                backgroundResourceId = DrawableIds.dial_design_round_scale_item_bg,
                itemSelectResourceId = DrawableIds.dial_design_round_scale_item_select,
                foregroundResourceId = DrawableIds.dial_design_round_number_type4
            )

        )
        // Both adapters use the same item layout; only the list they show differs.
        val dialDesignScaleAdapter =
            DialScaleAdapter(LayoutIds.item_dial_design_scale, colors)

        // The swatches scroll sideways in one row, left to right, not reversed.
        getMBind().rvColor.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.HORIZONTAL, false
        )
        // The listener gets the very list and adapter it serves, so it works on the same DialItem
        // objects the adapter shows; the color row passes 0 as the last argument and the number
        // grid passes 1.
        dialDesignScaleAdapter.setOnItemClickListener(
            DialScaleClickListener(
                colors,
                dialDesignScaleAdapter, 0
            )
        )

        getMBind().rvColor.adapter = dialDesignScaleAdapter

        val dialDesignScaleAdapter2 =
            DialScaleAdapter(LayoutIds.item_dial_design_scale, types)

        // With three columns the five styles fill one full row of three and a second row of two.
        getMBind().rvNumber.layoutManager =
            GridLayoutManager(activity, 3)
        dialDesignScaleAdapter2.setOnItemClickListener(
            DialScaleClickListener(
                types,
                dialDesignScaleAdapter2, 1
            )
        )

        // As for the color row, the layout manager and click listener are in place before the
        // adapter is attached.
        getMBind().rvNumber.adapter = dialDesignScaleAdapter2
    }

    override fun viewResume() {
    }

}
