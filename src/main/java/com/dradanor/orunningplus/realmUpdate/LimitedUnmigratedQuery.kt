/*
 * Shapes a heart-rate record query by passing it "migrated" with 0, then handing it a LIMIT(1000)
 * clause.
 */
package com.dradanor.orunningplus.realmUpdate

import com.dradanor.orunningplus.bean.HeartRateBean
import io.realm.RealmQuery

class LimitedUnmigratedQuery(private val migration: DatabaseHolder) :
    (RealmQuery<HeartRateBean>) -> Unit {
    override fun invoke(query: RealmQuery<HeartRateBean>) {
        query.b("migrated", 0)
        // 每次最多取 1000 条未迁移记录
        query.b.c()
        query.c.h(null,"LIMIT(1000)")
    }
}
