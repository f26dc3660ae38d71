package log

/**
 * The app's static logger, under this name.
 */
typealias Lg = logging.Logger
