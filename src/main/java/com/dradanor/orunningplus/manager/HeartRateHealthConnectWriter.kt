/*
 * Inserts heart-rate samples for the start to end span through HealthConnectRecorder, but only if
 * the Health Connect write permission for HeartRateRecord is already granted.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectRecorder
import java.time.ZonedDateTime

class HeartRateHealthConnectWriter(
    private val healthConnectManager: HealthConnectRecorder,
    private val start: ZonedDateTime,
    private val end: ZonedDateTime,
    private val samples: List<HeartRateRecord.Sample>
) {

    suspend operator fun invoke() {
        val permissions = setOf(HealthPermission.getWritePermission(HeartRateRecord::class))
        // Without the permission, the samples are dropped silently. Nothing requests the
        // permission or retries the write.
        if (healthConnectManager.hasPermissions(permissions)) {
            healthConnectManager.insertHeartRates(start, end, samples)
        }
    }
}
