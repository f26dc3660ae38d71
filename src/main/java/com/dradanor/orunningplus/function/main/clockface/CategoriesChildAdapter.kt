/*
 * Binds each LocalDialModel to the dial_img_iv image by loading item.imageUrl with Glide against
 * the application context. The reminder_delete drawable shows until the image arrives, and a null
 * holder skips binding entirely.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.widget.ImageView
import androidx.health.connect.client.records.b
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds

internal class CategoriesChildAdapter(
    layoutId: Int,
    item: ArrayList<LocalDialModel>,
) :
    BaseQuickAdapter<LocalDialModel, BaseViewHolder>(layoutId, item) {

    override fun convert(holder: BaseViewHolder?, item: LocalDialModel) {
        if (holder != null) {
            val mImageView = holder.b<ImageView>(ViewIds.dial_img_iv)

            b.w("DialAdapter ", item.imageUrl)
            Glide.with(OSportApplication.appContext).load(item.imageUrl)
                .placeholder(DrawableIds.reminder_delete).into(mImageView)
        }

    }
}
