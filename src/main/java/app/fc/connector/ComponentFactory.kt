/*
 * Builds an FcConnector from the holder's application, bleClient, lifecycleObserver and
 * componentLazy monitor, plus the config's extension and enabled values, then records the result
 * on the holder.
 */
package app.fc.connector

import sdk.SdkConfig as ConnectorConfig
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import bluetooth.BluetoothStateMonitor as ScannerConfig

internal class ComponentFactory(
    private val owner: FcConnectorHolder,
    private val component: ConnectorConfig,
) : Lambda<FcConnector>(0), Function0<FcConnector> {

    override fun invoke(): FcConnector = FcConnector(
        owner.application,
        owner.bleClient,
        owner.lifecycleObserver,
        owner.componentLazy.value as ScannerConfig,
        component.extension,
        component.enabled
    ).also {
        // The holder keeps a reference to the connector just created, so later readers of
        // owner.connector see this instance.
        owner.connector = it
    }
}
