/*
 * Wraps a keyset of AEAD primitives so that encryption uses the keyset's primary entry and puts
 * its output prefix in front of the ciphertext. Decryption reads a 5-byte prefix and tries each
 * primitive listed under it, then falls back to the primitives listed under the raw prefix. The
 * two monitors are set once in init and read by encrypt and decrypt; nothing else is shared
 * between calls.
 */
package crypto

import com.google.crypto.tink.Aead as AeadCipher
import aead.RegisterCallbacksAction
import com.google.crypto.tink.monitoring.MonitoringClient.Logger as CallMonitor
import com.google.crypto.tink.internal.i_2
import keyset.KeysetWrapper
import kotlin.jvm.internal.j_2
import monitoring.MonitoringInfo
import prefix.Prefixes
import util.ActivityUtils
import java.security.GeneralSecurityException

class PrefixedAead(val primitives: KeysetWrapper) : AeadCipher {

    val encryptMonitor: CallMonitor
    val decryptMonitor: CallMonitor

    init {
        if ((primitives.monitoringInfo as MonitoringInfo).entries.isEmpty()) {
            encryptMonitor = j_2.b_3
            decryptMonitor = j_2.b_3
        } else {
            val d = (com.google.crypto.tink.internal.j_2.b.a.get() as i_2?) ?: (com.google.crypto.tink.internal.j_2.c)
            j_2.m(primitives)
            d.javaClass
            encryptMonitor = j_2.b_3
            decryptMonitor = j_2.b_3
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun encrypt(plaintext: ByteArray, associatedData: ByteArray?): ByteArray {
        val monitor = encryptMonitor
        try {
            // The result is the primary entry's output prefix followed by that primitive's
            // ciphertext, which is the layout decrypt splits on.
            val pcData = ActivityUtils.concat((primitives.primary as RegisterCallbacksAction).getOutputPrefix(), ((primitives.primary as RegisterCallbacksAction).primitive as AeadCipher).encrypt(plaintext, associatedData))
            val f = (primitives.primary as RegisterCallbacksAction).keyId
            val length: Int = plaintext.size
            monitor.javaClass
            return pcData
        } catch (e: GeneralSecurityException) {
            monitor.javaClass
            throw e
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun decrypt(ciphertext: ByteArray, associatedData: ByteArray?): ByteArray {
        val length = ciphertext.size
        val monitor = decryptMonitor
        // Only inputs longer than 5 bytes can hold a prefix and a non-empty body, so an input of 5
        // bytes or fewer goes straight to the raw-prefix fallback.
        if (length > 5) {
            // For a 30-byte input this yields a 5-byte lookup prefix and a 25-byte body, and only
            // the body is passed to the matching primitives.
            val prefix: ByteArray = ciphertext.copyOf(5)
            val ciphertextNoPrefix: ByteArray = ciphertext.copyOfRange(5, ciphertext.size)
            // A failure from one matching entry is logged and the loop moves on, so another entry
            // listed under the same prefix still gets a chance before the raw fallback.
            for (entry in primitives.getPrimitives(prefix) as List<RegisterCallbacksAction>) {
                try {
                    val decrypted: ByteArray = (entry.primitive as AeadCipher).decrypt(ciphertextNoPrefix, associatedData)
                    val remainingLength: Int = ciphertextNoPrefix.size
                    monitor.javaClass
                    return decrypted
                } catch (e: GeneralSecurityException) {
                    AeadLogging.logger.info("ciphertext prefix matches a key, but cannot decrypt: $e")
                }
            }
        }
        // Fall back to keys whose ciphertexts carry no prefix
            for (entry in primitives.getPrimitives(Prefixes.RAW_PREFIX) as List<RegisterCallbacksAction>) {
                try {
                    // Raw entries receive the whole ciphertext, prefix bytes included, because
                    // their ciphertexts carry no prefix; their failures are swallowed without
                    // logging.
                    val decrypted: ByteArray = (entry.primitive as AeadCipher).decrypt(ciphertext, associatedData)
                    monitor.javaClass
                    return decrypted
                } catch (ignored: GeneralSecurityException) {

                }
            }
        monitor.javaClass
        // Reached only when no prefixed entry and no raw entry decrypts, and the exception does
        // not say which entries were tried.
        throw GeneralSecurityException("decryption failed")
    }

}
