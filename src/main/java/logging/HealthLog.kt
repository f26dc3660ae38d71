/*
 * Each call ends in Logger.debug. log joins its arguments with spaces, while the other two join
 * them with no separator first.
 */
package logging

/**
 * Lines of the health data readers; the concat and join forms put their parts into one line.
 */
object HealthLog {

    @JvmStatic fun log(vararg args: Any?) = Logger.debug(*args)
    @JvmStatic fun logConcat(vararg args: Any?) = Logger.debug(args.joinToString(""))
    @JvmStatic fun logJoined(vararg args: Any?) = Logger.debug(args.joinToString(""))
}
