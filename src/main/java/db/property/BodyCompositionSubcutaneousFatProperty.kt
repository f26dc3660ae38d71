/*
 * Mutable property reference for BodyCompositionModel.subcutaneousFat. Get returns the boxed Float
 * and set stores a converted value.
 */
package db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object BodyCompositionSubcutaneousFatProperty : MutablePropertyReference1Impl(
    BodyCompositionModel::class.java,
    "subcutaneousFat",
    "getSubcutaneousFat()F"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as BodyCompositionModel).subcutaneousFat
    }

    /**
     * Accepts any Number, so a Long 12 becomes 12.0f, while a non-Number value fails the cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as BodyCompositionModel).subcutaneousFat = (value as Number).toFloat()
    }
}
