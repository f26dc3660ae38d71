/*
 * Handles button clicks on the contact screen, and the action code given at construction picks
 * what a click does: close the screen, open the in-app contact selector after a permission check,
 * open the system phone picker, or save the edited list and push it to the connected watch. The
 * save path first checks the list against the activity's maximum. It then copies each row through
 * CopyContactBlock and stores the result with SaveContactsBlock. After that it branches on the
 * runtime type of the current device manager, and each branch encodes contacts in its own wire
 * format. The SOS contact sync block then runs and the activity finishes. The activity supplies
 * the contact list, the limit and the request codes, and the listener keeps no state of its own
 * between clicks.
 */
package com.dradanor.orunningplus.function.contact

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import bean.ContactTrackBean
import com.bumptech.glide.d
import com.google.firebase.sessions.v0_2
import com.valbelia.bluetooth.KCTBluetoothManager
import com.valbelia.bluetooth.bean.FavoriteContact
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.ContextProvider
import com.dradanor.orunningplus.base.ErrorConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.dradanor.orunningplus.manager.SendContactsBlock
import com.dradanor.orunningplus.manager.ZhDeviceManager as BleDeviceManager
import com.dradanor.orunningplus.manager.CrpBleDevice
import com.dradanor.orunningplus.manager.ContactListBuildBlock
import com.dradanor.orunningplus.manager.PrefsSetter
import com.dradanor.orunningplus.manager.SportDfuAdapter
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.bean.ContactBean
import app.ble.BleCommandSender
import debuglog.DebugLog
import fcability.ContactCompleteAction
import contact.ContactBean as FcContact
import fcfeature.FeatureUtils
import packet.ReadSettingRequest as FcPacket
import fcrequest.FcGroupRequest
import melritec.FcClientImpl
import imaging.AvatarUtils
import io.reactivex.rxjava3.core.Completable
import logging.FLogger
import pinyin.NamePinYinUtils
import com.dradanor.orunningplus.R.string as StringRes
import sdklog.SdkLogTree
import sorting.ContactComparator

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * One instance is attached per button. The action value chooses the branch: 0 closes the screen, 1
 * opens the multi-select screen, 2 opens the system picker, and any other value saves and syncs.
 */
class ContactClickListener(private val activity: ContactActivity, private val action: Int) : View.OnClickListener {
    /**
     * The clicked view is never read, so the behavior depends only on the action value fixed at
     * construction.
     */
    override fun onClick(v: View) {
        when (action) {
            // Closes the screen without saving, so any unsaved edits in activity.contactList are
            // discarded.
            0 -> activity.finish()
            1 -> {
                // The selection screen is launched only when READ_CONTACTS is granted. Without it,
                // a dialog explains the need, and PermissionDialogListener decides what its
                // buttons do.
                val hasPermission: Int = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
                if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                    // The result comes back to the activity's onActivityResult under
                    // REQUEST_PICK_CONTACTS_LIST, so the activity, not this listener, merges the
                    // chosen contacts.
                    activity.startActivityForResult(
                        Intent(activity, ContactSelectActivity::class.java),
                        activity.REQUEST_PICK_CONTACTS_LIST
                    )
                } else {
                    // The dialog uses a reminder title and the read-contacts explanation, with
                    // cancel and ok buttons. The builder calls chain on the object that getDialog
                    // returns.
                    val dialog = activity.getDialog(
                        activity,
                        ResourceUtils.getString(StringRes.reminder),
                        ResourceUtils.getString(StringRes.permission_readcontacts)
                    ).setNegtive(ResourceUtils.getString(StringRes.picture_cancel))
                        .setPositive(ResourceUtils.getString(StringRes.ok))
                    // The activity's color styling is applied before show, so the dialog is
                    // already styled when it first appears.
                    activity.setDiologColor(dialog)
                    dialog.setOnClickBottomListener(PermissionDialogListener(dialog, activity))
                    dialog.show()
                }
            }

            2 -> {
                // Using Phone.CONTENT_TYPE as the intent type limits the system picker to
                // phone-number rows, so the returned URI points at a single number. The result
                // arrives under REQUEST_PICK_CONTACT_DATA.
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                activity.startActivityForResult(intent, activity.REQUEST_PICK_CONTACT_DATA)
            }

            else -> {
                // The check is strictly greater-than, so a list of exactly maxContactCount is
                // accepted. For example, with a maximum of 10, an 11-entry list shows the tip with
                // "%s" replaced by "10" and returns before anything is saved or sent.
                val contactList = activity.contactList
                if (contactList.size > activity.maxContactCount) {
                    val tips: String = activity.getString(StringRes.cantact_max_tip)
                    activity.showToast(tips.replace("%s", activity.maxContactCount.toString()))
                    return
                }
                // Every row is converted through CopyContactBlock, and the whole list is stored by
                // SaveContactsBlock. This happens before any device branch, so local storage is
                // updated even when no device type below matches.
                val list = contactList.map { model -> d.s.writeBlocking(CopyContactBlock(model)) }
                DebugLog.log("转换本地数据  ", list)
                d.s.writeBlocking(SaveContactsBlock(list))

                // The device manager's concrete type selects the sync protocol. The types are
                // tested in order and only the first match runs.
                val manager = v0_2.h()
                val deviceManager = manager.device
                if (deviceManager is BleDeviceManager) {
                    // Only the first ten entries are sent to this device type. For example, a
                    // 14-entry list becomes indices 0 to 9; subList is a view of contactList, not
                    // a separate list.
                    val contacts = contactList.subList(0, contactList.size.coerceAtMost(10))
                    val beans = ArrayList<ContactBean>(contacts.size)
                    for (model in contacts) {
                        val contact = ContactBean()
                        contact.contacts_name = model.contactName
                        contact.contacts_number = model.contactPhone
                        beans.add(contact)
                    }
                    // Each bean carries only name and number, and the second argument is passed as
                    // null.
                    ControlBleTools.getInstance().setContactList(beans, null)
                } else if (deviceManager is BluetoothDeviceSyncManager) {
                    // Commands still waiting in the queue are dropped, so the contact commands
                    // queued below are the only work that processQueue sends at the end of this
                    // branch.
                    deviceManager.commandQueue.clear()

                    // This branch queries ContactModel rows through d.s rather than using
                    // activity.contactList, and it drops rows whose name is null, so later code
                    // can rely on contactName being non-null.
                    val allContacts = d.s.query(ContactModel::class).find().filter { it.contactName != null }.toMutableList()
                    // The preference device_support_contact_number caps how many contacts are
                    // sent, and a missing key yields 0. For example, 50 stored contacts with a
                    // preference of 30 gives 30, while a missing preference gives 0 and takes the
                    // empty path below.
                    val allContactSize =
                        allContacts.size.coerceAtMost(PreferenceStore.getInt("device_support_contact_number", 0))

                    if (allContactSize == 0) {
                        // When nothing is to be sent, a single contact command built from null is
                        // queued in place of contact packets.
                        deviceManager.commandQueue.offer(FLogger.commandBuilder().buildContactCommand(null))
                    } else {
                        // Maps a group key to its contacts. Keys are an uppercase first letter,
                        // the first digit of an all-digit name, or "#" for contacts whose name
                        // equals their phone number.
                        val contactGroup = hashMapOf<String, MutableList<ContactModel>>()

                        // take keeps the first allContactSize rows in query order before grouping,
                        // so which contacts are dropped depends on that order, not on the
                        // alphabet.
                        allContacts.take(allContactSize).forEachIndexed { _, contact ->
                            var groupKey = "#"

                            contact.contactName?.let { contactName ->
                                val firstLetter =
                                    NamePinYinUtils.getFirstLetter(contactName).uppercase(Locale.getDefault())

                                // spellingName is built from the first letter of each character
                                // and is used only by the log line that follows.
                                val spellingName = (if (contactName.trim().isEmpty()) {
                                    ""
                                } else {
                                    contactName.map { character ->
                                        NamePinYinUtils.getFirstLetter(character.toString())
                                    }.joinToString("")
                                }).uppercase(Locale.getDefault())
                                FLogger.log("联系人拼音：$spellingName")

                                // When the name equals the phone number, the key stays "#".
                                // Otherwise an all-digit name is keyed by its first digit and any
                                // other name by its first letter. For example, "12345" gives "1",
                                // "anna" gives "A", and a name "5551234" stored with phone
                                // "5551234" gives "#". An empty name passes the digit check
                                // trivially, because the loop never runs, and then falls back to
                                // firstLetter.
                                if (contact.contactName != contact.contactPhone) {
                                    val name = contact.contactName ?: ""
                                    // prints each character while checking whether the name is all digits
                                    var allDigits = true
                                    for (character in name) {
                                        println(character)
                                        if (!character.isDigit()) {
                                            allDigits = false
                                            break
                                        }
                                    }
                                    groupKey = if (allDigits) {
                                        if (contact.contactName!!.isNotEmpty()) {
                                            contact.contactName!![0].toString()
                                        } else {
                                            firstLetter
                                        }
                                    } else {
                                        firstLetter
                                    }
                                }

                                // Appends the contact to its group, creating the group on first
                                // use, so contacts within a group keep their query order until
                                // sorted.
                                if (!contactGroup.containsKey(groupKey)) {
                                    contactGroup[groupKey] = mutableListOf(contact)
                                } else {
                                    contactGroup[groupKey] =
                                        (contactGroup[groupKey]!!.toMutableList() + contact).toMutableList()
                                }
                            }
                        }

                        FLogger.log("联系人分组：$contactGroup")

                        // contactBuffer accumulates encoded contacts for the current packet.
                        // singlePacketSize is how many contacts go into one packet, packetCount is
                        // the 1-based slot the next contact fills, and contactPosition is the
                        // running 1-based index across all groups. Every group loop below shares
                        // these four variables.
                        var contactBuffer = ByteArray(0)
                        val singlePacketSize = BleCommandSender.getInstance().maxPacketCount
                        var packetCount = 1
                        var contactPosition = 0

                        // Letter groups are sent in A to Z order, so the device receives
                        // alphabetical sections first, before digits, other keys and "#".
                        var capitalLetter = 'A'
                        while (capitalLetter <= 'Z') {
                            val currentLetter = capitalLetter.toString()

                            if (contactGroup.containsKey(currentLetter)) {
                                FLogger.log("遍历联系人：" + contactGroup[currentLetter])
                                val contactsForLetter = contactGroup[currentLetter]?.toMutableList()

                                // An in-place exchange sort puts the group in ascending order of
                                // uppercased name. A pair where either name is null or empty is
                                // not compared and keeps its positions. For example, ["bob", "Al"]
                                // becomes ["Al", "bob"] because "BOB" > "AL".
                                contactsForLetter?.takeIf { it.isNotEmpty() }?.apply {
                                    for (idx in 0 until size - 1) {
                                        for (innerIdx in idx + 1 until size) {
                                            val beforeName = this[innerIdx].contactName
                                            val afterName = this[idx].contactName

                                            if (!beforeName.isNullOrEmpty() && !afterName.isNullOrEmpty()) {
                                                if (afterName.uppercase(Locale.getDefault()) > beforeName.uppercase(Locale.getDefault())) {
                                                    val temp = this[idx]
                                                    this[idx] = this[innerIdx]
                                                    this[innerIdx] = temp
                                                }
                                            }
                                        }
                                    }
                                }

                                // singleIndex is the contact's 0-based position inside its letter
                                // group, while indexTrack is its 1-based position in the whole
                                // send. The device receives both plus the total allNum.
                                contactsForLetter?.forEachIndexed { index, contact ->
                                    val contactTrack = ContactTrackBean().apply {
                                        this.allNum = allContactSize
                                        this.indexTrack = ++contactPosition
                                        this.name = contact.contactName
                                        this.phone = contact.contactPhone
                                        this.firstChar = currentLetter
                                        this.singleIndex = index
                                    }

                                    // A singlePacketSize of 0 means no batching, so each contact
                                    // is queued as its own command in the else branch.
                                    if (singlePacketSize != 0) {
                                        FLogger.commandBuilder()
                                        val singleContactBuffer = BleCommandSender.encodeContact(contactTrack)
                                        // Builds a new array that holds the previous buffer
                                        // followed by this contact's encoding, so contacts stay in
                                        // send order inside a packet.
                                        val mergedBuffer =
                                            ByteArray(contactBuffer.size + singleContactBuffer.size)
                                        System.arraycopy(
                                            contactBuffer,
                                            0,
                                            mergedBuffer,
                                            0,
                                            contactBuffer.size
                                        )
                                        System.arraycopy(
                                            singleContactBuffer,
                                            0,
                                            mergedBuffer,
                                            contactBuffer.size,
                                            singleContactBuffer.size
                                        )
                                        contactBuffer = mergedBuffer

                                        // A packet is queued when it holds singlePacketSize
                                        // contacts, or at the final contact. For example, with a
                                        // size of 3 and 7 contacts, contacts 1 to 3 flush as one
                                        // packet in the else branch, contacts 4 to 6 flush as
                                        // another, and contact 7 flushes alone because
                                        // contactPosition equals allContactSize. With a size of 1,
                                        // every contact flushes by itself.
                                        if (packetCount < singlePacketSize) {
                                            packetCount++
                                            if (contactPosition == allContactSize) {
                                                // Without this final-position check, a last packet
                                                // holding fewer than singlePacketSize contacts would
                                                // never be queued.
                                                deviceManager.commandQueue.offer(
                                                    FLogger.commandBuilder().buildContactPacket(contactBuffer)
                                                )
                                                contactBuffer = ByteArray(0)
                                                packetCount = 1
                                            }
                                        } else {
                                            deviceManager.commandQueue.offer(FLogger.commandBuilder().buildContactPacket(contactBuffer))
                                            contactBuffer = ByteArray(0)
                                            packetCount = 1
                                        }
                                    } else {
                                        deviceManager.commandQueue.offer(FLogger.commandBuilder().buildContactCommand(contactTrack))
                                    }
                                }

                                // Removing the sent group leaves only non-letter keys, such as
                                // digits, "#" and letters outside A to Z, for the later passes, so
                                // no contact is sent twice.
                                contactGroup.remove(currentLetter)
                            }
                            capitalLetter++
                        }

                        // Logs the groups still unsent after the letter pass.
                        FLogger.log("联系人剩余：$contactGroup")

                        for (groupKey in contactGroup.keys) {
                            for (digitChar in '0'..'9') {
                                // looks up the key that follows 'Z', where the letter loop stopped
                                val currentKey = capitalLetter.toString()

                                if (contactGroup.containsKey(currentKey)) {
                                    val contactsForDigit = contactGroup[currentKey]?.toMutableList()

                                    if (!contactsForDigit.isNullOrEmpty()) {
                                        // Sorted with ContactComparator(20) and numbered the same
                                        // way as the letter groups. contactPosition continues from
                                        // where the letter pass stopped, so indexTrack stays
                                        // unique across the whole send.
                                        contactsForDigit.sortedWith(ContactComparator(20)).forEachIndexed { index, contact ->
                                            val contactTrack = ContactTrackBean().apply {
                                                this.allNum = allContactSize
                                                this.indexTrack = ++contactPosition
                                                this.name = contact.contactName
                                                this.phone = contact.contactPhone
                                                this.firstChar = currentKey
                                                this.singleIndex = index
                                            }

                                            // Uses the same packet batching and final-position
                                            // flush as the letter groups, sharing contactBuffer
                                            // and packetCount, so a packet can span two groups.
                                            if (singlePacketSize != 0) {
                                                FLogger.commandBuilder()
                                                val singleContactBuffer = BleCommandSender.encodeContact(contactTrack)
                                                val mergedBuffer =
                                                    ByteArray(contactBuffer.size + singleContactBuffer.size)
                                                System.arraycopy(
                                                    contactBuffer,
                                                    0,
                                                    mergedBuffer,
                                                    0,
                                                    contactBuffer.size
                                                )
                                                System.arraycopy(
                                                    singleContactBuffer,
                                                    0,
                                                    mergedBuffer,
                                                    contactBuffer.size,
                                                    singleContactBuffer.size
                                                )
                                                contactBuffer = mergedBuffer

                                                if (packetCount < singlePacketSize) {
                                                    packetCount++
                                                    if (contactPosition == allContactSize) {
                                                        deviceManager.commandQueue.offer(
                                                            FLogger.commandBuilder().buildContactPacket(contactBuffer)
                                                        )
                                                        contactBuffer = ByteArray(0)
                                                        packetCount = 1
                                                    }
                                                } else {
                                                    deviceManager.commandQueue.offer(FLogger.commandBuilder().buildContactPacket(contactBuffer))
                                                    contactBuffer = ByteArray(0)
                                                    packetCount = 1
                                                }
                                            } else {
                                                deviceManager.commandQueue.offer(FLogger.commandBuilder().buildContactCommand(contactTrack))
                                            }
                                        }
                                    }

                                    contactGroup.remove(currentKey)
                                }
                            }
                        }

                        // The keys are copied to a list before iterating. Every remaining group
                        // except "#" is sorted with ContactComparator(21) and sent here, which
                        // covers digit keys and any first letter outside A to Z. These groups are
                        // not removed, but "#" is skipped, so the block below sends "#" last.
                        contactGroup.keys.toList().forEach { lastGroupKey ->
                            if (!lastGroupKey.contains("#")) {
                                val contactsForLastGroup =
                                    contactGroup[lastGroupKey]?.sortedWith(ContactComparator(21))

                                contactsForLastGroup?.forEachIndexed { index, contact ->
                                    val contactTrack = ContactTrackBean().apply {
                                        this.allNum = allContactSize
                                        this.indexTrack = ++contactPosition
                                        this.name = contact.contactName
                                        this.phone = contact.contactPhone
                                        // firstChar is the name's own first character, not the
                                        // group key. For example, "12345" sends "1", and an empty
                                        // name sends "".
                                        this.firstChar =
                                            if (!contact.contactName.isNullOrEmpty()) {
                                                contact.contactName!![0].toString()
                                            } else ""
                                        this.singleIndex = index
                                    }

                                    // Uses the same batching rules as the earlier passes. A
                                    // trailing partial packet is flushed only when contactPosition
                                    // reaches allContactSize.
                                    if (singlePacketSize != 0) {
                                        FLogger.commandBuilder()
                                        val singleContactBuffer = BleCommandSender.encodeContact(contactTrack)
                                        val mergedBuffer =
                                            ByteArray(contactBuffer.size + singleContactBuffer.size)
                                        System.arraycopy(
                                            contactBuffer,
                                            0,
                                            mergedBuffer,
                                            0,
                                            contactBuffer.size
                                        )
                                        System.arraycopy(
                                            singleContactBuffer,
                                            0,
                                            mergedBuffer,
                                            contactBuffer.size,
                                            singleContactBuffer.size
                                        )
                                        contactBuffer = mergedBuffer

                                        if (packetCount < singlePacketSize) {
                                            packetCount++
                                            if (contactPosition == allContactSize) {
                                                deviceManager.commandQueue.offer(
                                                    FLogger.commandBuilder().buildContactPacket(contactBuffer)
                                                )
                                                contactBuffer = ByteArray(0)
                                                packetCount = 1
                                            }
                                        } else {
                                            deviceManager.commandQueue.offer(FLogger.commandBuilder().buildContactPacket(contactBuffer))
                                            contactBuffer = ByteArray(0)
                                            packetCount = 1
                                        }
                                    } else {
                                        deviceManager.commandQueue.offer(FLogger.commandBuilder().buildContactCommand(contactTrack))
                                    }
                                }
                            }
                        }

                        // The "#" group goes last, unsorted and in query order, with firstChar
                        // fixed to "#".
                        if (contactGroup.containsKey("#")) {
                            contactGroup["#"]?.forEachIndexed { index, contact ->
                                val contactTrack = ContactTrackBean().apply {
                                    this.allNum = allContactSize
                                    this.indexTrack = ++contactPosition
                                    this.name = contact.contactName
                                    this.phone = contact.contactPhone
                                    this.firstChar = "#"
                                    this.singleIndex = index
                                }

                                // Uses the same batching as the other passes. Because "#" is sent
                                // last, its final contact normally triggers the trailing flush.
                                if (singlePacketSize != 0) {
                                    FLogger.commandBuilder()
                                    val singleContactBuffer = BleCommandSender.encodeContact(contactTrack)
                                    val mergedBuffer =
                                        ByteArray(contactBuffer.size + singleContactBuffer.size)
                                    System.arraycopy(
                                        contactBuffer,
                                        0,
                                        mergedBuffer,
                                        0,
                                        contactBuffer.size
                                    )
                                    System.arraycopy(
                                        singleContactBuffer,
                                        0,
                                        mergedBuffer,
                                        contactBuffer.size,
                                        singleContactBuffer.size
                                    )
                                    contactBuffer = mergedBuffer

                                    if (packetCount < singlePacketSize) {
                                        packetCount++
                                        if (contactPosition == allContactSize) {
                                            deviceManager.commandQueue.offer(
                                                FLogger.commandBuilder().buildContactPacket(contactBuffer)
                                            )
                                            contactBuffer = ByteArray(0)
                                            packetCount = 1
                                        }
                                    } else {
                                        deviceManager.commandQueue.offer(FLogger.commandBuilder().buildContactPacket(contactBuffer))
                                        contactBuffer = ByteArray(0)
                                        packetCount = 1
                                    }
                                } else {
                                    deviceManager.commandQueue.offer(FLogger.commandBuilder().buildContactCommand(contactTrack))
                                }
                            }
                        }
                    }

                    // Starts sending what was queued. It runs in both the empty and the non-empty
                    // case, so the null contact command is also delivered.
                    deviceManager.processQueue()
                } else if (deviceManager is CrpBleDevice) {
                    // Logs whether the device reports contact support, together with its full
                    // contact configuration.
                    FLogger.log("sendContacts: position = " + (deviceManager.contactConfigInfo?.isSupported == true) + "++￥" + deviceManager.contactConfigInfo)

                    // The whole branch is skipped when contactConfigInfo is null or reports no
                    // support.
                    if (deviceManager.contactConfigInfo?.isSupported == true) {
                        // The device's existing contacts are cleared before the new set is sent.
                        deviceManager.bleConnection?.clearContact()

                        // All stored rows are used here, including rows with a null name, unlike
                        // the query in the previous branch.
                        val all = d.s.query(ContactModel::class).find().toMutableList()

                        val height = deviceManager.contactConfigInfo!!.height
                        val width = deviceManager.contactConfigInfo!!.width

                        val maxCount = if (deviceManager.contactConfigInfo?.isSupported == true) deviceManager.contactConfigInfo!!.count else 0

                        Math.min(maxCount, all.size)
                        // SendContactsBlock receives the full list together with the avatar
                        // height, width and device, and runs before any avatar is sent.
                        d.s.writeBlocking(SendContactsBlock(all, height, width, deviceManager))

                        // Avatars are sent only when the configured avatar height is positive.
                        if (height > 0) {
                            FLogger.log("sendContacts: position = 0  " + all)
                            var position = 0
                            // position indexes all, so each avatar is sent under the same index as
                            // its contact. Rows with an empty name send nothing but still advance
                            // position.
                            for (item in all) {
                                if (position < all.size) {
                                    val model = all[position]
                                    if (!model.contactName.isNullOrEmpty()) {
                                        val avatarHeight = deviceManager.contactConfigInfo!!.height
                                        val avatarWidth = deviceManager.contactConfigInfo!!.width

                                        val options = BitmapFactory.Options()
                                        options.inScaled = false

                                        // inScaled = false decodes the default avatar at its
                                        // resource pixel size without density scaling. This bitmap
                                        // is what gets sent when avatarWidth is not positive.
                                        var bitmap: Bitmap? = BitmapFactory.decodeResource(ContextProvider.getContext().resources, com.dradanor.orunningplus.R.drawable.detail_avatar, options)

                                        // With a positive width, the bitmap becomes a letter
                                        // avatar, then the photo read from contactPhoto, then the
                                        // processed photo. If any step throws, the catch keeps
                                        // whatever bitmap was assigned last. For example, a
                                        // contactPhoto that cannot be opened leaves the letter
                                        // avatar.
                                        if (avatarWidth > 0) {
                                            try {
                                                bitmap = AvatarUtils.createLetterAvatar(avatarWidth, model.contactName?.substring(0, 1))
                                                model.contactPhoto
                                                FLogger.log("sendContacts: 头像不为空")
                                                bitmap = BitmapFactory.decodeStream(ContextProvider.getContext().contentResolver.openInputStream(Uri.parse(model.contactPhoto)))
                                                bitmap = AvatarUtils.processAvatar(bitmap)
                                                val bwidth = bitmap!!.width
                                                val bheight = bitmap.height
                                                val matrix = Matrix()
                                                val newWidth = if (bwidth > 0) bwidth else 1
                                                val newHeight = if (bheight > 0) bheight else 1
                                                // The scale factors map the photo to the device
                                                // size. For example, a 200×200 photo with a 100×100
                                                // avatar gives 0.5 on both axes, and createBitmap
                                                // over the full source applies it. newWidth and
                                                // newHeight keep the source rectangle at least 1
                                                // pixel.
                                                matrix.postScale(avatarWidth.toFloat() / bwidth, avatarHeight.toFloat() / bheight)
                                                bitmap = Bitmap.createBitmap(bitmap, 0, 0, newWidth, newHeight, matrix, true)
                                            } catch (e: Exception) {
                                                DebugLog.error("e:", e)
                                            }
                                        }
                                        // The bitmap, which may be the default, the letter avatar
                                        // or the photo, is sent under this contact's position.
                                        deviceManager.bleConnection?.sendContactAvatar(position, bitmap, 30, PrefsSetter())
                                    }
                                    position++
                                    continue
                                }
                                FLogger.log("sendContacts: 发送完成")
                            }
                        }
                    }
                } else if (deviceManager is DeviceManager) {
                    // phoneList starts empty and is passed to ContactListBuildBlock with a cap of
                    // at most 10 and all stored rows. Whatever phoneList holds afterwards is what
                    // gets encoded and logged.
                    val phoneList = ArrayList<FcContact>()
                    val all = d.s.query(ContactModel::class).find().toCollection(ArrayList())
                    val maxCount = Math.min(10, all.size)

                    d.s.writeBlocking(ContactListBuildBlock(maxCount, all, phoneList))

                    for (contact in phoneList) {
                        FLogger.log("联系人信息 ：${contact.name}, ${contact.number}")
                    }

                    val contactAbility = (deviceManager.client as FcClientImpl).sdk.abilityProvider.contactAbility
                    val completable: Completable
                    // When the feature list lacks 271, the send becomes an immediate
                    // FcUnSupportFeatureException, which reaches ErrorConsumer(23) on subscribe.
                    if (FeatureUtils.lacksFeature(contactAbility.config.features, 271)) {
                        completable = Completable.error(FcUnSupportFeatureException())
                    } else {
                        // Each packet starts with one byte for the total count, written later,
                        // followed by one entry per contact: an index byte, the number length, the
                        // number bytes (at most 20, parentheses stripped), the name length, and
                        // the UTF-8 name bytes (at most 32). For example, "Ann" with "(555)12"
                        // takes 1+1+5+1+3 = 11 bytes and moves offset from 1 to 12.
                        val packets = ArrayList<ByteArray>(2)
                        val buffer = ByteArray(277)
                        var offset = 1
                        var contactCount = 0
                        for (index in 0 until phoneList.size) {
                            val contact = phoneList[index]
                            val name = contact.name
                            val number = contact.number
                            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(number)) {
                                val numberBytes = number.replace("(", "").replace(")", "").toByteArray()
                                val numberLength = Math.min(numberBytes.size, 20)
                                val nameBytes = name.toByteArray()
                                val nameLength = Math.min(nameBytes.size, 32)
                                // starts a new packet when this contact no longer fits into 277 bytes
                                if (offset + 3 + nameLength + numberLength >= 277) {
                                    // copyOf trims the packet to its used bytes. The shared buffer
                                    // is then reused from offset 1, so older bytes past the new
                                    // offset are never copied out.
                                    packets.add(buffer.copyOf(offset))
                                    offset = 1
                                }
                                // The index byte counts contacts across all packets, not within
                                // one packet.
                                buffer[offset] = contactCount.toByte()
                                buffer[offset + 1] = numberLength.toByte()
                                System.arraycopy(numberBytes, 0, buffer, offset + 2, numberLength)
                                val nameOffset = offset + 2 + numberLength
                                buffer[nameOffset] = nameLength.toByte()
                                System.arraycopy(nameBytes, 0, buffer, nameOffset + 1, nameLength)
                                // The count passes through a byte, so it wraps: 127 + 1 becomes
                                // -128.
                                contactCount = (contactCount + 1).toByte().toInt()
                                offset = nameOffset + 1 + nameLength
                            } else {
                                // Entries without a name or number are only logged. They get no
                                // index and do not advance the count.
                                SdkLogTree.info(arrayOf<Any?>(name, number))
                            }
                            // The last packet is flushed at the final index even when that contact
                            // was skipped. An empty phoneList never enters the loop, so packets
                            // stays empty.
                            if (index == phoneList.size - 1) {
                                packets.add(buffer.copyOf(offset))
                            }
                        }

                        val requests = ArrayList<FcPacket>(2)
                        // With nothing encoded, a single one-byte payload is sent, whose count
                        // byte is 0.
                        if (packets.size <= 0) {
                            requests.add(FcPacket(2.toByte(), 84.toByte(), ByteArray(1)))
                        } else {
                            for (packet in packets) {
                                // Every packet gets the same total count in byte 0. Each packet is
                                // its own copy from copyOf, so these writes do not affect one
                                // another.
                                packet[0] = contactCount.toByte()
                                requests.add(FcPacket(2.toByte(), 84.toByte(), packet))
                            }
                        }

                        // All packets go in one grouped request. ignoreElements turns it into a
                        // Completable that finishes when the operation completes.
                        var sendCompletable = contactAbility.connector.operation(FcGroupRequest(requests)).ignoreElements()
                        // The send waits until nextSyncTime, but never more than 2000 ms. For
                        // example, 3500 ms ahead becomes 2000 ms, 800 ms ahead stays 800 ms, and a
                        // past time sends at once.
                        var delay = contactAbility.nextSyncTime - System.currentTimeMillis()
                        if (delay > 2000L) {
                            delay = 2000L
                        }
                        SdkLogTree.debug(arrayOf<Any?>())
                        if (delay > 0L) {
                            sendCompletable = Completable.timer(delay, TimeUnit.MILLISECONDS).andThen(sendCompletable)
                        }
                        // ContactCompleteAction runs only after the request succeeds, never on the
                        // unsupported-feature error.
                        completable = sendCompletable.doOnComplete(ContactCompleteAction(0, contactAbility, phoneList))
                    }

                    // Results are observed on the main thread. Subscribing here starts the send,
                    // which may still be in progress when the activity finishes below.
                    completable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PrefsSetter.COMPLETE_ACTION, ErrorConsumer(23))
                } else if (deviceManager is SportDfuAdapter) {
                    // Contacts are pushed only when the connect state is 3 and the device type is
                    // 1. Every other case only logs the message.
                    if (KCTBluetoothManager.getInstance().getConnectState() == 3) {
                        if (KCTBluetoothManager.getInstance().getDeviceType() == 1) {
                            // This branch sends the whole activity list without the 10-entry cap
                            // used above, one FavoriteContact per row.
                            val cons = arrayOfNulls<FavoriteContact>(contactList.size)
                            for (pos in cons.indices) {
                                val contact = contactList[pos]
                                val con = FavoriteContact(contact.contactName, contact.contactPhone)
                                cons[pos] = con
                            }
                            try {
                                // The array is spread as varargs after the two leading arguments.
                                // Any Throwable is caught and logged, so a failed push still
                                // reaches the SOS sync and finish.
                                KCTBluetoothManager.getInstance().favoriteContactsPush(
                                    androidx.core.content.a_2(2),
                                    androidx.core.content.a_2(3),
                                    *cons
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                FLogger.log("error 同步联系人")
                            }
                        } else {
                            FLogger.log("device is not connect!")
                        }
                    } else {
                        FLogger.log("device is not connect!")
                    }
                }
                // This runs after whichever device branch matched, or when none matched, and
                // before finish. Only the early return for an oversize list skips it.
                d.s.writeBlocking(SyncSosContactsAction(activity))
                activity.finish()
            }
        }
    }
}
