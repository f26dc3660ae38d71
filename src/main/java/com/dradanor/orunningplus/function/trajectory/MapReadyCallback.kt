/*
 * Handles map readiness for five trajectory screens, with action choosing which activity the given
 * BaseActivity is cast to; a mismatched pair throws ClassCastException. Each branch first stores
 * the GoogleMap on its activity. Actions 0 and 1 always move the camera to zoom 15, action 1 after
 * drawing the saved track, while actions 2 and 3 move it only when they add the start marker.
 * Those two add the marker only while the activity has none, so a second delivery adds no
 * duplicate. Every branch except action 1 registers a camera-move listener tagged 21 to 24.
 */
package com.dradanor.orunningplus.function.trajectory

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.base.BaseActivity
import app.log.AppHelper
import app.callback.CallbackDispatcher as MapEventListener

///region 所有的轨迹页面共用一个回调

class MapReadyCallback(val activity: BaseActivity<*>, val action: Int) : OnMapReadyCallback {
    override fun onMapReady(mapController: GoogleMap) {
        when (action) {

            0 -> {
                var activity = activity as AutomaticPlanningActivity
                activity.mapController = mapController
                mapController.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.centerLatLng, 15f))
                val target = mapController.cameraPosition.target
                mapController.setOnCameraMoveListener(MapEventListener(21, mapController, activity))
            }

            1 -> {
                var activity = activity as AutomaticPlanningDetailedHistoryPointActivity
                activity.mapController = mapController
                //绘制地图
                activity.drawTrajectory(mapController,
                    activity.planningBean?.latLngDataBean)
                activity.mapController?.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.centerLatLng, 15f))

                val target = mapController.cameraPosition.target
            }


            2 -> {
                var activity = activity as AutomaticPlanningMeasurementActivity
                activity.mapController = mapController
                if (activity.marker == null) {
                    //添加起点坐标
                    val markerOptions = MarkerOptions()
                    // The start marker sits at the current location, which is also passed to
                    // addPoint.
                    markerOptions.position(activity.currentLatLng)
                    markerOptions.icon(
                        com.bumptech.glide.c.t(DrawableIds.icon_starting))
                    val marker = mapController.addMarker(markerOptions)
                    activity.marker = marker
                    activity.addPoint(activity.currentLatLng)
                    activity.mapController?.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.currentLatLng, 15f))
                }
                val target = mapController.cameraPosition.target
                mapController.setOnCameraMoveListener(MapEventListener(22, mapController, activity))
                // runOnUiThread runs this at once when already on the main thread, after the
                // marker and listener are set.
                activity.runOnUiThread(PlanningRunnable(activity, 0))
            }

            3 -> {
                var activity = activity as AutomaticPlanningSearchFirstActivity
                activity.mapController = mapController
                if (activity.marker == null) {
                    activity.addMarker(activity.defaultLatLng)
                    activity.mapController?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            activity.defaultLatLng,
                            15f
                        )
                    )
                    // lastLatLng starts out equal to the default position.
                    activity.lastLatLng = activity.defaultLatLng
                }
                val target = mapController.cameraPosition.target
                mapController.setOnCameraMoveListener(MapEventListener(23, mapController, activity))
            }


            else -> {
                // Action 4 and any other value land here; the map is stored as aMap and the camera
                // is not moved.
                var activity = activity as TrajectoryManualPlanningActivity
                activity.aMap = mapController
                AppHelper.showLogDebug("输出onMapReady")

                val target = mapController.cameraPosition.target
                mapController.setOnCameraMoveListener(MapEventListener(24, mapController, activity))
            }
        }
    }

}
