package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

/**
 * Filters the sport query on the `migrated` flag being 0.
 */
class SportQuery constructor(private val databaseHolder: DatabaseHolder) :
        (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        // Pairs with SportMigration, which sets migrated to 1 on every copied row.
        query.b("migrated", 0)
    }
}
