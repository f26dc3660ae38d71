package log

/**
 * The app's static logger, under this package's name.
 */
typealias Logger = logging.Logger
