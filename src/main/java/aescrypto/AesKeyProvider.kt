/*
 * Both getters forward unchanged to aes.AesKeyProvider, so for the same text the decrypting side
 * gets byte-for-byte the key and IV the encrypting side used.
 */
package aescrypto

import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The Drive backup's AES key and IV for decrypting (see aes.AesKeyProvider).
 */
object AesKeyProvider {
    @JvmStatic
    fun getKey(keyPassword: String): SecretKeySpec = aes.AesKeyProvider.createKeySpec(keyPassword)

    @JvmStatic
    fun getIv(keyPassword: String): IvParameterSpec = aes.AesKeyProvider.createIvSpec(keyPassword)
}
