/*
 * Wraps the value of the holder's connectorLazy, cast to FcConnector, in a new
 * ConnectorDeviceProvider each time invoke runs.
 */
package app.fc.connector

import device.ConnectorDeviceProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ConnectorFactory(
    private val registry: FcConnectorHolder
) : Lambda<ConnectorDeviceProvider>(0), Function0<ConnectorDeviceProvider> {

    /**
     * The cast throws ClassCastException if connectorLazy yields anything other than an
     * FcConnector.
     */
    override fun invoke(): ConnectorDeviceProvider = ConnectorDeviceProvider(
        registry.connectorLazy.value as FcConnector
    )
}
