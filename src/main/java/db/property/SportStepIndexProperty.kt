/*
 * Mutable property reference for SportStepModel.index, an Int field.
 */
package db.property

import com.dradanor.db.model.SportStepModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object SportStepIndexProperty : MutablePropertyReference1Impl(
    SportStepModel::class.java,
    "index",
    "getIndex()I"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as SportStepModel).index
    }

    /**
     * Long input beyond the Int range wraps, so 2147483648 stores -2147483648.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as SportStepModel).index = (value as Number).toInt()
    }
}
