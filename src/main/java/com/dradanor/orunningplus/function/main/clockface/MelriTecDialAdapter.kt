/*
 * Feeds DialDataBean-style list entries (DialMelriTecBean.DataBean) into BaseQuickAdapter rows;
 * the base class inflates layoutId and keeps data, so convert is the only hook used here.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.bean.DialMelriTecBean
import com.dradanor.orunningplus.R.id as ViewIds

/**
 * Watch faces of the MelriTec dial list. Each row passes taps on its download button and its card to the fragment's
 * child click listener.
 */
class MelriTecDialAdapter(layoutId: Int, data: ArrayList<DialMelriTecBean.DataBean>) :
    BaseQuickAdapter<DialMelriTecBean.DataBean, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder?, item: DialMelriTecBean.DataBean?) {
        // The item is never read: every row registers the same two view IDs, whatever its bean
        // holds.
        holder?.a(ViewIds.adb_start, ViewIds.card_dial_item)
    }
}
