package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BOModel
import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * A persistence tool class for inserting blood oxygen data.
 *
 * This only inserts the data if no duplicate data has been recorded.
 *
 * @property macAddress The mac address of the band
 * @property bo The blood oxygen value
 * @property date The date of the recording.
 */
class InsertBloodOxygenTransaction(
    private val bo: Int,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        // A reading is skipped only when mac, value and second all match a history row; week is
        // not compared.
        if (realm.query(
                BOModel::class,
                "mac == $0 AND bloodOxygen == $1 AND time == $2 AND isHistory == true",
                macAddress,
                this@InsertBloodOxygenTransaction.bo,
                date.time / 1000L
            ).find().toList().isEmpty()
        ) {
            realm.copyToRealm(BOModel().apply {
                mac = macAddress
                // Stored in whole seconds to match the query, for example 12345 ms becomes 12.
                time = date.time / 1000L
                isHistory = true
                bloodOxygen = bo
                week = this@InsertBloodOxygenTransaction.week
            })
        }
    }
}
