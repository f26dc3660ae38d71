package debug

/**
 * The debug line logger, under this package's name.
 */
typealias DebugLog = logging.DebugLog
