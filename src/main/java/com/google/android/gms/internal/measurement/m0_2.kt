/*
 * Turns an off-screen View into a Bitmap: the view is measured with no limits, laid out at that
 * size and drawn onto an ARGB_8888 canvas. bitmapFromView wraps the result as a map marker icon. a
 * is a shared instance.
 */
package com.google.android.gms.internal.measurement

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Renders a view that is not on screen (a map marker layout) to a bitmap, laid out at the size it
 * asks for.
 */
class m0_2 {

    /** The bitmap, or null when the view wants no room. */
    fun viewToBitmap(view: View): Bitmap? {
        // UNSPECIFIED with size 0 lets the view take whatever size its content asks for.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        // Layout has to follow measure so the view has bounds before it is drawn.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
            // A zero width or height returns null; bitmapFromView then fails at its !! on that
            // result.
            return null
        }
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** The view drawn as a map marker icon. */
    fun bitmapFromView(context: Context, view: View): BitmapDescriptor =
        BitmapDescriptorFactory.fromBitmap(viewToBitmap(view)!!)

    companion object {
        @JvmField
        val a = m0_2()
    }
}
