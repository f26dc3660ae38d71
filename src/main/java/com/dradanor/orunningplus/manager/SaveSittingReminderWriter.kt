/*
 * Write block that matches this address's type 0 rows, builds a new RemindModel from the window
 * and the interval, and returns what u_2.o gives back for it.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2

/**
 * Stores the sedentary window the pointer watch reported as the device's type 0 reminder, in place
 * of the old one.
 */
class SaveSittingReminderWriter(
    private val macAddress: String,
    private val isOpen: Boolean,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
    private val interval: Int,
) : (RealmWriteScope) -> RemindModel {
    override fun invoke(e: RealmWriteScope): RemindModel {
        val realm = e as k3_2
        // Only rows with this bleMac and type 0 match. Other reminder types of the same device,
        // such as type 2 drink rows, are left as they are.
        realm.q(realm.w(RemindModel::class, "bleMac == $0 AND type == $1", *arrayOf(macAddress, 0)).a())
        val model = RemindModel()
        model.bleMac = macAddress
        model.type = 0
        model.open = isOpen
        model.startHour = startHour
        model.startMinute = startMinute
        model.endHour = endHour
        model.endMinute = endMinute
        model.interval = interval
        return u_2.o(e, model)
    }
}
