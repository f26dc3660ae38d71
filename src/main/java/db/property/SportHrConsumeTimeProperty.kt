/*
 * Gets and sets SportHrModel.consumeTime; set narrows any Number with toInt, which drops
 * fractions, so a Double 59.9 stores 59.
 */
package db.property

import com.dradanor.db.model.SportHrModel
import kotlin.jvm.internal.o_2

object SportHrConsumeTimeProperty : o_2(SportHrModel::class.java, "consumeTime", "getConsumeTime()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportHrModel).consumeTime
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportHrModel).consumeTime = (value as Number).toInt()
    }
}
