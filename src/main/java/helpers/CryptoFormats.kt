package helpers

/**
 * Ciphertext prefixes: raw keys add none.
 */
object CryptoFormats {
    @JvmField
    val rawPrefix = ByteArray(0)
}
