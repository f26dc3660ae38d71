package event

/**
 * EventMessage under the name some subscribers and posters use.
 */
typealias MessageEvent = EventMessage
