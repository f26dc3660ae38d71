/*
 * Writes one history blood-oxygen record for a device inside a Realm write transaction. It skips
 * the write when a history row with the same MAC, value and whole-second time already exists.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.BOModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Date

class BloodOxygenInserter(
    private val bo: Int,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : (MutableRealm) -> Unit {

    override fun invoke(scope: MutableRealm) {
        // Time is compared in whole seconds (5999 ms becomes 5), so the stored time below must use
        // the same division for this duplicate check to match.
        if (scope.query<BOModel>("mac == $0 AND bloodOxygen == $1 AND time == $2 AND isHistory == true", macAddress, bo, date.time / 1000).find().toList().isEmpty()) {
            val boModel = BOModel().apply {
                mac = macAddress
                time = date.time / 1000
                isHistory = true
                bloodOxygen = bo
                week = this@BloodOxygenInserter.week
            }
            u_2.o(scope, boModel)
        }
    }
}
