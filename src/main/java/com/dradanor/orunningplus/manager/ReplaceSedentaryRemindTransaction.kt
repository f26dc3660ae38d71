package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

/**
 * Deletes the stored type 3 reminders of the band and inserts a new active, enabled one
 * with the given time range.
 *
 * @property address The mac address of the band
 * @property startHour The start hour of the reminder
 * @property startMinute The start minute of the reminder
 * @property endHour The end hour of the reminder
 * @property endMinute The end minute of the reminder
 */
class ReplaceSedentaryRemindTransaction(
    private val address: String,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int
) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        // Removing every type 3 reminder of the band first leaves exactly one after commit.
        realm.delete(
            realm.query(
                RemindModel::class,
                "bleMac == $0 AND type == $1",
                address,
                3
            ).find()
        )

        realm.copyToRealm(RemindModel().apply {
            this.bleMac = address
            this.isActive = true
            this.type = 3
            // The hours and minutes are stored as given, with no ordering between start and end. A
            // range such as 22:00 to 07:00 is kept unchanged.
            this.isEnabled = true
            this.startHour = this@ReplaceSedentaryRemindTransaction.startHour
            this.startMinute = this@ReplaceSedentaryRemindTransaction.startMinute
            this.endHour = this@ReplaceSedentaryRemindTransaction.endHour
            this.endMinute = this@ReplaceSedentaryRemindTransaction.endMinute
        })
    }
}
