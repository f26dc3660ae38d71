/*
 * BaseQuickAdapter holds the list and calls convert once for each row it binds. The mark comes
 * only from each item's isSelete and the adapter never changes that flag itself, so moving the
 * mark means updating the beans and notifying the adapter.
 */
package com.dradanor.orunningplus.function.themeColor

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R.id as ViewIds

/**
 * Binds each theme as its preview image with a mark on the chosen one. A click on the image goes
 * to the child click listener, which makes it the chosen theme.
 */
class DisplaySetThemeAdapter(layoutResId: Int, data: MutableList<DataPathCheckedBean>) :
    BaseQuickAdapter<DataPathCheckedBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: DataPathCheckedBean?) {
        // A row with no holder or no item is left unbound.
        if (helper == null || item == null) return
        val themeImage = helper.getView<ImageView>(ViewIds.iv_theme_color)
        Glide.with(themeImage).load(item.imagePath).into(themeImage)
        helper.setVisible(ViewIds.iv_theme_checked, item.isSelete)
        helper.addOnClickListener(ViewIds.iv_theme_color)
    }
}
