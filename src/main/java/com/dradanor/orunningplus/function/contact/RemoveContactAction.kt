package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm

/** Write action - removes the contact from the contact list */
class RemoveContactAction(
    private val activity: ContactActivity,
    private val item: ContactModel
) : (MutableRealm) -> Boolean {
    override fun invoke(scope: MutableRealm): Boolean {
        // Returns false when item is not in the list; the database is not touched.
        return activity.contactList.remove(item)
    }
}
