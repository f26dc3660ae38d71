/*
 * Callable over a so.c handle that passes b.s a RemindTextModel filter for one MAC address.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.internal.k3_2

class DeleteRemindByMac(
    private val macAddress: String,
) : (so.c) -> Unit {
    override fun invoke(realm: so.c) {
        // $0 binds macAddress and $1 binds false, in that order.
        b.s(realm as k3_2, RemindTextModel::class, "bleMac == $0 AND remind == $1", macAddress, false)
    }
}
