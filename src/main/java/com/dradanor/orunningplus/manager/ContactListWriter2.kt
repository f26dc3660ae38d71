/*
 * Copies each selected contact into a new ContactModel and passes it to u_2.o with the write
 * scope, after first calling b.s with a TRUEPREDICATE filter, which in Realm query syntax matches
 * every ContactModel.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.ContactModel
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2
import kotlin.jvm.internal.Ref

class ContactListWriter2(private val selectedContactsList: List<ContactModel>,
                         private val contactPhoto: Ref.ObjectRef<in String?>) : (RealmWriteScope) -> Unit {
    override fun invoke(e: RealmWriteScope) {
        b.s(e as k3_2, ContactModel::class, "TRUEPREDICATE", *arrayOfNulls<Any?>(0))
        selectedContactsList.forEach { sourceContact ->
            ContactModel().let { contact ->
                contactPhoto.element = sourceContact.contactPhoto

                contact.contactPhone = sourceContact.contactPhone
                contact.contactName = sourceContact.contactName
                contact.lastName = sourceContact.lastName
                contact.firstName = sourceContact.firstName
                contact.reserve = sourceContact.reserve
                u_2.o(e, contact)
            }
        }
    }
}
