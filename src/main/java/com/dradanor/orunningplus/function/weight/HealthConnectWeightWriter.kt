/*
 * Saves the weight held by a WeightAddActivity to Health Connect, stamped with the time of
 * writing. Because the class is a suspending block over a CoroutineScope, it can be passed
 * straight to a coroutine builder; invoking it just runs write.
 */
package com.dradanor.orunningplus.function.weight

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.WeightRecord
import app.log.AppHelper
import com.dradanor.orunningplus.function.googleFit.HealthConnectRecorder
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HealthConnectWeightWriter(
    private val healthConnectManager: HealthConnectRecorder,
    private val activity: WeightAddActivity,
) : suspend (CoroutineScope) -> Unit {
    constructor(healthConnectManager: HealthConnectRecorder, activity: WeightAddActivity, completion: Continuation<*>?) : this(healthConnectManager, activity)

    override suspend fun invoke(scope: CoroutineScope) = write()

    suspend fun write() {
        val writePermissions = setOf(
            HealthPermission.getWritePermission(WeightRecord::class)
        )
        // No permission is requested here: without the weight write permission the value is
        // dropped and only an error is logged.
        if (healthConnectManager.hasPermissions(writePermissions)) {
            healthConnectManager.insertWeight(
                ZonedDateTime.now(),
                activity.weight.toDouble()
            )
        } else {
            AppHelper.logError("Health Connect 缺少写入体重权限")
        }
    }
}
