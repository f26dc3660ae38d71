package core

import codec.HexUtils

/**
 * Hex text of packet bytes for DFU request logs.
 */
object AesKeyProvider {
    /**
     * Upper-case hex, two digits per byte (see codec.HexUtils.bytesToHex); null gives "".
     */
    @JvmStatic
    fun toHex(bytes: ByteArray?): String = HexUtils.bytesToHex(bytes)
}
