/*
 * Forwards each checked-state change, as given, to setNotificationEnabled for the
 * com.tencent.mobileqq package.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.functions.Function1

class QqToggleThirdListener(private val activity: NotifiManagerActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        activity.setNotificationEnabled(
            "com.tencent.mobileqq",
            checked
        )
    }
}
