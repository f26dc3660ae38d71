/*
 * Confirm and cancel handler on MassiveDialFragment that downloads a DialMelriTecBean dial by its
 * bin URL. OK closes the dialog, sets the sending flag, and shows and animates the progress views
 * of the tapped item view. It then passes the URL, forced to https, to the fragment's
 * startDownload.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.DialMelriTecBean
import com.dradanor.orunningplus.view.CommonDialog

class MassiveDialDownloadListener(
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
        fragment.downloadButton = view.findViewById(ViewIds.adb_start)
        fragment.downloadContainer = view.findViewById(ViewIds.alpha_view)
        fragment.downloadButton?.visibility = View.VISIBLE
        fragment.downloadContainer?.visibility = View.VISIBLE
        fragment.downloadButton?.startAnimating()
        // The item at position must be a DialMelriTecBean.DataBean, or the cast throws.
        val url = (adapter.getItem(position) as DialMelriTecBean.DataBean).getBinUrl()
        fragment.startDownload(
            if (!url.startsWith("https")) "https" + url.subSequence(4, url.length) else url
        )
    }
}
