package com.dradanor.orunningplus.function.contact

/**
 * What the contact list's emergency contact buttons act on: the contact screen.
 */
class ContactActionCallback(@JvmField val activity: ContactActivity)
