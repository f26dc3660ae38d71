package helper

/**
 * The app's static logger, under this name.
 */
typealias BleLogger = logging.Logger
