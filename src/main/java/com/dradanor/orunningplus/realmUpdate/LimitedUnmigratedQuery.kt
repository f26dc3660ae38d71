package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmQuery

/**
 * Narrows a SportHrEntity query to migrated = 0 and caps the batch size.
 */
class LimitedUnmigratedQuery(private val migration: RealmMigrationCoroutine) :
    (RealmQuery<SportHrEntity>) -> Unit {
    override fun invoke(query: RealmQuery<SportHrEntity>) {
        query.b("migrated", 0)
        // 每次最多取 1000 条未迁移记录
        query.b.c()
        query.c.h(null,"LIMIT(1000)")
    }
}
