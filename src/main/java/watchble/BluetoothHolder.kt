/*
 * Process-wide singleton built on the first getInstance call under a lock; both fields stay null
 * until outside code sets them.
 */
package watchble

import blecommand.BleCommandHandler
import watchadapter.WatchBleAdapter

/**
 * The watch link's adapter and command handler, set once by the application.
 */
class BluetoothHolder private constructor() {

    var bleAdapter: WatchBleAdapter? = null

    var commandHandler: BleCommandHandler? = null

    companion object {
        /**
         * Renames the private getter, whose JVM name would clash with getInstance.
         */
        @get:JvmName("instanceValue")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BluetoothHolder() }

        @JvmStatic
        fun getInstance(): BluetoothHolder = instance
    }
}
