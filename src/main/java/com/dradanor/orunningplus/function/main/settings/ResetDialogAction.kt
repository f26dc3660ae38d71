/*
 * Shows the device reset dialog only when v0_2.h().k() returns true; otherwise it shows the
 * device-not-connected toast. The dialog gets the reset title and message, then the fragment's
 * colouring, then a ResetDeviceDialogListener holding the same dialog before it is shown.
 */
package com.dradanor.orunningplus.function.main.settings

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.R.string as StringRes

class ResetDialogAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        if (!v0_2.h().k()) {
            fragment.showToast(AppGlobals.appContext.resources.getString(StringRes.device_state_not_conn))
        } else {
            val hintDialog: CommonDialog =
                fragment.getDialog(fragment.mActivity, fragment.getString(StringRes.settings_reset),
                    fragment.getString(StringRes.reset_dialog_message))
            fragment.setDiologColor(hintDialog)
            hintDialog.setOnClickBottomListener(ResetDeviceDialogListener(hintDialog))
            hintDialog.show()
        }
    }
}
