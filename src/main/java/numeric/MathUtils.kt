package numeric

/**
 * Number helpers for the live sport screen.
 */
object MathUtils {
    /**
     * a / b as a float; a zero b gives infinity or NaN, as floating division does.
     */
    @JvmStatic
    fun divide(a: Number, b: Number): Float = a.toFloat() / b.toFloat()
}
