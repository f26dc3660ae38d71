/*
 * Feeds a list of local dial models into a BaseQuickAdapter, one row per model. For each row,
 * convert loads the model's image URL into the preview ImageView through Glide with the
 * application context. A fixed drawable is shown when the load fails, and a null item leaves the
 * row unbound.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.id as ViewIds
import java.util.ArrayList

class DialAdapter(layoutResId: Int,  list: ArrayList<LocalDialModel>) :
    BaseQuickAdapter<LocalDialModel, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder?, item: LocalDialModel?) {
        item?.let {
            val bgView = holder!!.b(ViewIds.img_watch_face_item_preview) as ImageView
            androidx.health.connect.client.records.b.w("DialAdapter ", item.getImageUrl())

            val context = AppGlobals.getAppContext()
            (com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context)
                .load(item.getImageUrl())
                .error(DrawableIds.reminder_delete) as com.bumptech.glide.RequestBuilder<*>)
                .into(bgView)

            holder.a(ViewIds.adb_start, ViewIds.card_dial_item);
        }
    }
}
