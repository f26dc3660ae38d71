/*
 * Implements a Boolean-to-Unit callback that forwards the checked state to setNotificationEnabled
 * under the key APP_PACKAGE_OTHEER.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.functions.Function1

class OtherAppToggleSecondListener(private val activity: NotifiManagerActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        activity.setNotificationEnabled(
            "APP_PACKAGE_OTHEER",
            checked
        )
    }
}
