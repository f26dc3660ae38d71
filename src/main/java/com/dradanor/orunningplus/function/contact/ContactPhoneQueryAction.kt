/*
 * Builds a Realm query for ContactModel rows whose contactPhone equals the item's phone, bound as
 * $0. A null item binds null.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm

internal class ContactPhoneQueryAction(private val item: ContactModel?) : (MutableRealm) -> Unit {
    override fun invoke(p1: MutableRealm) {
        p1.query(
            ContactModel::class,
            "contactPhone == $0",
            item?.getContactPhone()
        )
    }
}
