/*
 * Query block that StepMigration hands to query, which calls b on the RealmQuery with the field
 * name "migrated" and the value 0.
 */
package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

class MigratedFlagQuery(private val databaseHolder: DatabaseHolder) : (RealmQuery<*>) -> Unit  {
    override fun invoke(query: RealmQuery<*>) {
        query.b("migrated", 0)
    }
}
