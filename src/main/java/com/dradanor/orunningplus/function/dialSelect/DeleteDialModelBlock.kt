/*
 * Write-block body that passes the realm, the ZdDialModel class and the predicate dialId == $0,
 * bound to this dial's dialId, to b.s.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.ZdDialModel
import store.RealmWriteScope

internal class DeleteDialModelBlock(private val dialCustomEntity: ZdDialModel) : Function1<RealmWriteScope, Unit> {

    override fun invoke(realm: RealmWriteScope) {
        androidx.health.connect.client.records.b.s(realm, ZdDialModel::class, "dialId == $0", dialCustomEntity.dialId)
    }
}
