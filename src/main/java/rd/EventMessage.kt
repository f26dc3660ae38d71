package rd

/**
 * The one EventMessage class of the app, under this package's name.
 */
typealias EventMessage = event.EventMessage

/**
 * The same class under the short name some callers construct it by.
 */
typealias a_2 = event.EventMessage
