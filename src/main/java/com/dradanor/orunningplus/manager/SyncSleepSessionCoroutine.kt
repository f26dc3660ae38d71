/*
 * Writes one sleep session between the two times to Health Connect, but only if sleep-session
 * write permission is already held.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.SleepSessionRecord
import com.dradanor.orunningplus.function.googleFit.HealthConnectRecorder
import java.time.ZonedDateTime

suspend fun syncSleepSession(healthConnectManager: HealthConnectRecorder, startLocalTime: ZonedDateTime, endLocalTime: ZonedDateTime) {
    val permissionsResults = healthConnectManager.hasPermissions(
                    setOf(
                        HealthPermission.getWritePermission(SleepSessionRecord::class),
                    )
            )

    // Without the permission the call returns quietly: nothing is requested, thrown or logged.
    if (permissionsResults) {
        healthConnectManager.insertSleepSession(startLocalTime, endLocalTime)
    }
}
