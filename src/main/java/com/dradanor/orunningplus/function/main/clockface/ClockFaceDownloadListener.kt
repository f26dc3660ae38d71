/*
 * Confirm and cancel handler that downloads a DialMelriTecBean dial by its bin URL. OK closes the
 * dialog, flags the fragment as sending, and shows and starts the progress animation inside the
 * tapped item view. It then hands the URL, forced to https, to the fragment's
 * startWatchFaceDownload.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.DialMelriTecBean
import com.dradanor.orunningplus.view.CommonDialog

class ClockFaceDownloadListener(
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
        // The cast throws unless the item at position is a DialMelriTecBean.DataBean.
        val url = (adapter.getItem(position) as DialMelriTecBean.DataBean).getBinUrl()
        fragment.startWatchFaceDownload(
            if (!url.startsWith("https")) "https" + url.subSequence(4, url.length) else url
        )
    }
}
