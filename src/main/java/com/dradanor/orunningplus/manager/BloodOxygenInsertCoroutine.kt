/*
 * Turns one blood-oxygen sample into a timestamped record. Each call first advances a shared
 * minute counter by the bean's sampling frequency. Then, for a positive value only, it builds a
 * BloodOxygenInserter dated that many minutes after midnight of bean.date and passes it to d.s.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import com.dradanor.orunningplus.utils.DateUtils
import com.zhapp.ble.bean.ContinuousBloodOxygenBean
import io.realm.kotlin.internal.b2_2
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BloodOxygenInsertCoroutine(
    private val timeCount: Ref.IntRef,
    private val bean: ContinuousBloodOxygenBean
) : suspend (Int) -> Unit {
    override suspend fun invoke(v: Int) {
        // The counter moves before the value check, so readings of 0 or less still use up a time
        // slot. With a frequency of 5, the third call is stamped 00:15.
        timeCount.element += bean.bloodOxygenFrequency
        Result.runCatching {
            if (v > 0) {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = sdf.parse(bean.date)
                val calendar = Calendar.getInstance()
                calendar.time = date
                calendar.add(Calendar.MINUTE, timeCount.element)

                (com.bumptech.glide.d.s as b2_2).o(
                    BloodOxygenInserter(
                        v,
                        DateUtils.getWeekOfYear(calendar.time),
                        AppHelper.deviceManager.currentDevice.bleAddress,
                        calendar.time,
                    )
                )
            }
        }
    }
}
