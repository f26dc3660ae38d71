/*
 * Binds each BreastHistoryTimeModel entry to a list row. The entry's year, month and day are
 * formatted with the pattern chosen by the "time_format" preference. The date and its describing
 * text take the theme's global text color. The theme is looked up again from the "THEME"
 * preference on every bind, so themeColor holds whatever the last bound row loaded.
 */
package com.dradanor.orunningplus.function.breast

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bumptech.glide.d
import com.just.agentweb.R
import com.dradanor.db.model.BreastHistoryTimeModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import app.log.AppHelper
import formats.TimeFormats

class BreastHistoryAdapter(layoutResId: Int, data: ArrayList<BreastHistoryTimeModel>?): BaseQuickAdapter<BreastHistoryTimeModel, BaseViewHolder>(layoutResId, data) {

    var themeColor: DataColorModel? = null

    override fun convert(holder: BaseViewHolder?, item: BreastHistoryTimeModel?) {
        AppHelper.logDebug("$item")
        // A null item leaves the date text unset, but the coloring below still runs.
        item?.apply {
            val timeFormat = PreferenceStore.getInt("time_format", 3)
            val date = ResourceUtils.formatDate(year, month, day, TimeFormats.formatsOf(4)[timeFormat])
            holder?.setText(ViewIds.tv_breast_history_time, date)
        }


        val theme = PreferenceStore.getInt("THEME", 2)
        themeColor = d.db.writeBlocking(ThemeColorProvider(theme))
        // Only a theme with a globalTextColor recolors the row; an empty value gives white instead
        // of being parsed.
        if(themeColor?.globalTextColor!=null){
            holder?.setTextColor(
                ViewIds.tv_breast_history_time_describe,
                if (themeColor?.globalTextColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(themeColor?.globalTextColor)
            )

            holder?.setTextColor(
                ViewIds.tv_breast_history_time,
                if (themeColor?.globalTextColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(themeColor?.globalTextColor))
        }

    }

}
