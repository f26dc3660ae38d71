/*
 * Passes the switch's checked state unchanged to setNotificationEnabled for the fixed package
 * jp.naver.line.android.
 */
package com.dradanor.orunningplus.function.notification

import kotlin.jvm.functions.Function1

class LineToggleListener(private val activity: NotifiManagerActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        activity.setNotificationEnabled(
            "jp.naver.line.android",
            checked
        )
    }
}
