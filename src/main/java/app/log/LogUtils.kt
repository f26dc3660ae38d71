package app.log

/**
 * The short logger, under this package's name.
 */
typealias LogUtils = log.LogUtils
