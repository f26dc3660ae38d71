package tracing

/**
 * The app's static logger, under this name.
 */
typealias TraceLogger = logging.Logger
