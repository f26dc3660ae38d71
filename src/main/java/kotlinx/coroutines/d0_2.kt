package kotlinx.coroutines

/**
 * Byte helpers of the device protocols: numbers to and from byte runs, bytes as hex or ASCII
 * text, and argument checks.
 */
object d0_2 {

    /** The bytes as hex text, e.g. "0A FF 01". */
    @JvmStatic
    fun h(bytes: ByteArray?): String {
        if (bytes == null) return ""
        val builder = StringBuilder()
        for (b in bytes) {
            if (builder.isNotEmpty()) builder.append(' ')
            builder.append(String.format("%02X", b.toInt() and 0xFF))
        }
        return builder.toString()
    }

    /** Reads length bytes from offset as an unsigned number, low byte first when littleEndian. */
    @JvmStatic
    fun i(bytes: ByteArray, offset: Int, length: Int, littleEndian: Boolean): Int {
        var value = 0
        for (k in 0 until length) {
            val b = bytes[offset + (if (littleEndian) length - 1 - k else k)].toInt() and 0xFF
            value = (value shl 8) or b
        }
        return value
    }

    /** Reads length bytes from offset as a number, low byte first. */
    @JvmStatic
    fun j(bytes: ByteArray, offset: Int, length: Int): Long {
        var value = 0L
        for (k in length - 1 downTo 0) {
            value = (value shl 8) or (bytes[offset + k].toLong() and 0xFF)
        }
        return value
    }

    /** The number as four bytes, low byte first. */
    @JvmStatic
    fun N(value: Int): ByteArray = byteArrayOf(
        value.toByte(), (value shr 8).toByte(), (value shr 16).toByte(), (value shr 24).toByte()
    )

    /** The bytes as ASCII text. */
    @JvmStatic
    fun O(bytes: ByteArray): String = String(bytes, Charsets.US_ASCII)

    /** Throws NullPointerException naming the argument when it is null. */
    @JvmStatic
    fun s(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }

    /** Throws IllegalArgumentException when the condition does not hold. */
    @JvmStatic
    fun o(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }
}
