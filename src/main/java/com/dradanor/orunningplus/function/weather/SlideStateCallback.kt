/*
 * Mirrors a row's sliding state onto the adapter: the loading flag updates on every call, and
 * while sliding the row's view becomes the adapter's current item view.
 */
package com.dradanor.orunningplus.function.weather

import com.chad.library.adapter.base.BaseViewHolder

class SlideStateCallback(
    private val adapter: NewWeatherAdapter,
    private val helper: BaseViewHolder
) : (Boolean) -> Unit {

    override fun invoke(isSliding: Boolean) {
        adapter.isLoading = isSliding
        if (isSliding) {
            // The cast requires every row bound with this callback to have a LeftDeleteView as its
            // item view.
            adapter.currentItemView = helper.itemView as LeftDeleteView
            helper.adapterPosition
        }
    }
}
