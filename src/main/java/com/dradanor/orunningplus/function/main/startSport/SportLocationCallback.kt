/*
 * Receives batches of location fixes and updates one of four screens, chosen by mode. Mode 0
 * serves GpsSportActivity, 1 AutomaticPlanningActivity, 2 AutomaticPlanningMeasurementActivity,
 * and any other value TrajectoryManualPlanningActivity. Each fix goes through CoordinateConverter
 * before it reaches the map. In mode 0 the marker is animated and the route polyline redrawn, then
 * distance, calories, speeds and goal flags are recomputed from every stored location on each
 * batch. The other modes record the position and only place markers or move the camera on the
 * first fix.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.os.Handler
import android.os.SystemClock
import android.view.animation.LinearInterpolator
import app.melritec.ops.AppUtils
import app.log.AppHelper
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.valbelia.command.n_2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.formatDecimal
import coordinate.CoordinateConverter
import kotlin.jvm.internal.j_2
import numeric.MathUtils

/**
 * mode must match the activity's real type, because each branch casts activity and throws
 * ClassCastException on a mismatch.
 */
class SportLocationCallback(
    val activity: BaseActivity<*>,
    val mode: Int
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        when (mode) {
            0 -> {//运动
                activity as GpsSportActivity
                val locationArrays = locationResult.locations
                locationArrays.forEach {
                    AppHelper.logDebug("it   $it  ")
                    // Speed and pace change only for fixes that report a positive speed, so a
                    // zero-speed fix leaves the last values shown.
                    if (it.speed > 0) {
                        // Location speed is in m/s, and multiplying by 3.6 gives km/h: 2.5 m/s
                        // becomes 9 km/h.
                        activity.speed = it.speed * 3.6f
                        // Seconds per kilometre: 3600 / 9 km/h = 400 s.
                        activity.paceSeconds = 3600 / activity.speed
                        val pace = q0_2.U(activity.paceSeconds)
                        activity.speedText = pace
                        activity.mBind.layoutMapPanel.tvPace.text = pace
                        activity.setStatText(
                            4,
                            pace,
                            q0_2.z()
                        )
                    }
                    val latitude =
                        CoordinateConverter.convert(it.latitude, it.longitude)
                    activity.currentLatLng = LatLng(latitude.lat, latitude.lng)
                    // The marker is created on the first fix only; later fixes reuse it and
                    // animate it.
                    if (activity.currentMarker == null) {
                        activity.currentMarker = activity.mapController?.addMarker(
                            MarkerOptions().apply {
                                flat(true)
                                icon(
                                    com.bumptech.glide.c.t(R.drawable.icon_locate_cyc))
                                // anchorV and anchorU read the options' current anchor, so the two
                                // calls together leave the anchor at (0.5, 0.5), centring the icon
                                // on the position.
                                anchor(0.5f, anchorV)
                                anchor(anchorU, 0.5f)
                                position(activity.currentLatLng!!)
                            }
                        )
                    }
                    // Animate the location marker from its current position and rotation to the new fix
                    val marker = activity.currentMarker
                    if (marker != null) {
                        val target = activity.currentLatLng!!
                        val bearing = it.bearing
                        val handler = Handler()
                        // The start time, position and rotation are captured before posting, so
                        // the runnable interpolates from where the marker is now towards the new
                        // fix and bearing.
                        val startTime = SystemClock.uptimeMillis()
                        val startPosition = marker.position
                        val startRotation = marker.rotation
                        val interpolator = LinearInterpolator()
                        handler.post(
                            MarkerAnimationRunnable(
                                startTime,
                                interpolator,
                                target,
                                startPosition,
                                bearing,
                                startRotation,
                                marker,
                                handler
                            )
                        )
                    }
                    // Every fix extends routePoints, and a polyline is added from all non-null
                    // route points so far, not just the newest segment.
                    activity.routePoints.add(activity.currentLatLng)
                    activity.mapController?.addPolyline(
                        PolylineOptions().apply {
                            addAll(
                                activity.routePoints.filterNotNull()
                            )
                            width(20f)
                            color(n_2.c(
                                OSportApplication.Companion,
                                R.color.toolbarTabSelected
                            ))
                        }
                    )
                }
                // The whole locations list is reprocessed below on every batch; first() needs at
                // least one stored location.
                activity.locations.addAll(locationArrays)
                var lastLocation = activity.locations.first()
                // Distance and the speed sum are rebuilt from zero each batch, while maxSpeed is
                // not reset and keeps the highest segment speed seen.
                activity.speedSum = 0f
                activity.totalDistance = 0f
                for (i in activity.locations.indices) {
                    val currentLocation = activity.locations[i]
                    if (i != 0) {
                        // Any processed segment after the first point clears pauseTime.
                        if (activity.pauseTime > 0) activity.pauseTime = 0f
                        // The helper takes longitude before latitude and returns metres, so 25 m
                        // becomes 0.025 km.
                        val segmentDistance = AppUtils.distanceMeters(
                            lastLocation.longitude,
                            lastLocation.latitude,
                            currentLocation.longitude,
                            currentLocation.latitude
                        ) / 1000
                        activity.totalDistance += segmentDistance
                        //记录速度
                        if (activity.totalDistance > 0) {
                            var floatSpeed = 0f
                            try {
                                // This is the speed over this segment in km/h. For example, 0.025 km
                                // over 10 s is 0.025 / (10000 / 3600000) = 9 km/h. On any failure
                                // floatSpeed stays 0.
                                val mAverageSpeed =
                                    segmentDistance / ((currentLocation.time - lastLocation.time) / 3600000f)
                                floatSpeed = "${AppHelper.roundFloat(mAverageSpeed, "0.00")}".toFloat()
                            } catch (e: Exception) {
                                AppHelper.logError("数据异常 $e ")
                            }
                            AppHelper.logDebug("totalDistance ${activity.totalDistance} answerTime  ${activity.elapsedSeconds} speed   $floatSpeed")
                            // One segment speed is added per point after the first. averageSpeed
                            // is later taken from the total distance and the elapsed time.
                            activity.speedSum += floatSpeed
                            if (activity.maxSpeed < floatSpeed) activity.maxSpeed = floatSpeed
                        }

                        // The profile weight is taken as kilograms unless CURR_UNIT is 1.
                        val UserToKcalRepository =
                            UserDataRepository.getHealthUserProfile().weight
                        val weight =
                            if (PreferenceStore.getInt("CURR_UNIT", 0) == 1) UserToKcalRepository * 0.45359236f else UserToKcalRepository
                        // This reduces to km × weight × 0.95: 5 km at 60 kg gives 285. It is
                        // recomputed per segment, so the last value reflects the full distance.
                        activity.calories =
                            (activity.totalDistance * 1000 * weight * 0.95f / 1000.0).toFloat()
                        activity.mBind.layoutSportPanel.tvCalories.text = "${activity.calories.formatDecimal("0")}"
                        activity.mBind.layoutMapPanel.tvCalories.text = activity.calories.formatDecimal("0")
                        activity.setStatText(
                            8,
                            activity.calories.formatDecimal("0"),
                            activity.getString(R.string.caloriesunit)
                        )
                    } else {
                        // The first point has no previous point, so it only resets pauseTime.
                        activity.pauseTime = 0f
                    }
                    lastLocation = currentLocation
                }
                val distanceText = q0_2.y(activity.totalDistance)
                activity.distanceText = distanceText
                // notifyProgress(activity, true) fires only when the integer bucket from
                // MathUtils.divide over half of baseValue changes, not on every batch.
                val bucket = MathUtils.divide(activity.totalDistance, activity.baseValue.toFloat() / 2).toInt()
                if (bucket != activity.lastDistanceBucket) {
                    activity.lastDistanceBucket = bucket
                    GpsSportActivity.notifyProgress(activity, true)
                }
                // The goal flags latch, so each distance or calorie goal notification fires once,
                // when the remaining amount first drops to zero or below.
                if (!activity.distanceGoalReached && activity.targetDistance - activity.totalDistance <= 0) {
                    activity.distanceGoalReached = true
                    GpsSportActivity.notifyProgress(activity, false)
                }
                if (!activity.calorieGoalReached && activity.targetCalories - activity.calories <= 0) {
                    activity.calorieGoalReached = true
                    GpsSportActivity.notifyProgress(activity, false)
                }
                // Both guards avoid dividing by zero hours. The value is km per hour: 3 km over
                // 1800 s gives 3 / 0.5 = 6 km/h.
                if (activity.speedSum > 0 && activity.elapsedSeconds > 0) {
                    activity.averageSpeed = activity.totalDistance / (activity.elapsedSeconds / 3600f)
                }
                val distanceUnitLabel = q0_2.z()
                val speedUnitLabel = q0_2.E()
                activity.setStatText(1, distanceText, distanceUnitLabel)
                activity.setStatText(5, q0_2.C(activity.speed), speedUnitLabel)
                activity.setStatText(6, q0_2.C(activity.averageSpeed), speedUnitLabel)
                activity.setStatText(7, q0_2.C(activity.maxSpeed), speedUnitLabel)
                // Metres per second, truncated to Int: 3000 m over 1200 s gives 2.5, stored as 2.
                activity.paceInt =
                    ((activity.totalDistance * 1000) / activity.durationSeconds).toInt()
            }

            1 -> {
                // Mode 1 tracks the current position and creates the location marker once; the
                // camera is not moved.
                activity as AutomaticPlanningActivity
                val locationArrays = locationResult.locations
                locationArrays.forEach {
                    AppHelper.logDebug("it   $it  ")
                    val latitude = CoordinateConverter.convert(
                        it.latitude,
                        it.longitude
                    )
                    activity.currentLatLng = LatLng(latitude.lat, latitude.lng)
                    if (activity.locationMarker == null) {
                        activity.locationMarker = activity.mapController?.addMarker(
                            MarkerOptions().apply {
                                flat(true)
                                icon(
                                    com.bumptech.glide.c.t(R.drawable.icon_locate_cyc))
                                anchor(0.5f, anchorV)
                                anchor(anchorU, 0.5f)
                                position(activity.currentLatLng!!)
                            }
                        )
                    }
                }
            }

            2 -> {
                activity as AutomaticPlanningMeasurementActivity
                val locationArrays = locationResult.locations
                locationArrays.forEach {
                    AppHelper.logDebug("it   $it  ")
                    val latitude = CoordinateConverter.convert(
                        it.latitude,
                        it.longitude
                    )
                    activity.currentLatLng = LatLng(latitude.lat, latitude.lng)
                    /**添加起始点*/
                    if (activity.locationMarker == null) {
                        if (activity.startMarker == null) {
                            activity.addStartPoint(activity.currentLatLng!!)
                            activity.startMarker = activity.mapController?.addMarker(
                                MarkerOptions().apply {
                                    position(activity.currentLatLng!!)
                                    icon(
                                        com.bumptech.glide.c.t(R.drawable.icon_starting))
                                }
                            )
                            // The camera is moved to the first position at zoom 15 through j_2.w.
                            activity.mapController?.moveCamera(
                                j_2.w(
                                    activity.currentLatLng,
                                    15f
                                )
                            )
                        }
                        activity.locationMarker = activity.mapController?.addMarker(
                            MarkerOptions().apply {
                                flat(true)
                                icon(
                                    com.bumptech.glide.c.t(R.drawable.icon_locate_cyc))
                                anchor(0.5f, anchorV)
                                anchor(anchorU, 0.5f)
                                position(activity.currentLatLng!!)
                            }
                        )
                    }
                }
            }

            else -> {
                activity as TrajectoryManualPlanningActivity
                val list = locationResult.locations
                list.forEach {
                    AppHelper.logDebug("it   $it  ")
                    val latitude = CoordinateConverter.convert(
                        it.latitude,
                        it.longitude
                    )
                    // userLatLng is updated on every fix, but the camera move and marker creation
                    // below happen only while endMarker is still null.
                    activity.userLatLng = LatLng(latitude.lat, latitude.lng)
                    /**初始化*/
                    if (activity.endMarker == null) {
                        activity.aMap?.moveCamera(
                            j_2.w(
                                activity.userLatLng,
                                15f
                            )
                        )
                        /**添加终点*/
                        activity.endMarker =
                            activity.aMap?.addMarker(
                                MarkerOptions().apply {
                                    flat(true)
                                    icon(
                                        com.bumptech.glide.c.t(R.drawable.icon_locate_cyc))
                                    anchor(0.5f, anchorV)
                                    anchor(anchorU, 0.5f)
                                    position(activity.userLatLng!!)
                                }
                            )
                    }
                }
            }
        }
    }
}
