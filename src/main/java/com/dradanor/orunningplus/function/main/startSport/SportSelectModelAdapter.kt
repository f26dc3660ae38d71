/*
 * Binds each SportTypeItem row: name text, icon, and a GPS badge that is visible for gps items and
 * gone otherwise. On every bind the theme is looked up again through ThemeColorProvider with the
 * saved THEME preference (default 2). The result is stored in themeColor, so that field holds the
 * last row's lookup. When the theme has a global text color, the row text takes grayTextColor and
 * the cell takes homeCellBackColor, each white if null or empty.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import com.bumptech.glide.d
import io.realm.kotlin.internal.b2_2

open class SportSelectModelAdapter(layoutResId: Int, data: ArrayList<SportTypeItem>) :
    BaseQuickAdapter<SportTypeItem, BaseViewHolder>(layoutResId, data) {
    var themeColor: DataColorModel? = null

    final override fun convert(viewHolder: BaseViewHolder, item: SportTypeItem) {
        viewHolder.setText(ViewIds.sport_type_tv, item.name)
        viewHolder.e(ViewIds.sport_icon_iv, item.icon)
        // The cast is to a nullable type, so a null result skips the theme colors and the row
        // keeps its layout colors.
        themeColor = (d.s as b2_2).o(ThemeColorProvider(PreferenceStore.getInt("THEME", 2))) as DataColorModel?
        viewHolder.getView<ImageView>(ViewIds.sport_gps_icon_iv).visibility = if (item.gps) View.VISIBLE else View.GONE
        if (themeColor?.globalTextColor != null) {
            viewHolder.h(
                ViewIds.sport_type_tv, if (themeColor?.grayTextColor != "" && !TextUtils.isEmpty(
                        themeColor?.grayTextColor
                    )
                ) Color.parseColor(themeColor?.grayTextColor) else Color.WHITE
            )
            viewHolder.c(
                ViewIds.rl_sport_type_mode, if (themeColor?.homeCellBackColor != "" && !TextUtils.isEmpty(
                        themeColor?.homeCellBackColor
                    )
                ) Color.parseColor(themeColor?.homeCellBackColor) else Color.WHITE
            )
        }
    }
}
