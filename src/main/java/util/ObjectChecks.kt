/*
 * Static null guard callable from Java.
 */
package util

/**
 * Null checks of the connector's call targets.
 */
object ObjectChecks {

    /** Throws NullPointerException when value is null. */
    @JvmStatic
    fun check(value: Any?) {
        // The exception has no message; only its stack trace shows which call failed.
        if (value == null) throw NullPointerException()
    }
}
