package message

/**
 * The one EventMessage class of the app, under this package's name.
 */
typealias EventMessage = event.EventMessage
