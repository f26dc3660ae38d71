/*
 * Handles the Drive toast message on this handler's looper by writing the last sync time into the
 * activity's label and then showing the message as a toast. Every other message goes straight to
 * the base Handler.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import app.melritec.ops.AppUtils

class DriveSyncHandler(val presenter: GoogleDriveSyncPresenter, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        val what = msg.what
        if (what == presenter.MSG_DRIVE_TOAST_UPDATE) {
            // The message's obj must be a String, or this cast throws.
            val message = msg.obj as String
            val lastSyncDate = DriveSyncModelHelper.getLastSyncDate()
            val syncText: String
            if (lastSyncDate != null) {
                syncText = OSportApplication.getContext().resources.getString(R.string.last_synced) +
                    " " +
                    AppUtils.formatDate("MM/dd/yyyy 'at' HH:mm", lastSyncDate)
            } else {
                // When no last sync date is stored, the label is cleared.
                syncText = ""
            }
            val view = presenter.view
            // presenter.view must be a GoogleDirveActivity, or this cast throws. Views are changed
            // here, so the looper must be the main one.
            val activity = view as GoogleDirveActivity
            activity.mBind.tvLastSynced.text = syncText
            view.showToast(message)
        }
        super.handleMessage(msg)
    }
}
