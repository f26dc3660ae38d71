/*
 * Maps the 1-based stored form to ordinals and lists every stored value, and b and c are inverses:
 * c(3) gives [1, 2, 3], and b maps those to 0, 1 and 2.
 */
package f

/**
 * Enum constants kept as plain ints, 1 for the first constant and 0 for none: their ordinals and
 * their value lists.
 */
object g_2 {
    /** The ordinal of [value]; 0 (no constant) throws NullPointerException. */
    @JvmStatic
    fun b(value: Int): Int {
        if (value == 0) {
            throw NullPointerException()
        }
        return value - 1
    }

    /** The values of an enum of [count] constants: 1 to count. */
    @JvmStatic
    fun c(count: Int): IntArray = IntArray(count) { it + 1 }
}
