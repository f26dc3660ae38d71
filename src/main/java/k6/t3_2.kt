/*
 * Each call of a returns a non-null value; whether values repeat is up to the implementer.
 */
package k6

/**
 * Supplies one value each time it is asked.
 */
interface t3_2 {
    fun a(): Any
}
