/*
 * Single-method callback; the bitmap it receives may be null, as its type allows.
 */
package bitmap

import android.graphics.Bitmap

/**
 * Receives a captured picture to share.
 */
interface BitmapCallback {
    fun showShareDialog(bitmap: Bitmap?)
}
