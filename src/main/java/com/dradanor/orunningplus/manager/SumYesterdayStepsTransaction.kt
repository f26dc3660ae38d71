/*
 * Adds up the step counts of one device's non-history StepModel rows within yesterday's day
 * bounds. The total goes into a caller-owned IntRef.
 */
package com.dradanor.orunningplus.manager

import com.valbelia.command.n_2
import com.dradanor.db.model.StepModel
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2
import kotlin.jvm.internal.Ref
import timeutil.endOfDay
import timeutil.startOfDay
import java.util.Date

class SumYesterdayStepsTransaction(
    private val macAddress: String,
    private val yesterday: Date,
    private val nextTotalStep: Ref.IntRef
) : (RealmWriteScope) -> Any? {
    override fun invoke(scope: RealmWriteScope): Any? {
        n_2.q(
            scope as k3_2,
            StepModel::class,
            "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
            macAddress, false, yesterday.startOfDay(), yesterday.endOfDay()
        ).forEach {
            // This adds to whatever the ref already holds, so the caller must start it at zero to
            // get a plain total.
            nextTotalStep.element += it.step
        }
        return Unit
    }
}
