/*
 * Builds the dial-selection grid for the fragment. A DialSelectPresenter is created on
 * Dispatchers.Default, and its dialItemList becomes the fragment's dialList. Back on the caller's
 * dispatcher, the stored dial info picks the item layout, and an adapter, a two-column grid and
 * click listeners are attached to rvDialSelect. Only the presenter and list assignment leave the
 * caller's context, so all the RecyclerView calls run wherever the caller runs.
 */
package com.dradanor.orunningplus.function.main.clockface

import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.d
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.dialSelect.DialSelectAdapter
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenter
import com.dradanor.orunningplus.manager.RealmTransactions
import io.realm.kotlin.internal.b2_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ClockFaceFragmentIC.clockFaceFragmentICInit() {
    withContext(Dispatchers.Default) {
        this@clockFaceFragmentICInit.presenter = DialSelectPresenter(this@clockFaceFragmentICInit)
        this@clockFaceFragmentICInit.dialList =
            (this@clockFaceFragmentICInit.presenter as DialSelectPresenter).dialItemList
    }
    // Read after withContext returns, so it holds the presenter's list; this one instance goes to
    // the adapter and both listeners, keeping their positions aligned.
    val dialList = this.dialList
    // Stored dial info, or a newly written one when none exists yet
    val model =
        com.obvelio.fundo.dfu.m0_2.e(d.db as b2_2, ZdDialInfoModel::class, "TRUEPREDICATE", arrayOf<Any>()) as ZdDialInfoModel?
            ?: (d.db as b2_2).o(RealmTransactions.DIAL_INFO_KEY) as ZdDialInfoModel
    // 172x320 screens have their own item layout, other screens pick one by screen type
    val layoutId: Int
    // Example: a 172x320 dial always gets its own layout, whatever its screenType.
    if (model.dialWidth == 172 && model.dialHeight == 320) {
        layoutId = LayoutIds.item_dial_172_320_select
    } else if (model.screenType == 0) {
        layoutId = LayoutIds.item_dial_select
    } else {
        layoutId = LayoutIds.item_dial_select_cir
    }
    // Stored in this.adapter before the wiring below, which reaches it only through that property.
    DialSelectAdapter(layoutId, dialList).also { this.adapter = it }.openLoadAnimation(1)
    mBind.rvDialSelect.layoutManager = GridLayoutManager(OSportApplication.getContext(), 2)
    this.adapter?.setOnItemChildClickListener(DialListItemClickListener(this, dialList))
    this.adapter?.setOnItemClickListener(DialListItemClickListener(this, dialList))
    // Set before the adapter is attached on the next line, because RecyclerView refuses to change
    // stable-ID mode once the adapter has registered observers.
    this.adapter?.setHasStableIds(true)
    mBind.rvDialSelect.adapter = this.adapter
    // A zero change duration makes updated items redraw without a change animation.
    mBind.rvDialSelect.itemAnimator?.changeDuration = 0
}
