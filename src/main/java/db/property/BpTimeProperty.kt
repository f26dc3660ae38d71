/*
 * Gets and sets BPModel.time; set accepts any Number and converts it with toLong, so an Int 5
 * stores 5L.
 */
package db.property

import com.dradanor.db.model.BPModel
import kotlin.jvm.internal.o_2

object BpTimeProperty : o_2(BPModel::class.java, "time", "getTime()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BPModel).time
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BPModel).time = (value as Number).toLong()
    }
}
