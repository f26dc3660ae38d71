/*
 * A single test that accepts any value, null included.
 */
package filters

/**
 * Tells whether an error passes.
 */
interface ErrorFilter {
    fun test(i: Any?): Boolean
}
