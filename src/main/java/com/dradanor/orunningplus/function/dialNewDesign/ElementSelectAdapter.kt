/*
 * Binds each dial element entry to one grid cell, choosing the selected or default icon by the
 * entry's flag and showing its name in the current theme's text colour.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.text.TextUtils
import com.bumptech.glide.d
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore

class ElementSelectAdapter(layoutResId: Int, data: ArrayList<DialElement>)
    : BaseQuickAdapter<DialElement, BaseViewHolder>(layoutResId, data) {

    /**
     * Looked up once when the adapter is built, from the stored THEME value, with 2 used when none
     * is stored; it is not reread later.
     */
    private var themeColor: DataColorModel? =
        d.db.o(ThemeColorProvider(PreferenceStore.getInt("THEME", 2))) as DataColorModel?

    override fun convert(holder: BaseViewHolder?, item: DialElement?) {
        item?.let {
            val iconRes = if (it.selected) it.selectedIcon else it.defaultIcon
            holder?.e(R.id.img_dial_design_element_icon,iconRes)
            holder?.g(R.id.tv_dial_design_element_name,it.name)
            // A colour is set only when the theme has a text colour. An empty one gives white; any
            // other is passed to Color.parseColor, which throws IllegalArgumentException on a
            // string it cannot read.
            if (themeColor?.textColor != null) {
                holder?.h(R.id.tv_dial_design_element_name,
                    if (themeColor?.textColor == "" || TextUtils.isEmpty(themeColor?.textColor)) Color.WHITE else Color.parseColor(
                        themeColor?.textColor
                    )
                )
            }
        }
    }
}
