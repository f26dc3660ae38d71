/*
 * An image list adapter that binds each screenshot path to its row through Glide and forwards taps
 * on the row's delete icon to the adapter's child click listener.
 */
package com.dradanor.orunningplus.function.help.feedback

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R

/**
 * The screenshots attached to a problem report, by path; the delete icon goes to the item child
 * click listener.
 */
class FeedBackImageAdapter(layoutResId: Int, data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    /**
     * Glide is bound to the ImageView, so a load still running when the row is recycled for
     * another item is replaced by the new one.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        val imageView = helper.getView<ImageView>(R.id.iv_image)
        Glide.with(imageView).load(item).into(imageView)
        // Only the delete icon is registered, so taps anywhere else on the row do not reach the
        // child click listener.
        helper.addOnClickListener(R.id.iv_delete)
    }
}
