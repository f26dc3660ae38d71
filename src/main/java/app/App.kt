package app

/**
 * The app-wide helpers (logging, repositories, configuration) under the name the today page uses.
 */
typealias App = app.log.AppHelper
