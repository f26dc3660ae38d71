/*
 * A single method that turns two untyped values into a non-null entry object.
 */
package factory

/**
 * Makes a keyed entry from a session id and its value.
 */
interface EntryFactory {
    fun create(sessionId: Any?, configsToken: Any?): Any
}
