/*
 * A mutable one-value box; a can be replaced any number of times.
 */
package app.dispatch

/**
 * Holds the value a deferred component handed over; [a] is null until then.
 */
class i0_2 {
    @JvmField
    var a: Any? = null
}
