package logging

/**
 * The short logger, under this package's name.
 */
typealias LogUtils = log.LogUtils
