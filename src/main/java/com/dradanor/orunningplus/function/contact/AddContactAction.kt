/*
 * Builds a contact from the given photo, phone and name, stores it in the Realm write that runs
 * it, and then passes it to ContactActivity.addContact. The phone is also put in firstName, which
 * the SOS checks treat as the SOS mark when it is not empty. On Veepoo devices the contact is
 * first sent over BLE, and a field-by-field copy is stored in its place.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.manager.VeepooManagerAccessor
import common.AppUtils
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/** Write action - adds a new contact with Veepoo BLE sync */
class AddContactAction(
    private val activity: ContactActivity,
    private val photoUri: String?,
    private val number: String,
    private val name: String
) : (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) {
        val contactModel = ContactModel()
        // A null photo is stored as an empty string.
        contactModel.contactPhoto = photoUri ?: ""
        contactModel.contactPhone = number
        contactModel.contactName = name
        contactModel.firstName = number
        if (AppUtils.isDevice("DEVICE_VEEPOO")) {
            VeepooManagerAccessor.getVeepooManager()
                .sendContacts(contactModel)
            val contactCopy = ContactModel()
            contactCopy.contactPhoto = contactModel.contactPhoto
            contactCopy.contactPhone = contactModel.contactPhone
            contactCopy.contactName = contactModel.contactName
            contactCopy.lastName = contactModel.lastName
            contactCopy.firstName = contactModel.firstName
            contactCopy.reserve = contactModel.reserve
            scope.copyToRealm(contactCopy)
        } else {
            scope.copyToRealm(contactModel)
        }
        ContactActivity.addContact(contactModel, activity)
    }
}
