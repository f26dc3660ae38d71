/*
 * Builds byte frames for the watch. Every builder goes through buildPacket, which writes the
 * command and key into a fixed 11-byte header and appends the payload. Most public builders are
 * aliases under different names. The value-only builders use command and key 0 and lay out one
 * byte per parameter, in parameter order. Strings are turned into bytes with
 * HexUtils.stringToBytes, and track and contact data put a one-byte length before them.
 * sendDelayed and sendCommand hand finished frames to the shared sync manager. The only state the
 * class keeps is maxPacketCount.
 */
package app.ble

import bean.ContactTrackBean
import codec.HexUtils
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager

/**
 * Builds the command packets of the Oplayer watch protocol; AppHelper.getCommManager hands out the
 * one instance.
 */
class BleCommandSender {

    // Contacts per contact packet; 0 sends each contact as its own command (ContactClickListener).
    var maxPacketCount = 0

    /**
     * One frame: the command at byte 8 and the key at byte 10, where the command timeout reads them
     * (CallbackDispatcher), then the payload. The other header bytes are not in the app's code and
     * stay 0.
     */
    fun buildPacket(command: Byte, key: Byte, payload: ByteArray): ByteArray {
        // A new array is zero-filled, which is why the unused header bytes stay 0. For example, a
        // 3-byte payload gives a 14-byte frame with the payload at bytes 11 to 13, and an empty
        // payload gives an 11-byte frame.
        val frame = ByteArray(FRAME_HEADER + payload.size)
        frame[COMMAND_INDEX] = command
        frame[KEY_INDEX] = key
        System.arraycopy(payload, 0, frame, FRAME_HEADER, payload.size)
        return frame
    }

    /**
     * This and the builders down to readWatchCMD differ only in name; each one is buildPacket with
     * or without a payload.
     */
    fun buildCommand(command: Byte, key: Byte): ByteArray = buildPacket(command, key, ByteArray(0))

    fun createCommand(command: Byte, key: Byte): ByteArray = buildPacket(command, key, ByteArray(0))

    fun buildCommand(command: Byte, key: Byte, payload: ByteArray): ByteArray = buildPacket(command, key, payload)

    fun buildCommandWithData(command: Byte, key: Byte, payload: ByteArray): ByteArray = buildPacket(command, key, payload)

    fun buildDataCommand(command: Byte, key: Byte, payload: ByteArray): ByteArray = buildPacket(command, key, payload)

    fun buildEmptyPacket(command: Byte, key: Byte): ByteArray = buildPacket(command, key, ByteArray(0))

    fun buildSetScreen(command: Byte, key: Byte, payload: ByteArray): ByteArray = buildPacket(command, key, payload)

    fun queryDisplayToggles(command: Byte, key: Byte): ByteArray = buildPacket(command, key, ByteArray(0))

    /** A read of the watch setting [key]. */
    fun readWatchCMD(command: Byte, key: Byte): ByteArray = buildPacket(command, key, ByteArray(0))

    /** A switch of the watch's Bluetooth call settings: the value and the on/off flag follow the key. */
    fun enableBtPairing(enable: Boolean, command: Byte, value: Byte, key: Byte): ByteArray =
        buildPacket(command, key, byteArrayOf(value, (if (enable) 1 else 0).toByte()))

    // The commands below have no command code in the app's code: their frames carry the values
    // only (command 0, key 0).

    fun buildDialInfoCommand(index: Byte): ByteArray = buildPacket(0, 0, byteArrayOf(index))

    /**
     * Each Int keeps only its low byte, because toByte truncates; for example, 300 is sent as 44.
     */
    fun changeTimeFormat(type: Int, value: Int): ByteArray =
        buildPacket(0, 0, byteArrayOf(type.toByte(), value.toByte()))

    /** Play state, current and max media volume, current and max call volume, one byte each. */
    fun buildVolumeCommand(isPlaying: Int, mediaVolume: Int, maxMediaVolume: Int, callVolume: Int, maxCallVolume: Int): ByteArray =
        buildPacket(0, 0, byteArrayOf(isPlaying.toByte(), mediaVolume.toByte(), maxMediaVolume.toByte(), callVolume.toByte(), maxCallVolume.toByte()))

    /** Play state, then the media volume step, current, min and max volume, one byte each. */
    fun musicPlayState(playState: Int, volumeStep: Int, volume: Int, minVolume: Int, maxVolume: Int): ByteArray =
        buildPacket(0, 0, byteArrayOf(playState.toByte(), volumeStep.toByte(), volume.toByte(), minVolume.toByte(), maxVolume.toByte()))

    /** Track [name]: [type] 0 asks for its details, 1 for its points. */
    fun trackNameContactsBytes(type: Int, name: String): ByteArray {
        // For example, a 5-byte name gives the payload [type, 5, name bytes], 7 bytes in total;
        // the length byte is the count and 0xff.
        val nameBytes = HexUtils.stringToBytes(name)
        val payload = ByteArray(nameBytes.size + 2)
        payload[0] = type.toByte()
        payload[1] = (nameBytes.size and 0xff).toByte()
        System.arraycopy(nameBytes, 0, payload, 2, nameBytes.size)
        return buildPacket(0, 0, payload)
    }

    /** Adds the sport in [seat] (with its name) to the watch's sport list. */
    fun buildSportAdd(seat: Int, name: String): ByteArray {
        // There is no length byte here, so the name runs from byte 1 of the payload to the end of
        // the frame.
        val nameBytes = HexUtils.stringToBytes(name)
        val payload = ByteArray(nameBytes.size + 1)
        payload[0] = seat.toByte()
        System.arraycopy(nameBytes, 0, payload, 1, nameBytes.size)
        return buildPacket(0, 0, payload)
    }

    /** Announces dial file [index] of [size] bytes; the file follows when the watch accepts it. */
    fun downDial(index: Int, size: Int): ByteArray =
        buildPacket(0, 0, byteArrayOf(index.toByte()) + HexUtils.longToBytes(size.toLong()))

    /** Queues a frame on the Oplayer manager. */
    /** One contact as its own packet; null sends the empty contact list. */
    fun buildContactCommand(contact: ContactTrackBean?): ByteArray =
        buildPacket(0, 0, if (contact == null) ByteArray(0) else encodeContact(contact))

    /** Several encoded contacts (encodeContact) sent as one packet. */
    fun buildContactPacket(contacts: ByteArray): ByteArray = buildPacket(0, 0, contacts)

    /**
     * Both send methods forward the finished frame to the shared BluetoothDeviceSyncManager; this
     * class adds no queue of its own.
     */
    fun sendDelayed(data: ByteArray) = BluetoothDeviceSyncManager.instance.sendDelayed(data)

    fun sendCommand(data: ByteArray) = BluetoothDeviceSyncManager.instance.sendCommand(data)

    companion object {
        // Bytes before the payload; the command sits at byte 8 and the key at byte 10.
        const val FRAME_HEADER = 11
        const val COMMAND_INDEX = 8
        const val KEY_INDEX = 10

        // Synchronized lazy: the first getInstance call, from any thread, creates the one sender,
        // and later calls return that same sender.
        @JvmField
        val instanceLazy: Lazy<BleCommandSender> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BleCommandSender() }

        @JvmStatic
        fun getInstance(): BleCommandSender = instanceLazy.value

        /**
         * One contact of a contact packet: its place and the count, then name, phone and first
         * letter, each as its length and UTF-8 bytes.
         */
        @JvmStatic
        fun encodeContact(contact: ContactTrackBean): ByteArray {
            // write(int) keeps only the low 8 bits, so the place, the count and each length fit
            // one byte. For example, place 1, count 1, name "Al", phone "1" and first letter "A",
            // with one byte per character, give 2 + 3 + 2 + 2 = 9 bytes.
            val out = java.io.ByteArrayOutputStream()
            out.write(contact.indexTrack and 0xff)
            out.write(contact.allNum and 0xff)
            // A null name or phone is written as a length of 0 with no bytes after it.
            for (text in listOf(contact.name ?: "", contact.phone ?: "", contact.firstChar)) {
                val bytes = HexUtils.stringToBytes(text)
                out.write(bytes.size and 0xff)
                out.write(bytes)
            }
            return out.toByteArray()
        }
    }
}
