/*
 * Passes the switch's checked state unchanged to setNotificationEnabled for the fixed package
 * com.facebook.orca.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.functions.Function1

class MessengerToggleListener(private val activity: NotifiManagerActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        activity.setNotificationEnabled(
            "com.facebook.orca",
            checked
        )
    }
}
