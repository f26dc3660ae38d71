/*
 * Handles the two buttons of the delete-confirmation dialog for one world clock on
 * WorldClockActivity. Cancel only closes the dialog. OK removes the row from the adapter and
 * passes RefreshWorldClockListTransaction to db.writeBlocking, which also rebuilds
 * activity.worldClocks. It then shows the add button again if there is room and tells the
 * connected device type about the deletion.
 */
package com.dradanor.orunningplus.function.worldClock

import android.view.View
import app.melritec.ops.AppUtils
import app.log.AppHelper
import com.bumptech.glide.d.db
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.firebase.sessions.v0_2
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.CommonDialog

class DeleteConfirmListener(private val dialog: CommonDialog, private val adapter: BaseQuickAdapter<*, *>, private val position: Int, private val activity: WorldClockActivity) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        dialog.dismiss()
        // Read the model before remove(position), because afterwards the same position points at
        // the next row or is out of range.
        val worldClockBean = adapter.data[position] as WorldClockModel
        adapter.remove(position)
        AppHelper.logDebug("点击删除worldClockBean$position${activity.worldClocks} $worldClockBean ")
        db.writeBlocking(RefreshWorldClockListTransaction(worldClockBean, activity))
        // This check has to run after the transaction, which has just reloaded worldClocks. For
        // example, with the default limit of 5, four remaining clocks make the add button visible.
        if (activity.worldClocks.size < PreferenceStore.getInt("world_clock_max_size", 5)) activity.mBind.addButton.visibility = View.VISIBLE
        if (activity.deviceId=="DEVICE_CRP"){
            val connection = AppUtils.getBleManager().crpConnection
            if (connection != null) {
                // toByte keeps only the low 8 bits, so an id of 200 is sent as -56.
                connection.deleteWorldClock((worldClockBean.id).toByte())
            }
        }else if (activity.deviceId=="DEVICE_OPLAYER"){
            // pushes the remaining world clocks to the device
            v0_2.h().deviceHandler?.syncWorldClock(activity.worldClocks)
        }
        activity.adapter?.notifyDataSetChanged()
    }
}
