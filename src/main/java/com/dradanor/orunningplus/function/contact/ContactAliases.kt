package com.dradanor.orunningplus.function.contact

/*
 * The contact screens' names for classes this package already has.
 */

/** A letter picked on the side bar: scrolls the list to its group. */
internal typealias AdapterItemClickListener = ContactLetterScrollAction

/** A plain copy of a phone contact, to be stored. */
typealias CopyContactBlock = ContactModelCopier

/** The reminder before the contact list: OK asks for READ_CONTACTS, both buttons close it. */
typealias PermissionDialogListener = ContactPermissionListener
