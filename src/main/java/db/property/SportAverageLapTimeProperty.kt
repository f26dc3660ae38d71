/*
 * Mutable property reference for SportModel.averageLapTime, an Int field.
 */
package db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object SportAverageLapTimeProperty : MutablePropertyReference1Impl(
    SportModel::class.java,
    "averageLapTime",
    "getAverageLapTime()I"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as SportModel).averageLapTime
    }

    /**
     * Fractional input is truncated toward zero by toInt, so 92.8 stores 92 and -1.5 stores -1.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as SportModel).averageLapTime = (value as Number).toInt()
    }
}
