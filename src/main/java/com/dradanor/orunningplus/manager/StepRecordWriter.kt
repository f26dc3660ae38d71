/*
 * Upserts the live step record for one device and day inside a Realm write transaction. It finds
 * non-history StepModels with this mac whose time lies between DateUtils.startOfDay and endOfDay
 * of date. If none exist it creates one; otherwise it overwrites step, distance and calorie on the
 * first match. A new record returns its managed copy, and an update returns Unit.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.StepModel
import app.melritec.ops.AppUtils as DateUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Date

internal class StepRecordWriter(
    private val distance: Float,
    private val calorie: Float,
    private val step: Int,
    private val macAddress: String,
    private val date: Date
) : (MutableRealm) -> Any {
    override fun invoke(realm: MutableRealm): Any {
        val map = realm.query<StepModel>(
            "mac == \$0 AND isHistory == \$1 AND time >= \$2 AND time <= \$3",
            macAddress,
            false,
            DateUtils.startOfDay(date),
            DateUtils.endOfDay(date)
        ).find()
        return if (map.isEmpty()) {
            val model = StepModel()
            model.mac = macAddress
            model.step = step
            model.distance = distance
            // Time is stored in whole seconds, so 1,700,000,000,999 ms becomes 1,700,000,000; an
            // update leaves the existing time unchanged.
            model.time = date.time / 1000
            model.calorie = calorie
            model.isHistory = false
            realm.copyToRealm(model)
        } else {
            val model = map.first()
            model.step = step
            model.distance = distance
            model.calorie = calorie
            Unit
        }
    }
}
