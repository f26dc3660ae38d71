/*
 * A bottom-button listener for a CommonDialog held in a Ref.ObjectRef: cancel dismisses the
 * dialog, and OK also finishes the activity.
 */
package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class ExitDialogClickListener(dialogRef: Ref.ObjectRef<Any?>, activity: FirmwareUpdateActivity) :
    CommonDialog.OnClickBottomListener {
    /**
     * The element is read at click time, so it can be filled after the listener exists, but it
     * must hold a CommonDialog.
     */
    val dialogRef: Ref.ObjectRef<Any?>
    val activity: FirmwareUpdateActivity

    init {
        this.dialogRef = dialogRef
        this.activity = activity
    }

    override fun onCancelClick() {
        (dialogRef.element as CommonDialog).dismiss()
    }

    override fun onOkClick() {
        (dialogRef.element as CommonDialog).dismiss()
        activity.finish()
    }

}
