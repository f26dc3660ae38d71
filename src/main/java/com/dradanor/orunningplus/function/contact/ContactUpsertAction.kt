/*
 * Rebuilds the activity's contactList inside a Realm write block. The new contact goes first,
 * followed by copies of the old entries with firstName cleared and duplicate phone numbers
 * removed.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import database.RealmWriteScope

/**
 * 添加或更新联系人数据
 *
 */
class ContactUpsertAction (private val item: ContactModel, private val activity: ContactActivity) : (RealmWriteScope) -> Unit{
	override fun invoke(realm: RealmWriteScope) {
			val contact = ContactModel()
			contact.apply {
				this.contactName = item.contactName
				this.contactPhone = item.contactPhone
				this.contactPhoto = item.contactPhoto
				// firstName carries the item's phone number, so the filter below drops this entry
				// unless that number is empty.
				this.firstName = item.contactPhone
			}
			//查找是否有相同联系人
			val contacts = activity.contactList
			val existing = contacts.firstOrNull { it != item && it.firstName != "" && it == item }
			if(existing==null || item.firstName == "") {
				val listMutableRealmInt = io.reactivex.internal.util.o_2.c0(arrayOf(contact))
				// For example, if the old list is [A:111, B:111, C:222] and D:333 is added, the
				// steps below produce [D, A, C]. The filter removes D, distinctBy keeps the first
				// entry for each phone, and D is put back at the front.
				val resetContacts = activity.contactList.map {
					ContactModel().apply {
						this.contactName = it.contactName
						this.contactPhone = it.contactPhone
						this.contactPhoto = it.contactPhoto
						this.firstName= ""
					}
				}
				listMutableRealmInt.addAll(resetContacts)
				val l = listMutableRealmInt.filter { it.firstName == "" }
				// 按电话号码去重
				val list =l.distinctBy {it.contactPhone}.toMutableList()
				val result = io.reactivex.internal.util.o_2.c0(arrayOf(contact))
				result.addAll(list)
				// The list is cleared and refilled in place, so other holders of contactList see
				// the new contents.
				activity.contactList.clear()
				activity.contactList.addAll(result)
			}
	}

}
