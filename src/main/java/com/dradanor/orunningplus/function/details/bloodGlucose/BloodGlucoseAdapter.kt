/*
 * Binds each blood glucose reading to a list row. The time cell shows the reading's time as hours
 * and minutes. The data cell shows the value passed to ToolsHolder.roundFloat with the "0.0"
 * pattern, followed by the localized unit string. On every bind, both cells are then recoloured
 * from the theme chosen by the stored THEME preference.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import android.graphics.Color
import android.text.TextUtils
import com.bumptech.glide.d
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.internal.b2_2
import com.dradanor.orunningplus.R.string as StringRes
import tools.ToolsHolder
import java.util.Date

class BloodGlucoseAdapter(layoutId: Int, list: List<BloodGlucoseModel>) :
    BaseQuickAdapter<BloodGlucoseModel, BaseViewHolder>(layoutId, list) {

    /**
     * Reassigned on every convert call, so it holds only the theme looked up for the most recent
     * row; a THEME preference that was never stored is read as 2.
     */
    var themeColor: DataColorModel? = null

    override fun convert(holder: BaseViewHolder?, item: BloodGlucoseModel?) {
        if (item != null) {
            // item.time is treated as seconds, and multiplying by 1000 gives the milliseconds Date
            // expects: 3600 becomes 3600000.
            holder?.setText(
                ViewIds.tv_bloodglucose_time,
                DateUtils.formatDate("HH:mm", Date(item.time * 1000))
            )
            val bloodGlucose = item.bloodGlucose
            holder?.setText(
                ViewIds.tv_bloodglucose_data,
                "${ToolsHolder.roundFloat(bloodGlucose, "0.0")} ${
                    OSportApplication.context.resources.getString(StringRes.blood_glucose_unit)
                }"
            )
            //颜色处理
            themeColor = (d.s as b2_2).o(ThemeColorProvider(PreferenceStore.getInt("THEME", 2))) as DataColorModel?
            if (themeColor?.globalTextColor != null) {
                // Runs only when the theme defines globalTextColor; a null or empty color string
                // falls back to white.
                holder?.setTextColor(
                    ViewIds.tv_bloodglucose_time,
                    themeColor?.globalTextColor?.let { if ("" != it && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                        ?: Color.WHITE)
                // The data cell uses grayTextColor, not globalTextColor, even though the branch
                // checks only globalTextColor; a missing or empty grayTextColor falls back to
                // white.
                holder?.setTextColor(
                    ViewIds.tv_bloodglucose_data,
                    themeColor?.grayTextColor?.let { if ("" != it && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
                        ?: Color.WHITE
                )
            }
        }
    }
}
