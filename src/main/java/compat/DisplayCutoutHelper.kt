/*
 * Sets how a window lays out around a display cutout.
 */
package compat

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

object DisplayCutoutHelper {
    /**
     * Lets the window's content extend into the display cutout on the short edges.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun setCutoutMode(attributes: WindowManager.LayoutParams) {
        // The field exists only from API 28, and the change shows only once these params are in
        // effect on the window.
        attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
