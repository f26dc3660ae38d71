/*
 * Stateless helpers: concat copies its parts in order into one new array, and isSupported ignores
 * both arguments.
 */
package util

/**
 * Byte helpers for the cipher wrappers, and the watch factory feature check of the AliAgent setup.
 */
object ActivityUtils {
    /**
     * The arrays joined end to end.
     */
    @JvmStatic
    fun concat(vararg parts: ByteArray): ByteArray {
        // Sized once from the total length; no parts give an empty array, e.g. [1, 2] and [3] give
        // [1, 2, 3].
        val out = ByteArray(parts.sumOf { it.size })
        var pos = 0
        for (part in parts) {
            System.arraycopy(part, 0, out, pos, part.size)
            pos += part.size
        }
        return out
    }

    /**
     * True when the watch factory named [factoryName] is known to have [feature]. No factory
     * feature list comes with the app, so every name, and null, reads as not supported.
     */
    @JvmStatic
    fun isSupported(factoryName: String?, feature: Int): Boolean = false
}
