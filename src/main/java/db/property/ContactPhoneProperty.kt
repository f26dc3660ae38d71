/*
 * Binds ContactModel's contactPhone to get and set; the phone is stored exactly as the String
 * passed in, and a null value is rejected by the cast.
 */
package db.property

import com.dradanor.db.model.ContactModel
import kotlin.jvm.internal.o_2

object ContactPhoneProperty : o_2(ContactModel::class.java, "contactPhone", "getContactPhone()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ContactModel).contactPhone
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ContactModel).contactPhone = value as String
    }
}
