/*
 * Runs inside a Realm write. It looks up the stored contact that matches the name and number refs
 * and puts a fresh copy of it at the head of the full contact list. Entries with the same phone
 * are removed. The new list goes to ContactListWriter2 in a blocking write. The three refs are
 * shared with the caller, so the stored values read back here stay visible to it afterwards.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ContactModel
import app.log.AppHelper
import com.dradanor.orunningplus.manager.ContactListWriter2 as ContactListRealmWriter
import com.bumptech.glide.d.s as db
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Lambda

/**
 * Takes a MutableRealm as its one argument. The refs are read at the start of invoke and
 * overwritten when a match is found.
 */
class ContactPrependWriter(
    private val name: Ref.ObjectRef<Any?>,
    private val number: Ref.ObjectRef<Any?>,
    private val contactPhoto: Ref.ObjectRef<Any?>) : Lambda<Unit>(1), Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        // Matches only a stored contact with the same name and number; with no match nothing is
        // written, the refs keep their values and only the log below runs.
        realm.query<ContactModel>("contactName == $0 AND contactPhone == $1" ,name.element,number.element).first().find()?.let {
            // String templates turn a null field into the text "null".
            name.element = "${it.contactName}"
            number.element = "${it.contactPhone}"
            contactPhoto.element = "${it.contactPhoto}"
            // bean is a new object built from the stored values, not the object the query
            // returned.
            val bean =ContactModel()
            bean.contactName = name.element.toString()
            bean.contactPhone = number.element.toString()
            bean.contactPhoto = contactPhoto.element.toString()
            // Only the new head entry carries the number in firstName.
            bean.firstName = number.element.toString()
            //将新联系人添加在配置的联系人列表头部
            var list = realm.query<ContactModel>().find().toMutableList()
            val mergedList = mutableListOf<ContactModel>().apply {
                add(bean)
                val copiedList = list.map {
                    ContactModel().apply {
                        contactName = it.contactName
                        contactPhone = it.contactPhone
                        contactPhoto = it.contactPhoto
                        // Stored entries are copied with a blank firstName.
                        firstName = ""
                    }
                }
                addAll(copiedList)
            }
            // The first entry per phone is kept, so the new contact replaces its stored twin;
            // stored [A 111, B 222] plus new 111 gives [new, B].
            val distinctList = mergedList.distinctBy { it.contactPhone }.toMutableList()
            // distinctList already starts with bean, so this rebuild yields the same entries in
            // the same order.
            val resultList = mutableListOf<ContactModel>().apply {
                add(bean)
                addAll(distinctList.drop(1))
            }
            AppHelper.logDebug("输出distinctList￥￥${distinctList}")
            // list is refilled in place rather than replaced, and this is the list the writer
            // receives.
            list.clear()
            list.addAll(resultList)
            db.writeBlocking(ContactListRealmWriter(list, contactPhoto))
        }
        AppHelper.logDebug("获取本地紧急联系人号码响应  ${number.element}  ${name.element}")
    }
}
