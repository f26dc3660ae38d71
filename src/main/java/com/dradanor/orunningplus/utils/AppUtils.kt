/*
 * Scales a bitmap to an exact width and height with filtering, ignoring the source's aspect ratio.
 */
package com.dradanor.orunningplus.utils

import android.graphics.Bitmap

/**
 * Bitmap sizing for the dial image code.
 */
object AppUtils {
    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)
}
