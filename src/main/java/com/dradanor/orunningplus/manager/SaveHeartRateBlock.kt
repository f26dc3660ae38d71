/*
 * Realm write block that builds a HeartRateModel from one heart rate value, device address, time
 * and week. It marks the model as not uploaded and returns the result of u_2.o, cast to
 * HeartRateModel.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.HeartRateModel
import database.RealmWriteScope
import java.util.Date

/**
 * 保存心率
 */
class SaveHeartRateBlock(
    private val hr: Int,
    private val week: Int,
    private val macAddress: String,
    private val date: Date,
) : (RealmWriteScope) -> HeartRateModel {

    override fun invoke(it: RealmWriteScope): HeartRateModel {
        val heartRate = HeartRateModel()
        heartRate.mac = macAddress
        heartRate.heartRate = hr
        heartRate.isUpload = false
        // Milliseconds are truncated to whole seconds, so 5999 becomes 5.
        heartRate.time = date.time / 1000L
        heartRate.week = week
        return u_2.o(it, heartRate) as HeartRateModel
    }
}
