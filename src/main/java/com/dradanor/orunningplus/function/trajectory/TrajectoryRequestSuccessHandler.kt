/*
 * Draws a fetched trajectory on the map. After closing the progress dialog, a coroutine on the
 * activity converts the feature's coordinates to points, clears the map and resets the activity's
 * point lists. It then draws a green polyline with start and end markers, sizes the progress bar
 * from the distinct points, and shows the total distance in the preferred unit.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.toLatLng
import app.log.AppHelper
import kotlinx.coroutines.launch
import com.dradanor.orunningplus.R.string as StringRes
import tools.ToolsHolder

class TrajectoryRequestSuccessHandler(private val activity: AutomaticPlanningSearchFirstActivity) :
    (com.dradanor.orunningplus.bean.Feature) -> Unit {
    override fun invoke(feature: com.dradanor.orunningplus.bean.Feature) {
        AppHelper.logDebug("请求轨迹成功！！" + feature)
        try {
            // The dialog is closed before the drawing work is queued, so it never stays open over
            // a drawn route.
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss()
            }
            activity.launch {
                val latLngList: MutableList<LatLng> = ArrayList()
                for (doubles in feature.geometry.coordinates) {
                    val lat = doubles.component1()
                    val lng = doubles.component2()
                    // A coordinate that toLatLng cannot convert makes the `!!` throw and ends this
                    // coroutine.
                    val latLng = doubles.toLatLng()!!
                    latLngList.add(latLng)
                }
                //获取所有点
                val polylineOptions = PolylineOptions()
                polylineOptions.addAll(latLngList) //设置画线的点
                polylineOptions.color(Color.parseColor("#00C996")) //设置画线的颜色
                polylineOptions.width(10f) //设置画线的宽度
                // Clearing the map and replacing every list drops the previous route's polyline,
                // markers and points before the new one is drawn.
                activity.mapController?.clear()
                activity.pointList = ArrayList()
                activity.trajectoryPoints= ArrayList()
                val newPoints: List<LatLng> = ArrayList()
                activity.extraPointList= ArrayList()
                activity.animationList= ArrayList()
                activity.overlayList= ArrayList()
                activity.trajectoryPoints!!.addAll(latLngList);
                // 去重后的点用于进度条
                for (latLng in latLngList) {
                    if (!activity.pointList.contains(latLng)) {
                        activity.pointList.add(latLng)
                    }
                }
                (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).progressBar.max =
                    activity.pointList.size - 1
                activity.mapController?.addPolyline(polylineOptions)
                // Start and end markers are added only for three or more points; a two-point route
                // gets a line with no markers.
                if (latLngList.size > 2) {
                    val startMarkerOptions = MarkerOptions()
                    startMarkerOptions.position(latLngList[0])
                    startMarkerOptions.draggable(false)
                    startMarkerOptions.icon(com.bumptech.glide.c.t(DrawableIds.icon_starting))
                    activity.startMarker = activity.mapController!!.addMarker(startMarkerOptions)
                    val endMarkerOptions = MarkerOptions()
                    endMarkerOptions.position(latLngList[latLngList.size - 1]) //设置图层坐标
                    endMarkerOptions.draggable(false)
                    endMarkerOptions.icon(com.bumptech.glide.c.t(DrawableIds.icon_end))
                    activity.endMarker = activity.mapController!!.addMarker(endMarkerOptions)
                }

                var units = ""
                // Unit 0 selects the kilometre label; any other stored value selects the imperial
                // label.
                units = if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) {
                    OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit)
                } else {
                    OSportApplication.getContext().resources.getString(StringRes.imdistanceunit)
                }
                (activity.mBind as ActivityAutomaticPlanningSearchFirstBinding).distanceText.text =
                    (CommonUtils.floatToString(ToolsHolder.appHelper.roundFloat(
                        if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) (activity.totalDistance()
                            .toFloat() / 1000) else (activity.totalDistance()
                            .toFloat() / 1000) * 0.6213712f, "0.00"
                    )) + units)
            }
        } catch (e: Exception) {
            // This catch only covers failures thrown before the coroutine is queued; it closes the
            // dialog if it is still showing.
            e.printStackTrace()
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss()
            }
        }
    }


}
