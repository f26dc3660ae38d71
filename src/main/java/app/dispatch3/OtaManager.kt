/*
 * Wraps one GATT link for an upgrade. write stores bytes as the characteristic's value and asks
 * the GATT to send it, and read and checkResponse look at the watch's reply, whose first byte
 * names the command it answers. updateStatus posts step text to the handler as message 0. The
 * timer, flash offset and MTU are public fields that the upgrade steps set and read.
 */
package app.dispatch3

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import java.util.Timer

/**
 * The GATT link RunnableTask's first PixArt upgrade steps (kind 0) write to: commands go to
 * [characteristic], step texts and progress to [handler] (UiMessageHandler: 0 step text, 8 progress).
 */
class OtaManager(
    @JvmField val gatt: BluetoothGatt,
    @JvmField val characteristic: BluetoothGattCharacteristic,
    @JvmField val handler: Handler,
) {
    /** Counts the seconds of the upgrade while it runs. */
    @JvmField
    var timer: Timer? = null

    /** Where in flash the image is written from. */
    @JvmField
    var flashOffset: Int = 0

    /** The link's MTU; the image goes in chunks that fit it. */
    @JvmField
    var mtu: Int = 23

    /** The last reply the watch sent on [characteristic]. */
    private var reply = ByteArray(0)

    /**
     * The value is set first because writeCharacteristic sends whatever value the characteristic
     * holds at that moment.
     */
    fun write(bytes: ByteArray) {
        characteristic.value = bytes
        gatt.writeCharacteristic(characteristic)
    }

    /**
     * Empty until a reply is stored, and checkResponse returns false for an empty reply.
     */
    fun read(): ByteArray = reply

    /** Whether [response] answers [command]: replies start with the command they answer. */
    fun checkResponse(command: Byte, response: ByteArray): Boolean =
        response.isNotEmpty() && response[0] == command

    /** Whether the watch answered the version check (command 39). */
    fun checkVersion(response: ByteArray): Boolean = checkResponse(39.toByte(), response)

    fun updateStatus(text: String) {
        handler.obtainMessage(0, text).sendToTarget()
    }
}
