package trace

/**
 * The app's static logger, under this name.
 */
typealias TaggedLogger = logging.Logger
