/*
 * Replaces the type-6 reminder for one device address. It queries RemindModel rows by bleMac and
 * type 6 and hands the result to q. It then builds a fresh model with the caller's window,
 * interval and enabled flag and returns what u_2.o gives for it.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.internal.k3_2
import storage.RealmWriteScope

class RemindIntervalSaveBlock(
        private val macAddress: String, private val enabled: Boolean,
        private val startHour: Int,
        private val startMin: Int,
        private val endHour: Int,
        private val endMin: Int,
        private val interval: Int) :
        (RealmWriteScope) -> RemindModel {
        override fun invoke(write: RealmWriteScope): RemindModel {
                val store = write as k3_2
                // The query uses the same mac and type 6 that the new model receives, so it
                // matches exactly the rows this model stands in for.
                store.w(RemindModel::class, "bleMac == $0 AND type == $1", macAddress, 6).a().also {
                        store.q(it)
                }
                val model = RemindModel()
                model.bleMac = macAddress
                model.isValid = true
                model.type = 6
                model.enable = enabled
                model.startHour = startHour
                model.startMinute = startMin
                model.endHour = endHour
                model.endMinute = endMin
                // For this reminder, repeat is always empty and threshold is 0, and only the time
                // fields, interval and enabled flag vary.
                model.repeat = ""
                model.interval = interval
                model.threshold = 0

                return u_2.o(write, model)
        }
}
