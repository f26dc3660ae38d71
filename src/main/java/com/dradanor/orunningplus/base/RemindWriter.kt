/*
 * Upserts reminders in the given write scope, using RemindModel as an alias of RemindTextModel.
 * For each input it looks up stored rows whose bleMac, type, startHour, startMinute, repeat and
 * remind equal the input's. With no match it fills a new model from the input and passes it to
 * u_2.o; otherwise it rewrites every field of the first match in place. The setters run in a
 * different order than in the text writer, but the same twelve fields are copied. An empty list
 * leaves the database untouched.
 */
package com.dradanor.orunningplus.base

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.n_2
import com.dradanor.db.model.RemindTextModel as RemindModel
import io.realm.kotlin.internal.k3_2
import kotlin.collections.first

class RemindWriter(private val reminds: List<RemindModel>) : (so.c) -> Unit {
    override fun invoke(scope: so.c) {
        //更新缓存
        reminds.forEach {
            // The query string keeps $0 to $5 literal, escaped or digit-led, and binds them to the
            // six key values in order.
            val newReminds = n_2.q(
                scope as k3_2,
                RemindModel::class,
                "bleMac == \$0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4 AND remind == $5",
                it.getBleMac(),
                it.getType(),
                it.getStartHour(),
                it.getStartMinute(),
                it.getRepeat(),
                it.isRemind()
            )
            // An empty result means this key is new, so the input becomes a fresh row.
            if (newReminds.isEmpty()) {
                val newModel = RemindModel()
                newModel.setBleMac(it.getBleMac())
                newModel.setRemind(it.isRemind())
                newModel.setType(it.getType())
                newModel.setOpen(it.isOpen())
                newModel.setInterval(it.getInterval())
                newModel.setStartHour(it.getStartHour())
                newModel.setStartMinute(it.getStartMinute())
                newModel.setCustomText(it.getCustomText())
                newModel.setEndHour(it.getEndHour())
                newModel.setRepeat(it.getRepeat())
                newModel.setEndMinute(it.getEndMinute())
                newModel.setThreshold(it.getThreshold())
                u_2.o(scope, newModel)
            } else {
                // Extra rows that share the key are ignored, and only the first is overwritten.
                with(newReminds.first() as RemindModel) {
                    this.setBleMac(it.getBleMac())
                    this.setRemind(it.isRemind())
                    this.setType(it.getType())
                    this.setOpen(it.isOpen())
                    this.setInterval(it.getInterval())
                    this.setStartHour(it.getStartHour())
                    this.setStartMinute(it.getStartMinute())
                    this.setCustomText(it.getCustomText())
                    this.setEndHour(it.getEndHour())
                    this.setRepeat(it.getRepeat())
                    this.setEndMinute(it.getEndMinute())
                    this.setThreshold(it.getThreshold())
                }
            }
        }
    }
}
