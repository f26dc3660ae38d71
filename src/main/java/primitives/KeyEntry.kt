/*
 * prefix returns the stored array itself and not a copy, so changing that array changes the entry.
 */
package primitives

/**
 * One key of a keyset: its cipher and the prefix its ciphertexts start with.
 */
class KeyEntry(val primitive: Any, private val outputPrefix: ByteArray) {
    fun prefix(): ByteArray = outputPrefix
}
