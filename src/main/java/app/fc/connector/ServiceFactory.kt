/*
 * Builds a ConnectorService from the holder's connectorLazy and deviceLazy values, cast to
 * FcConnector and ConnectorDeviceProvider, on every invoke call.
 */
package app.fc.connector

import device.ConnectorDeviceProvider as DeviceProvider
import handlers.ConnectorService
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ServiceFactory(
    private val holder: FcConnectorHolder
) : Lambda<ConnectorService>(0), Function0<ConnectorService> {

    override fun invoke(): ConnectorService = ConnectorService(
        holder.connectorLazy.value as FcConnector,
        holder.deviceLazy.value as DeviceProvider,
    )
}
