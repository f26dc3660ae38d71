/*
 * Writes a batch of heart-rate samples for one time span to Health Connect through
 * HealthConnectRecorder, as a suspend function object. It first asks whether write permission for
 * HeartRateRecord is held and inserts only if it is. The extra constructor takes a Continuation
 * and builds the same object from the first four arguments.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectRecorder
import app.log.AppHelper
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation

class HeartRateWriteCoroutine(private val healthConnectManager: HealthConnectRecorder, private val start: ZonedDateTime, private val end: ZonedDateTime, private val samples: List<HeartRateRecord.Sample>) : suspend () -> Unit {
        constructor(healthConnectManager: HealthConnectRecorder, start: ZonedDateTime, end: ZonedDateTime, samples: List<HeartRateRecord.Sample>, completion: Continuation<*>?) : this(healthConnectManager, start, end, samples)

        override suspend fun invoke() {
                val permissions = setOf(
                        HealthPermission.getWritePermission(HeartRateRecord::class),
                )
                // Without that write permission, invoke logs nothing, inserts nothing and returns
                // normally.
                if (healthConnectManager.hasPermissions(
                                permissions,
                        )
                ) {
                        AppHelper.logDebug("保存心率到Health Connect")
                        // The samples go in unchanged together with the start and end of the span
                        // they belong to.
                        healthConnectManager.insertHeartRates(
                                start,
                                end,
                                samples
                        )
                }
        }
}
