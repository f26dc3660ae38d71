/*
 * Passes the activity's searchName to a Realm query under historySearchFamilyName, reading the
 * value each time the function is invoked.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

internal class DeleteFamilyHistoryQuery(
    private val activity: AutomaticPlanningSearchFirstActivity
) : (RealmQuery<*>) -> Unit {
    override fun invoke(it: RealmQuery<*>) {
        it.c("historySearchFamilyName", activity.searchName)
    }
}
