package com.dradanor.orunningplus.function.ice

/*
 * IceAddActivity's name for the listener this package already has.
 */

/** Back (0), save (1) and delete (2) of the emergency info page. */
typealias IceClickListener = IceAddClickListener
