/*
 * Confirm and cancel handler for pushing a dial file to the watch. On OK it checks the current
 * device's battery first and stops with a toast if the level is too low. Otherwise it stores
 * position as the fragment's last dial index, shows the item's progress animation, gets a file
 * path from the adapter item and starts the watch-face download with that path.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import androidx.health.connect.client.records.b
import com.bumptech.glide.d.db
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.view.CommonDialog
import app.log.AppHelper
import res.R as RU

class ClockFaceDialPushListener(
    private val position: Int,
    private val view: View,
    private val adapter: BaseQuickAdapter<*, *>,
    private val fragment: ClockFaceFragment
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        fragment.dialog.dismiss()
    }

    override fun onOkClick() {
        fragment.dialog.dismiss()
        // Too little battery left on the watch to push a dial
        if (AppHelper.getDeviceManager().currentDevice().battery <= 30) {
            // A battery level of 30 is refused and 31 goes on. When refused, the dialog is already
            // closed and no sending state is set.
            val tip = fragment.getString(
                RU.string.watchface_low_power
            )
            fragment.showToast(tip)
            return
        }
        fragment.lastDialIndex = position
        fragment.isSending = true
        fragment.downloadButton = view.findViewById(ViewIds.adb_start)
        fragment.downloadContainer = view.findViewById(ViewIds.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.downloadContainer?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        // The item is read back through lastDialIndex, which equals position here, after a check
        // that the index is inside the adapter's data.
        if (adapter.data.size > fragment.lastDialIndex) {
            val item = adapter.data[fragment.lastDialIndex]
            AppHelper.logDebug("推送表盘  $item")
            // The path comes from getFilePath for a DialBean.DataBean or from filePath for a
            // LocalDialModel. For any other item it stays null, and null is passed to
            // startWatchFaceDownload.
            var filePath: String? = null
            if (item is DialBean.DataBean) {
                filePath = item.getFilePath()
            }
            db.writeBlocking {
                if (item is LocalDialModel) {
                    filePath = item.filePath
                }
            }
            // selectedIndex is copied from the host's dialPosition only when the fragment sits in
            // a ClockFaceActivity. Otherwise it keeps its earlier value.
            if (fragment.activity is ClockFaceActivity) {
                fragment.selectedIndex = (fragment.activity as ClockFaceActivity).dialPosition
                b.t("推送表盘下标位：", fragment.selectedIndex)
            }
            fragment.startWatchFaceDownload(filePath)
        }
    }
}
