/*
 * Sends the label points, label names, coordinate data, name, type and distance of the activity's
 * planning bean to ResourceUtils.applyLabelPoints. Every access uses !!, so a null planningBean,
 * latLngDataBean or name throws NullPointerException before anything is applied.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.utils.ResourceUtils

internal class PlanningPointLoader(private val activity: AutomaticPlanningDetailedHistoryPointActivity) {
    fun load() {
        with(activity) {
            // start and end points are read but not passed on
            planningBean!!.startLatLng
            planningBean!!.endLatLng
            ResourceUtils.applyLabelPoints(
                planningBean!!.labelPoint,
                planningBean!!.labelPointName,
                planningBean!!.latLngDataBean!!,
                planningBean!!.name!!,
                planningBean!!.type,
                planningBean!!.distance
            )
        }
    }
}
