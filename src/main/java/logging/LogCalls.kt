/*
 * Forwards to Logger; the record type is appended after the fixed warning text.
 */
package logging

/**
 * Lines of the history sync.
 */
object LogCalls {

    @JvmStatic fun debug(vararg args: Any?) = Logger.debug(*args)

    /** Logs a record type the sync does not know. */
    @JvmStatic fun invalidType(type: Any?) = Logger.logWarning("unknown record type", type)
}
