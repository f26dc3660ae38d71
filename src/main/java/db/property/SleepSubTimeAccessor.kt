package db.property

import com.dradanor.db.model.SleepModel

/**
 * Gives untyped get and set access to SleepModel's subTime; the setter casts its value to Int,
 * failing on null.
 */
object SleepSubTimeAccessor : kotlin.jvm.internal.o_2(
    SleepModel::class.java,
    "subTime",
    "getSubTime()I"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SleepModel).subTime;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SleepModel).subTime = (value as Int);
    }

}
