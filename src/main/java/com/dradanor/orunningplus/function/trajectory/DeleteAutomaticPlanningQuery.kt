/*
 * Copies type, date, name and distance from the activity's planningBean into a Realm query; the !!
 * on type throws first when planningBean is null, so the later ?. on date never meets a null bean.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

internal class DeleteAutomaticPlanningQuery(
    private val activity: AutomaticPlanningDetailedHistoryPointActivity
) : (RealmQuery<*>) -> Unit {
    override fun invoke(it: RealmQuery<*>) {
        it.b("type", activity.planningBean!!.type)
        it.d(activity.planningBean?.date)
        it.c("name", activity.planningBean!!.name)
        it.b("distance", activity.planningBean!!.distance)
    }
}
