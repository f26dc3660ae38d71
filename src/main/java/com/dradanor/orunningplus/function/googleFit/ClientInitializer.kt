/*
 * A no-argument factory that returns the Health Connect client for the recorder's context;
 * getOrCreate throws when Health Connect is unavailable.
 */
package com.dradanor.orunningplus.function.googleFit

import androidx.health.connect.client.HealthConnectClient

/**
 * Makes the recorder's Health Connect client on first use.
 */
class ClientInitializer(private val recorder: HealthConnectRecorder) : () -> HealthConnectClient {
    override fun invoke(): HealthConnectClient = HealthConnectClient.getOrCreate(recorder.appContext)
}
