package app.constant

/**
 * The camera event types, under this package's name.
 */
typealias EventCodes = codes.EventCodes
