package com.dradanor.orunningplus.function.notification

import kotlin.jvm.functions.Function1

class ViberToggleListener(private val activity: NotifiManagerActivity) :
    Function1<Boolean, Unit> {
    /**
     * Passes the checked state unchanged to setNotificationEnabled for the fixed package
     * com.viber.voip.
     */
    override fun invoke(checked: Boolean) {
        activity.setNotificationEnabled(
            "com.viber.voip",
            checked
        )
    }
}
