/*
 * A two-button dialog listener: cancel only closes the dialog, and OK closes it and opens the
 * system Bluetooth settings so the user can pair the watch there.
 */
package com.dradanor.orunningplus.function.main

import android.content.Intent
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog

/**
 * Contacts need the watch paired as a Bluetooth call device: start opens the system Bluetooth
 * settings.
 */
class ContactsTipDialogListener(
    private val dialog: CommonDialog,
    private val activity: MainActivity,
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        dialog.dismiss()
        // The intent names only a system settings action and no component, so the system resolves
        // which settings screen opens.
        activity.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }
}
