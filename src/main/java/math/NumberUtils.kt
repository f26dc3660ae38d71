package math

/**
 * Number helpers for the sport details.
 */
object NumberUtils {
    /**
     * a / b as a double; a zero b gives infinity or NaN, as floating division does.
     */
    @JvmStatic
    fun ratio(a: Number, b: Number): Double = a.toDouble() / b.toDouble()
}
