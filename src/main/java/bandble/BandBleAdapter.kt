/*
 * initialize asks the Bluetooth system service for the adapter and stores it. adapter stays null
 * when the service or its adapter is missing, and the false result reports that case.
 */
package bandble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

/**
 * The phone's Bluetooth adapter for the band link that the application sets up at start.
 */
class BandBleAdapter(val context: Context) {

    var adapter: BluetoothAdapter? = null

    /**
     * False when the phone has no Bluetooth.
     */
    fun initialize(): Boolean {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        adapter = manager?.adapter
        return adapter != null
    }
}
