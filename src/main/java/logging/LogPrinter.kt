/*
 * Forwards upgrade lines to Logger, where progress and connection lines are written at info level
 * with "progress" or "connection" put first.
 */
package logging

/**
 * Progress, connection and event lines of the firmware upgrade.
 */
object LogPrinter {

    @JvmStatic fun logd(vararg args: Any?) = Logger.debug(*args)
    @JvmStatic fun logEvent(vararg args: Any?) = Logger.logEvent(*args)
    @JvmStatic fun logProgress(vararg args: Any?) = Logger.logProgress(*args)
    @JvmStatic fun logConnection(vararg args: Any?) = Logger.logConnection(*args)
    @JvmStatic fun logError(vararg args: Any?) = Logger.logError(*args)
}
