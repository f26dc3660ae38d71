/*
 * Bridges a download callback into a suspended coroutine. Given a file name and its encrypted
 * bytes, it decrypts the bytes with AES in CBC mode with PKCS5 padding and resumes the
 * continuation with the UTF-8 text. When the bytes are null or makeAesKey yields an empty key, it
 * reports 2 to the sync's callback and resumes with an exception instead.
 */
package com.dradanor.orunningplus.function.googleDrive

import aescrypto.AesKeyProvider
import androidx.core.util.Pair
import app.log.AppHelper
import errorlog.ErrorLogger
import javax.crypto.Cipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DecryptCallback(
    private val driveSync: GoogleDriveSync,
    private val continuation: Continuation<String>
) : Function1<Pair<String?, ByteArray?>, Any> {
    override fun invoke(value: Pair<String?, ByteArray?>): Any {
        return value.let { pair ->
            val first = pair.first
            val second = pair.second
            // The return in the success branch skips the failure path below; only a null payload
            // or an empty key reaches it.
            if (second != null) {
                this.driveSync.makeAesKey().let { key ->
                    AppHelper.logDebug("syncDriverToData: toMakeKey")
                    if (key.isNotEmpty()) {
                        AppHelper.logDebug("syncDriverToData: 文件名 $first")
                        // 用于解密的 key
                        val decryptKey = this.driveSync.makeAesKey()
                        // Key and IV both come from AesKeyProvider using the same key string. A
                        // bad key, wrong padding or corrupted data lands in the catch, which logs
                        // and yields null, and the continuation then resumes with an empty string
                        // rather than an exception.
                        val decryptData = try {
                            AesKeyProvider.getKey(decryptKey).let { keySpec ->
                                AesKeyProvider.getIv(decryptKey).let { ivParameterSpec ->
                                    Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
                                        init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec)
                                    }.let {
                                        it.doFinal(second)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e, StringBuilder("error"), "TAG")
                            null
                        }

                        (decryptData?.toString(Charsets.UTF_8) ?: "").let {
                            return continuation.resume(it)
                        }
                    }
                }
            }

            val driveSyncCallback = this.driveSync.callback
            driveSyncCallback.invoke(2)
            continuation.resumeWithException(Exception("syncDriverToData failure"))
            Unit
        }
    }
}
