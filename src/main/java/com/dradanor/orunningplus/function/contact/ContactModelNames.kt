/*
 * Extension members that give the theme colour fields of DataColorModel and the contact fields of
 * ContactModel the names the contact screens use. The colour and phone properties pass null
 * through; the get functions return an empty string in its place.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.DataColorModel

/*
 * A contact's number and the theme colours under the names the contact screens read them by.
 */

val DataColorModel.textColor: String?
    get() = globalTextColor

val DataColorModel.lineColor: String?
    get() = grayTextColor

val DataColorModel.barColor: String?
    get() = navBackColor

val DataColorModel.iconColor: String?
    get() = navImageColor

val ContactModel.phone: String?
    get() = contactPhone

fun ContactModel.getContactName(): String = contactName ?: ""

fun ContactModel.getContactPhone(): String = contactPhone ?: ""

fun ContactModel.getContactPhoto(): String = contactPhoto ?: ""

/** Set for SOS contacts: the number the watch calls. */
fun ContactModel.getFirstName(): String = firstName ?: ""
