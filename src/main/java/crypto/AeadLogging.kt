/*
 * One java.util.logging logger named after PrefixedAead's class, shared by every user.
 */
package crypto

import java.util.logging.Logger

/**
 * The logger of the prefixed cipher.
 */
object AeadLogging {
    @JvmField
    val logger: Logger = Logger.getLogger(PrefixedAead::class.java.name)
}
