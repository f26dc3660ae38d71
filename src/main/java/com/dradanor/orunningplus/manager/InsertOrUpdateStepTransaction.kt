/*
 * Writes today's step totals for one device inside a Realm write. It looks for non-history
 * StepModel rows of that MAC whose time falls within the start and end of the given date. If none
 * match, it inserts a new row. Otherwise it overwrites the counts on the first match.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.n_2
import com.dradanor.db.model.StepModel
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2
import timeutil.endOfDay
import timeutil.startOfDay
import java.util.Date

class InsertOrUpdateStepTransaction(
    private val distance: Float,
    private val calorie: Float,
    private val step: Int,
    private val macAddress: String,
    private val date: Date,
) : (RealmWriteScope) -> Any? {
    override fun invoke(scope: RealmWriteScope): Any? {
        return n_2.q(
            scope as k3_2,
            StepModel::class,
            "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
            macAddress, false, date.startOfDay(), date.endOfDay()
        ).run {
            // The inserted row's time is in seconds, so 1,700,000,000,123 ms is stored as
            // 1,700,000,000.
            if (isEmpty()) {
                u_2.o(scope, StepModel().apply {
                    mac = macAddress
                    time = date.time.div(other = 1000)
                    distance = this@InsertOrUpdateStepTransaction.distance
                    calorie = this@InsertOrUpdateStepTransaction.calorie
                    step = this@InsertOrUpdateStepTransaction.step
                    isHistory = false
                })
            } else {
                // If several rows match, only the first is updated, and its time is kept. This
                // branch returns Unit, while the insert branch returns the result of u_2.o.
                first().run {
                    step = this@InsertOrUpdateStepTransaction.step
                    distance = this@InsertOrUpdateStepTransaction.distance
                    calorie = this@InsertOrUpdateStepTransaction.calorie
                }
            }
        }
    }
}
