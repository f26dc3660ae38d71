/*
 * Renders each Date of a list as one calendar cell: the day of the month, a localized weekday name
 * and a localized short month name go into three text views of the row. The name tables are
 * rebuilt from string resources on every bind. DateUtils supplies the numeric day, weekday and
 * month that index them.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.R.string as StringRes
import java.util.Date

class CandlerAdapter : BaseQuickAdapter<Date, BaseViewHolder> {
    protected constructor() : super(0, null) {
    }

    override fun convert(holder: BaseViewHolder?, item: Date) {
        // Ordered Sunday first, so the index getDayOfWeek(item) - 1 expects 1 to 7 with 1 for
        // Sunday; a returned 3 selects the Tuesday string, and a value outside 1 to 7 throws.
        val week = arrayOf(
            ResourceUtils.getString(StringRes.reminders_repeat_sun),
            ResourceUtils.getString(StringRes.reminders_repeat_mon),
            ResourceUtils.getString(StringRes.reminders_repeat_tue),
            ResourceUtils.getString(StringRes.reminders_repeat_wed),
            ResourceUtils.getString(StringRes.reminders_repeat_thu),
            ResourceUtils.getString(StringRes.reminders_repeat_fri),
            ResourceUtils.getString(StringRes.reminders_repeat_sat)
        )
        val month = arrayOf(
            ResourceUtils.getString(StringRes.shortjanuary),
            ResourceUtils.getString(StringRes.shortfebruary),
            ResourceUtils.getString(StringRes.shortmarch),
            ResourceUtils.getString(StringRes.shortapril),
            ResourceUtils.getString(StringRes.shortmay),
            ResourceUtils.getString(StringRes.shortjune),
            ResourceUtils.getString(StringRes.shortjuly),
            ResourceUtils.getString(StringRes.shortaugust),
            ResourceUtils.getString(StringRes.shortseptember),
            ResourceUtils.getString(StringRes.shortoctober),
            ResourceUtils.getString(StringRes.shortnovember),
            ResourceUtils.getString(StringRes.shortdecember)
        )
        holder?.setText(
            ViewIds.tv_day,
            DateUtils.instance.getDayOfMonth(item).toString() + "",
        )
        holder?.setText(
            ViewIds.tv_week,
            week[DateUtils.instance.getDayOfWeek(item) - 1],
        )
        // getMonth(item) is treated as 1-based: 1 reads index 0, the January string, and 12 reads
        // December.
        holder?.setText(
            ViewIds.tv_month,
            month[DateUtils.instance.getMonth(item) - 1]
        )
    }
}
