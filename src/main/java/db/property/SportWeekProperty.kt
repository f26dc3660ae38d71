/*
 * Gets and sets SportModel.week; set converts any Number with toInt, so a Long 7L stores 7 and
 * null fails at the cast.
 */
package db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportWeekProperty : o_2(SportModel::class.java, "week", "getWeek()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).week
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).week = (value as Number).toInt()
    }
}
