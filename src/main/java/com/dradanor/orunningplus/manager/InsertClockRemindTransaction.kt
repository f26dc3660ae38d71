/*
 * Builds a reminder row from a clock entry read from the band and inserts it into the caller's
 * Realm write transaction, with no check for an existing row.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.zhapp.ble.bean.ClockInfoBean
import io.realm.kotlin.MutableRealm

/**
 * A persistence tool class that stores a clock reminder read from the band in the database.
 */
class InsertClockRemindTransaction(
    private val address: String,
    private val bean: ClockInfoBean,
    private val builder: StringBuilder
) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        // The row is inactive, disabled and of type 0; only the start time comes from the bean,
        // and the content is the builder's text when the transaction runs.
        RemindModel().apply {
            bleMac = address
            isActive = false
            type = 0
            isEnabled = false
            startHour = bean.data.time.hour
            startMinute = bean.data.time.minuter
            endHour = 0
            endMinute = 0
            content = builder.toString()
            interval = 0
            sort = 0
        }.let { realm.copyToRealm(it) }
    }
}
