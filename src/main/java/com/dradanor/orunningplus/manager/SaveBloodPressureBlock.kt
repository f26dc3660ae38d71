/*
 * Realm write block that builds a BPModel from the systolic and diastolic values, device address,
 * time and week. It marks the model as not uploaded and returns the result of u_2.o, cast to
 * BPModel.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.BPModel
import database.RealmWriteScope
import java.util.Date

/**
 * 保存血压
 */
class SaveBloodPressureBlock(
    private val hightBp: Int,
    private val macAddress: String,
    private val lowBp: Int,
    private val date: Date,
    private val week: Int,
) : (RealmWriteScope) -> BPModel {

    override fun invoke(it: RealmWriteScope): BPModel {
        val bloodPressure = BPModel()
        bloodPressure.mac = macAddress
        // Stored in whole seconds. Integer division truncates, so 5999 ms becomes 5.
        bloodPressure.time = date.time / 1000L
        bloodPressure.systolicBp = hightBp
        bloodPressure.diastolicBp = lowBp
        bloodPressure.week = week
        bloodPressure.isUpload = false
        return u_2.o(it, bloodPressure) as BPModel
    }
}
