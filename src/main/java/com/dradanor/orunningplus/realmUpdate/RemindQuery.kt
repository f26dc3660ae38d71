package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

/**
 * Filters the remind query on the `migrated` flag being 0.
 */
class RemindQuery constructor(private val databaseHolder: DatabaseHolder) :
        (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        // The field name and the value must match the migrated field on RemindBean.
        query.b("migrated", 0)
    }
}
