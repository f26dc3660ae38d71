/*
 * Builds a type 3 RemindModel for one device from an explicit switch and start and end times, and
 * returns what u_2.o gives back for it. Before that, the rows already matching this mac and type
 * are passed to q.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2

class ReminderSettingWriter(
    private val macAddress: String,
    private val enable: Boolean,
    private val startHour: Int,
    private val startMin: Int,
    private val endHour: Int,
    private val endMin: Int
) : (RealmWriteScope) -> RemindModel {
    override fun invoke(e: RealmWriteScope): RemindModel {
        val realm = e as k3_2
        // The order matters: q receives the existing rows before the new model exists, so the
        // model built here is not among them.
        realm.q(realm.w(RemindModel::class, "bleMac == $0 AND type == $1", *arrayOf(macAddress, 3)).a())
        return RemindModel().apply {
            bleMac = macAddress
            valid = true
            type = 3
            enable = this@ReminderSettingWriter.enable
            startHour = this@ReminderSettingWriter.startHour
            startMinute = this@ReminderSettingWriter.startMin
            this.endHour = this@ReminderSettingWriter.endHour
            endMinute = this@ReminderSettingWriter.endMin
            // Repeat days, interval and threshold are always blank or zero for this type; only the
            // window and switch vary. For example, true with 23:00 to 7:00 stores true, 23, 0, 7
            // and 0.
            repeatDays = ""
            interval = 0
            threshold = 0
        }.let { u_2.o(e, it) }
    }
}
