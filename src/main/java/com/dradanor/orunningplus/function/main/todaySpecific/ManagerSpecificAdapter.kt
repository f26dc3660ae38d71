/*
 * Binds each dashboard card code to a row in the card-management lists. The sign of the Int picks
 * the row's action drawable: positive gets the delete drawable, zero or negative gets the add
 * drawable. Its absolute value picks the icon and the title string. Every row then reads the
 * stored THEME preference and looks up a DataColorModel for it. Unless that model has no
 * globalTextColor or its theme is babyblue, the row background and title color are taken from the
 * model.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.b
import com.bumptech.glide.d
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.PreferenceStore
import io.realm.kotlin.internal.b2_2
import com.dradanor.orunningplus.R.string as StringRes
import kotlin.math.abs

class ManagerSpecificAdapter constructor(
    layoutResId: Int,
    data: MutableList<Int>
) : BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {
    /**
     * Holds the color model looked up for the most recently bound row; every convert call
     * overwrites it.
     */
    var colorModel: DataColorModel? = null
    override fun convert(helper: BaseViewHolder, item: Int) {
        if (item > 0) {
            helper.e(ViewIds.iv_del, DrawableIds.management_delete)
        } else {
            helper.e(ViewIds.iv_del, DrawableIds.management_add)
        }
        // Example: item -3 gets the temperature icon and the str_main_temp title, the same as 3,
        // while the branch above has already given it the add drawable. Each known branch yields a
        // string resource id, which the let below passes to helper.f for tv_specific_type.
        when (abs(item)) {
            0x01 -> {
                helper.e(ViewIds.iv_specific_icon, DrawableIds.today_hr_title1)
                StringRes.manage_hr
            }

            0x02 -> {
                helper.e(ViewIds.iv_specific_icon, DrawableIds.information_goal_sleep)
                StringRes.manage_sleep
            }

            0x03 -> {
                helper.e(ViewIds.iv_specific_icon, DrawableIds.today_temp_title)
                StringRes.str_main_temp
            }

            0x04 -> {
                helper.e(ViewIds.iv_specific_icon, DrawableIds.today_spo2)
                StringRes.str_main_sp02
            }

            0x05 -> {
                helper.e(ViewIds.iv_specific_icon, DrawableIds.bp_circles)
                StringRes.str_main_bp
            }

            0x06 -> {
                helper.e(ViewIds.iv_specific_icon, DrawableIds.female_cycle)
                StringRes.settings_womensHealth
            }

            0x07 -> {
                helper.e(ViewIds.iv_specific_icon, DrawableIds.stress)
                StringRes.home_stress
            }

            0x08 -> {
                helper.e(ViewIds.iv_specific_icon, DrawableIds.my_profile_weight)
                StringRes.profile_weight
            }

            0x09 -> {
                helper.e(ViewIds.iv_specific_icon, DrawableIds.today_ecg)
                StringRes.ecg
            }

            0x0A -> {
                helper.e(ViewIds.iv_specific_icon, DrawableIds.today_bloodglucose)
                StringRes.blood_glucose
            }

            0x0B -> {
                helper.e(ViewIds.iv_specific_icon, DrawableIds.today_body_composition)
                StringRes.home_body_composition
            }

            0x0C -> {
                helper.e(ViewIds.iv_specific_icon, DrawableIds.sport)
                StringRes.reminders_sport
            }

            0x0D->{
                helper.e(ViewIds.iv_specific_icon, DrawableIds.homepage_trajectory_icon)
                StringRes.rp_route_plan
            }

            else -> {
                // Codes outside 1 to 13 are passed to b.t with their absolute value and yield
                // null, so no title call is made and the recycled row keeps whatever text its view
                // already had.
                b.t(
                    "未知运动",
                    abs(item)
                )
                null
            }
        }?.let { helper.f(ViewIds.tv_specific_type, it) }
        //主题颜色更改
        val the_color =
            PreferenceStore.getInt("THEME", 2)
        val db = d.s
        colorModel = (db as b2_2).o(ThemeColorProvider(the_color)) as DataColorModel?
        if (colorModel?.globalTextColor != null && colorModel?.themeName != "babyblue") {
            val homeCellBackColor = colorModel?.homeCellBackColor
            // An empty or null homeCellBackColor falls back to white. Any other value goes through
            // Color.parseColor, which throws for text it cannot parse, such as FF0000 without its
            // leading #.
            helper.c(
                ViewIds.ll_manager_bgk,
                if (homeCellBackColor == "" || TextUtils.isEmpty(homeCellBackColor)) {
                    ContextCompat.getColor(helper.itemView.context, R.color.white)
                } else {
                    Color.parseColor(homeCellBackColor)
                }
            )
            val navTextColor = colorModel?.navTextColor
            // The title text color follows the same fallback rule, using navTextColor.
            helper.h(
                ViewIds.tv_specific_type,
                if (navTextColor == "" || TextUtils.isEmpty(navTextColor)) {
                    ContextCompat.getColor(helper.itemView.context, R.color.white)
                } else {
                    Color.parseColor(navTextColor)
                }
            )
        }
    }
}
