/*
 * Mutable property reference for BodyCompositionModel.bodyWater, a Float field read and written
 * through casts of the receiver.
 */
package db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object BodyCompositionBodyWaterProperty : MutablePropertyReference1Impl(
    BodyCompositionModel::class.java,
    "bodyWater",
    "getBodyWater()F"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as BodyCompositionModel).bodyWater
    }

    /**
     * Any Number is accepted and narrowed, so an Int 60 becomes 60.0f, while null throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as BodyCompositionModel).bodyWater = (value as Number).toFloat()
    }
}
