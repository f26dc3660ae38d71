/*
 * The companion's mutable static field c starts out null.
 */
package oa

/**
 * The shared registry of library versions under its short name; [c] holds the one instance.
 */
class c(private val kind: Int) {
    companion object {
        @JvmField
        var c: oa.c? = null
    }
}
