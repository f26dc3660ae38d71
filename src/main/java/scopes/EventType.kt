package scopes

/**
 * The coroutine scope builder, under this package's name.
 */
typealias EventType = scope.EventType
