/*
 * Creates a BleScanner that takes only the given FcConnector, once per invoke call.
 */
package app.fc.connector

import ble.BleScanner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ScannerFactory(
    private val component: FcConnector
) : Lambda<BleScanner>(0), Function0<BleScanner> {

    override fun invoke(): BleScanner = BleScanner(component)
}
