/*
 * Row click listener whose role is fixed by which public constructor built it, since both take the
 * same three values in a different order.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import state.PermissionState

/**
 * Clicks of a planned track row (MyTrackHistoryAdapter). Built adapter-first it is the row's
 * delete button: the button closes and the track goes to the adapter's statusChangeCallback.
 * Built track-first it is the row itself: the track opens on its detail page.
 */
class TrackRowClickListener private constructor(
    private val holder: BaseViewHolder,
    private val adapter: MyTrackHistoryAdapter,
    private val item: GpsAutomaticPlanningBean,
    private val delete: Boolean
) : View.OnClickListener {

    /**
     * Adapter before item: the delete role.
     */
    constructor(holder: BaseViewHolder, adapter: MyTrackHistoryAdapter, item: GpsAutomaticPlanningBean) :
        this(holder, adapter, item, true)

    /**
     * Item before adapter: the open role.
     */
    constructor(holder: BaseViewHolder, item: GpsAutomaticPlanningBean, adapter: MyTrackHistoryAdapter) :
        this(holder, adapter, item, false)

    override fun onClick(v: View?) {
        if (delete) {
            (holder.itemView as LeftDeleteView).closeDeleteButton()
            // With no statusChangeCallback set, the tap only closes the button.
            adapter.statusChangeCallback?.invoke(item)
        } else {
            // The Intent carries no extras: the track reaches the detail page through
            // PermissionState, so it is set before the start.
            PermissionState.gpsAutomaticPlanningBean = item
            val context = holder.itemView.context
            context.startActivity(Intent(context, AutomaticPlanningDetailedHistoryPointActivity::class.java))
        }
    }
}
