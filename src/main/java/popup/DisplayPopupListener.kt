/*
 * A single click listener whose `type` chooses the action. Type 0 builds the display-style popup
 * on the activity's shared popupWindow and hands new listeners of types 2 to 8 to its buttons and
 * icons. Type 1 opens the theme screen only when a network is available. Type 2 saves the chosen
 * style, closes the popup and posts a refresh event, while type 3 only closes the popup. Types 4
 * to 7 and any other value change activity.todayType in memory and redraw the icons. The activity
 * holds all the shared state (todayType, the icon fields, popupWindow), so a choice is stored only
 * when type 2 runs.
 */
package popup

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.obvelio.fundo.dfu.StringResourceUtils
import androidx.health.connect.client.records.b
import app.dispatch.StringUtils as EventPoster
import io.reactivex.internal.util.o_2
import listeners.PopupDismissListener
import org.greenrobot.eventbus.EventBus
import com.dradanor.orunningplus.R.string as StringRes

class DisplayPopupListener constructor(val activity: DisplaySetActivity, val type: Int): View.OnClickListener {

    override fun onClick(v: View) {
        when(type) {
            0 -> {
                val strings = o_2.Z(arrayOf<String?>(activity.getString(StringRes.row), activity.getString(StringRes.display_cic),activity.getString(StringRes.display_card)))
                val inflate = LayoutInflater.from(activity).inflate(LayoutIds.pop_display,null)
                // The icons are stored on the activity so that updateStyleIcons and the listeners
                // created below act on this freshly inflated layout. Each field is null if its id
                // is not in the layout, which is why every later use is null-safe.
                activity.themeIcon = (inflate.findViewById<ImageView>(ViewIds.iv_row_ic) as? ImageView);
                activity.rowsIcon = (inflate.findViewById<ImageView>(ViewIds.iv_row) as? ImageView);
                activity.circlesIcon = (inflate.findViewById<ImageView>(ViewIds.iv_circle) as? ImageView);
                activity.squaresIcon = (inflate.findViewById<ImageView>(ViewIds.iv_squares) as? ImageView);
                activity.detailIcon = (inflate.findViewById<ImageView>(ViewIds.iv_specific) as? ImageView)
                var key = StringResourceUtils.getPackageId(OSportApplication.instance, r4_2.c_3);
                // For these two package ids the detail icon is hidden, so style 3 cannot be picked
                // from the popup.
                if(key == "com.dradanor.silvercrestwatch" || key == "com.dradanor.gojiactive")
                    activity.detailIcon?.visibility = View.GONE;
                // When customization_ic is true, only the theme and squares icons stay visible.
                // That leaves style 2 (squares, type 6) and style 4 (theme, type 8) as the
                // choices.
                if (PreferenceStore.getBoolean("customization_ic", false)) {
                    activity.themeIcon?.visibility = View.VISIBLE;
                    activity.rowsIcon?.visibility = View.GONE;
                    activity.circlesIcon?.visibility = View.GONE;
                    activity.squaresIcon?.visibility = View.VISIBLE;
                    activity.detailIcon?.visibility = View.GONE;
                }
                // Theme colours are applied only if the theme defines a global text colour. For
                // one package the three text views take navTextColor instead.
                if (activity.getThemeColor()?.globalTextColor != null){
                    if (activity.packageName == "com.dradanor.avonsmart" ) {
                        inflate.findViewById<ThemeTextView>(ViewIds.tv_pop_display_positive_title).setTextColor(ColorUtils.parseColor(activity.getThemeColor()?.navTextColor))
                        inflate.findViewById<ThemeTextView>(ViewIds.tv_pop_display_negtive).setTextColor(ColorUtils.parseColor(activity.getThemeColor()?.navTextColor))
                        inflate.findViewById<ThemeTextView>(ViewIds.tv_pop_display_positive).setTextColor(ColorUtils.parseColor(activity.getThemeColor()?.navTextColor))
                    } else {
                        inflate.findViewById<ThemeTextView>(ViewIds.tv_pop_display_positive_title).setTextColor(ColorUtils.parseColor(activity.getThemeColor()?.globalTextColor))
                        inflate.findViewById<ThemeTextView>(ViewIds.tv_pop_display_negtive).setTextColor(ColorUtils.parseColor(activity.getThemeColor()?.globalTextColor))
                        inflate.findViewById<ThemeTextView>(ViewIds.tv_pop_display_positive).setTextColor(ColorUtils.parseColor(activity.getThemeColor()?.globalTextColor))
                    }
                    // The background falls back to white when homeCellBackColor is null or empty;
                    // both conditions test the same string.
                    inflate.findViewById<LinearLayout>(ViewIds.ll_pop_display_bgk).setBackgroundColor(if (activity.getThemeColor()?.homeCellBackColor != "" && !TextUtils.isEmpty(activity.getThemeColor()?.homeCellBackColor)) Color.parseColor(activity.getThemeColor()?.homeCellBackColor) else activity.getColor(R.color.white));
                }
                // Positive (type 2) saves todayType and closes the popup. Negative (type 3) closes
                // it without saving, but any style picked in the popup stays in
                // activity.todayType.
                inflate.findViewById<ThemeTextView>(ViewIds.tv_pop_display_positive).setOnClickListener(DisplayPopupListener(activity,2))
                inflate.findViewById<ThemeTextView>(ViewIds.tv_pop_display_negtive).setOnClickListener(DisplayPopupListener(activity,3))
                // Types 4 to 8 map in order to styles 0 to 4: rows 0, circles 1, squares 2, detail
                // 3, theme 4.
                activity.rowsIcon?.setOnClickListener(DisplayPopupListener(activity,4))
                activity.circlesIcon?.setOnClickListener(DisplayPopupListener(activity,5))
                activity.squaresIcon?.setOnClickListener(DisplayPopupListener(activity,6))
                activity.detailIcon?.setOnClickListener(DisplayPopupListener(activity,7))
                activity.themeIcon?.setOnClickListener(DisplayPopupListener(activity,8))
                // The same popupWindow is reused on every type-0 click, so its content and
                // settings are replaced each time.
                activity.popupWindow.apply {
                        contentView = inflate
                        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                        isOutsideTouchable = true
                        isFocusable = true
                        setClippingEnabled(false)
                    // Slides the popup up from below its parent
                    val animations = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0f)
                    animations.interpolator = AccelerateInterpolator()
                    // The 200 ms slide from one parent height below to its final position speeds
                    // up as it goes.
                    animations.duration = 200
                    // Showing, the icon refresh, the animation and the dimming happen only when
                    // the popup is not already open; a repeated tap still swaps in the new content
                    // view.
                    if (!isShowing){
                        // The icons are highlighted from the current todayType before the popup
                        // appears, so the marked style matches the in-memory choice.
                        activity.updateStyleIcons(activity.todayType)
                        LogTags.TAG.also { b.t("currType ", activity.todayType) }
                        activity.popupWindow.showAtLocation(activity.findViewById<View>(ViewIds.ll_main), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                        inflate.startAnimation(animations);
                        val lp = activity.getWindow().getAttributes();
                        // Sets the activity window to half opacity while the popup is shown.
                        lp.alpha = 0.5f;
                        activity.getWindow().setAttributes(lp);
                    }
                    // Set on every type-0 click, replacing any earlier dismiss listener.
                    setOnDismissListener(PopupDismissListener(activity,1))
                }
            };1 -> {
                val mConnectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network: Network? = mConnectivityManager.activeNetwork
                val nc = mConnectivityManager.getNetworkCapabilities(network)
                // Only Wi-Fi, cellular or Ethernet transports count as connected. Null
                // capabilities, as when there is no active network, lead to the toast instead.
                if (nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET))){
                    activity.startTo(DisplaySetThemeActivity::class.java)
                }else{
                    activity.showToast(StringRes.permission_networkstate)
                }
            };2 -> {
                LogTags.TAG.also { b.t("设置类型 ", activity.todayType)}
                // The value comes first and the key "TODAY_TYPE" second. After the popup closes,
                // "MAIN_REFRESH_VIEW" is posted on the default EventBus.
                PreferenceStore.putAny(activity.todayType, "TODAY_TYPE")
                activity.popupWindow.dismiss()
                EventPoster.post("MAIN_REFRESH_VIEW", EventBus.getDefault())
            };3 -> {
                activity.popupWindow.dismiss()
            };4 -> {
                // Types 4 to 7 select styles 0 to 3, and updateStyleIcons redraws the popup icons
                // for the new value.
                activity.todayType = 0;
                activity.updateStyleIcons(0);
            };5 -> {
                activity.todayType = 1;
                activity.updateStyleIcons(1);
            };6 -> {
                activity.todayType = 2;
                activity.updateStyleIcons(2);
            };7 -> {
                activity.todayType = 3;
                activity.updateStyleIcons(3);
            };else -> {
                // This branch covers type 8 and any unknown type, all of which select style 4.
                activity.todayType = 4;
                activity.updateStyleIcons(4);
            }
        }
    }
}
