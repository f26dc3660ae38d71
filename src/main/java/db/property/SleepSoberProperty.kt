/*
 * Mutable property reference for SleepModel.sober, an Int field.
 */
package db.property

import com.dradanor.db.model.SleepModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object SleepSoberProperty : MutablePropertyReference1Impl(
    SleepModel::class.java,
    "sober",
    "getSober()I"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as SleepModel).sober
    }

    /**
     * Any Number works; a Long 45 is stored as 45 via toInt.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as SleepModel).sober = (value as Number).toInt()
    }
}
