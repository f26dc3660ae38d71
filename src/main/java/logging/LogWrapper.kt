package logging

/**
 * The app's static logger, under this name.
 */
typealias LogWrapper = logging.Logger
