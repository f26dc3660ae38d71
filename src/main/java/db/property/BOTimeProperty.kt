/*
 * Binds BOModel's time field, whose getter signature returns a long, to get and set; set accepts
 * any Number, so 12.9 is stored as 12.
 */
package db.property

import com.dradanor.db.model.BOModel
import kotlin.jvm.internal.o_2

object BOTimeProperty : o_2(BOModel::class.java, "time", "getTime()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BOModel).time
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BOModel).time = (value as Number).toLong()
    }
}
