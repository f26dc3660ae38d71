/*
 * Item click listener for the history list that turns a saved search back into the selected place
 * through returnSelectedLocation.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean

/**
 * A tapped row of the route point search's history: the place searched before becomes the
 * selected location again. [kind] 0 is the only one the screen sets.
 */
class SearchHistoryItemClickListener(
    private val activity: AutomaticPlanningRoutePunctuationSearchActivity,
    private val kind: Int
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null adapter or a null row ends the tap here.
        val item = adapter?.getItem(position) as GpsAutomaticPlanningHistorySearchBean? ?: return
        val latLng = item.historySearchLatLng ?: return
        // Element 0 goes in the latitude slot and element 1 in the longitude slot, so fewer than
        // two values cannot be sent.
        if (latLng.size < 2) return
        activity.returnSelectedLocation(item.historySearchName, "" + latLng[0], "" + latLng[1])
    }
}
