/*
 * Builds and shows the disconnect dialog through SettingsFragment helpers. When v0_2.h().k()
 * returns true, the dialog uses the disconnect message; otherwise it uses the unconnected-device
 * message. The fragment's dialog colouring is applied, and then DisconnectListener is attached
 * before the dialog is shown.
 */
package com.dradanor.orunningplus.function.main.settings

import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.R.string as StringRes

class DisconnectDialogAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        val message: String = if (v0_2.h().k()) {
            fragment.getString(StringRes.disconnect_dialog_message)
        } else {
            fragment.getString(StringRes.disconnect_unconnected_device_message)
        }
        val hintDialog: CommonDialog =
            fragment.getDialog(fragment.mActivity, fragment.getString(StringRes.setting_disconnected), message)
        fragment.setDiologColor(hintDialog)
        hintDialog.setOnClickBottomListener(DisconnectListener(fragment, hintDialog))
        hintDialog.show()
    }
}
