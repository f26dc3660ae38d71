/*
 * Binds each DialItem to a tile of the given layout. The background shows only when the item has
 * one, the foreground image is always set, and the selection frame's image is set but shown only
 * while the item is selected.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R

/**
 * Tiles of the colour, scale and number grids: the tile background (when the item has one), the
 * style or colour image, and the selection frame while the item is selected.
 */
class DialScaleAdapter(layoutResId: Int, data: List<DialItem>) :
    BaseQuickAdapter<DialItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: DialItem) {
        val bg = holder.getView<ImageView>(R.id.iv_dial_design_scale_item_bg)
        // Zero means no background. Both branches set the visibility because a recycled tile would
        // otherwise keep the previous item's state.
        if (item.backgroundResourceId != 0) {
            bg.setImageResource(item.backgroundResourceId)
            bg.visibility = View.VISIBLE
        } else {
            bg.visibility = View.GONE
        }
        holder.getView<ImageView>(R.id.iv_dial_design_scale_item).setImageResource(item.foregroundResourceId)
        val frame = holder.getView<ImageView>(R.id.iv_dial_design_scale_item_select)
        frame.setImageResource(item.itemSelectResourceId)
        // INVISIBLE keeps the frame's space, so tiles do not change size when the selection moves.
        frame.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
    }
}
