/*
 * Rebuilds the type-0 reminder for a device address from a CommonReminderBean. Existing rows
 * matching the address and type 0 go through q. The new model takes its on flag and start and end
 * hours and minutes from the bean and is passed to u_2.o.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import com.zhapp.ble.bean.CommonReminderBean
import io.realm.kotlin.internal.k3_2
import storage.RealmWriteScope

class ReminderReplaceBlock(private val macAddress: String, private val bean: CommonReminderBean) :
        (RealmWriteScope) -> Unit {
        override fun invoke(write: RealmWriteScope) {
                val store = write as k3_2
                // Type 0 is also used by ReplaceRemindBlock and SitRemindWrite, so all three work
                // on the same kind of row for an address.
                store.w(RemindModel::class, "bleMac == $0 AND type == $1", macAddress, 0).a().also {
                        store.q(it)
                }
                val model = RemindModel()
                model.bleMac = macAddress
                model.isValid = true
                model.type = 0
                model.enable = bean.isOn
                model.startHour = bean.startTime.hour
                model.startMinute = bean.startTime.minuter
                model.endHour = bean.endTime.hour
                model.endMinute = bean.endTime.minuter
                // Repeat is left empty and interval and threshold are 0. Unlike the other replace
                // blocks, invoke discards the result of u_2.o and returns Unit.
                model.repeat = ""
                model.interval = 0
                model.threshold = 0

                u_2.o(write, model)
        }
}
