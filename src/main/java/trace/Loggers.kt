/*
 * Puts the logging.Logger object in a static field, main, that Java code can read.
 */
package trace

/**
 * Where callers find the app's logger.
 */
object Loggers {

    @JvmField
    val main: TaggedLogger = logging.Logger
}
