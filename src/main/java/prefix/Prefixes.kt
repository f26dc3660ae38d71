/*
 * RAW_PREFIX is an empty array, so a raw key's ciphertext is used exactly as it stands.
 */
package prefix

/**
 * Ciphertext prefixes: raw keys add none.
 */
object Prefixes {
    @JvmField
    val RAW_PREFIX = ByteArray(0)
}
