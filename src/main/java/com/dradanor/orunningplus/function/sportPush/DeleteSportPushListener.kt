/*
 * Handles the delete confirmation for one seat of the sport push grid. OK closes the dialog and
 * drops the seat number from the activity's sportArray. It then shows the progress dialog, sends
 * the command after a short delay and closes the progress dialog after the command timeout.
 */
package com.dradanor.orunningplus.function.sportPush

import app.ble.BleCommandSender
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.SportSeatBean
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.dradanor.orunningplus.view.CommonDialog

/**
 * Dialog buttons for deleting the sport pushed to the seat at position. Cancel only closes the
 * dialog.
 */
class DeleteSportPushListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val activity: SportPushSeatActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        activity.commonDialog.dismiss()
    }

    override fun onOkClick() {
        activity.commonDialog.dismiss()
        val sportSeatBean = adapter.data[position] as SportSeatBean
        // The seat sent to the device is 14 minus the item index, e.g. index 3 sends 11.
        val removeSeat = 14 - sportSeatBean.index
        // Integer.valueOf makes this remove the seat number as a value, rather than act on an
        // index position.
        activity.sportArray.remove(Integer.valueOf(removeSeat))
        // With no progressDialog, the seat is still taken out of sportArray, but no command is
        // sent.
        activity.progressDialog?.apply {
            show()
            // The delete command goes out 200 ms after the progress dialog is shown, and the
            // dialog closes after the command timeout even if no reply arrives.
            OSportApplication.handler.postDelayed({
                BleCommandSender.getInstance().sendCommand(BleCommandSender.getInstance().buildSportAdd(removeSeat, ""))
            }, 200)
            OSportApplication.handler.postDelayed({ dismiss() }, BluetoothDeviceSyncManager.COMMAND_TIME_OUT)
        }
    }
}
