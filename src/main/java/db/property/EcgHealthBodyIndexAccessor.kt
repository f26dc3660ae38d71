/*
 * Gives untyped get and set access to ECGModel's healthBodyIndex; the setter casts its value to
 * Int, so null or other boxed numbers fail.
 */
package db.property

import com.dradanor.db.model.ECGModel

object EcgHealthBodyIndexAccessor :
    kotlin.jvm.internal.o_2(
        ECGModel::class.java,
        "healthBodyIndex",
        "getHealthBodyIndex()I"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ECGModel).healthBodyIndex;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ECGModel).healthBodyIndex = (value as Int);
    }

}
