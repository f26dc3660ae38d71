package events

/**
 * The device number event, under this package's name.
 */
typealias IntegerEvent = event.IntegerEvent
