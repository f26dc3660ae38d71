/*
 * Passes each contact in the given list to ContactActivity.addContact during a Realm write; a null
 * list does nothing and makes invoke return null.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm

/** Write action that adds a set of contacts */
class AddContactsBatchAction(
    private val parcelableArrayListExtra: ArrayList<ContactModel>?,
    private val activity: ContactActivity
) : (MutableRealm) -> Unit? {
    override fun invoke(scope: MutableRealm): Unit? {
        return parcelableArrayListExtra?.forEach { bean ->
            ContactActivity.addContact(bean, activity)
        }
    }
}
