/*
 * Stateless singleton whose appHelper and instance getters both return itself; both rounding
 * methods hand straight to AppHelper.roundFloat.
 */
package tools

import app.log.AppHelper

/**
 * Number rounding for distances, weights and coordinates shown on screen.
 */
object ToolsHolder {
    @JvmStatic
    val appHelper: ToolsHolder
        get() = this

    @JvmStatic
    val instance: ToolsHolder
        get() = this

    /**
     * value cut down to the pattern's decimals, e.g. "0.00".
     */
    @JvmStatic
    fun roundFloat(value: Float, pattern: String): Float = AppHelper.roundFloat(value, pattern)

    /**
     * Same call as roundFloat: it returns a rounded Float, not formatted text.
     */
    @JvmStatic
    fun formatFloat(value: Float, pattern: String): Float = AppHelper.roundFloat(value, pattern)
}
