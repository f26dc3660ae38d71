/*
 * Writes every tick and untick into a BooleanRef shared with NotifyDialogClickListener, which
 * reads it when OK is pressed. Nothing is saved here.
 */
package com.dradanor.orunningplus.function.notification

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * "Do not remind" checkbox of the notification change reminder: keeps its state for the OK button.
 */
class NotifyCheckBoxListener(private val checked: Ref.BooleanRef) : CommonDialog.OnCheckBoxListener {
    override fun onCheckBoxEnable(isCheck: Boolean) {
        checked.element = isCheck
    }
}
