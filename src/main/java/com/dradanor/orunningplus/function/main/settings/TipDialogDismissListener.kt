/*
 * Implements OnDismissListener with an empty body, so a dismiss leaves every reference and field
 * as it was.
 */
package com.dradanor.orunningplus.function.main.settings

import android.content.DialogInterface

/**
 * Dismiss of the first sport push tip. Nothing is kept for it, so a dismiss needs no work; the
 * number names the dialog.
 */
class TipDialogDismissListener(private val index: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {}
}
