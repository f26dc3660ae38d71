/*
 * Builds a type 1 RemindModel for one device and passes it to u_2.o inside a write block, after
 * passing every row already matching that mac and type to q.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import com.zhapp.ble.bean.HeartRateMonitorBean
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2

class HeartRateReminderWriter(
    private val macAddress: String,
    private val bean: HeartRateMonitorBean
) : (RealmWriteScope) -> Unit {
    override fun invoke(e: RealmWriteScope) {
        val realm = e as k3_2
        // The $0 and $1 placeholders take macAddress and 1, in that order. q runs before the new
        // model is built, so the row added below is not among these results.
        realm.q(realm.w(RemindModel::class, "bleMac == $0 AND type == $1", *arrayOf(macAddress, 1)).a())
        RemindModel().apply {
            bleMac = macAddress
            valid = true
            type = 1
            // Only mode 0 enables it: mode 0 gives true, and any other mode, for example 1, gives
            // false. The times, interval and threshold are all zero.
            enable = bean.mode == 0
            startHour = 0
            startMinute = 0
            endHour = 0
            endMinute = 0
            repeatDays = ""
            interval = 0
            threshold = 0
        }.let { u_2.o(e, it) }
    }
}
