/*
 * Runs inside a Realm transaction to refresh one quick-reply list row. When an item is present, it
 * enables sliding on the row's LeftDeleteView and shows the item's name in the given text view.
 */
package com.dradanor.orunningplus.function.quickReply

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.MutableRealm

internal class QuickReplyBindLambda : Function1<MutableRealm, Unit?> {

    private var item: QuickReplyModel? = null
    private var helper: BaseViewHolder? = null
    private var quickReplyValue: ThemeTextView? = null

    constructor(
        item: QuickReplyModel?,
        helper: BaseViewHolder?,
        quickReplyValue: ThemeTextView?
    ) {
        this.item = item
        this.helper = helper
        this.quickReplyValue = quickReplyValue
    }

    /**
     * Returns null without touching the views when item is null, and Unit otherwise. The realm
     * argument is not used. Once item is set, helper and quickReplyValue must be non-null, or !!
     * throws.
     */
    override fun invoke(realm: MutableRealm) = item?.let {
        (helper!!.itemView as LeftDeleteView).setSlide(true)
        quickReplyValue!!.text = it.name
    }
}
