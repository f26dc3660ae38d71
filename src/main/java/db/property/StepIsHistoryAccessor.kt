package db.property

import com.dradanor.db.model.StepModel

/**
 * Gives untyped get and set access to StepModel's isHistory; the getter signature uses the
 * isHistory form, and the setter casts to Boolean.
 */
object StepIsHistoryAccessor :
    kotlin.jvm.internal.o_2(
        StepModel::class.java,
        "isHistory",
        "isHistory()Z"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as StepModel).isHistory;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as StepModel).isHistory = (value as Boolean);
    }

}
