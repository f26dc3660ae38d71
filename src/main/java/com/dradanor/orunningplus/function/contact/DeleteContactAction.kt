package com.dradanor.orunningplus.function.contact

import android.view.View
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.manager.VeepooManagerAccessor
import com.dradanor.orunningplus.utils.PreferenceStore
import common.AppUtils

/** Removes a contact from the list, refreshes the SOS view and,
 *  on Veepoo devices, deletes the contact from the device and the DB */
class DeleteContactAction(private val activity: ContactActivity) : (ContactModel) -> Unit {
    override fun invoke(model: ContactModel) {
        // The list changes first, so the SOS refresh below no longer sees this contact.
        activity.contactList.remove(model)
        // With the SOS setting off, the SOS view is always hidden.
        if (PreferenceStore.getBoolean("sos_contact", false)) {
            com.bumptech.glide.d.s.writeBlocking(SosVisibilityRefreshAction(activity))
        } else {
            activity.mBind.sosLayout.visibility =
                View.GONE
        }
        activity.adapter?.notifyDataSetChanged()
        if (AppUtils.isDevice("DEVICE_VEEPOO")) {
            VeepooManagerAccessor.getVeepooManager()
                .sendDeleteContacts(model)
            // On Veepoo devices the device delete is sent before the stored row is removed.
            com.bumptech.glide.d.s.writeBlocking(DeleteContactFromDbAction(model, activity))
        }
    }
}
