/*
 * Callers hold a Remote Config instance as c and call only a on it.
 */
package pa

/**
 * A Remote Config instance under its short name: [a] activates the fetched values.
 */
interface c {
    fun a()
}
