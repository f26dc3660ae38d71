/*
 * Frames watch packets through AppDataSyncHelper.buildPacket and finds a contact's name through
 * the contacts provider. buildCommand masks the type byte with 0xff, so the byte -1 is sent as
 * type 255, not -1. buildQuery is the same call with its arguments in the other order.
 */
package com.dradanor.orunningplus.utils

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

/**
 * Packet framing for the packet-protocol watches, and the contact name behind a phone number.
 */
object StringResourceUtils {

    /**
     * Payload of a query that carries no data.
     */
    @JvmField
    val DEFAULT = ByteArray(0)

    /**
     * A framed command of this type around data.
     */
    @JvmStatic
    fun buildCommand(type: Byte, data: ByteArray): ByteArray = AppDataSyncHelper.buildPacket(type.toInt() and 0xff, data)

    /**
     * A framed query of this type with the given payload.
     */
    @JvmStatic
    fun buildQuery(payload: ByteArray, type: Byte): ByteArray = buildCommand(type, payload)

    /**
     * The display name saved for this number in the phone's contacts, or null.
     */
    @JvmStatic
    fun getContactName(context: Context, number: String?): String? {
        // Null or empty numbers return before any query is made.
        if (number.isNullOrEmpty()) return null
        // Uri.encode escapes characters such as '+' and '#', so the whole number stays one path
        // segment of the lookup URI.
        val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        return try {
            // Only the first matching row is read. A null cursor or no rows gives null, and use
            // closes the cursor.
            context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        } catch (e: SecurityException) {
            null
        }
    }
}
