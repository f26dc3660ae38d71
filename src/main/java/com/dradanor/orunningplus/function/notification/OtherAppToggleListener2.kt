/*
 * Forwards a toggle's checked state to the activity as the notification setting for the
 * APP_PACKAGE_OTHEER key.
 */
package com.dradanor.orunningplus.function.notification

class OtherAppToggleListener2 ( private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override operator fun invoke(checked: Boolean) {
        activity.setNotificationEnabled("APP_PACKAGE_OTHEER", checked)
    }
}
