/*
 * Handles taps in the waypoint list of the save-track-point screen, either toggling selection in
 * edit mode or opening the point editor for the tapped waypoint.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Row clicks of the waypoint list of the save-track-point screen (kind 2 when the list is first
 * set up, 0 after back, 1 after a delete). In edit mode a row is ticked or unticked; otherwise its
 * waypoint opens in the point editor and becomes the one the editor's save event overwrites.
 */
class ItemClickListener(
    private val activity: AutomaticPlanningSaveTrackPointActivity,
    kind: Int
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A missing list or a null entry at the position makes the tap do nothing.
        val bean = activity.exitPointBeans?.get(position) ?: return
        // In edit mode only the tick state changes and only that row is redrawn; no editor opens.
        if (activity.pendingUpdate) {
            bean.isSelect = !bean.isSelect
            adapter?.notifyItemChanged(position)
            return
        }
        // Index and bean are stored before the editor opens so the editor's save event can
        // overwrite this waypoint.
        activity.selectedIndex = position
        activity.selectedExitPoint = bean
        val intent = Intent(activity, AutomaticPlanningAddPointActivity::class.java)
        intent.putExtra("mLabelPoint", bean.latLng)
        // A waypoint without a distance is sent as 0.
        intent.putExtra("distanceToStart", bean.distance ?: 0)
        intent.putExtra("mLabelPointsName", bean.name)
        activity.startTo(intent)
    }
}
