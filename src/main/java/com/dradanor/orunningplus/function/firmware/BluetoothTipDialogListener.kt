package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * The warning shown when Bluetooth goes off during a firmware update: the update cannot go on, so
 * the button closes the warning and the update screen.
 */
class BluetoothTipDialogListener(
    private val dialogRef: Ref.ObjectRef<CommonDialog>,
    private val activity: FirmwareUpdateActivity
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialogRef.element.dismiss()
        activity.finish()
    }

    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }
}
