/*
 * Confirm and cancel handler on MassiveDialFragment that downloads a TUiTheme file. Both buttons
 * close the dialog. OK also sets the fragment's sending flag, shows and animates the progress
 * views inside the tapped item view, and starts the fragment's startDownload with the theme's file
 * URL.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.view.CommonDialog
import com.veepoo.protocol.model.TUiTheme

class MassiveDialThemeDownloadListener(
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
        // The progress views of this item replace any that the fragment kept from an earlier
        // tapped item.
        fragment.downloadButton = view.findViewById(ViewIds.adb_start)
        fragment.downloadContainer = view.findViewById(ViewIds.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.downloadContainer?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        // The item must be a TUiTheme. Its URL is used as is, with no https rewrite as in the
        // DialMelriTecBean listeners.
        val fileUrl = (adapter.getItem(position) as TUiTheme).getFileUrl()
        fragment.startDownload(fileUrl)
    }
}
