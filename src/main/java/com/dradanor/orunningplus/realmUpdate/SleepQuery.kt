package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

/**
 * Filters the sleep query on the `migrated` flag being 0.
 */
class SleepQuery constructor(private val databaseHolder: DatabaseHolder) :
        (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        // The field name and the value must match the migrated field on SleepBean.
        query.b("migrated", 0)
    }
}
