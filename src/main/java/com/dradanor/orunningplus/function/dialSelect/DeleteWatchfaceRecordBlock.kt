/*
 * Write-block body that passes the realm, the WatchfaceRequestRecordModel class and the predicate
 * mac == $0, bound to bleAddress, to b.s.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.WatchfaceRequestRecordModel
import store.RealmWriteScope

internal class DeleteWatchfaceRecordBlock(private val bleAddress: String) :
    Function1<RealmWriteScope, Unit> {

    override fun invoke(realm: RealmWriteScope) {
        androidx.health.connect.client.records.b.s(realm, WatchfaceRequestRecordModel::class, "mac == $0", bleAddress)
    }
}
