package com.dradanor.orunningplus.function.contact

import android.view.View
import app.log.AppHelper
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.databinding.ActivityContactBinding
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
        // At the limit only a toast is shown and the list is left unchanged. The Veepoo branch
        // below runs either way.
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
            val contactModel3 = ContactModel()
            contactModel3.contactName = contactModel.contactName
            contactModel3.contactPhone = contactModel.contactPhone
            contactModel3.contactPhoto = contactModel.contactPhoto
            // Setting firstName to the phone makes contactModel3 the SOS contact.
            contactModel3.firstName = contactModel.contactPhone
            if (PreferenceStore.getBoolean("sos_contact", false)) {
                activity.mBind.sosLayout.visibility =
                    View.GONE
                val contactModel2 = contactList.firstOrNull {
                    it != contactModel && it.firstName != "" && it == contactModel
                }
                AppHelper.logDebug("输出number输出number$contactModel2 item=$contactModel")
                if (contactModel2 == null || contactModel.firstName == "") {
                    // New contact first, then the existing ones reset and de-duplicated by phone
                    val contactModelList = mutableListOf(contactModel3)
                    // Existing contacts are copied with firstName cleared, so the new contact is
                    // the only SOS one.
                    val resetContacts = contactList.map { next5 ->
                        val resetContact = ContactModel()
                        resetContact.contactName = next5.contactName
                        resetContact.contactPhone = next5.contactPhone
                        resetContact.contactPhoto = next5.contactPhoto
                        resetContact.firstName = ""
                        resetContact
                    }
                    contactModelList.addAll(resetContacts)
                    // contactModel3 is dropped here because its firstName is set, then re-added at
                    // the head. distinctBy keeps the first contact per phone, so A(111), B(111),
                    // C(222) becomes new, A, C.
                    val distinctList = contactModelList
                        .filter { it.firstName == "" }
                        .distinctBy { it.contactPhone }
                        .toMutableList()
                    val finalUniqueList = mutableListOf(contactModel3)
                    finalUniqueList.addAll(distinctList)
                    // The list is replaced in place, so anything holding this same list sees the
                    // new order.
                    contactList.clear()
                    contactList.addAll(finalUniqueList)
                }
            } else {
                contactList.add(contactModel3)
            }
            // The empty-state view is cleared once at least one contact exists.
            if (!contactList.isEmpty()) {
                activity.mBind.emptyLayout.removeAllViews()
                activity.adapter?.notifyDataSetChanged()
            }
        }
        // The device and the database get contactModel, whose firstName is the phone, not the
        // reset copies.
        if (AppUtils.isDevice("DEVICE_VEEPOO")) {
            AppHelper.logDebug("输出numberdelete$")
            VeepooManagerAccessor.getVeepooManager()
                .sendContacts(contactModel)
            val contactModel22 = ContactModel()
            contactModel22.contactPhoto = contactModel.contactPhoto
            contactModel22.contactPhone = contactModel.contactPhone
            contactModel22.contactName = contactModel.contactName
            contactModel22.lastName = contactModel.lastName
            contactModel22.firstName = contactModel.firstName
            contactModel22.reserve = contactModel.reserve
            scope.copyToRealm(contactModel22)
        }
    }
}
