/*
 * Confirm and cancel handler that downloads a TUiTheme file. OK closes the dialog, flags the
 * fragment as sending, shows and animates the progress views of the tapped item view, and starts
 * the fragment's watch-face download with the theme's file URL.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.view.CommonDialog
import com.veepoo.protocol.model.TUiTheme

class ClockFaceThemeDownloadListener(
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
        fragment.isSending = true
        fragment.downloadButton = view.findViewById(ViewIds.adb_start)
        fragment.downloadContainer = view.findViewById(ViewIds.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.downloadContainer?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        // The cast throws unless the item at position is a TUiTheme. Its URL is passed on as is.
        val fileUrl = (adapter.getItem(position) as TUiTheme).getFileUrl()
        fragment.startWatchFaceDownload(fileUrl)
    }
}
