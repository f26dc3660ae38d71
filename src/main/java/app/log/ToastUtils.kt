/*
 * A singleton of static helpers: toasts that do nothing when the context is null, and bitmap
 * helpers that draw one view, or several bitmaps stacked, onto a single canvas.
 */
package app.log

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.Toast

/**
 * Short toasts, and the bitmaps of the share images.
 */
object ToastUtils {

    @JvmStatic
    fun showToast(context: Context?, text: CharSequence?) {
        if (context == null) return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(context: Context?, text: CharSequence?) = showToast(context, text)

    /** What the view shows, at its laid-out size. */
    @JvmStatic
    fun viewToBitmap(view: View): Bitmap {
        // Each side is at least 1, because createBitmap throws on a zero size, and a view that has
        // not been laid out has zero size.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * The bitmaps of the list stacked top to bottom, as wide as the widest, on the background
     * colour (a "#rrggbb" text; white when empty).
     */
    @JvmStatic
    fun mergeBitmaps(backgroundColor: String?, bitmaps: List<*>): Bitmap {
        // Anything in the list that is not a Bitmap is dropped; an empty list gives a 1 by 1 image
        // in the background colour.
        val parts = bitmaps.filterIsInstance<Bitmap>()
        val width = maxOf(parts.maxOfOrNull { it.width } ?: 1, 1)
        val height = maxOf(parts.sumOf { it.height }, 1)
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // parseColor throws IllegalArgumentException on text it cannot read.
        canvas.drawColor(if (backgroundColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(backgroundColor))
        var top = 0f
        for (part in parts) {
            canvas.drawBitmap(part, 0f, top, null)
            // Each bitmap starts where the previous one ended: heights 100 and 50 put the second
            // at y 100 in a 150-high result.
            top += part.height
        }
        return result
    }
}
