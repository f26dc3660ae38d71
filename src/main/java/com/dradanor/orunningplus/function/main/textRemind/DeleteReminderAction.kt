/*
 * Runs inside a Realm write and deletes the first stored reminder whose bleMac, type, start hour,
 * start minute and repeat equal those of the given model. Matching by these field values means the
 * passed model need not be a live Realm object.
 */
package com.dradanor.orunningplus.function.main.textRemind

import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class DeleteReminderAction(local1: RemindTextModel) :
    Function1<MutableRealm, Unit> {
    private val `it`: RemindTextModel

    init {
        `it` = local1
    }
    override fun invoke(it1: MutableRealm) {
        val results = it1.query<RemindTextModel>(
            "bleMac == $0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4",
            `it`.bleMac,
            `it`.type,
            `it`.startHour,
            `it`.startMinute,
            `it`.repeat
        ).find()
        // Only the first match is removed, so other rows with the same five values stay; no match
        // leaves the realm unchanged.
        if (results.isNotEmpty()) {
            it1.delete(results.first())
        }
    }
}
