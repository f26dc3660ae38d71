/*
 * Reverse geocode handler for the first route search screen that updates the stored start name and
 * both place labels.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import app.log.AppHelper

/**
 * Names the start point of the route search after the reverse geocode of its position; a null
 * response or an empty name keeps the name shown so far.
 */
class SearchFirstGeocodeCallback(private val activity: AutomaticPlanningSearchFirstActivity) : (ReverseGeocodeResponse?) -> Unit {
    override fun invoke(response: ReverseGeocodeResponse?) {
        AppHelper.logDebug("SearchFirstGeocodeCallback $response")
        val name = response?.display_name
        if (name.isNullOrEmpty()) return
        activity.startName = name
        // isSwapped decides which label holds the start: unswapped the top shows startName,
        // swapped the bottom does, so the new name lands wherever the start sits now.
        activity.mBind.tvTopPlace.text = if (activity.isSwapped) activity.macName else activity.startName
        activity.mBind.tvBottomPlace.text = if (activity.isSwapped) activity.startName else activity.macName
    }
}
