/*
 * Mutable property reference for RemindModel.startMinute, an Int field.
 */
package db.property

import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object RemindStartMinuteProperty : MutablePropertyReference1Impl(
    RemindModel::class.java,
    "startMinute",
    "getStartMinute()I"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as RemindModel).startMinute
    }

    /**
     * Narrows any Number with toInt, so a Double 30.0 stores 30, while a non-Number value throws
     * ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as RemindModel).startMinute = (value as Number).toInt()
    }
}
