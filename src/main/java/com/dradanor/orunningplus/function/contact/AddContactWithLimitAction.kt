/*
 * Adds one contact to the activity's in-memory list if there is room, then sends it and stores it
 * on Veepoo devices. The new contact gets its phone as firstName, which marks it as the SOS
 * contact. With the sos_contact preference on, the list is rebuilt so the new contact comes first
 * and is the only marked entry; with it off, the contact is just appended.
 */
package com.dradanor.orunningplus.function.contact

import android.view.View
import app.log.AppHelper
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.manager.VeepooManagerAccessor
import com.dradanor.orunningplus.utils.PreferenceStore
import common.AppUtils
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref
import res.R as RU

/** Realm write action - adds a contact respecting max contact limit.
 *  Sends the contact to Veepoo devices. */
class AddContactWithLimitAction(
    private val activity: ContactActivity,
    private val name: String,
    private val number: String,
    private val photoUri: String?
) : (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) {
        val contactModel = ContactModel()
        contactModel.contactName = name
        contactModel.contactPhone = number
        contactModel.contactPhoto = photoUri ?: ""
        contactModel.firstName = number
        val contactList = activity.contactList
        // At or over the limit, nothing is added and only a toast is shown; the Veepoo block
        // further down runs in either case.
        if (contactList.size >= activity.maxContactCount) {
            activity.showToast(
                activity.getString(RU.string.cantact_max_tip)
                    .replace("%s", activity.maxContactCount.toString())
            )
        } else {
            val contactPhone = contactModel.contactPhone
            for (next in contactList) {
                contactPhone == next.contactPhone
            }
            val sosContact = ContactModel()
            sosContact.contactName = contactModel.contactName
            sosContact.contactPhone = contactModel.contactPhone
            sosContact.contactPhoto = contactModel.contactPhoto
            // Setting firstName to the phone makes sosContact the SOS contact.
            sosContact.firstName = contactModel.contactPhone
            if (PreferenceStore.getBoolean("sos_contact", false)) {
                // With SOS on, the SOS prompt is hidden because the new contact becomes the SOS
                // contact.
                activity.mBind.sosLayout.visibility =
                    View.GONE
                val duplicate = contactList.firstOrNull {
                    it != contactModel && it.firstName != "" && it == contactModel
                }
                AppHelper.logDebug("输出number输出number$duplicate item=$contactModel")
                if (duplicate == null || contactModel.firstName == "") {
                    // New contact first, then the existing ones reset and de-duplicated by phone
                    val contactModelList = mutableListOf(sosContact)
                    // These are copies of the existing contacts with firstName cleared, so none of
                    // them keeps the SOS mark.
                    val resetContacts = contactList.map { existing ->
                        val resetContact = ContactModel()
                        resetContact.contactName = existing.contactName
                        resetContact.contactPhone = existing.contactPhone
                        resetContact.contactPhoto = existing.contactPhoto
                        resetContact.firstName = ""
                        resetContact
                    }
                    contactModelList.addAll(resetContacts)
                    // sosContact is dropped here because its firstName is set, then re-added at
                    // the head. distinctBy keeps the first contact per phone, so A(111), B(111),
                    // C(222) becomes new, A, C.
                    val distinctList = contactModelList
                        .filter { it.firstName == "" }
                        .distinctBy { it.contactPhone }
                        .toMutableList()
                    // The new contact is put back at the head so it stays the only SOS entry.
                    val finalUniqueList = mutableListOf(sosContact)
                    finalUniqueList.addAll(distinctList)
                    // The list is refilled in place rather than replaced, so the activity keeps
                    // the same list object.
                    contactList.clear()
                    contactList.addAll(finalUniqueList)
                }
            } else {
                // With SOS off, the contact is appended as it is, with firstName still set.
                contactList.add(sosContact)
            }
            if (!contactList.isEmpty()) {
                // Clears the empty-state views before the adapter redraws the list.
                activity.mBind.emptyLayout.removeAllViews()
                activity.adapter?.notifyDataSetChanged()
            }
        }
        // Sends the contact to the device and stores a copy with the same fields, including
        // lastName and reserve, which are never set on the new contact.
        if (AppUtils.isDevice("DEVICE_VEEPOO")) {
            AppHelper.logDebug("输出numberdelete$")
            VeepooManagerAccessor.getVeepooManager()
                .sendContacts(contactModel)
            val contactCopy = ContactModel()
            contactCopy.contactPhoto = contactModel.contactPhoto
            contactCopy.contactPhone = contactModel.contactPhone
            contactCopy.contactName = contactModel.contactName
            contactCopy.lastName = contactModel.lastName
            contactCopy.firstName = contactModel.firstName
            contactCopy.reserve = contactModel.reserve
            scope.copyToRealm(contactCopy)
        }
    }
}
