package com.dradanor.orunningplus.function.weight

import com.dradanor.db.model.WeightModel
import io.realm.kotlin.MutableRealm

class WeightRecordDeleter(
    private val item: WeightModel,
) : Function1<MutableRealm, Unit> {

    override fun invoke(scope: MutableRealm) {
        // Matches on time alone, in seconds. Every record saved within the same second as item is
        // deleted with it.
        scope.delete(scope.query(WeightModel::class, "time == \$0", item.time).find())
    }
}
