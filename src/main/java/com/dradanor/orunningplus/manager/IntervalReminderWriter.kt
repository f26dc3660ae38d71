/*
 * Builds the type 2 RemindModel for one device from the given window, interval, repeat days and
 * switch, passes it to u_2.o and returns that call's result. Before that, the rows already
 * matching this mac and type 2 are passed to q.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2
import kotlin.jvm.internal.Ref

/**
 * The repeat days are read through the ref only when invoke runs, so a value set on it after
 * construction but before the write is the one stored.
 */
class IntervalReminderWriter(
    private val macAddress: String,
    private val startHour: Int,
    private val startMin: Int,
    private val endHour: Int,
    private val endMin: Int,
    private val interval: Int,
    private val repeat: Ref.ObjectRef<String>,
    private val enable: Boolean
) : (RealmWriteScope) -> RemindModel? {
    override fun invoke(e: RealmWriteScope): RemindModel {
        val realm = e as k3_2
        realm.q(realm.w(RemindModel::class, "bleMac == $0 AND type == $1", *arrayOf(macAddress, 2)).a())
        // Values are copied as given, with no range checks: a start of 8:00, an end of 22:00 and
        // an interval of 60 store as 8, 0, 22, 0 and 60. Threshold is fixed at 0.
        return RemindModel().apply {
            bleMac = macAddress
            startHour = this@IntervalReminderWriter.startHour
            startMinute = this@IntervalReminderWriter.startMin
            this.endHour = this@IntervalReminderWriter.endHour
            endMinute = this@IntervalReminderWriter.endMin
            type = 2
            this.threshold = 0
            this.interval = this@IntervalReminderWriter.interval
            repeatDays = this@IntervalReminderWriter.repeat.element
            enable = this@IntervalReminderWriter.enable
            valid = true
        }.let { u_2.o(e, it) }
    }
}
