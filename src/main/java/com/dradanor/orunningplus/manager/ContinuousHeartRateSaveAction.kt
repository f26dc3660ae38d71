/*
 * Turns one heart-rate sample into a timestamped alarm record: each call advances a shared minute
 * counter by the bean's sampling interval, and positive values are saved at the parsed start of
 * the bean's date plus that counter.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.ContinuousHeartRateBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

class ContinuousHeartRateSaveAction(
    private val timeCount: Ref.IntRef,
    private val bean: ContinuousHeartRateBean
) : suspend (Int) -> Unit {
    override suspend fun invoke(v: Int) {
        // The counter grows even when v is not positive, so skipped samples still push later ones
        // forward; with interval 5, the third call lands at minute 15.
        timeCount.element += bean.continuousHeartRateFrequency
        if (v > 0) {
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).parse(bean.date).let {
                Calendar.getInstance().let { c ->
                    c.time = it
                    c.add(Calendar.MINUTE, timeCount.element)
                    AlarmStorage.saveAndReturnFlag(v, c.time)
                }
            }
        }
    }
}
