/*
 * Binds each body composition record to a list row, showing the formatted time, BMI in the chosen
 * weight unit, body fat and muscle percentages, and theme colours. The weight unit is read from
 * preferences once, when the adapter is created, so a unit change applies only to a new adapter.
 * The date pattern and theme are read again on every convert call, so changes to those show on the
 * next bind. Pounds and stones both start from BMI times 2.2045856, and the stone form packs the
 * leftover pounds into the decimal part.
 */
package com.dradanor.orunningplus.function.bodyComposition

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import app.log.AppHelper
import launcher.CoroutineLauncher
import java.util.Date
import java.util.Locale

open class BodyCompositionHistoryAdapter(layoutResId: Int, data: List<BodyCompositionModel?>?) :
    BaseQuickAdapter<BodyCompositionModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Replaced on every convert call with the theme built for the stored THEME index.
     */
    var themeColor: DataColorModel? = null
    /**
     * Date pattern for the row time; convert overwrites it from time_format before each use.
     */
    var sdf = "HH:mm yyyy-MM-dd"
    //定义当前使用的单位，默认为0（国际单位），1（英制单位），2（英石）
    val CURR_UNIT_WEIGHT = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
    /**
     * Called per bound row; item.time is taken as seconds and multiplied by 1000 because Date
     * expects milliseconds.
     */
    public final override fun convert(helper: BaseViewHolder, item: BodyCompositionModel) {
        //时间HH:mm yyyy-MM-dd
        val date = Date(item.time * 1000)
        // time_format 0, 1 and 2 choose year-month-day, year-day-month and month-day-year; any
        // other value, including the default 3, gives day-month-year.
        if (PreferenceStore.getInt("time_format", 3) == 0) {
            sdf = "HH:mm yyyy-MM-dd"
        } else if (PreferenceStore.getInt("time_format", 3) == 1) {
            sdf = "HH:mm yyyy-dd-MM"
        } else if (PreferenceStore.getInt("time_format", 3) == 2) {
            sdf = "HH:mm MM-dd-yyyy"
        } else {
            sdf = "HH:mm dd-MM-yyyy"
        }
        helper.setText(
            ViewIds.tv_body_composition_history_time,
            CoroutineLauncher.formatDate(sdf, date)
        )
        var unit = ""
        // Unit 1 is pounds, 2 is stones and anything else kilograms, matching the branches of the
        // value text below.
        if (CURR_UNIT_WEIGHT == 1) {
            unit = "lbs/㎡"
        } else if (CURR_UNIT_WEIGHT == 2) {
            unit = "st/㎡"
        } else {
            unit = "kg/㎡"
        }
        helper.setText(
            ViewIds.tv_body_bmi_value,
            if (CURR_UNIT_WEIGHT == 1) CommonUtils.floatToString(AppHelper.roundFloat(item.bmi * 2.2045856f, "0.0"))
                .toFloat()
                .toString() + unit
            else if (CURR_UNIT_WEIGHT == 2) {
                // 换算为英石，小数部分表示剩余的磅数
                val pound = item.bmi * 2.2045856f
                // Pounds left over after whole stones of 14; e.g. 25 lb leaves 11 over one whole
                // stone.
                val remainder = pound % 14f
                // Leftovers up to 9 fit one decimal (pound 23 gives 1 + 9/10 = 1.9). Larger ones
                // need two decimals (pound 25 gives 1 + 11/100 = 1.11), which is why the text
                // below switches to %.2f.
                val stone = if (!(remainder.toString().toFloat() > 9.0f) && !(remainder.toString().toFloat() < -9.0f)) {
                    AppHelper.roundFloat(remainder / 10 + (pound - remainder) / 14f, "0.0")
                } else {
                    AppHelper.roundFloat(remainder / 100 + (pound - remainder) / 14f, "0.00")
                }
                (if (remainder > 9.0f || remainder < -9.0f) String.format(Locale.US, "%.2f", stone)
                else CommonUtils.floatToString(stone)
                    .toFloat()
                    .toString()) + unit
            }
            else CommonUtils.floatToString(AppHelper.roundFloat(
                item.bmi,
                "0.0"
            )).toFloat().toString() + unit
        )
        // Fat and muscle rates are shown as stored with a percent sign, with no unit conversion.
        helper.setText(ViewIds.tv_body_fat_value, item.bodyFatRate.toString() + "%")
        helper.setText(ViewIds.tv_body_muscle_value, item.muscleRate.toString() + "%")

        // The theme is rebuilt for each bound row from the THEME preference, default 2.
        themeColor = com.bumptech.glide.d.s.writeBlocking(ThemeColorProvider(
            PreferenceStore.getInt(
                "THEME",
                2
            )))
        // Colours apply only when globalTextColor is set: every value, label and time text gets
        // grayTextColor, and the row container gets homeCellBackColor.
        if (themeColor?.globalTextColor != null) {
            helper.setTextColor(
                ViewIds.tv_body_bmi_value,
                ColorUtils.getColor(themeColor?.grayTextColor)
            )
            helper.setTextColor(
                ViewIds.tv_body_fat_value,
                ColorUtils.getColor(themeColor?.grayTextColor)
            )
            helper.setTextColor(
                ViewIds.tv_body_muscle_value,
                ColorUtils.getColor(themeColor?.grayTextColor)
            )
            helper.setTextColor(
                ViewIds.tv_sport_pace,
                ColorUtils.getColor(themeColor?.grayTextColor)
            )
            helper.setTextColor(
                ViewIds.tv_body_fat,
                ColorUtils.getColor(themeColor?.grayTextColor)
            )
            helper.setTextColor(
                ViewIds.tv_body_bmi,
                ColorUtils.getColor(themeColor?.grayTextColor)
            )
            helper.setTextColor(
                ViewIds.tv_body_composition_history_time,
                ColorUtils.getColor(themeColor?.grayTextColor)
            )
            helper.setBackgroundColor(
                ViewIds.ll_running,
                ColorUtils.getColor(themeColor?.homeCellBackColor)
            )
        }
    }
}
