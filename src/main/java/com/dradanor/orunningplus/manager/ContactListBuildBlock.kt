/*
 * Converts the first count entries of a ContactModel list into trimmed, length-capped ContactBean
 * entries and appends them to list1. It runs as a function over a RealmWriteScope, but it never
 * uses that scope. Entries whose name or phone is empty, null, or null or empty after capping add
 * nothing, so list1 can gain fewer than count beans.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ContactModel
import contact.ContactBean
import storage.RealmWriteScope
import textutil.StringUtils

class ContactListBuildBlock(
        private val count: Int,
        private val list: ArrayList<ContactModel>,
        private val list1: ArrayList<ContactBean>
) :
        (RealmWriteScope) -> Unit {
        override fun invoke(write: RealmWriteScope) {
                // Only indices below count are read, so count must not exceed list.size.
                for (i in 0 until count) {
                        val item = list[i]
                        if (item.contactName != "" && item.contactPhone != "") {
                                val name = item.contactName
                                val phone = item.contactPhone
                                var contact: ContactBean? = null
                                // The line above rules out empty strings and this check rules out
                                // nulls, so both are needed before trim is called.
                                if (name != null && phone != null) {
                                        // Name is limited to 32, phone number to 20
                                        val limitedName = StringUtils.limitLength(name.trim(), 32)
                                        val limitedPhone = StringUtils.limitLength(phone.trim(), 20)
                                        // If either capped value is null or empty, contact stays
                                        // null and the let below adds nothing.
                                        if (!limitedName.isNullOrEmpty() && !limitedPhone.isNullOrEmpty()) {
                                                contact = ContactBean(limitedName, limitedPhone)
                                        }
                                }
                                contact?.let { list1.add(it) }
                        }
                }
        }
}
