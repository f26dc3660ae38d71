/*
 * Pushes locally stored step history to Health Connect when the step read and write permissions
 * are granted and the isEnabled check on v0_2.h() passes. Oplayer and Fundo devices query history
 * with true and sync only through syncStepsForDays; other devices query with false and also send
 * the first entry's step count through syncSteps.
 */
package com.dradanor.orunningplus.function.main

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import com.google.firebase.sessions.v0_2
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import java.util.Date

internal suspend fun syncStepsCoroutine() {
    val healthConnectManager = OSportApplication.getInstance().getHealthConnectRecorder()
    val permissions = setOf(
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getWritePermission(StepsRecord::class)
    )
    val hasPermission = healthConnectManager.hasPermissions(permissions)
    androidx.health.connect.client.records.b.x("hasPermission -> ", hasPermission)
    if (v0_2.h().isEnabled && hasPermission) {
        val date = Date()
        val deviceName = CommonUtils.getCurrentDeviceName()
        val bool = deviceName == "DEVICE_OPLAYER" || deviceName == "DEVICE_FUNDO"

        // Oplayer and Fundo devices only sync the step history
        if (bool) {
            val list = HealthDataDao.queryStepsByHistory(date, true)
            if (list.isNotEmpty()) {
                val listS =
                    list.filter { it.step > 0 }.map { Pair(Date(it.time * 1000), it.step) }
                healthConnectManager.syncStepsForDays(listS)
            }
        } else {
            val list = HealthDataDao.queryStepsByHistory(date, false)
            if (list.isNotEmpty()) {
                val listS =
                    list.filter { it.step > 0 }.map { Pair(Date(it.time * 1000), it.step) }
                healthConnectManager.syncStepsForDays(listS)
            }

            if (list.isNotEmpty()) {
                // Uses the unfiltered list, so the first entry is sent even when its step is 0.
                healthConnectManager.syncSteps(list.first().step)
            }
        }
    }
}
