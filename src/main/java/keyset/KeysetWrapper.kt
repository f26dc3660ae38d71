/*
 * getPrimitives picks, in list order, the entries whose output prefix equals the given bytes;
 * primary and monitoringInfo are held beside them.
 */
package keyset

import aead.RegisterCallbacksAction

/**
 * The keys of a keyset with their ciphers: the primary key, the keys sharing a ciphertext prefix,
 * and the keyset's monitoring annotations.
 */
class KeysetWrapper(
    val entries: List<RegisterCallbacksAction>,
    val primary: RegisterCallbacksAction,
    val monitoringInfo: Any,
) {
    /**
     * contentEquals compares bytes, not array identity, so an equal copy of a prefix matches; no
     * match gives an empty list.
     */
    fun getPrimitives(prefix: ByteArray): List<RegisterCallbacksAction> =
        entries.filter { it.getOutputPrefix().contentEquals(prefix) }
}
