package tools

/**
 * The short logger, under this name.
 */
typealias LogUtil = log.LogUtils
