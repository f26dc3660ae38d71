/*
 * Write-scope block that records one step sample as a history StepModel unless an identical one
 * already exists.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.StepModel
import io.realm.kotlin.internal.k3_2
import kotlin.collections.toList
import realm.RealmWriteScope
import java.util.Date

internal class StepHistorySaver(
    private val distance: Float,
    private val calorie: Float,
    private val step: Int,
    private val macAddress: String,
    private val date: Date
) : (RealmWriteScope) -> Unit {

    override fun invoke(mutableRealm: RealmWriteScope) {
        // The duplicate check matches MAC, step count and the time in whole seconds exactly, and
        // ignores distance and calorie. A sample at the same moment with a different step count
        // therefore adds a second row.
        val stepModels =
            (mutableRealm as k3_2).w(
                StepModel::class,
                "mac == $0 AND step == $1 AND isHistory == true AND time == $2",
                macAddress,
                step,
                date.time / 1000
            ).a()
        .toList()

        if (stepModels.isEmpty()) {
            u_2.o(mutableRealm, StepModel().also {
                it.mac = macAddress
                it.time = date.time / 1000
                it.step = step
                it.distance = distance
                it.calorie = calorie
                it.isHistory = true
            })
        }
    }
}
