/*
 * Stores a new weight record for a device inside a Realm write transaction and returns the managed
 * copy.
 */
package com.dradanor.orunningplus.function.weight

import com.dradanor.db.model.WeightModel
import io.realm.kotlin.MutableRealm
import java.util.Date

class WeightRecordWriter(
    private val mac: String,
    private val activity: WeightAddActivity,
    private val date: Date,
) : Function1<MutableRealm, WeightModel> {

    override fun invoke(scope: MutableRealm): WeightModel = scope.copyToRealm(WeightModel().also {
        it.mac = mac
        it.weight = activity.weight
        // Date holds milliseconds, and integer division stores whole seconds, so 5000999 becomes
        // 5000.
        it.time = date.time.div(1000)
    })
}
