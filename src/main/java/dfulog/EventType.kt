/*
 * Forwards DFU log lines to logging.Logger. @JvmOverloads gives Java callers one-argument forms in
 * which debug defaults to true.
 */
package dfulog

import logging.Logger

/**
 * Log lines of the DFU connection; the calls that take a debug flag write only when it is set.
 */
object EventType {

    @JvmStatic
    @JvmOverloads
    fun logDebug(message: String, debug: Boolean = true) {
        if (debug) Logger.debug(message)
    }

    /**
     * logVerbose, logWarning and logFailure take no flag, so they always write, at debug, warn and
     * error level respectively.
     */
    @JvmStatic
    fun logVerbose(message: String) = Logger.debug(message)

    @JvmStatic
    fun logWarning(message: String) = Logger.warn(message)

    @JvmStatic
    @JvmOverloads
    fun logWarn(message: String, debug: Boolean = true) {
        if (debug) Logger.warn(message)
    }

    @JvmStatic
    @JvmOverloads
    fun logError(message: String, debug: Boolean = true) {
        if (debug) Logger.logError(message)
    }

    @JvmStatic
    fun logFailure(message: String) = Logger.logError(message)
}
