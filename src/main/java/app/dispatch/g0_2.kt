/*
 * Wraps a Pending so callers reach it through field b.
 */
package app.dispatch

/**
 * A pending messaging request under its short name; [b] is finished when the request's task
 * completes.
 */
class g0_2(@JvmField val b: Pending) {
    interface Pending {
        fun d(value: Any?)
    }
}
