/*
 * Reads the private static table once, when the object is first used. A missing class or field
 * throws at that point, during initialization, and not on later reads.
 */
package b8

/**
 * The PDF417 error-correction coefficients of zxing's encoder, one row per correction level
 * (zxing keeps them private).
 */
object b {
    @JvmField
    val e: Array<IntArray> =
        Class.forName("com.google.zxing.pdf417.encoder.PDF417ErrorCorrection")
            .getDeclaredField("EC_COEFFICIENTS")
            .apply { isAccessible = true }
            .get(null) as Array<IntArray>
}
