/*
 * A mutable Long holder that starts at 0, with no checks on writes.
 */
package app.metrics

/**
 * Holds the top value that TopPropertyReference reads and writes.
 */
class GenderClickListener {
    var top: Long = 0L
}
