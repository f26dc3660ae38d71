/*
 * Wraps one View; the activity reference in the companion is shared by all instances and, being
 * weak, lets the activity be collected.
 */
package floatview

import android.app.Activity
import android.view.View
import java.lang.ref.WeakReference

/**
 * A view floated over the current activity: it is added to the decor view of [activityRef].
 */
class FloatingView(val view: View) {
    companion object {
        /** The activity the floating view is shown over. */
        @JvmField
        var activityRef: WeakReference<Activity>? = null
    }
}
