/*
 * Thin forwarders to logging.Logger. The debug-named calls log at debug level, i logs at info, and
 * e and logError log at error. Each call inherits Logger's on/off switches and its one-shot tag.
 */
package log

import logging.Logger

/**
 * Short debug, info and error lines; logDebugTagged names its own tag.
 */
object LogUtils {

    @JvmStatic fun d(vararg args: Any?) = Logger.debug(*args)
    @JvmStatic fun i(vararg args: Any?) = Logger.info(*args)
    @JvmStatic fun e(vararg args: Any?) = Logger.logError(*args)
    @JvmStatic fun log(vararg args: Any?) = Logger.debug(*args)
    @JvmStatic fun logDebug(vararg args: Any?) = Logger.debug(*args)
    @JvmStatic fun logData(vararg args: Any?) = Logger.debug(*args)
    @JvmStatic fun logValue(vararg args: Any?) = Logger.debug(*args)
    @JvmStatic fun logError(vararg args: Any?) = Logger.logError(*args)
    /**
     * Goes through Logger.logWithTag, so only LogTags.LOG_ENABLED is checked, not Logger.enabled
     * or the minimum level.
     */
    @JvmStatic fun logDebugTagged(message: Any?, tag: String) = Logger.logDebugTagged(message, tag)
}
