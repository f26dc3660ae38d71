package db.property

import com.dradanor.db.model.UserInfoModel

/**
 * Gives untyped get and set access to UserInfoModel's weight; the setter casts its value to Float,
 * so a boxed Double or Int fails.
 */
object UserInfoWeightAccessor :
    kotlin.jvm.internal.o_2(
        UserInfoModel::class.java,
        "weight",
        "getWeight()F"
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as UserInfoModel).weight;
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserInfoModel).weight = (value as Float);
    }

}
