package db.property

import com.dradanor.db.model.RemindModel

/**
 * Gives untyped get and set access to RemindModel's endHour; the setter casts to Int and does not
 * check the range.
 */
object RemindEndHourAccessor :
    kotlin.jvm.internal.o_2(
        RemindModel::class.java,
        "endHour",
        "getEndHour()I"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RemindModel).endHour;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindModel).endHour = (value as Int);
    }

}
