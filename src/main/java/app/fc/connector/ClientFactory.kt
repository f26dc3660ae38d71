/*
 * Creates a new TransportClient from the given FcConnector and that same connector's
 * preferenceStore, once per invoke call.
 */
package app.fc.connector

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import feature.DeviceConfig as TransportClient

internal class ClientFactory(
    private val component: FcConnector,
) : Lambda<TransportClient>(0), Function0<TransportClient> {

    override fun invoke(): TransportClient = TransportClient(component, component.preferenceStore)
}
