/*
 * Shows an image clipped to a rounded rectangle whose corner size is mAngle pixels. onLayout
 * caches the view's size, and onDraw builds the outline from those cached values. setAngle takes
 * effect on the next draw.
 */
package com.dradanor.orunningplus.view.superbanner.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CircularBeadImageView : AppCompatImageView {
    var mAngle = 0
    var width = 0f
    var height = 0f

    @JvmOverloads
    constructor(context: Context?,
                attrs: AttributeSet?=null,
                defStyleAttr: Int = -1): super(context!!, attrs, defStyleAttr){

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        width = getWidth().toFloat()
        height = getHeight().toFloat()
    }

    fun setAngle(angle: Int) {
        mAngle = angle
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping is skipped unless both sides exceed mAngle: with a width of 100 and mAngle 120,
        // the image draws unclipped.
        if (width > mAngle && height > mAngle) {
            val path = Path()

            //顺时针绘制
            path.moveTo(mAngle.toFloat(), 0f)
            path.lineTo(width - mAngle, 0f)
            // Each corner is a quadratic curve whose control point is the true corner, so the
            // corners are rounded but are not circular arcs.
            path.quadTo(width, 0f, width, mAngle.toFloat())
            path.lineTo(width, height - mAngle)
            path.quadTo(width, height, width - mAngle, height)
            path.lineTo(mAngle.toFloat(), height)
            path.quadTo(0f, height, 0f, height - mAngle)
            path.lineTo(0f, mAngle.toFloat())
            path.quadTo(0f, 0f, mAngle.toFloat(), 0f)

            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
