/*
 * Mirrors the locally stored SOS contact to the watch when the sos_contact preference is on.
 * Stored contacts with a non-empty firstName count as SOS. The first one found is encoded as
 * length-prefixed number and name bytes and sent with second byte 5. An empty activity list, or no
 * SOS row, sends an empty packet with second byte 3 instead. With the preference off, nothing is
 * sent.
 */
package com.dradanor.orunningplus.function.contact

import app.log.AppHelper
import ble.DebugLog
import ble.HexUtils
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.utils.PreferenceStore
import common.AppUtils
import io.realm.kotlin.MutableRealm

/** Sends the first local SOS contact to the watch, or deletes it there when there is none */
class SyncSosContactsAction(private val activity: ContactActivity) : (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) {
        if (PreferenceStore.getBoolean("sos_contact", false)) {
            if (activity.contactList.size > 0) {
                // Reads every stored contact through com.bumptech.glide.d.s rather than through
                // the scope passed in; TRUEPREDICATE matches all rows.
                val iterable = com.bumptech.glide.d.s.query(
                    ContactModel::class,
                    "TRUEPREDICATE"
                ).find().toMutableList()
                val collection = ArrayList<ContactModel>()
                for (t in iterable) {
                    if (t.firstName != "") {
                        collection.add(t)
                    }
                }
                if (!collection.isEmpty()) {
                    val contactModel: ContactModel = collection.first()
                    val deviceSync = AppHelper.getDeviceConfig()
                    val contactsName = contactModel.contactName
                    val contactsNumber = contactModel.getContactPhone()
                    AppHelper.logDebug("发本地紧急联系人号码：$contactsName  $contactsNumber")
                    val communicationManager = AppHelper.getCommManager()
                    // A null name sends an empty packet with second byte 5 instead of a payload.
                    val packet = if (contactsName != null) {
                        DebugLog.log("contactsName = $contactsName")
                        DebugLog.log("contactsNumber = $contactsNumber")
                        val nameBytes = HexUtils.toBytes(
                            contactsName
                        )
                        val numberBytes = HexUtils.toBytes(
                            contactsNumber
                        )
                        DebugLog.log("name = " + contactsName.length)
                        // The !! throws if the phone is null while the name is set.
                        DebugLog.log("number = " + contactsNumber!!.length)
                        DebugLog.log("name = " + HexUtils.toHex(nameBytes))
                        DebugLog.log("number = " + HexUtils.toHex(numberBytes))
                        // Payload: number length, number bytes, name length, name bytes
                        val payload = ByteArray(nameBytes.size + 2 + numberBytes.size)
                        // Each length keeps only its low 8 bits, so a 300-byte field would be
                        // written as 44.
                        payload[0] = (numberBytes.size and 255).toByte()
                        System.arraycopy(numberBytes, 0, payload, 1, numberBytes.size)
                        val i = numberBytes.size + 1
                        payload[i] = (nameBytes.size and 255).toByte()
                        System.arraycopy(nameBytes, 0, payload, i + 1, nameBytes.size)
                        communicationManager.buildPacket((-93).toByte(), 5.toByte(), payload)
                    } else {
                        communicationManager.buildEmptyPacket((-93).toByte(), 5.toByte())
                    }
                    // The send path and both delete paths all queue their packet through
                    // sendDelayed on the device config.
                    deviceSync.sendDelayed(packet)
                } else {
                    val deviceSync = AppHelper.getDeviceConfig()
                    AppHelper.logDebug("删除本地紧急联系人")
                    deviceSync.sendDelayed(
                        AppHelper.getCommManager().buildEmptyPacket((-93).toByte(), 3.toByte())
                    )
                }
                // Logs the SOS rows found; the list is empty when the delete packet was sent.
                AppUtils.log("isSOSContactNumber￥", collection)
            } else {
                val deviceSync = AppHelper.getDeviceConfig()
                AppHelper.logDebug("删除本地紧急联系人")
                deviceSync.sendDelayed(
                    AppHelper.getCommManager().buildEmptyPacket((-93).toByte(), 3.toByte())
                )
            }
        }
    }
}
