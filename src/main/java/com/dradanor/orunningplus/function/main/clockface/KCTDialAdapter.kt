/*
 * An adapter for the watch's own dial list. It binds no item data and only registers the download
 * button and the card as child-clickable views, so all the behaviour lives in the fragment's child
 * click listener.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.bluetooth.bean.CustomClockDialItem
import com.dradanor.orunningplus.R.id as ViewIds

/**
 * Watch faces of the FUNDO watches, as the watch lists them. Each row passes taps on its download button and its card to the fragment's
 * child click listener.
 */
class KCTDialAdapter(layoutId: Int, data: ArrayList<CustomClockDialItem>) :
    BaseQuickAdapter<CustomClockDialItem, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder?, item: CustomClockDialItem?) {
        // A null holder skips the registration. The item itself is never read.
        holder?.a(ViewIds.adb_start, ViewIds.card_dial_item)
    }
}
