/*
 * Keeps one selection per grid by clearing every item's flag, setting the tapped one and redrawing
 * the whole grid. items must be the same list the adapter shows, because the click position
 * indexes into it.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import logging.logD

/**
 * Single selection in one grid of the number page: the tapped item becomes the only selected one.
 * gridType is 0 for the colour row and 1 for the number styles.
 */
class DialScaleClickListener(
    private val items: List<DialItem>,
    private val adapter: DialScaleAdapter,
    private val gridType: Int
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        for (item in items) {
            item.isSelect = false
        }
        // A position outside items throws IndexOutOfBoundsException.
        items[position].isSelect = true
        adapter.notifyDataSetChanged()
        // Logs the item's own position field, which is separate from the adapter position used to
        // find it.
        logD("dial number pick $gridType ${items[position].position}")
    }
}
