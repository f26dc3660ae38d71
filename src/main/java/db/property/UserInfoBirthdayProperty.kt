/*
 * Mutable property reference for UserInfoModel.birthday, a Long field.
 */
package db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object UserInfoBirthdayProperty : MutablePropertyReference1Impl(
    UserInfoModel::class.java,
    "birthday",
    "getBirthday()J"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as UserInfoModel).birthday
    }

    /**
     * Any Number goes through toLong, so an Int 20 stores 20L and 3.7 stores 3.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as UserInfoModel).birthday = (value as Number).toLong()
    }
}
