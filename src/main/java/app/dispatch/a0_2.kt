/*
 * A holder of a Store and a flag that starts false. f does nothing, so g changes only when callers
 * assign it.
 */
package app.dispatch

/**
 * Messaging's topic subscriber under its short name: [h] holds the pending topic operations, [g]
 * tells whether a sync is scheduled, [f] schedules one.
 */
class a0_2(@JvmField val h: Store) {
    @JvmField
    var g: Boolean = false

    /** Schedules a topic sync after [delaySeconds]: no topic is synced here. */
    fun f(delaySeconds: Long) {
    }

    interface Store {
        fun a(): Any?
    }
}
