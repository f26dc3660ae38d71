/*
 * Passes the write scope, the WatchfaceRequestRecordModel class and the query "mac == $0", bound
 * to the device address, to b.s.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import androidx.health.connect.client.records.b
import com.dradanor.db.model.WatchfaceRequestRecordModel
import db.RealmWriteScope
import io.realm.kotlin.internal.k3_2

class RemoveRecordsByMacLambda(private val bleAddress: String) : (RealmWriteScope) -> Unit {
    /**
     * The scope is cast to k3_2, so a scope of any other type throws ClassCastException.
     */
    override fun invoke(scope: RealmWriteScope) {
        // deletes the stored request records of this device
        b.s(
            scope as k3_2,
            WatchfaceRequestRecordModel::class,
            "mac == $0",
            *arrayOf<Any?>(this.bleAddress)
        )
    }
}
