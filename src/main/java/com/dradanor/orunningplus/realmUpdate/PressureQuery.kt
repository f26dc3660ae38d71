package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

/**
 * Filters the pressure query on the `migrated` flag being 0.
 */
class PressureQuery constructor(private val databaseHolder: DatabaseHolder) :
        (RealmQuery<*>) -> Unit {
    override fun invoke(query: RealmQuery<*>) {
        // Pairs with PressureMigration, which sets migrated to 1 on every copied row.
        query.b("migrated", 0)
    }
}
