/*
 * Reads the BooleanRef that NotifyCheckBoxListener keeps current, so the checkbox state at the
 * moment OK is pressed decides.
 */
package com.dradanor.orunningplus.function.notification

import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * The notification change reminder's button: with "do not remind" ticked the reminder is not shown
 * again (NOTIFICATION_CHANGE_X); either way the dialog closes.
 */
class NotifyDialogClickListener(
    private val dialog: CommonDialog,
    private val checked: Ref.BooleanRef
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        // Only a ticked box writes; an unticked box leaves an earlier stored true as it was.
        if (checked.element) {
            PreferenceStore.putAny(true, "NOTIFICATION_CHANGE_X")
        }
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
