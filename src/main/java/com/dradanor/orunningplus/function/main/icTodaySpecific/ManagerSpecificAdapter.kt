/*
 * Binds one row of the list for managing specific types, where each item is a signed type code.
 * The sign picks a delete or add icon, and the absolute value picks the icon and label. On each
 * bind the adapter also looks up theme colors for the saved THEME preference. When a text color is
 * present, it uses them to paint the row background and the label.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.graphics.Color
import android.text.TextUtils
import com.bumptech.glide.d
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.Prefs
import io.realm.kotlin.internal.b2_2
import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringRes
import kotlin.math.abs

/**
 *  特定类型管理列表的适配器
 */
class ManagerSpecificAdapter(layoutResId: Int, data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(layoutResId, data) {
    /**
     * Holds the color model from the most recent bind and is overwritten every time convert runs.
     */
    var colorModel: DataColorModel? = null

    override fun convert(helper: BaseViewHolder, item: Int) {

        val data = item

        // Positive codes are selected types; zero and negative codes get the add icon.
        if (data > 0) {
            helper.setImageResource(ViewIds.iv_del, DrawableIds.management_delete)
        } else {
            helper.setImageResource(ViewIds.iv_del, DrawableIds.management_add)
        }
        // abs gives 3 and -3 the same icon and text, so a type looks the same in both lists.
        when (abs(data)) {
            1 -> {//心率
                helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds.today_hr_title1)
                helper.setText(ViewIds.tv_specific_type, StringRes.manage_hr)
            }

            2 -> {//睡眠
                helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds.information_goal_sleep)
                helper.setText(ViewIds.tv_specific_type, StringRes.manage_sleep)
            }

            3 -> {//体温
                helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds.today_temp_title)
                helper.setText(ViewIds.tv_specific_type, StringRes.str_main_temp)
            }

            4 -> {//血氧
                helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds.today_spo2)
                helper.setText(ViewIds.tv_specific_type, StringRes.str_main_sp02)
            }

            5 -> {//血压
                helper.setImageResource(ViewIds.iv_specific_icon, DrawableIds.bp_circles)
                helper.setText(ViewIds.tv_specific_type, StringRes.str_main_bp)
            }

            else -> {
                // For codes outside 1 to 5, neither the icon nor the label is set here.
                AppHelper.logDebug("未知运动")
            }
        }

        // Theme type read from preferences, or 2 when nothing is stored.
        val requestThemeType = Prefs.getInt("THEME", 2)

        // Builds a ThemeColorProvider from the theme type and casts the result to a nullable
        // DataColorModel.
        colorModel = (d.s as b2_2).o(ThemeColorProvider(requestThemeType)) as DataColorModel?


        if (colorModel?.globalTextColor != null) {
            // A null or empty homeCellBackColor falls back to white; otherwise the string goes to
            // Color.parseColor, e.g. "#FFFFFF".
            helper.setBackgroundColor(
                ViewIds.ll_manager_bgk, if (colorModel?.homeCellBackColor != "" && !TextUtils.isEmpty(
                        colorModel?.homeCellBackColor
                    )
                ) Color.parseColor(
                    colorModel?.homeCellBackColor
                ) else
                    Color.WHITE
            )
            // The label color follows the same rule, so an empty globalTextColor also gives white.
            helper.setTextColor(
                ViewIds.tv_specific_type, if (colorModel?.globalTextColor != "" && !TextUtils.isEmpty(
                        colorModel?.globalTextColor
                    )
                ) Color.parseColor(
                    colorModel?.globalTextColor
                ) else Color.WHITE
            )

        }

    }
}
