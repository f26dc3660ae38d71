/*
 * One instance, created on first access under a lock, so concurrent first calls still receive the
 * same object.
 */
package deviceble

/**
 * The BLE manager the device connector uses; the application gives it its context at start.
 */
class DeviceBleManager private constructor() : ble.BleManager() {

    companion object {
        val instance: DeviceBleManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceBleManager() }
    }
}
