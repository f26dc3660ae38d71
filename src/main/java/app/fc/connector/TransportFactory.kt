/*
 * Builds a Transport from the connector, its preferenceStore, the given lifecycle observer and a
 * show-devices flag taken from the optional options.
 */
package app.fc.connector

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import system.ProcessLifecycleObserver as ScannerLifecycleObserver
import transport.Transport
import feature.ConnectorOptions as TransportOptions

internal class TransportFactory(
    private val component: FcConnector,
    private val fcConfig: ScannerLifecycleObserver,
    private val lifecycle: TransportOptions?,
) : Lambda<Transport>(0), Function0<Transport> {

    /**
     * The flag defaults to true. A null lifecycle gives true, and so does a null showDevices if
     * that property is nullable.
     */
    override fun invoke(): Transport = Transport(
        component,
        component.preferenceStore,
        fcConfig,
        lifecycle?.showDevices ?: true,
    )
}
