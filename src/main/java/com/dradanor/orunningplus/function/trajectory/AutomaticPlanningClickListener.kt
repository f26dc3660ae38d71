/*
 * Handles clicks on the automatic planning screens, choosing the action by the type fixed at
 * construction: 0 closes the activity, 1 and 4 open the measurement and search screens, 2
 * recenters the map, and 3 builds and shows a bottom popup for choosing the map type. Type 5 and
 * every other value set the map to normal or satellite and then close that popup. Case 3 creates
 * the listeners with types 5 and 6 for the popup's two icons. All state lives on the activity,
 * which owns the map controller, the shared popup window, the icons and the theme colors, so the
 * map must be ready before types 5 and 6 run.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.just.agentweb.R
import com.dradanor.orunningplus.view.them.ThemeTextView
import popup.DismissListener

class AutomaticPlanningClickListener(
    val activity: AutomaticPlanningActivity,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> activity.finish()

            1 -> activity.startTo(AutomaticPlanningMeasurementActivity::class.java)
            // The safe call means nothing happens while the map is not yet ready; zoom 15 is the
            // same level MapReadyCallback uses when the map first loads.
            2 -> activity.mapController?.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.centerLatLng, 15f))
            //region 切换地图

            3 -> {
                // A fresh layout is inflated on every click, so rowIcon and trajectoryIcon on the
                // activity always point at the views of the latest popup content.
                var view = LayoutInflater.from(activity)
                    .inflate(com.dradanor.orunningplus.R.layout.pop_trajectory_planning, null)
                activity.rowIcon =
                    view.findViewById(com.dradanor.orunningplus.R.id.iv_row_trajectory_planning)
                activity.trajectoryIcon =
                    view.findViewById(com.dradanor.orunningplus.R.id.iv_trajectory_planning)
                activity.rowIcon?.setOnClickListener(
                    AutomaticPlanningClickListener(
                        activity,
                        5
                    )
                )
                activity.trajectoryIcon?.setOnClickListener(
                    AutomaticPlanningClickListener(
                        activity,
                        6
                    )
                )
                // The double bang throws if the inflated layout lacks these ids.
                var map_standard = view.findViewById<ThemeTextView>(com.dradanor.orunningplus.R.id.tv_sport_map_standard)!!
                var map_satellite = view.findViewById<ThemeTextView>(com.dradanor.orunningplus.R.id.tv_sport_satellite_map)!!
                val ll_map_bgk = view.findViewById<View>(com.dradanor.orunningplus.R.id.ll_pop_trajectory_planning_map_bgk) as LinearLayout
                // Theme colors are applied only when globalTextColor is set; otherwise the layout
                // keeps its own colors. For the com.dradanor.avonsmart package the labels take
                // navTextColor instead. An empty or null color falls back to white, while a
                // malformed string makes Color.parseColor throw.
                if (activity.themeColor?.globalTextColor != null) {
                    if (activity.packageName == "com.dradanor.avonsmart") {
                        map_standard.setTextColor(
                            if (activity.themeColor?.navTextColor == "" || TextUtils.isEmpty(
                                    activity.themeColor?.navTextColor
                                )
                            ) Color.WHITE else Color.parseColor(activity.themeColor?.navTextColor)
                        )
                        map_satellite.setTextColor(
                            if (activity.themeColor?.navTextColor == "" || TextUtils.isEmpty(
                                    activity.themeColor?.navTextColor
                                )
                            ) Color.WHITE else Color.parseColor(activity.themeColor?.navTextColor)
                        )
                    } else {
                        map_standard.setTextColor(
                            if (activity.themeColor?.globalTextColor == "" || TextUtils.isEmpty(
                                    activity.themeColor?.globalTextColor
                                )
                            ) Color.WHITE else Color.parseColor(activity.themeColor?.globalTextColor)
                        )
                        map_satellite.setTextColor(
                            if (activity.themeColor?.globalTextColor == "" || TextUtils.isEmpty(
                                    activity.themeColor?.globalTextColor
                                )
                            ) Color.WHITE else Color.parseColor(activity.themeColor?.globalTextColor)
                        )
                    }
                    // The fallback white comes from the imported com.just.agentweb R class, not
                    // from the app's own R.
                    ll_map_bgk.setBackgroundColor(
                        if (activity.themeColor?.homeCellBackColor == "" || TextUtils.isEmpty(
                                activity.themeColor?.homeCellBackColor
                            )
                        ) ContextCompat.getColor(activity, R.color.white) else Color.parseColor(activity.themeColor?.homeCellBackColor)
                    )
                }
                activity.popupWindow.contentView = view
                activity.popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                activity.popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
                activity.popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                activity.popupWindow.isOutsideTouchable = true
                activity.popupWindow.isFocusable = true
                activity.popupWindow.setClippingEnabled(false)
                // The content moves from one parent height below its place up to its place, so the
                // popup slides in from the bottom.
                val animation = TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 1f,
                    Animation.RELATIVE_TO_PARENT, 0f
                )
                animation.interpolator = AccelerateInterpolator() // 定义变化的快慢
                animation.duration = 200
                // Showing, animating and dimming happen only when the popup is not already up, so
                // a second tap neither restarts the slide nor dims the window again.
                if (!activity.popupWindow.isShowing) {
                    activity.popupWindow.showAtLocation(
                        activity.findViewById<View>(com.dradanor.orunningplus.R.id.map_container_planning),
                        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0
                    )
                    view.startAnimation(animation)
                    val lp: WindowManager.LayoutParams = activity.window.attributes
                    // Dims the whole activity window to half opacity behind the popup.
                    lp.alpha = 0.5f
                    activity.window.attributes = lp
                }
                // The dismiss listener is set on every tap, even when the popup was already
                // showing.
                activity.popupWindow.setOnDismissListener(DismissListener(activity, 2))
                //endregion
            }

            4 -> activity.startTo(AutomaticPlanningSearchFirstActivity::class.java)
            5 -> {
                // The double bang throws if the map has not been delivered yet; dismissing closes
                // the popup opened by type 3.
                activity.mapController!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                activity.popupWindow.dismiss()
            }

            else -> {
                // Reached for type 6 and for any unknown type alike.
                activity.mapController!!.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
                activity.popupWindow.dismiss()
            }
        }
    }
}
