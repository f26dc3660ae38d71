/*
 * Binds TUiTheme entries to rows of the given layout through BaseQuickAdapter, which inflates
 * layoutId and keeps data; convert only registers the clickable views.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.veepoo.protocol.model.TUiTheme
import com.dradanor.orunningplus.R.id as ViewIds

/**
 * Watch face themes of the Veepoo market. Each row passes taps on its download button and its card to the fragment's
 * child click listener.
 */
class VEEPOODialAdapter(layoutId: Int, data: ArrayList<TUiTheme>) :
    BaseQuickAdapter<TUiTheme, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder?, item: TUiTheme?) {
        // The theme itself is not read; each row registers the same two view IDs.
        holder?.a(ViewIds.adb_start, ViewIds.card_dial_item)
    }
}
