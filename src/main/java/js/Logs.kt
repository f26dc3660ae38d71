package js

/**
 * The app's tagged logger, under this package's name.
 */
typealias Logs = logging.Logs
