package logging

/**
 * The app's short logger, under this package's name.
 */
typealias LogTag = com.dradanor.orunningplus.utils.LogTag
