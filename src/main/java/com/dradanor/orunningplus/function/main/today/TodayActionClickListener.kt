/*
 * One listener class serves three header buttons, told apart by the action number fixed at
 * construction. The dialog branches build a CommonDialog with TodayFragment.getDialog, color it
 * with setDiologColor and attach OK and cancel handlers before show. Action 1 starts a system
 * screen without a dialog.
 */
package com.dradanor.orunningplus.function.main.today

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.view.CommonDialog
import com.google.firebase.sessions.v0_2
import app.log.AppHelper
import tools.ActivityUtils
import com.dradanor.orunningplus.R.string as StringRes

/**
 * Buttons of the today header: action 0 asks before disconnecting the watch, 1 turns Bluetooth on
 * (or, when it is on, opens the notification access settings), 2 offers the app's settings page
 * for the missing permissions.
 */
class TodayActionClickListener(
    @JvmField val fragment: TodayFragment,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            // Only OK acts; cancel just closes the dialog.
            0 -> {
                val dialog = fragment.getDialog(
                    fragment.requireContext(),
                    fragment.getString(StringRes.setting_disconnected),
                    fragment.getString(StringRes.disconnect_dialog_message)
                )
                fragment.setDiologColor(dialog)
                dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                    override fun onOkClick() {
                        AppHelper.logDebug("手动 断开连接  ")
                        // The fragment's header is switched to disconnected in the same tap by the
                        // next line, not by a later callback.
                        v0_2.h().f()
                        fragment.updateConnectState(false)
                        dialog.dismiss()
                    }

                    override fun onCancelClick() {
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
            1 -> {
                val adapter = BluetoothAdapter.getDefaultAdapter()
                // A device with no Bluetooth adapter (null) also goes to the else branch and opens
                // notification access settings.
                if (adapter != null && !adapter.isEnabled) {
                    // Started with startActivity, so the user's answer to the enable request does
                    // not come back to this listener.
                    fragment.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                } else {
                    // The same branch runs when Bluetooth is already on.
                    fragment.startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
                }
            }
            else -> {
                // Any action other than 0 and 1 ends up here.
                val dialog = fragment.getDialog(
                    fragment.requireContext(),
                    fragment.getString(StringRes.reminder),
                    fragment.getString(StringRes.permission_bluetooth)
                )
                fragment.setDiologColor(dialog)
                dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
                    override fun onOkClick() {
                        // Dismissed before opening the settings page, so the dialog is gone when
                        // the user returns.
                        dialog.dismiss()
                        ActivityUtils.openSettings(fragment.requireActivity())
                    }

                    override fun onCancelClick() {
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
        }
    }
}
