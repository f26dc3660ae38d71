/*
 * Places one continuous-pressure sample at a minute offset within its day and stores it. Each call
 * advances a shared minute counter by the bean's pressure interval. A positive value becomes an
 * insert-if-absent transaction that is passed to `o` on `com.bumptech.glide.d.s`.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.ContinuousPressureBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
import com.dradanor.orunningplus.manager.InsertPressureIfAbsentTransaction as InsertContinuousPressureTransaction

class ContinuousPressureSaveAction(
    private val timeCount: Ref.IntRef,
    private val bean: ContinuousPressureBean
) : suspend (Int) -> Unit {
    override suspend fun invoke(v: Int) {
        // Advancing before the value check keeps offsets aligned when values are zero or negative;
        // interval 30 gives 30, 60, 90 minutes.
        timeCount.element += bean.pressureFrequency
        if (v > 0) {
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).parse(bean.date).let {
                Calendar.getInstance().let { c ->
                    c.time = it
                    // The date parses to the start of that day in the default time zone, so the
                    // counter is the number of minutes since then.
                    c.add(Calendar.MINUTE, timeCount.element)
                    (com.bumptech.glide.d.s as io.realm.kotlin.internal.b2_2).o(
                        InsertContinuousPressureTransaction(
                            androidx.health.connect.client.records.b.h(),
                            c.time,
                            v
                        )
                    )
                }
            }
        }
    }
}
