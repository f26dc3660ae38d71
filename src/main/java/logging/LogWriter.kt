/*
 * Forwards its arguments to Logger.debug, which writes them as one space-joined debug line.
 */
package logging

/**
 * Connection lines: device address, cause and thread, as given.
 */
object LogWriter {

    @JvmStatic fun log(vararg args: Any?) = Logger.debug(*args)
}
