/*
 * Item click listener for the place search results that passes a tapped row's map entries to
 * returnSelectedLocation.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A tapped row of the place search results (kind 3, the address list): its name, lat and lon
 * become the selected location of the route point search.
 */
class SearchItemClickListener(
    private val activity: AutomaticPlanningRoutePunctuationSearchActivity,
    kind: Int
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val item = adapter?.getItem(position) as HashMap<String, Any?>
        // Rows are maps keyed "name", "lat" and "lon"; the name may be null, while the coordinates
        // are already strings.
        activity.returnSelectedLocation(item["name"] as String?, item["lat"] as String, item["lon"] as String)
    }
}
