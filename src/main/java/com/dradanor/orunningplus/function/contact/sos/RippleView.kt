/*
 * Draws one filled circle at the view centre for each key of radiusList, with the alpha stored
 * under the same key.
 */
package com.dradanor.orunningplus.function.contact.sos

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Rings spreading from the centre of the SOS button. Ring i is drawn with radiusList[i] and
 * alphaList[i], which its ValueAnimator (AnimationDispatcher type 0) updates.
 */
class RippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    val alphaList = HashMap<Int, Int>()

    val radiusList = HashMap<Int, Float>()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFF3B30.toInt() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // HashMap order is not index order, so which ring is painted over which is not fixed.
        for ((index, radius) in radiusList) {
            // A ring without an alpha entry is drawn opaque, at 255.
            paint.alpha = alphaList[index] ?: 255
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        }
    }
}
