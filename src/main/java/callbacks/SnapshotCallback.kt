/*
 * onSnapshotReady routes by mode: only mode 19 does anything, building a CallbackRouter for the
 * target and passing it the bitmap.
 */
package callbacks

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import qa.CallbackRouter

/**
 * Takes the picture a map has taken of itself; mode picks what is done with it. Mode 19 is the
 * sport details map: the picture goes to the screen's share dialog.
 */
class SnapshotCallback(private val target: Any, private val mode: Int) : GoogleMap.SnapshotReadyCallback {
    override fun onSnapshotReady(bitmap: Bitmap?) {
        // Any other mode drops the bitmap, and the bitmap may also be null.
        when (mode) {
            19 -> CallbackRouter(target, mode).showShareDialog(bitmap)
        }
    }
}
