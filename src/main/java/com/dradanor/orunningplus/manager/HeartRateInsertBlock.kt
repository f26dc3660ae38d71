/*
 * Builds a not-yet-uploaded HeartRateModel from one reading, its MAC, week and date, then returns
 * what u_2.o gives back for the scope and that model.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.HeartRateModel
import com.google.crypto.tink.internal.u_2
import so.c
import java.util.Date

class HeartRateInsertBlock(
    private val hr: Int,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : (c) -> HeartRateModel {
    override fun invoke(scope: c): HeartRateModel {
        val temp = HeartRateModel().also {
            it.mac = macAddress
            it.heartRate = hr
            // Stored in whole seconds, e.g. 1,500,999 ms becomes 1500.
            it.timestamp = date.time / 1000
            it.week = week
            it.isUploaded = false
        }
        return u_2.o(scope, temp)
    }
}
