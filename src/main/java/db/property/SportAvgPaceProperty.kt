/*
 * Binds SportModel's nullable avgPace to get and set; set casts to Int?, so null is kept, but a
 * Long or Double value throws instead of being converted.
 */
package db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportAvgPaceProperty : o_2(SportModel::class.java, "avgPace", "getAvgPace()Ljava/lang/Integer;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).avgPace
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).avgPace = value as Int?
    }
}
