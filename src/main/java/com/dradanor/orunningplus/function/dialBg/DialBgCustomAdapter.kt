/*
 * Binds ZdDialModel items to custom dial cells. The theme record is looked up once, at
 * construction, and reused for every cell. Each bind registers the edit and delete ids through
 * helper.a, then colours the cell background and the edit label. It then loads imagePath with
 * Glide, bypassing both memory and disk caches, so every bind reads the image again instead of
 * showing a cached copy.
 */
package com.dradanor.orunningplus.function.dialBg

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.Prefs
import io.realm.kotlin.internal.b2_2
import com.bumptech.glide.load.engine.DiskCacheStrategy as p_2

class DialBgCustomAdapter (layoutResId: Int, data: List<ZdDialModel>) :
    BaseQuickAdapter<ZdDialModel, BaseViewHolder>(layoutResId, data) {
    var themeColor: DataColorModel? = null

    init {
        // Read only once, so a theme change after this adapter is built is not reflected until a
        // new adapter is created.
        themeColor = (com.bumptech.glide.d.s as b2_2).o(
            ThemeColorProvider(Prefs.getInt("THEME", 2))
        ) as DataColorModel?
    }

    override fun convert(helper: BaseViewHolder?, item: ZdDialModel?) {
        if (helper != null) {
            val imgIcon = helper.b(ViewIds.img_dial_bg_item_custom_icon) as ImageView
            helper.a(ViewIds.tv_dial_bg_custom_item_edit)
            helper.a(ViewIds.tv_dial_bg_custom_item_delete)
            val backgroundLayout = helper.b(ViewIds.ll_dial_bg_item_custom) as LinearLayout
            // A null themeColor or a null field gives "#96a2b0", while an empty string falls
            // through to Color.WHITE.
            val lightWhiteBackColor = themeColor?.lightWhiteBackColor ?: "#96a2b0"
            backgroundLayout.setBackgroundColor(
                if (lightWhiteBackColor != "" && !TextUtils.isEmpty(lightWhiteBackColor)) Color.parseColor(
                    lightWhiteBackColor) else Color.WHITE
            )
            // With a null themeColor, null != "" holds, but TextUtils.isEmpty(null) is true, so
            // the edit label turns white.
            helper.h(
                ViewIds.tv_dial_bg_custom_item_edit,
                if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(themeColor?.globalTextColor)) Color.parseColor(
                    themeColor?.globalTextColor) else Color.WHITE
            )
            val context = AppGlobals.appContext
            // If loading fails, for example because the file at imagePath is missing,
            // dial_select_icon is shown instead.
            com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context)
                .load(item?.imagePath)
                .skipMemoryCache(true)
                .diskCacheStrategy(p_2.NONE)
                .error(DrawableIds.dial_select_icon)
                .into(imgIcon)
        }
    }
}
