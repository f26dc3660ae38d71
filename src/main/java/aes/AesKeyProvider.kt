/*
 * Each call encodes the text afresh as UTF-8. A 16-character ASCII text gives the 16 bytes an
 * AES-128 key and a block-sized IV need, while non-ASCII characters take more bytes each.
 */
package aes

import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The AES key and IV of the Drive backup, both the UTF-8 bytes of the 16-character key text
 * (see GoogleDriveSync.makeAesKey).
 */
object AesKeyProvider {
    @JvmStatic
    fun createKeySpec(keyPassword: String): SecretKeySpec = SecretKeySpec(keyPassword.toByteArray(Charsets.UTF_8), "AES")

    @JvmStatic
    fun createIvSpec(keyPassword: String): IvParameterSpec = IvParameterSpec(keyPassword.toByteArray(Charsets.UTF_8))
}
