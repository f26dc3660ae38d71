/*
 * Forwards to Logger. Only print and log test enabled, so warnings and errors are written even
 * when enabled is false.
 */
package logging

/**
 * Debug lines of the Bluetooth and sync code.
 */
object DebugLog {

    @JvmField
    var enabled = true

    @JvmStatic fun print(vararg args: Any?) { if (enabled) Logger.debug(*args) }
    @JvmStatic fun log(vararg args: Any?) { if (enabled) Logger.debug(*args) }
    @JvmStatic fun w(vararg args: Any?) = Logger.warn(*args)
    @JvmStatic fun warn(vararg args: Any?) = Logger.warn(*args)
    @JvmStatic fun error(vararg args: Any?) = Logger.logError(*args)
    @JvmStatic fun logException(vararg args: Any?) = Logger.logError(*args)
}
