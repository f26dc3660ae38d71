/*
 * Holds keyset entries with the primary entry and a keyset manager; getPrimitives filters the
 * entries by prefix.
 */
package keysets

import primitives.KeyEntry

/**
 * The keys of a keyset with their ciphers: the primary key, the keys sharing a ciphertext prefix,
 * and the keyset's monitoring annotations.
 */
class KeysetWrapper(
    val entries: List<KeyEntry>,
    val primary: KeyEntry,
    val keysetManager: Any,
) {
    /**
     * Compares bytes, not array identity, and keeps list order; no match gives an empty list.
     */
    fun getPrimitives(prefix: ByteArray): List<KeyEntry> =
        entries.filter { it.prefix().contentEquals(prefix) }
}
