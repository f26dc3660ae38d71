/*
 * Write block that matches this address's type 2 rows, builds a new RemindModel from the
 * constructor values and returns what u_2.o gives back for it.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2

/**
 * Replaces the type 2 (drink water) reminder row of one device address with the period the CRP
 * watch reported (DrinkWaterListener): start time, interval in minutes and whether it is on.
 */
class SaveDrinkReminderTransaction(
    private val startHour: Int,
    private val address: String,
    private val startMinute: Int,
    private val period: Int,
    private val enable: Boolean,
) : Function1<RealmWriteScope, RemindModel?> {
    override fun invoke(realm: RealmWriteScope): RemindModel? {
        val store = realm as k3_2
        // The query binds address as $0 and 2 as $1, so only type 2 rows of this address match.
        // For example, another device's drink row or this device's type 0 row is not touched.
        store.q(store.w(RemindModel::class, "bleMac == $0 AND type == $1", *arrayOf(address, 2)).a())
        val model = RemindModel()
        model.bleMac = address
        model.type = 2
        model.isOpen = enable
        model.startHour = startHour
        model.startMinute = startMinute
        // repeat is set to an empty string and no end time is set. Only the start time, the
        // interval and the switch come from the watch.
        model.repeat = ""
        model.interval = period
        return u_2.o(realm, model)
    }
}
