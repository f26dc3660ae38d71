package app.fc.connector

import config.ConnectorConfig
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import scanner.ScannerConfig

internal class ComponentFactory(
    private val owner: FcConnectorHolder,
    private val component: ConnectorConfig,
) : Lambda<FcConnector>(0), Function0<FcConnector> {

    override fun invoke(): FcConnector = FcConnector(
        owner.application,
        owner.bleClient,
        owner.lifecycleObserver,
        owner.componentLazy.value as ScannerConfig,
        component.scannerCallback,
        component.connectionListener
    ).also {
        // Side effect: every invocation overwrites owner.connector with the newly built instance.
        owner.connector = it
    }
}
