/*
 * Write-block body that first passes the realm, the WatchfaceRequestRecordModel class and mac ==
 * $0 with bleAddress to b.s. It then hands newRecord to u_2.o and returns that result cast, which
 * may be null.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.WatchfaceRequestRecordModel
import store.RealmWriteScope

internal class ReplaceWatchfaceRecordBlock(
    private val bleAddress: String,
    private val newRecord: WatchfaceRequestRecordModel
) : Function1<RealmWriteScope, WatchfaceRequestRecordModel?> {

    override fun invoke(realm: RealmWriteScope): WatchfaceRequestRecordModel? {
        androidx.health.connect.client.records.b.s(realm, WatchfaceRequestRecordModel::class, "mac == $0", bleAddress)
        return com.google.crypto.tink.internal.u_2.o(realm, newRecord) as WatchfaceRequestRecordModel?
    }
}
