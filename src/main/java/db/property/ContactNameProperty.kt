/*
 * Binds ContactModel's contactName to get and set; both cast the receiver to ContactModel, and set
 * rejects null because it casts to a non-null String.
 */
package db.property

import com.dradanor.db.model.ContactModel
import kotlin.jvm.internal.o_2

object ContactNameProperty : o_2(ContactModel::class.java, "contactName", "getContactName()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ContactModel).contactName
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ContactModel).contactName = value as String
    }
}
