package com.dradanor.orunningplus.function.main.clockface

import android.content.Context
import android.content.res.Resources

/**
 * Screen sizes for the watch face page's grid.
 */
object DisplayUtils {
    /** Width of the screen in pixels; 0 without a context. */
    fun getScreenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

    /** dp in pixels at the screen's density. */
    fun dip2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
