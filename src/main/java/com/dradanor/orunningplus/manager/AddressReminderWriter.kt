/*
 * Replaces the stored type 2 reminder row for one device address inside a realm write. It deletes
 * rows matching the address and type 2, then builds a new RemindModel from the config bytes and
 * the given times and hands it to u_2.o.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import watchconfig.DrinkRemindConfig
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2

class AddressReminderWriter(
    private val address: String,
    private val config: DrinkRemindConfig,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
) : Function1<RealmWriteScope, RemindModel?> {
    override fun invoke(realm: RealmWriteScope): RemindModel? {
        val store = realm as k3_2
        store.q(
            store.w(
                RemindModel::class,
                "bleMac == $0 AND type == $1",
                *arrayOf(
                    address,
                    2
                )
            ).a()
        )
        val model = RemindModel()
        model.bleMac = address
        model.isSupported = true
        model.type = 2
        val data = config.data
        // The reminder is open only when config data exists and its first element is above zero.
        model.isOpen = data != null && data[0] > 0
        model.startHour = startHour
        model.startMinute = startMinute
        model.endHour = endHour
        model.endMinute = endMinute
        model.repeat = ""
        // Interval from bytes 1-2 (big-endian), kept within 30..180
        model.interval = if (data == null) {
            // With no config data the interval is 0, below the 30..180 range used otherwise. For
            // example, bytes 0x01, 0x2C give 300, which is cut to 180.
            0
        } else {
            (((data[1].toInt() and 0xff) shl 8) or (data[2].toInt() and 0xff)).coerceIn(30, 180)
        }
        model.threshold = 0
        return u_2.o(realm, model)
    }

}
