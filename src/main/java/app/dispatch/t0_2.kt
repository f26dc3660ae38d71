/*
 * Mutable state with no behaviour of its own: c comes from the constructor, b starts false and d
 * starts at 0, while a is only held.
 */
package app.dispatch

/**
 * The in-app messaging test-device check under its short name: [b] marks a test device, [c] a
 * fresh install, [d] counts the responses seen; [a] stores the two flags.
 */
class t0_2(@JvmField val a: Storage, @JvmField var c: Boolean) {
    @JvmField
    var b: Boolean = false

    @JvmField
    var d: Int = 0

    interface Storage {
        fun b(key: String, value: Boolean)
    }
}
