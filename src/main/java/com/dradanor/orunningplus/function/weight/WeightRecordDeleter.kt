package com.dradanor.orunningplus.function.weight

import com.dradanor.db.model.WeightModel
import io.realm.kotlin.MutableRealm

class WeightRecordDeleter(
    private val item: WeightModel,
) : Function1<MutableRealm, Unit> {

    override fun invoke(scope: MutableRealm) {
        // Matches on the record's own id, so a record saved within the same second stays.
        scope.delete(scope.query(WeightModel::class, "_id == \$0", item.objectId).find())
    }
}
