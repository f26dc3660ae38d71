package db.property

import com.dradanor.db.model.SportModel

/**
 * Gives untyped get and set access to SportModel's averageStepLength; the setter casts its value
 * to Int, so null or a boxed Long fails.
 */
object SportAverageStepLengthAccessor :
    kotlin.jvm.internal.o_2(
        SportModel::class.java,
        "averageStepLength",
        "getAverageStepLength()I"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).averageStepLength;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).averageStepLength = (value as Int);
    }

}
