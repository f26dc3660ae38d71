/*
 * Binds one temperature reading to a row of item_temp: its time as HH:mm, and its value with a
 * unit label. The value comes from TempPresenter.displayTemperature, and the label follows the
 * "CURR_UNIT_TEMP" preference, where 1 means Fahrenheit. The theme's text colours for the "THEME"
 * preference are looked up for every row, and each one applies only when it is not empty.
 */
package com.dradanor.orunningplus.function.details.tempDeatails

import android.graphics.Color
import android.text.TextUtils
import com.bumptech.glide.d
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import app.melritec.ops.AppUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.R.string as StringRes
import java.util.Date
import tempdetail.TempPresenter

/**
 * One row per temperature reading: its time and its value in the chosen unit (item_temp).
 */
class TempAdapter(layoutId: Int, list: List<TempModel>) :
    BaseQuickAdapter<TempModel, BaseViewHolder>(layoutId, list) {

    override fun convert(holder: BaseViewHolder?, item: TempModel?) {
        // A null item leaves the row as it is.
        if (item == null) return
        // item.time is in seconds.
        holder?.setText(ViewIds.tv_bloodglucose_time, AppUtils.formatDate("HH:mm", Date(item.time * 1000)))
        // The unit preference is read on every bind, so rows bound after a change show the new
        // label.
        val unit = if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
            OSportApplication.appContext.resources.getString(StringRes.temp_fahrenheit_unit)
        } else {
            OSportApplication.appContext.resources.getString(StringRes.temp_unit)
        }
        holder?.setText(ViewIds.tv_bloodglucose_data, "${TempPresenter.displayTemperature(item.temperature)} $unit")
        val themeColor: DataColorModel? = d.s.writeBlocking(ThemeColorProvider(PreferenceStore.getInt("THEME", 2)))
        // The time takes the global text colour and the value takes the gray one; a missing or
        // empty colour is simply not set.
        val textColor = themeColor?.globalTextColor
        if (!TextUtils.isEmpty(textColor)) {
            holder?.setTextColor(ViewIds.tv_bloodglucose_time, Color.parseColor(textColor))
        }
        val grayColor = themeColor?.grayTextColor
        if (!TextUtils.isEmpty(grayColor)) {
            holder?.setTextColor(ViewIds.tv_bloodglucose_data, Color.parseColor(grayColor))
        }
    }
}
