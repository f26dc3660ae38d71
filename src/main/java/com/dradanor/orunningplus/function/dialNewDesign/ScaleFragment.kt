/*
 * Builds the watch-face design page where the user picks a colour and a scale style for a custom
 * dial. initView first tints the header and background from the theme values when a navigation
 * colour is set. It then fills two lists: eight colour choices in a horizontal row and six scale
 * styles in a three-column grid. The scale set is chosen by reading the stored dial record and
 * matching its width and height against known resolutions, with a round set for any other size.
 * Each list's click handler keeps one item selected by clearing the flag on every item, setting it
 * on the tapped one and redrawing the whole list.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvelio.fundo.dfu.StringResourceUtils
import com.just.agentweb.R
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignScaleBinding
import com.dradanor.orunningplus.utils.ResourceUtils
import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringRes

/**
 * Screen fragment bound to FragmentDialDesignScaleBinding; all of its work happens in initView,
 * and the other lifecycle hooks it overrides are left empty.
 */
class ScaleFragment :
    BaseFragment<FragmentDialDesignScaleBinding>
    {
        /**
         * Resolves the host on each read: the activity given to the constructor if there was one,
         * else the activity this fragment is attached to. The fallback calls requireActivity, so a
         * read before attach or after detach throws IllegalStateException, and a host that is not
         * a CustomDialActivity throws ClassCastException.
         */
        val dialActivity: CustomDialActivity
            get() = designer ?: requireActivity() as CustomDialActivity
        /**
         * Set only by the one-argument constructor; it stays null for a fragment built with no
         * arguments, which is what sends dialActivity to its fallback.
         */
        private var designer: CustomDialActivity? = null


        /**
         * The hosting CustomDialActivity is passed in and kept as dialActivity for the life of the
         * fragment. A page the system restores is made with no arguments and takes the activity it
         * is attached to.
         */
        constructor(customDialActivity: CustomDialActivity) : super() {
            this.designer = customDialActivity
        }

        constructor() : super()

    /**
     * Names the layout resource behind this page's FragmentDialDesignScaleBinding.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_dial_design_scale
    }

    /**
     * Nothing to inject for this page.
     */
    override fun initInjector() {}
    /**
     * Steps run in a fixed order: theme tint, header, colour list, dial lookup, scale list, then
     * adapters and layout managers. Both lists are built from new item objects on every call, so a
     * selection made earlier does not carry over when the view is set up again.
     */
    override fun initView() {
        // The whole tinting block is skipped unless getnavImageColor1 returns a non-empty string;
        // when it is skipped, the views keep the colours from the layout.
        if (getnavImageColor1() != "") {
            // White from the web library's resources; every colour below falls back to it when its
            // theme string is null or empty.
            val defaultColor = ContextCompat.getColor(requireContext(), R.color.white)
            val isLightMode = AppHelper.getInstance().isLightMode()

            // Tints the title and back arrow in every case except a theme named "white" shown in
            // light mode, where the layout colours stay. For example, a dark theme with
            // globalTextColor "#333333" paints both views that grey, and a null globalTextColor or
            // null themeColor turns both white.
            if (themeColor?.themeName != "white" || !isLightMode) {
                // Only a non-empty string reaches Color.parseColor, which reads forms such as
                // "#RRGGBB" and "#AARRGGBB".
                mBind.b.c.setTextColor(if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor))
                    Color.parseColor(themeColor?.globalTextColor) else defaultColor)
                // setColorFilter tints the arrow image with the same value as the title text, so
                // the two always match.
                mBind.b.a.setColorFilter(if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor))
                    Color.parseColor(themeColor?.globalTextColor) else defaultColor)
            }

            // Exactly two entries give a left-to-right gradient; a null list, or one of any other
            // size, takes the solid-colour branch. For ["#FF0000", "#0000FF"] the bar and the page
            // run from red at the left edge to blue at the right, and an empty entry in either
            // slot becomes white at that end.
            if (backGroundColorLists?.size == 2) {
                val drawable1 = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        if (backGroundColorLists?.get(0) != "" && !TextUtils.isEmpty(backGroundColorLists?.get(0)))
                            Color.parseColor(backGroundColorLists?.get(0)) else defaultColor,
                        if (backGroundColorLists?.get(1) != "" && !TextUtils.isEmpty(backGroundColorLists?.get(1)))
                            Color.parseColor(backGroundColorLists?.get(1)) else defaultColor
                    )
                )
                // The same drawable object is set on the title bar and on the page root, so both
                // show the same pair of colours.
                mBind.b.b.background = drawable1
                mBind.a.background = drawable1
            } else {
                // Solid fill from the first entry only, and any later entries are ignored. A null
                // list makes get(0) yield null through the safe call, which falls back to white.
                mBind.a.setBackgroundColor(
                    if (backGroundColorLists?.get(0) != "" && !TextUtils.isEmpty(backGroundColorLists?.get(0)))
                        Color.parseColor(backGroundColorLists?.get(0)) else defaultColor)
                // The title bar gets the same solid colour as the page, so the header blends into
                // it.
                mBind.b.b.setBackgroundColor(
                    if (backGroundColorLists?.get(0) != "" && !TextUtils.isEmpty(backGroundColorLists?.get(0)))
                        Color.parseColor(backGroundColorLists?.get(0)) else defaultColor)
            }
        }

        // Header setup runs whether or not the theme block above ran.
        val title: TextView = mBind.b.c
        title.setText(StringRes.watchface_dial)
        val return_button: ImageView = mBind.b.a
        // The back arrow closes the whole host activity, not only this page.
        return_button.setOnClickListener {
            requireActivity().finish()
        }
        // mBind.c holds the colour row built just below. Each colour item leaves bgId at 0,
        // carries a swatch drawable in coloId and puts the result of ResourceUtils.getColor in
        // titleId. The row is made visible here whatever visibility the layout gives it.
        val timeList: RecyclerView = mBind.c
        timeList.setVisibility(View.VISIBLE)
        // colour choices; the first entry ("no colour") starts selected
        val timeItems: MutableList<DialItem> = arrayListOf(
                DialItem(
                    /*isSelect = */true,
                    /*type = */0,
                    selectedBgId = DrawableIds.dial_design_color_select,
                    coloId = DrawableIds.dial_design_color_no,
                    titleId = ResourceUtils.getColor(ColorIds.dial_design_no)
                ), DialItem(
                    /*isSelect = */false,
                    /*type = */1,
                    selectedBgId = DrawableIds.dial_design_color_select,
                    coloId = DrawableIds.dial_design_color_black,
                    titleId = ResourceUtils.getColor(ColorIds.dial_design_black)
                ), DialItem(
                    /*isSelect = */false,
                    /*type = */2,
                    selectedBgId = DrawableIds.dial_design_color_select,
                    coloId = DrawableIds.dial_design_color_red,
                    titleId = ResourceUtils.getColor(ColorIds.dial_design_red)
                ), DialItem(
                    /*isSelect = */false,
                    /*type = */3,
                    selectedBgId = DrawableIds.dial_design_color_select,
                    coloId = DrawableIds.dial_design_color_blue,
                    titleId = ResourceUtils.getColor(ColorIds.dial_design_blue)
                ), DialItem(
                    /*isSelect = */false,
                    /*type = */4,
                    selectedBgId = DrawableIds.dial_design_color_select,
                    coloId = DrawableIds.dial_design_color_gree,
                    titleId = ResourceUtils.getColor(ColorIds.dial_design_gree)
                ), DialItem(
                    /*isSelect = */false,
                    /*type = */5,
                    selectedBgId = DrawableIds.dial_design_color_select,
                    coloId = DrawableIds.dial_design_color_magenta,
                    titleId = ResourceUtils.getColor(ColorIds.dial_design_magenta)
                ), DialItem(
                    /*isSelect = */false,
                    /*type = */6,
                    selectedBgId = DrawableIds.dial_design_color_select,
                    coloId = DrawableIds.dial_design_color_yellow,
                    titleId = ResourceUtils.getColor(ColorIds.dial_design_yellow)
                ), DialItem(
                    /*isSelect = */false,
                    /*type = */7,
                    selectedBgId = DrawableIds.dial_design_color_select,
                    coloId = DrawableIds.dial_design_color_navyblue,
                    titleId = ResourceUtils.getColor(ColorIds.dial_design_navyblue)
                )
        )

        // stored dial info, created on first use
        val dialInfoModel: ZdDialInfoModel =
            StringResourceUtils.queryFirst(
            com.bumptech.glide.d.s, ZdDialInfoModel::class,
                "TRUEPREDICATE",
                *arrayOfNulls(0))
                ?: com.bumptech.glide.d.s.writeBlocking { copyToRealm(ZdDialInfoModel()) }
        // Logs the stored width and height; these two numbers pick the scale set below.
        AppHelper.logDebug("表盘的宽：" + dialInfoModel.getDialWidth() + " 表盘的高：" + dialInfoModel.getDialHeight())

        // scale styles depend on the dial resolution
        val scaleItems: MutableList<DialItem> = ArrayList()
        // Both 240-wide sizes share the set from createScaleItems: 240×280 here, and 240×284 or
        // 240×286 in the next branch. Every branch yields six unselected items with types 0 to 5,
        // so the grid always shows two full rows of three with nothing preselected.
        if (dialInfoModel.getDialWidth() == 240 && dialInfoModel.getDialHeight() == 280) {
            scaleItems.addAll(createScaleItems())

        } else if (dialInfoModel.getDialWidth() == 240 && (dialInfoModel.getDialHeight() == 286 ||
                    dialInfoModel.getDialHeight() == 284
                    )
        ) {
            scaleItems.addAll(createScaleItems())
        }  else if (dialInfoModel.getDialWidth() == 172 && dialInfoModel.getDialHeight() == 320) {
            // 172×320 uses its own tile, frame and images, each named for that resolution, with
            // the images drawn from one type1 family.
            val items: MutableList<DialItem> = arrayListOf(
                    DialItem(
                        /*isSelect = */false,
                        /*type = */0,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg_172_320,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select_172_320,
                        /*coloId = */DrawableIds.dial_design_scale_type1_0_172_320
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */1,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg_172_320,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select_172_320,
                        /*coloId = */DrawableIds.dial_design_scale_type1_1_172_320
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */2,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg_172_320,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select_172_320,
                        /*coloId = */DrawableIds.dial_design_scale_type1_2_172_320
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */3,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg_172_320,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select_172_320,
                        /*coloId = */DrawableIds.dial_design_scale_type1_3_172_320
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */4,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg_172_320,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select_172_320,
                        /*coloId = */DrawableIds.dial_design_scale_type1_4_172_320
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */5,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg_172_320,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select_172_320,
                        /*coloId = */DrawableIds.dial_design_scale_type1_5_172_320
                    )
            )
            scaleItems.addAll(items)
        } else if (dialInfoModel.getDialWidth() == 410 && dialInfoModel.getDialHeight() == 502) {
            // For 410×502 each type takes an image from a different family, type1 through type6,
            // rather than variants of a single family.
            val items: MutableList<DialItem> = arrayListOf(
                    DialItem(
                        /*isSelect = */false,
                        /*type = */0,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg_410_502,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select_410_502,
                        /*coloId = */DrawableIds.dial_design_scale_type1_0_410_502
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */1,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg_410_502,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select_410_502,
                        /*coloId = */DrawableIds.dial_design_scale_type2_0_410_502
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */2,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg_410_502,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select_410_502,
                        /*coloId = */DrawableIds.dial_design_scale_type3_0_410_502
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */3,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg_410_502,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select_410_502,
                        /*coloId = */DrawableIds.dial_design_scale_type4_0_410_502
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */4,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg_410_502,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select_410_502,
                        /*coloId = */DrawableIds.dial_design_scale_type5_0_410_502
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */5,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg_410_502,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select_410_502,
                        /*coloId = */DrawableIds.dial_design_scale_type6_0_410_502
                    )
            )
            scaleItems.addAll(items)
        } else if (dialInfoModel.getDialWidth() == 320 && dialInfoModel.getDialHeight() == 386 ||
            (dialInfoModel.getDialWidth() == 320 && dialInfoModel.getDialHeight() == 385)
        ) {
            // Because && binds tighter than ||, this reads as 320×386 or 320×385; both heights use
            // the images named for 320×385.
            val items: MutableList<DialItem> = arrayListOf(
                    DialItem(
                        /*isSelect = */false,
                        /*type = */0,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type1_0_320_385
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */1,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type2_0_320_385
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */2,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type2_0_320_385
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */3,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type3_0_320_385
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */4,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type4_0_320_385
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */5,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type5_0_320_385
                    )
            )
            scaleItems.addAll(items)
        } else if (dialInfoModel.getDialWidth() == 390 && dialInfoModel.getDialHeight() == 390) {
            // The 390×390 dial uses the round tile and frame with the type3 round images.
            val items: MutableList<DialItem> = arrayListOf(
                    DialItem(
                        /*isSelect = */false,
                        /*type = */0,
                        /*bgId = */DrawableIds.dial_design_round_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_round_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_round_scale_type3_1
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */1,
                        /*bgId = */DrawableIds.dial_design_round_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_round_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_round_scale_type3_2
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */2,
                        /*bgId = */DrawableIds.dial_design_round_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_round_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_round_scale_type3_3
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */3,
                        /*bgId = */DrawableIds.dial_design_round_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_round_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_round_scale_type3_4
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */4,
                        /*bgId = */DrawableIds.dial_design_round_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_round_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_round_scale_type3_5
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */5,
                        /*bgId = */DrawableIds.dial_design_round_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_round_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_round_scale_type3_6
                    )
            )
            scaleItems.addAll(items)
        } else if (dialInfoModel.getDialWidth() == 390 && dialInfoModel.getDialHeight() == 450) {
            // 390×450 uses the rectangular tile and frame, with its own first image followed by
            // images named for 320×385.
            val items: MutableList<DialItem> = arrayListOf(
                    DialItem(
                        /*isSelect = */false,
                        /*type = */0,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type_1_390_450
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */1,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type2_0_320_385
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */2,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type2_0_320_385
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */3,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type3_0_320_385
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */4,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type4_0_320_385
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */5,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type5_0_320_385
                    )
            )
            scaleItems.addAll(items)
        } else {
            // Any size not matched above gets the round tile and frame with the type2 round
            // images.
            val items: MutableList<DialItem> = arrayListOf(
                    DialItem(
                        /*isSelect = */false,
                        /*type = */0,
                        /*bgId = */DrawableIds.dial_design_round_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_round_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_round_scale_type2_1
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */1,
                        /*bgId = */DrawableIds.dial_design_round_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_round_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_round_scale_type2_2
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */2,
                        /*bgId = */DrawableIds.dial_design_round_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_round_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_round_scale_type2_3
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */3,
                        /*bgId = */DrawableIds.dial_design_round_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_round_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_round_scale_type2_4
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */4,
                        /*bgId = */DrawableIds.dial_design_round_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_round_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_round_scale_type2_5
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */5,
                        /*bgId = */DrawableIds.dial_design_round_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_round_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_round_scale_type2_6
                    )
            )
            scaleItems.addAll(items)
        }

        // Adapter for the colour row despite its name; it shares the item layout with the scale
        // grid.
        val dateAdapter: DialScaleAdapter =
            DialScaleAdapter(LayoutIds.item_dial_design_scale, timeItems)
        // Horizontal and not reversed, so the eight swatches scroll sideways with the "no colour"
        // entry at the start.
        val recyclerViewManager: RecyclerView.LayoutManager =
            LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        mBind.c.setLayoutManager(recyclerViewManager)
        // Single choice: every item is cleared before the tapped one is set, so exactly one colour
        // stays selected. notifyDataSetChanged redraws all rows because both the old and the new
        // selection change. Tapping the already selected item leaves it selected.
        dateAdapter.setOnItemClickListener { _, _, position ->
            for (item in timeItems) {
                item.isSelect = false
            }
            timeItems[position].isSelect = true
            dateAdapter.notifyDataSetChanged()
        }
        mBind.c.setAdapter(dateAdapter)

        // Grid adapter over the six scale items chosen above, using the same item layout as the
        // colour row.
        val scaleAdapter: DialScaleAdapter =
            DialScaleAdapter(LayoutIds.item_dial_design_scale, scaleItems)
        // Three columns, so the six styles fill two rows.
        val scaleManager: RecyclerView.LayoutManager = GridLayoutManager(getActivity(), 3)
        mBind.d.setLayoutManager(scaleManager)
        // Same single-choice rule as the colour row, except that here nothing is selected until
        // the first tap; from then on exactly one item stays selected.
        scaleAdapter.setOnItemClickListener { _, _, position ->
            for (item in scaleItems) {
                item.isSelect = false
            }
            // The list is never reordered after it is handed to the adapter, so the tapped
            // position indexes scaleItems directly.
            scaleItems[position].isSelect = true
            scaleAdapter.notifyDataSetChanged()
        }
        mBind.d.setAdapter(scaleAdapter)
    }

    /**
     * No deferred loading for this page; all data is built in initView.
     */
    override fun lazyLoadData() {}

    /**
     * Nothing is refreshed when the page resumes.
     */
    override fun viewResume() {}

    /**
     * Inside this class a call to DialItem(...) resolves to the private factory below rather than
     * to the DialItem class, because companion members form an implicit receiver scope that
     * outranks package-level declarations. The factory then builds the class by its full name,
     * which keeps it from calling itself. Ids left out default to 0, so colour items get no tile
     * and scale items get no titleId.
     */
    companion object {
        /**
         * A DialItem under the names this page gives its parts: type is the position, bgId the
         * tile, selectedBgId the selection frame, coloId the image and titleId the colour value.
         */
        private fun DialItem(
            isSelect: Boolean,
            type: Int,
            bgId: Int = 0,
            selectedBgId: Int = 0,
            coloId: Int = 0,
            titleId: Int = 0
        ) = com.dradanor.orunningplus.function.dialNewDesign.DialItem(isSelect, type, bgId, selectedBgId, coloId, titleId)

        /**
         * Returns a new list of new items on every call, so taps that flip isSelect in one list
         * never show up in another. It serves the 240-wide dials: all six items share one tile and
         * frame, with images type1_0 to type1_5 for types 0 to 5.
         */
        fun createScaleItems(): ArrayList<DialItem> {
            val scaleItems: ArrayList<DialItem> = arrayListOf(
                    DialItem(
                        /*isSelect = */false,
                        /*type = */0,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type1_0
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */1,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type1_1
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */2,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type1_2
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */3,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type1_3
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */4,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type1_4
                    ), DialItem(
                        /*isSelect = */false,
                        /*type = */5,
                        /*bgId = */DrawableIds.dial_design_scale_item_bg,
                        /*selectedBgId = */DrawableIds.dial_design_scale_item_select,
                        /*coloId = */DrawableIds.dial_design_scale_type1_5
                    )
            )
            return scaleItems
        }
    }
}
