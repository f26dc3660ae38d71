/*
 * Writes a device's type 2 reminder within one write scope. Rows matching the address and type are
 * first passed to q. A fresh valid RemindModel, built from the constructor's hour, minute, period
 * and enable flag, then goes to u_2.o, whose result is returned.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.internal.k3_2
import realm.RealmWriteScope

class ReminderWriter(
    private val startHour: Int,
    private val address: String,
    private val startMinute: Int,
    private val period: Int,
    private val isEnable: Boolean
) : (RealmWriteScope) -> RemindModel {
    override fun invoke(scope: RealmWriteScope): RemindModel {
        val store = scope as k3_2
        // drop the device's existing type 2 reminder before writing the new one
        store.q(
            store.w(
                RemindModel::class,
                "bleMac == \$0 AND type == \$1",
                *arrayOf(address, 2)
            ).a()
        )
        // The query above binds $0 to address and $1 to 2. The type set here must stay 2 so a
        // later call finds this reminder.
        val remindModel = RemindModel().also {
            it.bleMac = address
            it.isValid = true
            it.type = 2
            it.isEnable = isEnable
            it.hour = startHour
            it.minute = startMinute
            it.period = period
        }
        return u_2.o(scope, remindModel)
    }
}
