package bits

/**
 * Flag tests on int masks.
 */
object BitUtils {
    /** True when every bit of [flag] is set in [value]. */
    @JvmStatic
    fun hasFlag(value: Int, flag: Int): Boolean = value and flag == flag
}

/** True when every bit of [flag] is set in this mask. */
fun Int.hasFlag(flag: Int): Boolean = BitUtils.hasFlag(this, flag)
