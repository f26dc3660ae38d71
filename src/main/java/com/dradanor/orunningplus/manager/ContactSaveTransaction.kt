/*
 * Inside a Realm write transaction, first hands b.s the ContactModel class with TRUEPREDICATE,
 * which matches every object. It then copies one new ContactModel per contact into the realm and
 * stores a mutable copy of the list on the manager.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.dradanor.db.model.ContactModel
import com.veepoo.protocol.model.datas.Contact
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.k3_2
import logging.logDebug

class ContactSaveTransaction(
    private val contactList: List<Contact>,
    private val manager: VeepooManager
) : (MutableRealm) -> Unit {

    override fun invoke(scope: MutableRealm) {
        b.s(scope as k3_2, ContactModel::class, "TRUEPREDICATE", *arrayOf<Any?>())

        contactList.indices.forEach {
            val contactModel = ContactModel()
            contactModel.contactPhone = contactList[it].phoneNumber
            contactModel.contactName = contactList[it].name
            scope.copyToRealm(contactModel)

            // Runs once per contact, so an empty list writes no rows and leaves the manager's
            // veepooContactList unchanged; every pass assigns an equal copy.
            this@ContactSaveTransaction.manager.veepooContactList = contactList.toMutableList()
            logDebug("保存手表联系成功==$contactList")
        }
    }
}
