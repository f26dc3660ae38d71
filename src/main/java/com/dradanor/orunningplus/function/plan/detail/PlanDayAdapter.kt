/*
 * Fills one list row per plan day with a month/day label, a content line and a weekday label. The
 * content line is either the run distance formatted into plan_run_distance or the suggested-rest
 * text. The theme record is looked up once in init from the "THEME" preference and kept in
 * themeColor, so every row of one adapter uses the same theme. Unless that theme is missing or
 * named "white", its text color is passed for the three text views. The item's index picks the
 * weekday label and the value passed for the line view.
 */
package com.dradanor.orunningplus.function.plan.detail

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.PlanDayItemBean
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.internal.b2_2
import com.dradanor.orunningplus.R.string as StringRes
import java.util.ArrayList

class PlanDayAdapter(layoutResId: Int,data:  ArrayList<PlanDayItemBean>) : BaseQuickAdapter<PlanDayItemBean,BaseViewHolder>(layoutResId,data) {
    /**
     * Null when the lookup yields nothing; convert then leaves the row's colors as the layout sets
     * them.
     */
    private var themeColor: DataColorModel?
    private val weekLabelIds: List<Int>

    init {
        // 2 is used when no "THEME" value has been stored.
        val themeIndex = PreferenceStore.getInt("THEME",  2)
        // The cast is to a nullable type, so a null result is stored as null rather than throwing.
        themeColor = (com.bumptech.glide.d.db as b2_2).o(ThemeColorProvider(themeIndex)) as DataColorModel?
        weekLabelIds = listOf(
            StringRes.reminders_repeat_mon,
            StringRes.reminders_repeat_tue,
            StringRes.reminders_repeat_wed,
            StringRes.reminders_repeat_thu,
            StringRes.reminders_repeat_fri,
            StringRes.reminders_repeat_sat,
            StringRes.reminders_repeat_sun
        )
    }
    /**
     * A null holder binds nothing.
     */
    override fun convert(holder: BaseViewHolder?, item: PlanDayItemBean) {
        if (holder != null) {
            // There is no zero padding: month 3, day 14 gives "3/14".
            var planTime = "${item.month}/${item.day}"
            holder.g(ViewIds.tv_plan_day,"$planTime")
            var planContet:String  = if (item.isTrain) {
                // String.format fills the resource's placeholder with sportDistance.
                AppGlobals.getAppContext().getString(StringRes.plan_run_distance).format(item.sportDistance)
            }else{
                AppGlobals.getAppContext().getString(StringRes.plan_suggested_rest)
            }

            holder.g(ViewIds.tv_plan_content,"$planContet")
            // Index 0 is Monday and 6 is Sunday; an index outside 0..6 throws
            // IndexOutOfBoundsException.
            holder.f(ViewIds.tv_week_string, weekLabelIds[item.index])
            val theme = themeColor
            if (theme != null && theme.themeName != "white") {

                val textColorHex = theme.globalTextColor
                // When the theme has no text color, white is used; a malformed hex string makes
                // Color.parseColor throw IllegalArgumentException.
                val color = if (!textColorHex.isNullOrEmpty() && !TextUtils.isEmpty(textColorHex)) {
                    Color.parseColor(textColorHex)
                } else {
                    Color.WHITE
                }
                holder.h(ViewIds.tv_plan_content, color)
                holder.h(ViewIds.tv_week_string, color)
                holder.h(ViewIds.tv_plan_day,color)

            }

            // Index 6, Sunday, is the week's last row and gets false for the line view; every
            // other row gets true.
            if (item.index==6){
                holder.i(ViewIds.line, false)
            }else {
                holder.i(ViewIds.line, true)
            }
        }

    }

}
