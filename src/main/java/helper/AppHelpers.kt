package helper

/**
 * The app-wide helpers (logging, managers) under the name the settings callbacks use.
 */
typealias AppHelpers = app.log.AppHelper
