/*
 * Sends each contact in the list over the device's BLE connection as a CRPContactInfo, using the
 * list index as id and the given avatar size, with one send per contact.
 */
package com.dradanor.orunningplus.manager

import android.graphics.BitmapFactory
import com.crrepa.ble.conn.bean.CRPContactInfo
import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm
import app.log.AppHelper

class SendContactsBlock(
    private val list: List<ContactModel>,
    private val avatarHeight: Int,
    private val avatarWidth: Int,
    private val device: CrpBleDevice
) :
    (MutableRealm) -> Unit {
    override fun invoke(writeScope: MutableRealm) {
        for ((index, model) in list.withIndex()) {
            val position = index
            // A null contactPhone throws here, stopping the loop after earlier contacts were sent.
            // Whitespace is stripped, so "12 34 56" becomes "123456".
            val phone = model.contactPhone!!.replace("\\s+".toRegex(), "")
            val contactInfo = CRPContactInfo()
            contactInfo.setAddress(0)
            contactInfo.setHeight(avatarHeight)
            contactInfo.setWidth(avatarWidth)
            contactInfo.setId(position)
            contactInfo.setNumber(phone)
            contactInfo.setName(model.contactName)
            // With no bleConnection the send is skipped, but the contact is still logged.
            device.bleConnection?.sendContact(contactInfo)
            AppHelper.logDebug("sendContacts: position ==$phone  contactInfo$contactInfo")
            val options = BitmapFactory.Options()
            options.inScaled = false
        }
    }
}
