package security

import app.log.AppHelper

/**
 * Key material for the encrypted database file.
 */
object ToolsHolder {
    /**
     * The padded key AppHelper builds in mode 4: 64 characters, the length Realm needs, and the
     * same on every launch so an existing file stays readable.
     */
    @JvmStatic
    fun getEncryptionKey(): String = AppHelper(4).buildPaddedKey()
}
