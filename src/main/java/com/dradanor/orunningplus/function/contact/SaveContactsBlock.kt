/*
 * Realm write block that empties the ContactModel table and copies the given list in.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm

/**
 * Replaces the stored contacts with the chosen list.
 */
class SaveContactsBlock(private val contacts: List<ContactModel>) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // TRUEPREDICATE matches every row, so an empty list leaves none stored.
        realm.delete(realm.query(ContactModel::class, "TRUEPREDICATE").find())
        for (contact in contacts) {
            realm.copyToRealm(contact)
        }
    }
}
