/*
 * Mutable property reference for ECGModel.healthLoadIndex, an Int field.
 */
package db.property

import com.dradanor.db.model.ECGModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object EcgHealthLoadIndexProperty : MutablePropertyReference1Impl(
    ECGModel::class.java,
    "healthLoadIndex",
    "getHealthLoadIndex()I"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as ECGModel).healthLoadIndex
    }

    /**
     * Any Number is narrowed with toInt, so 7.9 stores 7 and the Long 4294967297 wraps to 1.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as ECGModel).healthLoadIndex = (value as Number).toInt()
    }
}
