/*
 * Hands the field "name" and activity.trackPointName to the query's c method, reading the name at
 * invoke time rather than at construction.
 */
package com.dradanor.orunningplus.function.trajectory

import io.realm.RealmQuery

class SaveTrackNameQuery(private val activity: AutomaticPlanningSaveTrackActivity) :
    Function1<RealmQuery<*>, Unit> {
    override fun invoke(it: RealmQuery<*>) {
        it.c("name", activity.trackPointName)
    }
}
