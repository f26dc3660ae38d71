/*
 * Mutable property reference for SportModel.maxHeart. Get boxes the Int as Any?.
 */
package db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object SportMaxHeartProperty : MutablePropertyReference1Impl(
    SportModel::class.java,
    "maxHeart",
    "getMaxHeart()I"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as SportModel).maxHeart
    }

    /**
     * The value is cast to Number first, so a String such as "150" throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as SportModel).maxHeart = (value as Number).toInt()
    }
}
