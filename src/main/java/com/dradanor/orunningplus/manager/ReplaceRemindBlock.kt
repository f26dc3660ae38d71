/*
 * Rebuilds the type-0 reminder for a device address from whole-hour bounds, a repeat string, an
 * interval and a threshold. Matching rows go through q first. The new model is then passed to
 * u_2.o, and its result is returned.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.internal.k3_2
import storage.RealmWriteScope

class ReplaceRemindBlock(private val macAddress: String, private val enable: Boolean, private val startHour: Int, private val endHour: Int, private val repeat: String, private val time: Int, private val threshold: Int) :
        (RealmWriteScope) -> RemindModel {
        override fun invoke(write: RealmWriteScope): RemindModel {
                val store = write as k3_2
                store.w(RemindModel::class, "bleMac == $0 AND type == $1", macAddress, 0).a().also {
                        store.q(it)
                }
                val model = RemindModel()
                model.bleMac = macAddress
                model.isValid = true
                model.type = 0
                model.enable = enable
                model.startHour = startHour
                // Minutes are forced to 0, so startHour 9 and endHour 18 give a window from 9:00
                // to 18:00.
                model.startMinute = 0
                model.endHour = endHour
                model.endMinute = 0
                model.repeat = repeat
                // The constructor's time argument is what is stored as the interval.
                model.interval = time
                model.threshold = threshold

                return u_2.o(write, model)
        }
}
