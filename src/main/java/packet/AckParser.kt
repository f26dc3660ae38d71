/*
 * Ack pairs a frame's sequence number with whether the watch reported success.
 */
package packet

/**
 * Reads an ACK of the Fc protocol. The frame format is not known here, so no packet is read as an
 * ACK.
 */
object AckParser {
    class Ack(@JvmField val sequence: Int, @JvmField val success: Boolean)

    @JvmStatic
    fun parse(data: ByteArray): Ack? = null
}
