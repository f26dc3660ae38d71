/*
 * Keeps the reverse-geocoded start address in placeholderText, which the manual route's save uses
 * as the route's name.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import app.log.AppHelper

/**
 * Keeps the address of the manual route's start point, once its position is reverse geocoded; a
 * null response keeps the text held so far.
 */
class ManualPlanningGeocodeCallback(private val activity: TrajectoryManualPlanningActivity) : (ReverseGeocodeResponse?) -> Unit {
    override fun invoke(response: ReverseGeocodeResponse?) {
        AppHelper.logDebug("ManualPlanningGeocodeCallback $response")
        // A null response or a null display_name leaves the earlier text unchanged.
        val name = response?.display_name ?: return
        activity.placeholderText = name
    }
}
