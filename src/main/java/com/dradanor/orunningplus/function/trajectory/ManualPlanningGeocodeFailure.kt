/*
 * Logs a failed reverse geocode of the manual route's start and clears the held address.
 */
package com.dradanor.orunningplus.function.trajectory

import app.log.AppHelper

/**
 * The manual route's start point could not be reverse geocoded: only logged, the start point
 * keeps no address text.
 */
class ManualPlanningGeocodeFailure(private val activity: TrajectoryManualPlanningActivity) : (Any) -> Unit {
    override fun invoke(error: Any) {
        AppHelper.logDebug("ManualPlanningGeocodeFailure $error")
        // Clearing it means a later save names the route with an empty string instead of an
        // earlier address.
        activity.placeholderText = ""
    }
}
