/*
 * Decides whether a fresh watchface response must be cached for a device and returns the JSON the
 * caller should use. It compares the digest of the stored record with the digest of the new
 * response.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import androidx.health.connect.client.records.b
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse
import db.RealmWriteScope
import io.realm.kotlin.internal.k3_2

class CacheRecordLambda(
    private val lastRecord: WatchfaceRequestRecordModel?,
    private val baseResponse: WatchfaceBaseResponse,
    private val bleAddress: String,
    private val jsonString: String,
    private val time: Long
) : (RealmWriteScope) -> String? {

    override fun invoke(scope: RealmWriteScope): String {
        // Differing digests mean the stored copy is stale, so a new record holding this device's
        // address, JSON, digest and time is built, written, and its JSON returned.
        if (this.lastRecord?.digest != this.baseResponse.digest) {
            val newRecord: WatchfaceRequestRecordModel = WatchfaceRequestRecordModel()
            newRecord.mac = this.bleAddress
            newRecord.json = this.jsonString
            newRecord.digest = this.baseResponse.digest
            newRecord.time = this.time
            // replace the device's previous records with the new one
            b.s(
                scope as k3_2,
                WatchfaceRequestRecordModel::class,
                "mac == $0",
                *arrayOf<Any?>(this.bleAddress)
            )
            u_2.o(scope, newRecord)
            return this.jsonString
        }
        // Matching digests reuse the cached JSON, and a null json gives an empty string.
        return this.lastRecord!!.json ?: ""
    }
}
