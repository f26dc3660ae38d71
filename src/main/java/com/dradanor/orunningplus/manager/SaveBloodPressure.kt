/*
 * Builds one BPModel from a blood-pressure reading and hands it, with the so.c handle, to u_2.o,
 * returning that call's result cast to BPModel.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.BPModel
import java.util.Date

class SaveBloodPressure(
    private val hightBp: Int,
    private val macAddress: String,
    private val lowBp: Int,
    private val date: Date,
    private val week: Int,
) : (so.c) -> BPModel {
    override fun invoke(realm: so.c): BPModel {
        return u_2.o(realm, BPModel().also {
            with(it) {
                mac = macAddress
                // Date.time is in milliseconds, so dividing by 1000 stores whole seconds; for
                // example, 1500 ms becomes 1.
                time = date.time / 1000
                systolicBp = hightBp
                diastolicBp = lowBp
                this.week = this@SaveBloodPressure.week
                isHistory = false
            }
        }) as BPModel
    }
}
