/*
 * Inside a Realm write transaction, hands b.s the RemindModel class with a predicate matching rows
 * whose bleMac equals the address and whose remind flag is false.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.k3_2

class RemindClearWriter(
    private val address: String
) : (MutableRealm) -> Unit {

    override fun invoke(scope: MutableRealm) {
        b.s(scope as k3_2, RemindModel::class, "bleMac == $0 AND remind == $1", *arrayOf<Any?>(address, false))
    }
}
