/*
 * Binds each ColorItem to an item_dial_color row: the swatch takes the item's colour as its
 * background, and the selection mark shows only on the selected item.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R

/**
 * The colour swatches of the element page, the selected one framed.
 */
class ColorAdapter(data: List<ColorItem>) : BaseQuickAdapter<ColorItem, BaseViewHolder>(R.layout.item_dial_color, data) {
    override fun convert(helper: BaseViewHolder, item: ColorItem) {
        helper.getView<View>(R.id.view_color).setBackgroundColor(item.color)
        // Set on every bind because recycled rows would otherwise keep the previous item's mark.
        helper.getView<View>(R.id.iv_selected).visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }
}
