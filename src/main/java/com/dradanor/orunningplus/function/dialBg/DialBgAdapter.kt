/*
 * Binds each wallpaper url to one grid cell of DialBgActivity. Every bind looks up the theme
 * record again. When that record has a globalTextColor, the cell layout is tinted from
 * navBackColor. The url is then loaded into the cell's image with Glide, using both memory and
 * disk caching, and dial_select_icon is shown if loading fails.
 */
package com.dradanor.orunningplus.function.dialBg

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.Prefs
import io.realm.kotlin.internal.b2_2
import com.bumptech.glide.load.engine.DiskCacheStrategy as p_2

class DialBgAdapter(layoutResId: Int, data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    var themeColor: DataColorModel? = null

    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (helper != null) {
            val imgIcon = helper.b(ViewIds.img_dial_bg_item_icon) as ImageView
            // Fetched anew on each bind using the "THEME" preference, which defaults to 2. The
            // field ends up holding whatever the latest bind found.
            themeColor = (com.bumptech.glide.d.s as b2_2).o(
                ThemeColorProvider(Prefs.getInt("THEME", 2))
            ) as DataColorModel?
            themeColor?.let {
                if (it.globalTextColor != null) {
                    // An empty or null navBackColor falls back to the white colour resource of
                    // com.just.agentweb.R rather than Color.WHITE.
                    helper.c(
                        ViewIds.ll_dial_bg_item,
                        if (themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)
                        ) Color.parseColor(themeColor?.navBackColor) else AppGlobals.appContext.resources.getColor(R.color.white)
                    )
                }
            }
            val context = AppGlobals.appContext
            com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context)
                .load(item)
                .skipMemoryCache(false)
                .diskCacheStrategy(p_2.ALL)
                .error(DrawableIds.dial_select_icon)
                .into(imgIcon)
        }
    }
}
