package errors

/**
 * The app's static logger, under this name.
 */
typealias ErrorLogger = logging.Logger
