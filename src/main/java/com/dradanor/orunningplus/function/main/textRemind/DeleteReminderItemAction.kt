/*
 * Realm write block that looks up reminders equal to item on bleMac, type, start time and repeat,
 * and deletes one of them.
 */
package com.dradanor.orunningplus.function.main.textRemind

import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class DeleteReminderItemAction(private val item: RemindTextModel) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        val results = realm.query<RemindTextModel>(
            "bleMac == $0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4",
            item.bleMac,
            item.type,
            item.startHour,
            item.startMinute,
            item.repeat
        ).find()
        // An empty result is a no-op; with several matches only the first is deleted.
        if (results.isNotEmpty()) {
            realm.delete(results.first())
        }
    }
}
