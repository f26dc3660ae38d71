/*
 * Keeps the link state for one watch in fields that connect sets and disconnect clears; sendData
 * and sendFile check that state first. connect takes the scanner's report as the link state, tells
 * the sync manager, and then feeds it a built function-report frame as if the watch had sent it.
 * sentFrames grows by one entry for every frame sent while connected.
 */
package app.ble

import app.log.AppHelper
import callback.SendProgressCallback
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.polidea.rxandroidble3.RxBleClient

/**
 * The Bluetooth link to an Oplayer watch; AppHelper.getBluetoothManager hands out the one
 * instance. It connects only to a watch the scanner has reported; data and files go out while it
 * is connected. The watch reports its functions once connected (FUNCTIONS): it takes quick
 * replies and ICE contacts.
 */
class BluetoothHolder {

    // Address of the watch asked for last, null after disconnect.
    var address: String? = null
        private set

    var isConnected = false
        private set

    // The frames the watch took, oldest first.
    val sentFrames = ArrayList<ByteArray>()

    fun connect(address: String) {
        this.address = address
        // The scanner is asked on every connect; an unreported address leaves the holder
        // disconnected but still keeps the address.
        isConnected = RxBleClient.isScannedDevice(address)
        AppHelper.logDebug("Oplayer connect $address connected=$isConnected")
        // The link state goes back to the Oplayer manager, which starts the first sync.
        if (isConnected) {
            BluetoothDeviceSyncManager.instance.onConnected()
            // The watch then reports its functions.
            val key = BluetoothDeviceSyncManager.FUNCTION_KEY
            // The frame carries command 2 and FUNCTION_KEY, the same values passed beside it, with
            // the FUNCTIONS byte as its payload.
            BluetoothDeviceSyncManager.instance.handleDeviceMessage(2, key, BleCommandSender.getInstance().buildPacket(2, key, byteArrayOf(FUNCTIONS)))
        }
    }

    /**
     * sentFrames is left as it is.
     */
    fun disconnect() {
        isConnected = false
        address = null
    }

    /** Hands one frame to the watch; without a connection it is dropped. */
    fun sendData(data: ByteArray) {
        if (!isConnected) {
            AppHelper.logDebug("Oplayer not connected, frame dropped (${data.size} bytes)")
            return
        }
        AppHelper.logDebug("Oplayer frame sent (${data.size} bytes)")
        sentFrames.add(data)
    }

    /**
     * Sends a file (type 0 AGPS, any other a dial) and reports the share sent, then the status:
     * 0 when it went out, -1 without a connection.
     */
    fun sendFile(type: Int, data: ByteArray, callback: SendProgressCallback) {
        if (!isConnected) {
            callback.onSendFinished(-1)
            return
        }
        AppHelper.logDebug("Oplayer file type $type sent (${data.size} bytes)")
        // Progress is reported only once, as 1.0, followed at once by status 0.
        callback.onSendProgress(1.0)
        callback.onSendFinished(0)
    }

    /**
     * FUNCTIONS is 3, binary 11, so both bits are set and both functions are reported.
     */
    companion object {
        // The watch's function report: bit 0 quick replies, bit 1 ICE contacts.
        const val FUNCTIONS: Byte = 3

        @JvmField
        val instanceLazy: Lazy<BluetoothHolder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BluetoothHolder() }
    }
}
