package app.logging

/**
 * The app's static logger, under this name.
 */
typealias EntryLogger = logging.Logger
