/*
 * Builds a new ContactModel that copies six fields from the source, and returns it from inside a
 * Realm write block.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import database.RealmWriteScope

class ContactModelCopier (private val source: ContactModel): (RealmWriteScope) -> ContactModel {
	override fun invoke(realm: RealmWriteScope): ContactModel {
		// Any ContactModel field not listed below keeps the default it gets from the
		// ContactModel() constructor.
		val  contactModel=ContactModel().apply {
			this.contactPhoto=source.contactPhoto
			this.contactPhone=source.contactPhone
			this.contactName=source.contactName
			this.lastName=source.lastName
			this.firstName=source.firstName
			this.reserve=source.reserve
		}
		return contactModel
	}
}
