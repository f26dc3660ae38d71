/*
 * onDismiss sets the activity's window alpha back to 1.0. With the type-only constructor the
 * activity is null, so dismissing changes nothing.
 */
package popup

import android.app.Activity
import android.widget.PopupWindow

/**
 * Runs when a popup closes: with an [activity] its window, dimmed while the popup was open, is
 * made fully opaque again. [type] tells which popup it was.
 */
class DismissListener(private val activity: Activity?, private val type: Int) : PopupWindow.OnDismissListener {

    constructor(type: Int) : this(null, type)

    override fun onDismiss() {
        activity?.let {
            // The attributes are read, changed and then set back, because setting them back is
            // what applies the new alpha to the window.
            val lp = it.window.attributes
            lp.alpha = 1.0f
            it.window.attributes = lp
        }
    }
}
