/*
 * Callback run when a row's slide-to-delete state changes. It records on the adapter whether a row
 * is open and, when one opens, which row's LeftDeleteView it is.
 */
package com.dradanor.orunningplus.function.quickReply

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

internal class QuickReplySlideLambda : Function1<Boolean?, Unit> {
    private var adapter: QuickReplyAdapter? = null
    private var helper: BaseViewHolder? = null

    constructor(adapter: QuickReplyAdapter?, helper: BaseViewHolder?) {
        this.adapter = adapter
        this.helper = helper
    }

    override fun invoke(open: Boolean?) {
        // A null open throws here. false leaves the adapter's previous leftDeleteView in place,
        // and true replaces it with this row's view.
        adapter!!.swipeOpen = open!!
        if (open) {
            adapter!!.leftDeleteView = helper!!.itemView as LeftDeleteView
            helper!!.adapterPosition
        }
    }
}
