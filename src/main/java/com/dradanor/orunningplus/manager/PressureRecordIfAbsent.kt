/*
 * Builds a pressure reading for a device and passes it to u_2.o only when no stored PressureModel
 * has the same mac and second.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.PressureModel
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2
import java.util.Date

class PressureRecordIfAbsent(private val macAddress: String, private val date: Date, private val value: Int) : (RealmWriteScope) -> Unit {

    override fun invoke(e: RealmWriteScope) {
        // Time is kept in whole seconds: a Date of 1500 ms gives 1, so readings within the same
        // second collide. The value is not compared, so a differing value at that second is not
        // passed on.
        val existing = (e as k3_2).w(PressureModel::class, "mac == $0 AND time == $1", *arrayOf(macAddress, date.time / 1000))
            .a().toList()
        if (existing.isEmpty()) {
            PressureModel().apply {
                mac = macAddress
                time = date.time / 1000
                value = this@PressureRecordIfAbsent.value
            }.also {
                u_2.o(e, it)
            }
        }
    }
}
