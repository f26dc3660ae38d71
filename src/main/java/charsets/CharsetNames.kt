/*
 * Single helper that returns a charset's canonical name.
 */
package charsets

import java.nio.charset.Charset

/**
 * Names of character sets, for ordering them.
 */
object CharsetNames {
    @JvmStatic
    fun nameOf(charset: Charset): String = charset.name()
}
