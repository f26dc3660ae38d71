/*
 * A listener for a warning dialog where both buttons have the same effect: each only dismisses the
 * dialog.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.view.CommonDialog

/**
 * Low battery warning: its one button only closes it.
 */
class LowPowerDialogListener(private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        dialog.dismiss()
    }
}
