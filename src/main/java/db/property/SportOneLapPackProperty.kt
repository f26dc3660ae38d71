/*
 * Mutable property reference for SportOneLapModel.oneLapPack, an Int field.
 */
package db.property

import com.dradanor.db.model.SportOneLapModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object SportOneLapPackProperty : MutablePropertyReference1Impl(
    SportOneLapModel::class.java,
    "oneLapPack",
    "getOneLapPack()I"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as SportOneLapModel).oneLapPack
    }

    /**
     * Accepts an Int, Long, Float or Double and stores its toInt; null throws at the Number cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as SportOneLapModel).oneLapPack = (value as Number).toInt()
    }
}
