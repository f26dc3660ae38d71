package codec

/**
 * Integers into packet bytes.
 */
object BitUtils {
    /**
     * Writes value as four bytes at offset, most significant first when bigEndian.
     */
    @JvmStatic
    fun putInt(bytes: ByteArray, value: Int, offset: Int, bigEndian: Boolean) {
        for (i in 0 until 4) {
            val shift = if (bigEndian) 24 - 8 * i else 8 * i
            bytes[offset + i] = (value shr shift).toByte()
        }
    }
}
