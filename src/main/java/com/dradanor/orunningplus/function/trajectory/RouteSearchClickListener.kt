/*
 * Click handler with no state of its own; each branch calls back into the route point search
 * activity it was built with.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View

/**
 * The route point search's own controls, told apart by [kind]: 0 the back icon closes the
 * screen, 1 takes the start point ("my location") as the selection, 2 searches the text typed
 * last, and any other value (the page background) leaves both search fields.
 */
class RouteSearchClickListener(
    private val activity: AutomaticPlanningRoutePunctuationSearchActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            1 -> {
                // With no start position yet the tap does nothing.
                val start = activity.startLatLng ?: return
                // Coordinates go over as strings, so a latitude of 22.5 becomes "22.5".
                activity.returnSelectedLocation(activity.startName, "" + start.latitude, "" + start.longitude)
            }
            2 -> {
                // A null or empty last text skips the search.
                if (!activity.lastQuery.isNullOrEmpty()) {
                    activity.searchCity(activity.lastQuery)
                }
            }
            else -> {
                activity.mBind.o.clearFocus()
                activity.mBind.p.clearFocus()
            }
        }
    }
}
