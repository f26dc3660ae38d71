/*
 * Writes the date shown in the activity's tvDate view. It shows the record's saved date when it
 * has one, otherwise today's date, and both are formatted with the pattern picked by the
 * "time_format" preference (default 3).
 */
package com.dradanor.orunningplus.function.breast

import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import app.log.AppHelper
import formats.TimeFormats
import java.util.Calendar

@JvmInline
value class RefreshTimeTextAction(private val activity: BreastDetectionActivity) {
    fun invoke() {
        activity.apply {

            // A year of 0 is taken as no saved date, so today's date is shown instead.
            if (record.year != 0) {
                val timeFormat = PreferenceStore.getInt("time_format", 3)
                val date = ResourceUtils.formatDate(
                    record.year,
                    record.month,
                    record.day,
                    TimeFormats.formatsOf(4)[timeFormat]
                )
                mBind.tvDate.text = date
            } else {
                val currentTime = Calendar.getInstance()
                val year = currentTime.get(Calendar.YEAR)
                //月份比较特殊，从0开始计数，所以比实际要少1，需要加回来
                val month = currentTime.get(Calendar.MONTH) + 1
                val day = currentTime.get(Calendar.DAY_OF_MONTH)
                AppHelper.logDebug("当前日期：year->$year  month->$month  day->$day")
                val timeFormat = PreferenceStore.getInt("time_format", 3)
                val date = ResourceUtils.formatDate(
                    year,
                    month,
                    day,
                    TimeFormats.formatsOf(4)[timeFormat]
                )
                mBind.tvDate.text = date
            }

        }
    }
}
