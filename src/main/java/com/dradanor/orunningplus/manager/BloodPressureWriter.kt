/*
 * Invoked with a realm write scope, it fills a new row from the constructor values and returns the
 * result of u_2.o cast to BPModel. It does no duplicate check and flags the row as history.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BPModel
import com.google.crypto.tink.internal.u_2
import so.RealmWriteScope
import java.util.Date

/**
 * Builds and writes a [BPModel] record to realm within a write transaction.
 */
internal class BloodPressureWriter(
    private val macAddress: String,
    private val date: Date,
    private val sbp: Int,
    private val dbp: Int,
    private val week: Int
) : (RealmWriteScope) -> BPModel {
    override fun invoke(realm: RealmWriteScope): BPModel {
        val bpModel = BPModel()

        bpModel.mac = macAddress
        bpModel.time = date.time / 1000
        bpModel.systolicBp = sbp
        bpModel.diastolicBp = dbp
        bpModel.week = week
        bpModel.isHistory = true

        // The cast throws if u_2.o returns anything other than a BPModel.
        return u_2.o(realm, bpModel) as BPModel
    }
}
