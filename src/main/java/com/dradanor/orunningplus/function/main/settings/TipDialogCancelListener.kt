/*
 * Clearing the shared Ref.ObjectRef on cancel lets every holder of the same ref see that no tip is
 * showing: after a cancel, a null check on the ref reports no dialog.
 */
package com.dradanor.orunningplus.function.main.settings

import android.content.DialogInterface
import dialog.TipDialog
import kotlin.jvm.internal.Ref

/**
 * Cancel of the first sport push tip: drops the fragment's reference to the dialog. The number
 * names the dialog; there is only this one.
 */
class TipDialogCancelListener(
    private val dialogRef: Ref.ObjectRef<TipDialog>,
    private val index: Int
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        dialogRef.element = null
    }
}
