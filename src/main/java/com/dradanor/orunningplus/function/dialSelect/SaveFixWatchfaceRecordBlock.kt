/*
 * Write-block body that keeps one FixWatchfaceRequestRecordModel per device address. It deletes
 * every record with this mac, builds a new one from the address, the bean's digest and the JSON,
 * and returns what u_2.o gives back.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.orunningplus.bean.DialBean
import io.realm.kotlin.ext.query
import store.RealmWriteScope

internal class SaveFixWatchfaceRecordBlock(
    private val bleAddress: String,
    private val bean: DialBean,
    private val json: String
) : Function1<RealmWriteScope, FixWatchfaceRequestRecordModel?> {

    override fun invoke(realm: RealmWriteScope): FixWatchfaceRequestRecordModel? {
        realm.delete(realm.query<FixWatchfaceRequestRecordModel>("mac == $0", bleAddress).find())
        val record = FixWatchfaceRequestRecordModel()
        record.setMac(bleAddress)
        record.setDigest(bean.digest)
        record.setJson(json)
        // 记录时间，单位为秒
        record.setTimestamp(System.currentTimeMillis() / 1000)
        return com.google.crypto.tink.internal.u_2.o(realm, record) as FixWatchfaceRequestRecordModel?
    }
}
