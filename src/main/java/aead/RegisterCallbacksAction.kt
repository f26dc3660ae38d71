/*
 * getOutputPrefix returns the stored array itself, so a caller that changes its bytes changes this
 * entry.
 */
package aead

/**
 * One key of a keyset: its cipher, the prefix its ciphertexts start with, and its id.
 */
class RegisterCallbacksAction(val primitive: Any, private val outputPrefix: ByteArray, val keyId: Int) {
    fun getOutputPrefix(): ByteArray = outputPrefix
}
