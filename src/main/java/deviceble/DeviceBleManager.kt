package deviceble

import android.content.Context

/**
 * The BLE manager the device connector uses; the application gives it its context at start.
 */
class DeviceBleManager private constructor() {

    var context: Context? = null

    companion object {
        val instance: DeviceBleManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceBleManager() }
    }
}
