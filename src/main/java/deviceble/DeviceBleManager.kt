package deviceble

import android.bluetooth.BluetoothGatt
import android.content.Context

/**
 * The BLE manager the device connector uses; the application gives it its context at start.
 */
class DeviceBleManager private constructor() {

    var context: Context? = null

    // The GATT link to the pointer watch while one is open.
    var gatt: BluetoothGatt? = null

    companion object {
        val instance: DeviceBleManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceBleManager() }
    }
}
