/*
 * Runs as a Realm write block: it calls b.s on the ContactModel class with the match-all
 * TRUEPREDICATE query, then passes each supplied model to u_2.o.
 */
package com.dradanor.orunningplus.function.contact

import androidx.health.connect.client.records.b
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.ContactModel
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2

class ContactListRealmWriter(private val contactModels: List<ContactModel>?) :
	(RealmWriteScope) -> Unit? {
	override fun invoke(realm: RealmWriteScope): Unit? {
		b.s(realm as k3_2, ContactModel::class, "TRUEPREDICATE", arrayOf<Any?>())
		// A null list yields null, and only the b.s call happens.
		return contactModels?.let {
			for (contactModel in it) {
				u_2.o(realm, contactModel)
			}
		}
	}
}
