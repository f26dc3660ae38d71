package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BPModel
import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * A persistence tool class for inserting blood pressure data.
 *
 * @property macAddress The mac address of the band
 * @property sbp The systolic blood pressure
 * @property dbp The diastolic blood pressure
 * @property date The date of the recording.
 */
class InsertBloodPressureTransaction(
    private val sbp: Int,
    private val macAddress: String,
    private val dbp: Int,
    private val date: Date,
    private val week: Int
) : Function1<MutableRealm, BPModel> {
    /**
     * Inserts on every call with no lookup for an existing reading, and returns the managed object
     * created in this realm.
     */
    override fun invoke(realm: MutableRealm): BPModel =
        realm.copyToRealm(BPModel().apply {
            mac = macAddress
            // Milliseconds are truncated to whole seconds, for example 1999 ms becomes 1.
            time = date.time / 1000L
            systolicBp = sbp
            diastolicBp = dbp
            week = this@InsertBloodPressureTransaction.week
            isHistory = true
        })
}
