/*
 * Callback that finishes removing a world clock. It drops the model from the activity's list and
 * refreshes the adapter. It shows the add button again if there is room. It then tells the device,
 * using the CRP delete command or a full resync of the remaining list, and finally deletes the
 * stored rows with DeleteWorldClockTransaction.
 */
package com.dradanor.orunningplus.function.worldClock

import android.view.View
import com.bumptech.glide.d.db
import com.google.firebase.sessions.v0_2
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.utils.PreferenceStore

class WorldClockRemoveHandler(private val activity: WorldClockActivity) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        // Throws if the value is neither null nor a WorldClockModel.
        val model = t as WorldClockModel?
        activity.worldClocks.remove(model)
        activity.adapter?.notifyDataSetChanged()
        // For example, with the default limit of 5, four remaining clocks show the add button.
        if (activity.worldClocks.size < PreferenceStore.getInt("world_clock_max_size", 5)) activity.mBind.addButton.visibility = View.VISIBLE
            if (activity.deviceId=="DEVICE_CRP"){
                db.writeBlocking(DeleteWorldClockBleTransaction(model as WorldClockModel?))
            }else if (activity.deviceId=="DEVICE_OPLAYER"){
                // pushes the remaining world clocks to the device
                v0_2.h().deviceHandler?.syncWorldClock(activity.worldClocks)
            }
            // Runs for every device type, after any device update.
            db.writeBlocking(DeleteWorldClockTransaction(model))

        activity.adapter?.notifyDataSetChanged()
    }
}
