package colors

import android.content.res.ColorStateList

/**
 * Tab colours as a state list.
 */
object RgbHelper {
    /**
     * colors[0] for the checked (selected) tab, colors[1] for the others.
     */
    @JvmStatic
    fun createStateList(colors: IntArray): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        colors
    )
}
