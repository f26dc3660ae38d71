/*
 * Creates a BluetoothStateMonitor for the holder's application.
 */
package app.fc.connector

import bluetooth.BluetoothStateMonitor
import sdk.SdkConfig as ConnectorConfig
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ContextFactory(
    private val registry: FcConnectorHolder,
    private val connectorConfig: ConnectorConfig
) : Lambda<BluetoothStateMonitor>(0), Function0<BluetoothStateMonitor> {

    /**
     * Each call builds a new monitor, and registry.application is its only input.
     */
    override fun invoke(): BluetoothStateMonitor {
        return BluetoothStateMonitor(registry.application)
    }
}
