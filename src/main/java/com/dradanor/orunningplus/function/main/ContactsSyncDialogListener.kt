/*
 * A two-button dialog listener: cancel only closes the dialog, and OK closes it and then moves to
 * the contact picking screen.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.function.contact.ContactActivity
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The watch can take the phone's contacts: start opens the contacts screen to pick them.
 */
class ContactsSyncDialogListener(
    private val dialog: CommonDialog,
    private val activity: MainActivity,
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        // The dialog is dismissed before the new screen starts, so it is no longer showing when
        // the user comes back to MainActivity.
        dialog.dismiss()
        activity.startTo(ContactActivity::class.java)
    }
}
