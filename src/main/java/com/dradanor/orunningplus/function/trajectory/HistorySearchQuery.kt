/*
 * Narrows a Realm query on search history rows to those named like the activity's endName.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean
import io.realm.RealmQuery

/**
 * Finds the search history row of the destination just chosen on the route point search (same
 * name), so a place is kept in the history once.
 */
class HistorySearchQuery(
    private val activity: AutomaticPlanningRoutePunctuationSearchActivity
) : (RealmQuery<GpsAutomaticPlanningHistorySearchBean>) -> Unit {
    override fun invoke(query: RealmQuery<GpsAutomaticPlanningHistorySearchBean>) {
        // This reads endName when the query runs, so it must already hold the chosen destination.
        query.equalTo("historySearchName", activity.endName)
    }
}
