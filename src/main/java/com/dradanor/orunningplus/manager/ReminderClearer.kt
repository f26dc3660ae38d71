/*
 * Calls b.s on the write scope with a filter that matches RemindModel rows whose bleMac equals the
 * given address and whose type is 0. No other type is matched.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.dradanor.db.model.RemindModel
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2

class ReminderClearer(private val address: String) : (RealmWriteScope) -> Unit {
    override fun invoke(e: RealmWriteScope) {
        b.s(e as k3_2, RemindModel::class, "bleMac == $0 AND type == $1", *arrayOf(address, 0))
    }
}
