package app.dispatch

/**
 * A counter cell of the event store's metrics read under its short name; it is only built and
 * handed on.
 */
class u_2(private val kind: Int)
