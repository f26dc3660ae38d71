/*
 * Gives untyped get and set access to HeartRateModel's mac; the setter casts its value to a
 * non-null String, so null fails.
 */
package db.property

import com.dradanor.db.model.HeartRateModel

object HeartRateMacAccessor :
    kotlin.jvm.internal.o_2(
        HeartRateModel::class.java,
        "mac",
        "getMac()Ljava/lang/String;"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HeartRateModel).mac;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as HeartRateModel).mac = value as String;
    }

}
