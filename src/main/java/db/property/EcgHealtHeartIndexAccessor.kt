/*
 * Gives untyped get and set access to ECGModel's healtHeartIndex, spelled as the model spells it;
 * the setter casts to Int and fails on null.
 */
package db.property

import com.dradanor.db.model.ECGModel

object EcgHealtHeartIndexAccessor :
    kotlin.jvm.internal.o_2(
        ECGModel::class.java,
        "healtHeartIndex",
        "getHealtHeartIndex()I"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ECGModel).healtHeartIndex;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ECGModel).healtHeartIndex = (value as Int);
    }

}
