/*
 * Upserts each given reminder inside the write scope passed to invoke. A stored row matches when
 * bleMac, type, startHour, startMinute, repeat and remind all equal the input's. With no match, a
 * new model is filled from the input and passed to u_2.o; otherwise the first match is overwritten
 * in place. An empty list writes nothing. Because open, endHour, endMinute, interval, threshold
 * and customText are not part of the match, an input that differs from a stored row only in
 * endHour updates that row, while one that differs in startMinute creates a new row.
 */
package com.dradanor.orunningplus.base

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.n_2
import com.dradanor.db.model.RemindTextModel
import io.realm.kotlin.internal.k3_2
import kotlin.collections.first

class RemindTextWriter(private val reminds: List<RemindTextModel>) : (so.c) -> Unit {
    override fun invoke(scope: so.c) {
        //更新缓存
        reminds.forEach {
            with(it) {
                // Placeholders $0 to $5 are bound in argument order. \$0 is escaped, and $1 to $5
                // stay literal because a Kotlin template name cannot start with a digit.
                val newReminds = n_2.q(
                    scope as k3_2,
                    RemindTextModel::class,
                    "bleMac == \$0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4 AND remind == $5",
                    getBleMac(),
                    getType(),
                    getStartHour(),
                    getStartMinute(),
                    getRepeat(),
                    isRemind()
                )
                // No stored row has this key, so a new model gets every field copied, key fields
                // included.
                if (newReminds.isEmpty()) {
                    val newModel = RemindTextModel()
                    newModel.setBleMac(it.getBleMac())
                    newModel.setRemind(it.isRemind())
                    newModel.setType(it.getType())
                    newModel.setOpen(it.isOpen())
                    newModel.setStartHour(it.getStartHour())
                    newModel.setStartMinute(it.getStartMinute())
                    newModel.setEndHour(it.getEndHour())
                    newModel.setEndMinute(it.getEndMinute())
                    newModel.setRepeat(it.getRepeat())
                    newModel.setInterval(it.getInterval())
                    newModel.setThreshold(it.getThreshold())
                    newModel.setCustomText(it.getCustomText())
                    u_2.o(scope, newModel)
                } else {
                    // Only the first match is updated, and any further rows with the same key stay
                    // as they are.
                    with(newReminds.first() as RemindTextModel) {
                        this.setBleMac(it.getBleMac())
                        this.setRemind(it.isRemind())
                        this.setType(it.getType())
                        this.setOpen(it.isOpen())
                        this.setStartHour(it.getStartHour())
                        this.setStartMinute(it.getStartMinute())
                        this.setEndHour(it.getEndHour())
                        this.setEndMinute(it.getEndMinute())
                        this.setRepeat(it.getRepeat())
                        this.setInterval(it.getInterval())
                        this.setThreshold(it.getThreshold())
                        this.setCustomText(it.getCustomText())
                    }
                }
            }
        }
    }
}
