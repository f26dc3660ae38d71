/*
 * Handles the two bottom buttons of a CommonDialog shown by MainActivity. Cancel only closes the
 * dialog, while OK first opens FirmwareUpdateActivity with IsUnfinished set to true. Both paths
 * clear activity.dfuDialogShown before dismissing, and both cast commonDialog.element to
 * CommonDialog, so the ref must already hold the dialog when a button is clicked.
 */
package com.dradanor.orunningplus.function.main

import android.content.Intent
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * 对话框点击监听器2。
 *
 * @param activity [MainActivity] 实例。
 * @param commonDialog 通用对话框实例的引用。
 */
class FirmwareUpdateDialogListener2(
    /** [MainActivity] 实例的引用。 */
    private val activity: MainActivity,
    /** 公共对话框实例的引用，用于控制其关闭。 */
    private val commonDialog: Ref.ObjectRef<*>,
) : CommonDialog.OnClickBottomListener {

    /**
     * 取消按钮回调。
     */
    override fun onCancelClick() {
        // 用户点击取消，关闭对话框
        activity.dfuDialogShown = false

        (commonDialog.element as CommonDialog).dismiss()
    }

    /**
     * 确认按钮回调。
     */
    override fun onOkClick() {

        // 创建一个Intent，准备启动FirmwareUpdateActivity
        val intent = Intent(activity, FirmwareUpdateActivity::class.java)
        intent.putExtra("IsUnfinished", true)
        activity.startActivity(intent)
        // The flag is cleared after the new screen is started and before the dialog is dismissed,
        // the same as on cancel.
        activity.dfuDialogShown = false

        (commonDialog.element as CommonDialog).dismiss()
    }

}
