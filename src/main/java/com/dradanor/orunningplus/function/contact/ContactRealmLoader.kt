/*
 * Reads every stored ContactModel with the TRUEPREDICATE query, logs the result and appends each
 * object to the activity's contactList.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.utils.LogTags
import database.RealmWriteScope
import app.log.AppHelper
import io.realm.kotlin.internal.k3_2

class ContactRealmLoader(private val activity: ContactActivity) :
	(RealmWriteScope) -> Unit {
	override fun invoke(realm: RealmWriteScope) {
		val contactModels =
			(realm as k3_2).w(ContactModel::class, "TRUEPREDICATE", *arrayOf<Any?>())
				.a()
		AppHelper.logDebug(LogTags.TAG, "查询本地数据  $contactModels")
		// Appends without clearing first, so each call adds every stored object to the list again.
		for (contactModel in contactModels) {
			activity.contactList.add(contactModel)
		}
	}
}
