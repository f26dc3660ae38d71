/*
 * Writes heart-rate samples for a start–end window through HealthConnectRecorder, but only once
 * the Health Connect write permission for HeartRateRecord is confirmed as held.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectRecorder
import java.time.ZonedDateTime

/**
 * google fit 写入心率数据
 */
class WriteHeartRateSamples(
    private val healthConnectManager: HealthConnectRecorder,
    private val start: ZonedDateTime,
    private val end: ZonedDateTime,
    private val samples: List<HeartRateRecord.Sample>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val writePermissions =
            setOf(HealthPermission.getWritePermission(HeartRateRecord::class))
        // Without the permission the call returns silently; nothing is written or reported.
        if (healthConnectManager.hasAllPermissions(writePermissions)) {
            healthConnectManager.writeHeartRate(start, end, samples)
        }
    }
}
