/*
 * Builds a BleScanner from the holder's bleClient and lifecycleObserver plus the value of
 * componentLazy. That value must be a BluetoothStateMonitor, or the cast throws.
 */
package app.fc.connector

import ble.BleScanner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import bluetooth.BluetoothStateMonitor as ScannerConfig

internal class ClientScannerFactory(
    private val scannerHolder: FcConnectorHolder
) : Lambda<BleScanner>(0), Function0<BleScanner> {

    override fun invoke(): BleScanner = BleScanner(
        scannerHolder.bleClient,
        scannerHolder.lifecycleObserver,
        scannerHolder.componentLazy.value as ScannerConfig
    )
}
