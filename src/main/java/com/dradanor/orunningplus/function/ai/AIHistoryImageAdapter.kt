/*
 * Binds each AIImageBean to a row: Glide loads its image file into iv_image, and iv_select shows a
 * checked or unchecked box from item.selected, visible only while isEditMode is true.
 */
package com.dradanor.orunningplus.function.ai

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R

/**
 * Saved AI pictures; in edit mode each shows whether it is selected for deletion.
 */
class AIHistoryImageAdapter(data: List<AIImageBean>) :
    BaseQuickAdapter<AIImageBean, BaseViewHolder>(R.layout.item_ai_image, data) {

    /**
     * Read only in convert, so rows already bound keep their old look until they are bound again
     * after this changes.
     */
    @JvmField
    var isEditMode: Boolean = false

    override fun convert(helper: BaseViewHolder, item: AIImageBean) {
        val imageView = helper.getView<ImageView>(R.id.iv_image)
        Glide.with(imageView).load(item.imageFile).into(imageView)
        val select = helper.getView<ImageView>(R.id.iv_select)
        select.visibility = if (isEditMode) View.VISIBLE else View.GONE
        select.setImageResource(
            if (item.selected) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
        )
    }
}
