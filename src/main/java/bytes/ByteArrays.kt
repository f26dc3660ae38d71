/*
 * concat copies the parts, in argument order, into one new array; calling it with no parts gives
 * an empty array.
 */
package bytes

/**
 * Byte array helpers of the ciphers.
 */
object ByteArrays {

    /**
     * The arrays one after another.
     */
    @JvmStatic
    fun concat(vararg parts: ByteArray): ByteArray {
        var result = ByteArray(0)
        for (part in parts) {
            // Each += allocates a new array holding the old contents and the part.
            result += part
        }
        return result
    }
}
