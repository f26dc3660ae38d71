/*
 * Fills a Realm query with type and distance from the given bean but the name from the activity's
 * planningBean, where ?. passes null instead of throwing when that bean is absent.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import io.realm.RealmQuery

internal class DeleteMatchingPlanningQuery(
    private val bean: GpsAutomaticPlanningBean,
    private val activity: AutomaticPlanningDetailedHistoryPointActivity
) : (RealmQuery<*>) -> Unit {
    override fun invoke(it: RealmQuery<*>) {
        it.b("type", bean.type)
        it.c("name", activity.planningBean?.name)
        it.b("distance", bean.distance)
    }
}
