/*
 * Closes the CommonDialog from either button, so both choices do the same thing and nothing else
 * runs.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.view.CommonDialog

/**
 * One-button tip dialog: its button only closes it.
 */
class DialogOkListener(private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
