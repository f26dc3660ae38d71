/*
 * Holds no state; DEFAULT is the Logs object itself, so its tag is shared with every other path to
 * Logs.
 */
package logging

/**
 * Where the connection code finds the tagged logger.
 */
object LogHub {

    @JvmField
    val DEFAULT: Logs = Logs
}
