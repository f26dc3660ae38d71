/*
 * Binds each sport-push row in a BaseQuickAdapter list: a switch marker is shown only when the
 * item's isOpenSwitch is true, and its icon is loaded from iconUrl with Glide.
 */
package com.dradanor.orunningplus.function.sportPush

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds

class SportPushAdapter(layoutResId: Int, data: List<SportPushModel>) :
    BaseQuickAdapter<SportPushModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: SportPushModel?) {
        val ivIconApps = helper?.getView<ImageView>(ViewIds.iv_img_sport_push)
        val sportSwitch = helper?.getView<ImageView>(ViewIds.iv_sport_push)
        // A null item or a false flag hides the marker, so a reused row never keeps an earlier
        // row's visible marker.
        if (item?.isOpenSwitch == true) {
            sportSwitch?.visibility = View.VISIBLE
        } else {
            sportSwitch?.visibility = View.GONE
        }
        //加载图标
        if (ivIconApps != null) {
            OSportApplication.AppGlobals.appContext.let {
                // The request manager comes from the application context, so the load follows the
                // application's lifecycle rather than the screen's, and the placeholder shows
                // until the image arrives.
                Glide.get(it).requestManagerRetriever
                    .get(it)
                    .load(item?.iconUrl)
                    .placeholder(DrawableIds.reminder_delete)
                    .into(ivIconApps)
            }
        }
    }
}
