/*
 * Mutable property reference for StepModel.distance, a Float field.
 */
package db.property

import com.dradanor.db.model.StepModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object StepDistanceProperty : MutablePropertyReference1Impl(
    StepModel::class.java,
    "distance",
    "getDistance()F"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as StepModel).distance
    }

    /**
     * A Double such as 1.25 is stored as 1.25f; a non-Number value throws ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as StepModel).distance = (value as Number).toFloat()
    }
}
