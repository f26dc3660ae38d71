/*
 * Passes the switch's checked state unchanged to setNotificationEnabled under the fixed key
 * APP_PACKAGE_OTHEER.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.functions.Function1

class OtherAppToggleListener(private val activity: NotifiManagerActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        activity.setNotificationEnabled(
            "APP_PACKAGE_OTHEER",
            checked
        )
    }
}
