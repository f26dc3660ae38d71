/*
 * A function object that the category view of the watch face page calls with the picked dial. It
 * reuses the fragment's single shared dialog: it installs a fresh confirm listener on it, applies
 * the theme colours and shows it. On OK, the listener marks the fragment as sending, shows the
 * progress dialog and starts the download of the dial's file.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.R.string as DialIds

/**
 * A dial picked in a category of the watch face page: asks, then downloads its file and pushes it
 * to the watch.
 */
class ActivityClickListener(private val fragment: ClockFaceFragment) : (String?, LocalDialModel?) -> Unit {
    override fun invoke(category: String?, dial: LocalDialModel?) {
        // A missing dial is ignored without any message. The category argument is never read.
        if (dial == null) return
        if (fragment.isSending) {
            fragment.showToast(fragment.getString(DialIds.dial_send_tip))
            return
        }
        val dialog = fragment.dialog
        // The shared dialog keeps only the last listener set on it, so only the most recently
        // picked dial is acted on.
        dialog.setOnClickBottomListener_2(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog.dismiss()
                // The sending flag is set before the download starts, so a second pick during the
                // download shows the tip instead of stacking another send.
                fragment.isSending = true
                fragment.customProgressDialog?.show()
                fragment.startWatchFaceDownload(dial.filePath)
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        fragment.setDiologColor(dialog)
        dialog.show()
    }
}
