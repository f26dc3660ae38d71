/*
 * Shows the display settings screen: a light or night switch, a popup for picking how the today
 * view is drawn, and a popup listing home-style names, with colors taken from the current theme.
 * The IS_NIGHT and TODAY_TYPE preferences hold the choices, and todayType mirrors TODAY_TYPE in
 * memory for both popups. One PopupWindow serves both popups. Each open inflates a fresh content
 * view and replaces the dismiss listener, so the icon fields point only at views of the most
 * recently opened day-style popup. init reads preferences and account settings at construction,
 * before initView wires the views.
 */
package com.dradanor.orunningplus.function.display

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.valbelia.command.n_2
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDisplaySetBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import app.log.AppHelper
import io.reactivex.internal.util.o_2
import com.dradanor.orunningplus.R.string as StringRes

class DisplaySetActivity : BaseActivity<ActivityDisplaySetBinding>() {
    @JvmField
    var styleIc: ImageView? = null
    @JvmField
    var row: ImageView? = null
    @JvmField
    var cic: ImageView? = null
    @JvmField
    var card: ImageView? = null
    @JvmField
    var detail: ImageView? = null

    // The style popup's icons, under the names DisplayPopupListener uses.
    var themeIcon: ImageView?
        get() = styleIc
        set(value) { styleIc = value }
    var rowsIcon: ImageView?
        get() = row
        set(value) { row = value }
    var circlesIcon: ImageView?
        get() = cic
        set(value) { cic = value }
    var squaresIcon: ImageView?
        get() = card
        set(value) { card = value }
    var detailIcon: ImageView?
        get() = detail
        set(value) { detail = value }
    /**
     * Read once in init. When false, the day-style popup always takes the branch that hides the
     * theme icon.
     */
    val isNightSupported: Boolean
    /**
     * Built in init from the row, cic, card and details labels. An entry's position is the value
     * written to TODAY_TYPE when that label is tapped.
     */
    private val listss: MutableList<String>
    /**
     * Created in init as MATCH_PARENT wide (-1) and WRAP_CONTENT high (-2). Both popups overwrite
     * its content view, flags and dismiss listener each time they open.
     */
    val popupWindow: PopupWindow
    /**
     * Seeded from TODAY_TYPE with a default of 3. The day-style popup writes 0 to 4; the
     * home-style popup writes 0 to 3.
     */
    var todayType: Int
    override fun onClick(v: View) {

    }

    override fun initData() {

    }

    /**
     * Marks the icon for style as selected and greys the others. For style 2 only the squares icon
     * is selected. Style 4 shows both the selected theme icon and the selected detail icon. Values
     * outside 0 to 4 leave every icon unchanged, and null fields are skipped.
     */
    fun updateStyleIcons(style: Int) {
        when (style) {
            0 -> {
                styleIc?.setImageResource(DrawableIds.ictheme)
                row?.setImageResource(DrawableIds.graph_rows_selected)
                cic?.setImageResource(DrawableIds.graph_circles_gray)
                card?.setImageResource(DrawableIds.graph_squares_gray)
                detail?.setImageResource(DrawableIds.graph_detail)
            }
            1 -> {
                styleIc?.setImageResource(DrawableIds.ictheme)
                row?.setImageResource(DrawableIds.graph_rows_gray)
                cic?.setImageResource(DrawableIds.graph_circles_selected)
                card?.setImageResource(DrawableIds.graph_squares_gray)
                detail?.setImageResource(DrawableIds.graph_detail)
            }
            2 -> {
                styleIc?.setImageResource(DrawableIds.ictheme)
                row?.setImageResource(DrawableIds.graph_rows_gray)
                cic?.setImageResource(DrawableIds.graph_circles_gray)
                card?.setImageResource(DrawableIds.graph_squares_selected)
                detail?.setImageResource(DrawableIds.graph_detail)
            }
            3 -> {
                styleIc?.setImageResource(DrawableIds.ictheme)
                row?.setImageResource(DrawableIds.graph_rows_gray)
                cic?.setImageResource(DrawableIds.graph_circles_gray)
                card?.setImageResource(DrawableIds.graph_squares_gray)
                detail?.setImageResource(DrawableIds.graph_detail_selected)
            }
            4 -> {
                styleIc?.setImageResource(DrawableIds.ictheme_selected)
                row?.setImageResource(DrawableIds.graph_rows_gray)
                cic?.setImageResource(DrawableIds.graph_circles_gray)
                card?.setImageResource(DrawableIds.graph_squares_gray)
                detail?.setImageResource(DrawableIds.graph_detail_selected)
            }
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_display_set
    }

    override fun initView() {
        val tittle = getString(StringRes.settings_display)
        initToolbar(mBind.includeToolbar, tittle, true)
        // The switch reads as "light": checked means IS_NIGHT is false, so a missing preference
        // starts the switch checked.
        mBind.switchTheme.isChecked = !PreferenceStore.getBoolean("IS_NIGHT", false)
        // When n_2.C returns true for these arguments, the home-style row is hidden.
        if (n_2.C(
                OSportApplication.instance,
                r4_2.c_3,
                "com.dradanor.gojiactive"
            )
        ) {
            mBind.homeStyleLayout.visibility = View.GONE
        }
        // Unless the account property supportRemoteTheme is exactly "1" (default "0"), the theme
        // label and switch are made visible and the home-style row is marked disabled.
        if (AppHelper.getAccountManager().properties.getProperty("supportRemoteTheme", "0") != "1") {
            mBind.tvThemeMode.visibility = View.VISIBLE
            mBind.switchTheme.visibility = View.VISIBLE
            mBind.homeStyleLayout.isEnabled = false
        }
        if (PreferenceStore.getBoolean("IS_NIGHT", false)) {
            mBind.tvThemeMode.setText(StringRes.display_night)
        } else {
            mBind.tvThemeMode.setText(StringRes.display_light)
        }
        // Stores the inverse of the checked state, matching how the switch is initialised above.
        mBind.switchTheme.setOnCheckedChangeListener { view, b ->
            PreferenceStore.setBoolean(
                "IS_NIGHT",
                !b
            )
        }
        mBind.dayStyleLayout.setOnClickListener { v: View? ->
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
            // A new view tree is inflated on every open, so the icon fields below must be looked
            // up again before use.
            popupWindow.contentView = LayoutInflater.from(this@DisplaySetActivity)
                .inflate(LayoutIds.dialog_list_day_style, null)
            // Undoes the 0.8 window alpha applied when this popup is shown.
            popupWindow.setOnDismissListener {
                val alpha = 1.0f
                val lp = window.attributes
                lp.alpha = alpha
                window.attributes = lp
            }
            val type: Int
            val themeName = themeColor
            // Kotlin binds && tighter than ||, so this reads (theme is "black") ||
            // !isNightSupported. For example, with night mode unsupported, type is 2 whatever the
            // theme.
            type =
                if (themeName != null && themeName.themeName == "black" || !isNightSupported) {
                    2
                } else {
                    0
                }
            // type is only ever 0 or 2, so one branch always runs, and every field is assigned or
            // a failed cast throws. Both bind the same ids; branch 2 also hides the theme icon.
            when (type) {
                0 -> {
                    styleIc =
                        popupWindow.contentView.findViewById(R.id.ictheme) as ImageView
                    row =
                        popupWindow.contentView.findViewById(R.id.graph_rows_selected) as ImageView
                    cic =
                        popupWindow.contentView.findViewById(R.id.graph_circles_selected) as ImageView
                    card =
                        popupWindow.contentView.findViewById(R.id.graph_squares_selected) as ImageView
                    detail =
                        popupWindow.contentView.findViewById(R.id.graph_detail) as ImageView
                }
                2 -> {
                    styleIc =
                        popupWindow.contentView.findViewById(R.id.ictheme) as ImageView
                    row =
                        popupWindow.contentView.findViewById(R.id.graph_rows_selected) as ImageView
                    cic =
                        popupWindow.contentView.findViewById(R.id.graph_circles_selected) as ImageView
                    card =
                        popupWindow.contentView.findViewById(R.id.graph_squares_selected) as ImageView
                    detail =
                        popupWindow.contentView.findViewById(R.id.graph_detail) as ImageView
                    styleIc!!.visibility = View.GONE
                }
            }
            // Highlights the stored style before any tap, so the popup opens showing the current
            // choice.
            updateStyleIcons(todayType)
            // Each icon follows the same rule: a tap on a style other than the current one saves
            // it and re-highlights while the popup stays open, and a second tap on it dismisses.
            // For example, with todayType 3, tapping rows stores 0, and tapping rows again closes
            // the popup.
            row!!.setOnClickListener { v: View? ->
                if (todayType != 0) {
                    PreferenceStore.setInt("TODAY_TYPE", 0)
                    todayType = 0
                    updateStyleIcons(todayType)
                } else {
                    popupWindow.dismiss()
                }
            }
            cic!!.setOnClickListener { v: View? ->
                if (todayType != 1) {
                    PreferenceStore.setInt("TODAY_TYPE", 1)
                    todayType = 1
                    updateStyleIcons(todayType)
                } else {
                    popupWindow.dismiss()
                }
            }
            // Hidden in branch 2, so this listener is unreachable there, although it is still
            // attached.
            styleIc!!.setOnClickListener { v: View? ->
                if (todayType != 4) {
                    PreferenceStore.setInt("TODAY_TYPE", 4)
                    todayType = 4
                    updateStyleIcons(todayType)
                } else {
                    popupWindow.dismiss()
                }
            }
            card!!.setOnClickListener { v: View? ->
                if (todayType != 2) {
                    PreferenceStore.setInt("TODAY_TYPE", 2)
                    todayType = 2
                    updateStyleIcons(todayType)
                } else {
                    popupWindow.dismiss()
                }
            }
            detail!!.setOnClickListener { v: View? ->
                if (todayType != 3) {
                    PreferenceStore.setInt("TODAY_TYPE", 3)
                    todayType = 3
                    updateStyleIcons(todayType)
                } else {
                    popupWindow.dismiss()
                }
            }
            // The popup is centred over display_root_layout. The activity window is then dimmed to
            // alpha 0.8 until the dismiss listener restores it.
            popupWindow.isClippingEnabled = false
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
            popupWindow.showAtLocation(
                findViewById<View>(R.id.display_root_layout),
                Gravity.CENTER, 0, 0
            )
            val alpha = 0.8f
            val lp = window.attributes
            lp.alpha = alpha
            window.attributes = lp
        }
        // Theme colors are applied only when themeColor exists and has a non-null globalTextColor.
        themeColor?.let {
            if (it.globalTextColor != null) {
                val homeShowType= if (AppHelper.getAccountManager().isHomeShow()){
                    1
                }else{
                    0
                }
                // The toolbar is recoloured unless the theme is "white" with the home show on. An
                // empty or null nav color falls back to the white color resource.
                if ( themeColor?.themeName!="white"||homeShowType !=1){
                    mBind.includeToolbar.tvToolbarTitle.setTextColor(if(themeColor?.navTextColor!="" && !TextUtils.isEmpty(themeColor?.navTextColor)) Color.parseColor(themeColor!!.navTextColor) else getColor(R.color.white))
                    mBind.includeToolbar.toolbarLayout.setBackgroundColor(if(themeColor?.navBackColor!="" && !TextUtils.isEmpty(themeColor?.navBackColor)) Color.parseColor(themeColor!!.navBackColor) else getColor(R.color.white))
                }
                mBind.tvDisplayLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
                mBind.tvHomeStyle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
                mBind.tvThemeMode.setTextColor(ColorUtils.parseColor(themeColor?.grayTextColor))
                // Exactly two background colors give a left-to-right gradient. Otherwise, for a
                // non-empty theme name, the first entry fills the background.
                if (backGroundColorLists?.size== 2){
                    val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ColorUtils.parseColor(backGroundColorLists?.get(0)),ColorUtils.parseColor(backGroundColorLists?.get(1))))
                    mBind.displayRootLayout.background = drawable
                }else if (themeColor?.themeName !=""){
                    mBind.displayRootLayout.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
                }
            }
        }

        // This sits outside the let above, so it also runs when themeColor is null. Then both
        // comparisons are true (null differs from "" and "white"), and TextUtils.isEmpty(null)
        // picks the white tint.
        if (themeColor?.navImageColor !="" &&themeColor?.themeName !="white"){
            mBind.includeToolbar.ivToolbarBack.setColorFilter(if(themeColor?.navImageColor!="" && !TextUtils.isEmpty(themeColor?.navImageColor)) Color.parseColor(themeColor!!.navImageColor) else getColor(R.color.white))
        }
        mBind.homeStyleLayout.setOnClickListener {
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
            // A fresh layout per open means the labels added below are never duplicated across
            // opens.
            popupWindow.contentView = LayoutInflater.from(this@DisplaySetActivity)
                .inflate(LayoutIds.dialog_list_day_home_style, null)


            popupWindow.setOnDismissListener {
                val alpha = 1.0f
                val lp = window.attributes
                lp.alpha = alpha
                window.attributes = lp
            }

            // Each label is inserted at index + 1 in root_ll, after the child already in the first
            // position. Tapping it saves its index as TODAY_TYPE, shows its text in tvHomeStyle,
            // and closes the popup.
            listss.forEachIndexed { index, s ->
                val tv = TextView(this@DisplaySetActivity)
                // LayoutParams sizes are in pixels, so each row is 60 px high regardless of screen
                // density.
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60)
                tv.layoutParams = lp
                tv.text = s
                tv.gravity = Gravity.CENTER
                tv.textSize = 13f
                tv.setTextColor(getColor(R.color.black))
                popupWindow.contentView.findViewById<LinearLayout>(R.id.root_ll).addView(tv, index + 1)
                tv.setOnClickListener {
                    // This writes the same key and field as the day-style popup. Index 0 to 3 here
                    // selects the same value as rows, circles, squares and detail there.
                    todayType = index
                    PreferenceStore.setInt("TODAY_TYPE", todayType)
                    mBind.tvHomeStyle.text = s
                    popupWindow.dismiss()
                }
                // Only the label matching the stored value gets the theme text color; the rest
                // stay black.
                if (todayType ==index){
                    tv.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
                }
            }

            popupWindow.isClippingEnabled = false
            // Unlike the day-style popup, this one neither dims the window nor uses a tinted
            // background. Its dismiss listener still resets alpha to 1.0.
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popupWindow.showAtLocation(
                findViewById<View>(R.id.display_root_layout),
                Gravity.CENTER, 0, 0
            )

        }


    }

    override fun initInfo() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Runs during construction, before initView, so the popup and fields exist by the time any
     * click listener fires.
     */
    init {
        isNightSupported = AppHelper.getAccountManager().supportNightMode()
        listss = o_2.Z(
            ResourceUtils.getString(StringRes.row),
            ResourceUtils.getString(StringRes.display_cic),
            ResourceUtils.getString(StringRes.display_card),
            ResourceUtils.getString(StringRes.details)
        )
        popupWindow = PopupWindow(-1, -2)
        todayType = PreferenceStore.getInt("TODAY_TYPE", 3)
        PreferenceStore.getInt("THEME", 2)
    }
}
