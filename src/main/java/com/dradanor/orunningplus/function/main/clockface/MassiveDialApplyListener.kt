/*
 * Confirm and cancel handler on the MassiveDialFragment dialog that sends a custom clock dial.
 * Both buttons close the dialog. OK also sets the sending flag, shows and animates the progress
 * views inside the tapped item view, and passes the adapter item at position to
 * sendCustomClockDial.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.sessions.v0_2
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.view.CommonDialog

class MassiveDialApplyListener(
    private val position: Int,
    private val view: View,
    private val adapter: BaseQuickAdapter<*, *>,
    private val fragment: MassiveDialFragment
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        fragment.dialog.dismiss()
    }

    override fun onOkClick() {
        fragment.dialog.dismiss()
        fragment.isSending = true
        // These views replace any that the fragment kept from an earlier tapped item.
        fragment.downloadButton = view.findViewById(ViewIds.adb_start)
        fragment.downloadContainer = view.findViewById(ViewIds.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.downloadContainer?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        // The cast throws if the item at position is not a CustomClockDialItem.
        v0_2.h().sendCustomClockDial(
            adapter.getItem(position) as CustomClockDialItem
        )
    }
}
