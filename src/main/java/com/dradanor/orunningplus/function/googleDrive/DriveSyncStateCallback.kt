/*
 * Maps a sync state code to a localized toast text and posts that text to the presenter's handler
 * as a MSG_DRIVE_TOAST_UPDATE message, so the handler receives the text rather than the raw code.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.os.Message
import applog.AppLog
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R

class DriveSyncStateCallback(private val presenter: GoogleDriveSyncPresenter) : (Int) -> Unit {
    override fun invoke(state: Int) {
        // 1: 同步完成, 2/3: 同步失败, 4: 删除完成
        val toastMessage: String = when (state) {
            1 -> {
                AppLog.d("setSyncStateListener: 数据同步完成")
                OSportApplication.appContext.resources.getString(
                    R.string.drive_syning_success
                )
            }

            2, 3 -> {
                AppLog.d("setSyncStateListener: 数据同步失败")
                OSportApplication.appContext.resources.getString(
                    R.string.drive_syning_error
                )
            }

            4 -> {
                AppLog.d("setSyncStateListener: 删除完成")
                OSportApplication.appContext.resources.getString(
                    R.string.drive_delete_success
                )
            }

            else -> ""
        }
        //通过 handler 发送UI更新消息
        val msg = Message()
        msg.what = presenter.MSG_DRIVE_TOAST_UPDATE // 更新UI消息标识
        msg.obj = toastMessage
        // Any other code still posts a message, with an empty text. One example is the 5 sent when
        // the Drive service is missing.
        presenter.handler.sendMessage(msg)
    }
}
