/*
 * Finds the first RemindModel that matches the given item on mac, type, start time and repeat, and
 * passes it to q.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2

class ReminderDeleter(private val item: RemindModel) : (RealmWriteScope) -> Unit {
    override fun invoke(e: RealmWriteScope) {
        val realm = e as k3_2
        realm.w(
            RemindModel::class,
            "bleMac == $0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4",
            *arrayOf(item.bleMac, item.type, item.startHour, item.startMinute, item.repeat)
        ).a().firstOrNull()?.let {
            realm.q(it)
        }
    }
}
