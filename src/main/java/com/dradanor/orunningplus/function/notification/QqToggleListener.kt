/*
 * Passes the switch's checked state unchanged to setNotificationEnabled for the fixed package
 * com.tencent.mobileqq.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.functions.Function1

class QqToggleListener(private val activity: NotifiManagerActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        activity.setNotificationEnabled(
            "com.tencent.mobileqq",
            checked
        )
    }
}
