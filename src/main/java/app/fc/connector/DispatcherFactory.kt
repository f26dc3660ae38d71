/*
 * Builds a ConnectorDispatcher from the holder's connectorLazy and deviceLazy values, cast to
 * FcConnector and ConnectorDeviceProvider. A wrong type in either lazy makes invoke throw.
 */
package app.fc.connector

import device.ConnectorDeviceProvider as DeviceProvider
import handlers.ConnectorDispatcher
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class DispatcherFactory(
    private val responseHolder: FcConnectorHolder
) : Lambda<ConnectorDispatcher>(0), Function0<ConnectorDispatcher> {

    override fun invoke(): ConnectorDispatcher = ConnectorDispatcher(
        responseHolder.connectorLazy.value as FcConnector,
        responseHolder.deviceLazy.value as DeviceProvider,
    )
}
