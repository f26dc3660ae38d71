/*
 * Builds a ConnectorCallback from the values of the holder's connectorLazy and deviceLazy, cast to
 * FcConnector and ConnectorDeviceProvider, on each invoke call.
 */
package app.fc.connector

import device.ConnectorDeviceProvider as DeviceProvider
import handlers.ConnectorCallback
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CallbackFactory(
    private val holder: FcConnectorHolder
) : Lambda<ConnectorCallback>(0), Function0<ConnectorCallback> {

    override fun invoke(): ConnectorCallback = ConnectorCallback(
        holder.connectorLazy.value as FcConnector,
        holder.deviceLazy.value as DeviceProvider,
    )
}
