/*
 * Mutable property reference for SportStepModel.startTime, a Long field per its getter signature.
 */
package db.property

import com.dradanor.db.model.SportStepModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object SportStepStartTimeProperty : MutablePropertyReference1Impl(
    SportStepModel::class.java,
    "startTime",
    "getStartTime()J"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as SportStepModel).startTime
    }

    /**
     * Widening with toLong keeps an Int such as 1000 exact, while a Double loses its fraction.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as SportStepModel).startTime = (value as Number).toLong()
    }
}
