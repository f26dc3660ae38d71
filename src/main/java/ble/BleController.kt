/*
 * A lazily made, synchronized singleton that all the BLE code shares.
 */
package ble

import deviceble.DeviceBleManager

/**
 * The app's BLE connector: holds the BLE manager that the application sets at start and the
 * senders write to the connected watch through.
 */
class BleController private constructor() {

    /**
     * The property is lateinit, so reading it before the application sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bleManager: DeviceBleManager

    // Told of connection-state changes and incoming bytes (BleDeviceManager registers it).
    var listener: com.dradanor.orunningplus.manager.ConnectStateHandler? = null

    companion object {
        @JvmStatic
        val instance: BleController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BleController() }
    }
}
