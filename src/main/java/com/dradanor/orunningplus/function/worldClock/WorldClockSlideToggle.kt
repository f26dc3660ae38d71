/*
 * Stores the selection flag on the adapter and, when it is true, keeps this row's LeftDeleteView
 * as adapter.deleteView; false leaves the earlier deleteView unchanged.
 */
package com.dradanor.orunningplus.function.worldClock

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

class WorldClockSlideToggle(private val adapter: WorldClockAdapter, private val helper: BaseViewHolder) : (Boolean) -> Unit{
    override fun invoke(item: Boolean) {
        adapter.selected = item
        if (item){
            adapter.deleteView = helper.itemView as LeftDeleteView
            helper.adapterPosition
        }
    }
}
