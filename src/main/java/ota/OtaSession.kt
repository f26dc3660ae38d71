/*
 * Steps send bytes with write, read the watch's last reply with read, test a reply against a
 * command byte with checkResponse, and post status text through updateStatus. The disconnected
 * flag is the shared state the steps check so they stop once the link is gone. The GATT link, data
 * characteristic and handler are fixed at construction, while the notify characteristic is filled
 * in later.
 */
package ota

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import java.util.Timer

/**
 * The GATT link the object based PixArt upgrade steps (RunnableTask kind 1) write to: target 1 is
 * the data [characteristic], target 2 the [notifyCharacteristic] the watch answers on. Step texts
 * and progress go to [handler].
 */
class OtaSession(
    @JvmField val gatt: BluetoothGatt,
    @JvmField val characteristic: BluetoothGattCharacteristic,
    @JvmField val handler: Handler,
) {
    /** Set once the watch's notify characteristic is found. */
    @JvmField
    var notifyCharacteristic: BluetoothGattCharacteristic? = null

    /** Set when the link drops; the steps stop then. */
    @JvmField
    var disconnected: Boolean = false

    @JvmField
    var timer: Timer? = null

    @JvmField
    var flashOffset: Int = 0

    /**
     * 23 bytes is the default BLE ATT MTU, which holds until a larger one is negotiated.
     */
    @JvmField
    var mtu: Int = 23

    /** The last reply the watch sent. */
    private var reply = ByteArray(0)

    /**
     * Target 2 goes to the notify characteristic once it is known and to the data characteristic
     * before that. Any other target, for example 1 or 0, goes to the data characteristic.
     */
    fun write(target: Int, bytes: ByteArray) {
        val destination = if (target == 2) notifyCharacteristic ?: characteristic else characteristic
        destination.value = bytes
        gatt.writeCharacteristic(destination)
    }

    fun read(): ByteArray = reply

    /** Whether [response] answers [command]: replies start with the command they answer. */
    fun checkResponse(command: Byte, response: ByteArray): Boolean =
        response.isNotEmpty() && response[0] == command

    /** Whether the watch's last reply answers the version check (command 39). */
    @Throws(InterruptedException::class)
    fun checkVersion(): Boolean = checkResponse(39.toByte(), reply)

    /**
     * Sends a message with what 0 and the text as obj. The handler's own thread receives it, so
     * this can be called from the GATT callback thread.
     */
    fun updateStatus(text: String) {
        handler.obtainMessage(0, text).sendToTarget()
    }
}
