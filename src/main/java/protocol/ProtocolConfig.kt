/*
 * One process-wide value; @JvmField exposes it to Java as a plain static field.
 */
package protocol

/**
 * The packet protocol version of the connected watch: 0 frames with a checksum, any other value
 * with CRC-16. It stays 0 until something records the watch's version.
 */
object ProtocolConfig {
    @JvmField
    var protocolVersion: Int = 0
}
