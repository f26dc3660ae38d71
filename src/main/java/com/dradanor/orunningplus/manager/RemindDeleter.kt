/*
 * Realm write block that passes the transaction receiver, cast to k3_2, to b.s with the
 * RemindModel rows matched by bleMac == address and type == 1.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.k3_2

class RemindDeleter(private val address :String) : (MutableRealm) -> Any?{
    override fun invoke(receiver: MutableRealm) {
        b.s(
            receiver as k3_2,
            RemindModel::class,
            "bleMac == $0 AND type == $1",
            address,
            1
        )
    }

}
