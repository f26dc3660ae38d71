package reporting

/**
 * The event posting helpers, under this package's name.
 */
typealias EventReporter = app.dispatch.StringUtils
