/*
 * Handles the two buttons of a dialog held in a shared Ref. Cancel only dismisses the dialog. OK
 * dismisses it and then opens the system Bluetooth settings screen from the given activity.
 */
package com.dradanor.orunningplus.function.connect

import android.content.Intent
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * 蓝牙设置对话框按钮监听
 */
internal class BluetoothSettingsListener(val dialogRef: Ref.ObjectRef<CommonDialog>, val activity: ConnectActivity)
    : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        dialogRef.element.dismiss()
        val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
        activity.startActivity(intent)

    }
}
