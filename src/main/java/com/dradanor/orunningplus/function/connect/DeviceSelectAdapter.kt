/*
 * A multi-type adapter over DeviceSelectItem rows that branches on the holder's view type. Type 0
 * logs the item and throws NullPointerException. Type 1 logs the item, gives its nested list a
 * grid layout, and then throws NullPointerException. Any other view type does nothing.
 */
package com.dradanor.orunningplus.function.connect

import app.device.DeviceSelectItem
import app.dispatch.StringUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds

class DeviceSelectAdapter protected constructor(): BaseMultiItemQuickAdapter<DeviceSelectItem,BaseViewHolder>(null) {
    override fun convert(helper: BaseViewHolder?, item: DeviceSelectItem) {
        when (helper!!.itemViewType) {
            0 -> {
                StringUtils.logObject(item)
                throw NullPointerException()
            }
            1 -> {
                StringUtils.logObject(item)
                // The nested device list gets a two-column grid built from the application
                // context.
                helper.itemView.findViewById<RecyclerView>(ViewIds.rv_device_detaill).layoutManager = GridLayoutManager(OSportApplication.getContext(),2)

                throw NullPointerException()
            }
        }
    }

}
