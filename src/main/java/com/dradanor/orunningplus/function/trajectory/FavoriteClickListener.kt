/*
 * Turns taps on saved places into a selected point on the route point search. The two-argument
 * constructor leaves places null, and then onClick only shows the nothing-saved toast. Both click
 * paths end in select, which needs a list of at least two coordinates and passes them on as
 * strings through returnSelectedLocation.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchCompanyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchFamilyBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.R.string as StringRes

/**
 * The saved places of the route point search. As a click listener on the home (kind 0) or
 * company (kind 1) text it selects the saved place of [places], or says that none is saved; as
 * the favourites list's row listener it selects the tapped place.
 */
class FavoriteClickListener(
    private val places: List<*>?,
    private val activity: AutomaticPlanningRoutePunctuationSearchActivity,
    private val kind: Int
) : View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    constructor(activity: AutomaticPlanningRoutePunctuationSearchActivity, kind: Int) : this(null, activity, kind)

    override fun onClick(v: View?) {
        // Only the first saved place of the list is used.
        val place = places?.firstOrNull()
        if (place == null) {
            activity.showToast(activity.getString(StringRes.rp_no_collect_datar))
            return
        }
        // Any kind other than 0 is read as a company place.
        when (kind) {
            0 -> {
                place as GpsAutomaticPlanningHistorySearchFamilyBean
                select(place.historySearchFamilyName, place.historySearchFamilyLatLng)
            }
            else -> {
                place as GpsAutomaticPlanningHistorySearchCompanyBean
                select(place.historySearchCompanyName, place.historySearchCompanyLatLng)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null adapter or a missing item makes the tap do nothing.
        val place = adapter?.getItem(position) as GpsAutomaticPlanningRecordBean? ?: return
        select(place.collectionRecordName, place.collectionRecordLatLng)
    }

    /** The places keep latitude then longitude, as the search history rows are written. */
    private fun select(name: String?, latLng: List<Double>?) {
        // A missing or one-value coordinate list is ignored without any message.
        if (latLng == null || latLng.size < 2) return
        // The coordinates become strings by concatenation, so 31.2 is passed as "31.2".
        activity.returnSelectedLocation(name, "" + latLng[0], "" + latLng[1])
    }
}
