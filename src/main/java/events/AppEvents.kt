package events

/**
 * The event posting helpers, under this package's name.
 */
typealias AppEvents = app.dispatch.StringUtils
