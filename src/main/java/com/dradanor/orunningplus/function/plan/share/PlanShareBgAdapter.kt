/*
 * Binds each background-grid entry by passing its viewId drawable for img_plan_share_bg and its
 * selected flag for img_plan_share_select. PlanShareActivity changes the flags and calls
 * notifyDataSetChanged.
 */
package com.dradanor.orunningplus.function.plan.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.ItemSelectBean
import java.util.ArrayList

class PlanShareBgAdapter(layoutResId: Int, data:  ArrayList<ItemSelectBean>  )  : BaseQuickAdapter<ItemSelectBean, BaseViewHolder>(layoutResId,
    data) {
    override fun convert(holder: BaseViewHolder?, item: ItemSelectBean) {
        if (holder != null) {
            holder.e(ViewIds.img_plan_share_bg,item.viewId)
            // The flag is only read here; the activity keeps at most one entry selected.
            holder.i(ViewIds.img_plan_share_select,item.selected)
        }
    }
}
