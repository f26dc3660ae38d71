/*
 * Binds watch-face store entries into a BaseQuickAdapter list. Each row loads the entry's preview
 * image with Glide, and the URL is forced onto https first. A null entry skips the image load, and
 * a null holder fails at the !! below.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds

class CRPDialAdapter(layoutId: Int, data: ArrayList<CRPWatchFaceStoreInfo.WatchFaceBean?>) :
    BaseQuickAdapter<CRPWatchFaceStoreInfo.WatchFaceBean?, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder?, item: CRPWatchFaceStoreInfo.WatchFaceBean?) {
        val ivImage = holder!!.b<ImageView>(ViewIds.img_watch_face_item_preview)

        holder.a(ViewIds.adb_start, ViewIds.card_dial_item)
        if (item != null) {
            var imageUrl = item.preview
            // 非 https 地址时，把前 4 个字符替换为 "https"
            if (!imageUrl.startsWith("https")) {
                imageUrl = "https" + imageUrl.substring(4)
            }
            Glide.with(OSportApplication.appContext).load(imageUrl).placeholder(DrawableIds.reminder_delete).into(ivImage)
        }
    }

}
