/*
 * A function over a MutableRealm, the shape a Realm write block takes, that deletes one stored
 * reminder matching the given model.
 */
package com.dradanor.orunningplus.function.main.remind

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

class RemindDeleteTransaction(private val model: RemindModel) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // Matches by bleMac, type, time and repeat; of identical matches only the first is
        // deleted, and no match deletes nothing.
        val result = realm.query(
            RemindModel::class,
            "bleMac == \$0 AND type == \$1 AND startHour == \$2 AND startMinute == \$3 AND repeat == \$4",
            model.bleMac,
            model.type,
            model.startHour,
            model.startMinute,
            model.repeat
        ).find()
        if (!result.isEmpty()) {
            val first = result.first()
            realm.delete(first)
        }
    }
}
