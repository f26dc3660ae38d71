/*
 * Presents a keyset as one AEAD. Encryption uses the primary key and puts that key's prefix in
 * front of the inner ciphertext. Decryption first tries keys whose prefix matches the first five
 * bytes, then falls back to raw keys given the whole input. The init block reads the keyset
 * manager's annotations, but both monitor fields get the same no-op monitor either way.
 */
package app.crypto

import bytes.ByteArrays
import com.google.crypto.tink.monitoring.MonitoringClient.Logger as CallMonitor
import helpers.CryptoFormats
import java.security.GeneralSecurityException
import keysets.KeysetWrapper
import monitoring.MonitoringAnnotations
import com.google.crypto.tink.Aead as AeadCipher
import primitives.KeyEntry

class TinkAeadWrapper(val keysetHandle: KeysetWrapper) : AeadCipher {

    val monitor: CallMonitor
    val decryptMonitor: CallMonitor

    init {
        val hasAnnotation = !(keysetHandle.keysetManager as MonitoringAnnotations).entries.isEmpty()
        val doNothing: CallMonitor = kotlin.jvm.internal.j_2.b_3
        if (hasAnnotation) {
            val registered = com.google.crypto.tink.internal.j_2.b.a.get() as com.google.crypto.tink.internal.i_2?
            val client = registered ?: com.google.crypto.tink.internal.j_2.c
            kotlin.jvm.internal.j_2.m(keysetHandle)
            monitor = doNothing
            decryptMonitor = doNothing
        } else {
            monitor = doNothing
            decryptMonitor = doNothing
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun encrypt(plaintext: ByteArray, associatedData: ByteArray): ByteArray {
        // The output is the prefix followed by the primary primitive's ciphertext, so decrypt can
        // route it back by its first five bytes.
        val primary = keysetHandle.primary as KeyEntry
        return ByteArrays.concat(primary.prefix(), (primary.primitive as AeadCipher).encrypt(plaintext, associatedData))
    }

    @Throws(GeneralSecurityException::class)
    override fun decrypt(ciphertext: ByteArray, associatedData: ByteArray): ByteArray {
        // The input must be strictly longer than five bytes. A 20-byte input splits into a 5-byte
        // prefix and 15 bytes for the matching keys, while an input of exactly 5 bytes goes
        // straight to the raw keys.
        if (ciphertext.size > 5) {
            val prefix = ciphertext.copyOf(5)
            val ciphertextNoPrefix = ciphertext.copyOfRange(5, ciphertext.size)
            for (entry in keysetHandle.getPrimitives(prefix) as List<KeyEntry>) {
                try {
                    // The first key that decrypts wins. A failure is only logged, so other keys
                    // sharing the prefix are still tried.
                    return (entry.primitive as AeadCipher).decrypt(ciphertextNoPrefix, associatedData)
                } catch (e: GeneralSecurityException) {
                    CryptoLogger.logger.info("ciphertext prefix matches a key, but cannot decrypt: $e")
                }
            }
        }
        for (entry in keysetHandle.getPrimitives(CryptoFormats.rawPrefix) as List<KeyEntry>) {
            try {
                // Raw keys receive the full ciphertext, including the bytes a prefixed key would
                // have stripped.
                return (entry.primitive as AeadCipher).decrypt(ciphertext, associatedData)
            } catch (e: GeneralSecurityException) {
                // try the next raw key
            }
        }
        throw GeneralSecurityException("decryption failed")
    }
}
