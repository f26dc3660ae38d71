/*
 * Binds each image URL returned for a prompt to one grid cell: convert runs for each shown cell,
 * and Glide fetches the picture from item.url into iv_image.
 */
package com.dradanor.orunningplus.function.ai

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.brinevia.openai.api.image.ImageURL
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R

/**
 * The pictures the AI returned for one prompt, loaded from their URLs.
 */
class AIImageAdapter(data: List<ImageURL>) : BaseQuickAdapter<ImageURL, BaseViewHolder>(R.layout.item_ai_image, data) {
    override fun convert(helper: BaseViewHolder, item: ImageURL) {
        val imageView = helper.getView<ImageView>(R.id.iv_image)
        // Glide is tied to the ImageView, so a recycled cell's earlier load is replaced by this
        // one.
        Glide.with(imageView).load(item.url).into(imageView)
    }
}
