/*
 * Builds a type 3 RemindModel for a device from a do-not-disturb config and a given time window,
 * passes it to u_2.o and returns that call's result.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import database.RealmWriteScope
import watchconfig.DoNotDisturbConfig

class ReminderCreator(
    private val address: String,
    private val config: DoNotDisturbConfig,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int
) : (RealmWriteScope) -> RemindModel {
    override fun invoke(e: RealmWriteScope): RemindModel {
        // No query for this address's existing type 3 rows runs first, unlike
        // ReminderSettingWriter, which builds the same kind of row.
        return RemindModel().also {
            it.bleMac = address
            it.valid = true
            it.type = 3
            val bytes = config.bytes
            // Enable stays false when bytes is null. Otherwise it follows the first element: 1
            // gives true and 0 gives false.
            var enable = false
            bytes?.let { b ->
                if (b.get(0) > 0) {
                    enable = true
                }
            }
            it.enable = enable
            it.repeatDays = ""
            it.startHour = startHour
            it.startMinute = startMinute
            it.endHour = endHour
            it.endMinute = endMinute
            it.interval = 0
            it.threshold = 0
        }.let {
            u_2.o(e, it)
        }
    }
}
