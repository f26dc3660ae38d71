package codec

/**
 * The app's static logger, under this name.
 */
typealias CodecLogger = logging.Logger
