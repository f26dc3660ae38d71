/*
 * Mutable property reference for UserInfoModel.gender, an Int field.
 */
package db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object UserInfoGenderProperty : MutablePropertyReference1Impl(
    UserInfoModel::class.java,
    "gender",
    "getGender()I"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as UserInfoModel).gender
    }

    /**
     * Stores the toInt of any Number, so a Long 1 stores 1; null throws at the cast.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as UserInfoModel).gender = (value as Number).toInt()
    }
}
