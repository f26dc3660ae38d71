/*
 * Forwards a toggle's checked state to the activity as the notification setting for key Uxpp.UC.
 */
package com.dradanor.orunningplus.function.notification

class UxppToggleListener(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override operator fun invoke(checked: Boolean) {
        activity.setNotificationEnabled("Uxpp.UC", checked)
    }
}
