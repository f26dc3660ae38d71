/*
 * Turns geocode results into map rows for the route point search list and swaps in a new adapter
 * on the UI thread, so a later search replaces the list instead of adding to it.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.bean.GeocodeResponse
import app.log.AppHelper

/**
 * The places found for the route point search's text, shown in its result list (name, lat and
 * lon rows, as SelectMapCityAdapter reads them); no place shows the empty view.
 */
class GeocodeResultListener(
    private val activity: AutomaticPlanningRoutePunctuationSearchActivity
) : (MutableList<GeocodeResponse>) -> Unit {
    override fun invoke(list: MutableList<GeocodeResponse>) {
        AppHelper.logDebug("GeocodeResultListener " + list.size)
        // The rows are built on the calling thread; only view work is posted to the UI thread.
        val rows = java.util.ArrayList<HashMap<String, Any?>>()
        for (place in list) {
            val row = HashMap<String, Any?>()
            row["name"] = place.display_name
            row["lat"] = place.lat
            row["lon"] = place.lon
            rows.add(row)
        }
        activity.runOnUiThread {
            activity.selectCityAdapter = SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, rows)
            activity.selectCityAdapter?.onItemClickListener = SearchItemClickListener(activity, 3)
            activity.mBind.searchResultList.adapter = activity.selectCityAdapter
            activity.selectCityAdapter!!.notifyDataSetChanged()
            // An empty result shows the empty view and hides the list, and any result does the
            // opposite.
            activity.mBind.emptyView.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
            activity.mBind.searchResultList.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
