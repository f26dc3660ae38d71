/*
 * Builds the dial selection grid. It loads the item list on Dispatchers.IO and picks a cell layout
 * from the stored dial size and screen type. It then wires a two-column RecyclerView to the
 * adapter and its click listeners.
 */
package com.dradanor.orunningplus.function.dialSelect

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.dfu.StringResourceUtils
import logging.HealthLog
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.RealmTransactions
import kotlinx.coroutines.Dispatchers as m0_2
import kotlinx.coroutines.withContext

internal class LoadDialListCoroutine(private val activity: DialSelectActivity) {

    suspend operator fun invoke() {
        // The adapter below needs dialList, so the IO load must finish first; the remaining steps
        // run back on the caller's context.
        withContext(m0_2.IO) { InitDialSelectCoroutine(activity).invoke() }
        activity.dialList.also {
            val db = com.bumptech.glide.d.s
            var selectionDialInfo:ZdDialInfoModel = StringResourceUtils.queryFirst(db, ZdDialInfoModel::class, "TRUEPREDICATE") ?: db.writeBlocking(RealmTransactions)
            var screenType = selectionDialInfo.getScreenType() //获取当前表盘尺寸信息，0表示正方形屏幕（1表示圆屏幕）
            // A 172 by 320 dial gets its own layout whatever its screen type; otherwise 0 picks
            // the square layout and any other value the circular one.
            val layoutId = if (selectionDialInfo.getDialWidth()==172 && selectionDialInfo.getDialHeight()==320){
                LayoutIds.item_dial_172_320_select
            }else {
                if (screenType==0){LayoutIds.item_dial_select}else{LayoutIds.item_dial_select_cir}
            }
            activity.dialSelectAdapter = DialSelectAdapter(layoutId,it).apply { openLoadAnimation(BaseQuickAdapter.ALPHAIN) }
        }
        activity.getMBind().rvDialSelect.layoutManager = GridLayoutManager(OSportApplication.getContext(), 2)
        // The same listener class handles both child-view clicks and whole-item clicks, each given
        // the list as it stands now.
        activity.dialSelectAdapter?.setOnItemChildClickListener(DialItemClickListener(activity,activity.dialList))
        activity.dialSelectAdapter?.setOnItemClickListener(DialItemClickListener(activity,activity.dialList))
        activity.dialSelectAdapter?.setHasStableIds(true)
        activity.getMBind().rvDialSelect.adapter = activity.dialSelectAdapter
        // A zero change duration removes the change animation when an item is updated.
        activity.getMBind().rvDialSelect.itemAnimator?.changeDuration = 0L
        HealthLog.log("获取列表：",activity.dialList)
    }
}
