/*
 * Passes the activity's searchName and searchDetailName to a Realm query under the two
 * company-history fields, name first, both read when invoked.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

internal class DeleteCompanyHistoryQuery(private val activity: AutomaticPlanningSearchFirstActivity) :
    (RealmQuery<*>) -> Unit {
    override fun invoke(it: RealmQuery<*>) {
        it.c("historySearchCompanyName", activity.searchName)
        it.c("historySearchCompanyDetailName", activity.searchDetailName)
    }
}
