package codes

/**
 * The update states as StateProgress carries them: plain numbers, hashed as numbers, and the
 * tables of codes that the switch maps of app.dfu are sized by.
 */
object StateCodes {

    /** The codes 0 until [count]. */
    @JvmStatic
    fun mapOf(count: Int): IntArray = IntArray(count) { it }

    @JvmStatic
    fun hash(state: Int): Int = state.hashCode()
}
