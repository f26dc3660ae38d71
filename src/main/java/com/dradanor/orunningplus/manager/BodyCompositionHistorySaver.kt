/*
 * Saves one historical body-composition reading for a device, at most once per device and second.
 * invoke first looks up rows with the same mac, isHistory true and time in seconds, then drops
 * readings whose bmi is not positive. If nothing matches, it fills a new BodyCompositionModel from
 * every constructor value, passes it with the write scope to u_2.o, logs and posts UPDATE_TYPE_BO.
 * If a row matches, it only logs.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.BodyCompositionModel
import common.EventDefaults
import events.AppEvents
import io.realm.kotlin.internal.k3_2
import app.log.AppHelper
import storage.RealmWriteScope
import java.util.Date

class BodyCompositionHistorySaver(
    private val macAddress: String,
    private val date: Date,
    private val bmi: Float,
    private val week: Int,
    private val bodyFatRate: Float,
    private val fatRate: Float,
    private val ffm: Float,
    private val muscleRate: Float,
    private val subcutaneousFat: Float,
    private val bodyWater: Float,
    private val waterContent: Float,
    private val skeletalMuscleRate: Float,
    private val boneMass: Float,
    private val proteinProportion: Float,
    private val proteinMass: Float,
    private val basalMetabolicRate: Float
) : Function1<RealmWriteScope, Unit> {

    override fun invoke(realmWrite: RealmWriteScope) {
        // The duplicate lookup runs before the bmi check, so it runs even when nothing is later
        // saved.
        val old = (realmWrite as k3_2).w(
            BodyCompositionModel::class,
            "mac == $0 AND isHistory == $1 AND time == $2",
            macAddress, true, date.time / 1000).a()

        // A bmi of 0f, a negative value or NaN ends invoke with nothing written, logged or posted.
        if (!(bmi > 0)) return

        if (old.isEmpty()) {
            u_2.o(realmWrite,
                BodyCompositionModel().apply {
                    mac = macAddress
                    isHistory = true
                    // Milliseconds are cut to seconds, the same unit the duplicate query uses. For
                    // example, 1_700_000_000_999 becomes 1_700_000_000.
                    time = date.time / 1000
                    week = this@BodyCompositionHistorySaver.week
                    bmi = this@BodyCompositionHistorySaver.bmi
                    bodyFatRate = this@BodyCompositionHistorySaver.bodyFatRate
                    fatRate = this@BodyCompositionHistorySaver.fatRate
                    FFM = this@BodyCompositionHistorySaver.ffm
                    muscleRate = this@BodyCompositionHistorySaver.muscleRate
                    subcutaneousFat = this@BodyCompositionHistorySaver.subcutaneousFat
                    bodyWater = this@BodyCompositionHistorySaver.bodyWater
                    waterContent = this@BodyCompositionHistorySaver.waterContent
                    skeletalMuscleRate = this@BodyCompositionHistorySaver.skeletalMuscleRate
                    boneMass = this@BodyCompositionHistorySaver.boneMass
                    proteinProportion = this@BodyCompositionHistorySaver.proteinProportion
                    proteinMass = this@BodyCompositionHistorySaver.proteinMass
                    basalMetabolicRate = this@BodyCompositionHistorySaver.basalMetabolicRate
                })

            AppHelper.logDebug("历史身体成分保存    $bmi")
            // The event is posted only after a new row is passed on, never for a duplicate.
            AppEvents.post("UPDATE_TYPE_BO", EventDefaults.defaultValue())
        } else {
            AppHelper.logDebug("历史身体成分数据重复")
        }
    }
}
