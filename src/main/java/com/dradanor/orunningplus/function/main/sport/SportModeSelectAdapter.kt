/*
 * Binds each SportModelItem in the sport-mode popup grid. It first picks the selected or
 * unselected local resource id for the item. For items flagged isNetImg, it loads a remote round
 * icon from PushRequestHelper.pushImageData with Glide, using that resource as the error image,
 * and takes the item's name from PushRequestHelper.pushCache; both lookups use the string form of
 * ColorUtils.getSportModelKey(modelType) as the key. Each bind then reloads the colour model for
 * the saved "THEME" preference and applies its global text colour.
 */
package com.dradanor.orunningplus.function.main.sport

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.Prefs
import com.dradanor.orunningplus.utils.PushRequestHelper
import app.log.AppHelper
import io.realm.kotlin.internal.b2_2
import com.bumptech.glide.load.engine.DiskCacheStrategy as p_2

/**
 * 弹模式框适配器
 */
class SportModeSelectAdapter(layoutResId: Int, data: List<SportModelItem>) :
    BaseQuickAdapter<SportModelItem, BaseViewHolder>(layoutResId, data) {
    /**
     * Overwritten on every convert call with the colour model looked up for the saved theme id.
     */
    var themeColor : DataColorModel ?= null

    override fun convert(holder: BaseViewHolder?, item: SportModelItem?) {
        if (holder != null) {
            val ivSportType = holder.getView<ImageView>(ViewIds.iv_sport_type)
            val tvSportType = holder.getView<TextView>(ViewIds.tv_sport_type)
            // item is force-unwrapped, so binding requires a non-null item.
            val modelTypeKey = ColorUtils.getSportModelKey(item!!.modelType)
            // Holds the local resource that matches the item's isSelect state; it also serves as
            // Glide's error image.
            val selectRecuseId:Int
            if (item.isSelect) {
                holder.e(ViewIds.iv_sport_type, item.selectRecuseId)
                selectRecuseId = item.selectRecuseId
            } else {
                holder.e(ViewIds.iv_sport_type, item.recuseId)
                selectRecuseId = item.recuseId
            }
            val pushImageData = PushRequestHelper.pushImageData
            var newImgUrl = ""
            // With no image data, or no entry for the key, the URL stays an empty string.
            if (pushImageData != null) {
                if (item.isSelect) {
                    newImgUrl = pushImageData.roundSelected[modelTypeKey.toString()] ?: ""
                } else {
                    newImgUrl = pushImageData.roundUnSelected[modelTypeKey.toString()] ?: ""
                }
            }
            holder.setText(ViewIds.tv_sport_type, item.modelTypeStr)
            if (item.isNetImg) {
                val context: Context = AppGlobals.getAppContext()
                Glide.with(context).load(newImgUrl).skipMemoryCache(false).diskCacheStrategy(p_2.ALL).error(selectRecuseId).into(ivSportType)
                val cache = PushRequestHelper.pushCache
                var currentTypeName: String? = ""
                // When the cache holds a name for the key, the label and item.modelTypeStr both
                // take it, and a null value is stored as an empty string. Otherwise the item's own
                // name is shown.
                if (cache?.containsKey(modelTypeKey.toString()) == true) {
                    AppHelper.logDebug("运动类型名：" + cache[modelTypeKey.toString()])
                    currentTypeName = cache[modelTypeKey.toString()] as String?
                    tvSportType.text = currentTypeName
                    item.modelTypeStr = currentTypeName ?: ""
                }else{
                    tvSportType.text = item.modelTypeStr
                }
            }
        }
        // Runs for every row, even when holder is null; 2 is the fallback when no "THEME" value
        // was saved.
        val themeId = Prefs.getInt("THEME", 2)
        val db = com.bumptech.glide.d.s
        themeColor = (db as b2_2).o(ThemeColorProvider(themeId)) as DataColorModel?
        if (themeColor?.globalTextColor!=null) {
            val globalTextColor = themeColor?.globalTextColor
            holder?.h(ViewIds.tv_sport_type, if (globalTextColor != "" && !globalTextColor.isNullOrEmpty()) Color.parseColor(globalTextColor) else Color.WHITE)
        }
    }
}
