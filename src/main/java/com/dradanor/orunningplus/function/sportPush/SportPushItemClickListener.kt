/*
 * Handles a tap on a sport cell: it records the cell's binUrl on the activity as the download
 * target, marks only that entry as switched on, and refreshes the grid. The store is changed one
 * model at a time, and the grid is refilled from a fresh query afterwards.
 */
package com.dradanor.orunningplus.function.sportPush

import android.view.View
import com.bumptech.glide.d
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valbelia.command.n_2
import com.dradanor.db.model.SportPushModel

class SportPushItemClickListener(private val activity: SportPushActivity, private val sportPushBean: List<SportPushModel>) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A disabled push button means a push is running, so taps do nothing until it is enabled
        // again.
        if (activity.mBind.btnPush.isEnabled) {
            val customSportPushItem = adapter.getItem(position) as SportPushModel
            // SportPushOnClickListener later downloads from this value.
            activity.deviceName = customSportPushItem.binUrl
            // Only the chosen item stays switched on
            sportPushBean.forEach {
                // One write per model; a model findLatest cannot resolve gets no change.
                d.db.writeBlocking {
                    findLatest(it)?.let { latest ->
                        latest.openSwitch = latest.binUrl == customSportPushItem.binUrl
                    }
                }
            }
            val queryList =
                n_2.p(d.db, SportPushModel::class, "TRUEPREDICATE")
            // The adapter gets a fresh query so the new openSwitch values are drawn.
            activity.sportPushAdapter?.setNewData(queryList)
            activity.mBind.btnPush.isSelected = true
        }
    }

}
