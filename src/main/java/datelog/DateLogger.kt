package datelog

/**
 * The app's static logger, under this name.
 */
typealias DateLogger = logging.Logger
