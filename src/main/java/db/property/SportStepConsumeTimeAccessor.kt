package db.property

import com.dradanor.db.model.SportStepModel

/**
 * Gives untyped get and set access to SportStepModel's consumeTime; the setter casts its value to
 * Int, so null or a boxed Long fails.
 */
object SportStepConsumeTimeAccessor :
    kotlin.jvm.internal.o_2(
        SportStepModel::class.java,
        "consumeTime",
        "getConsumeTime()I"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportStepModel).consumeTime;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportStepModel).consumeTime = (value as Int);
    }

}
