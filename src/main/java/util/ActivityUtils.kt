package util

/**
 * Byte helpers for the cipher wrappers.
 */
object ActivityUtils {
    /**
     * The arrays joined end to end.
     */
    @JvmStatic
    fun concat(vararg parts: ByteArray): ByteArray {
        val out = ByteArray(parts.sumOf { it.size })
        var pos = 0
        for (part in parts) {
            System.arraycopy(part, 0, out, pos, part.size)
            pos += part.size
        }
        return out
    }
}
