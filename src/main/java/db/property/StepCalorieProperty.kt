/*
 * Mutable property reference for StepModel.calorie, a Float field.
 */
package db.property

import com.dradanor.db.model.StepModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object StepCalorieProperty : MutablePropertyReference1Impl(
    StepModel::class.java,
    "calorie",
    "getCalorie()F"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as StepModel).calorie
    }

    /**
     * Narrows any Number with toFloat, so an Int 250 stores 250.0f, and null throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as StepModel).calorie = (value as Number).toFloat()
    }
}
