/*
 * Draws a single line of user text from its own paint and measures itself to the text's width and
 * font height. Text and size changes call requestLayout and invalidate, because they change the
 * size; colour only redraws. Places set before layout are stored and applied again in onLayout, so
 * the x and y set are the ones kept after the parent lays the view out.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * The custom text element of a designed dial: one line of the user's text in the chosen colour and
 * size, at its place on the dial.
 */
class DialTextView(context: Context) : View(context) {

    /**
     * Public, so callers can read it; changing its text size directly skips the requestLayout that
     * setFontSize does.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = DEFAULT_TEXT_SIZE
    }

    private var content: String = ""
    private var placeX: Int? = null
    private var placeY: Int? = null

    fun setText(text: String) {
        content = text
        requestLayout()
        invalidate()
    }

    fun getText(): String = content

    fun setFontColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun getFontColor(): Int = paint.color

    /**
     * The Int overload only converts to Float, so both overloads behave the same.
     */
    fun setFontSize(size: Int) = setFontSize(size.toFloat())

    fun setFontSize(size: Float) {
        paint.textSize = size
        requestLayout()
        invalidate()
    }

    /**
     * Truncates the size; for example, 40.7 returns 40.
     */
    fun getFontSize(): Int = paint.textSize.toInt()

    fun setInParentX(x: Int) {
        placeX = x
        this.x = x.toFloat()
    }

    fun setInParentY(y: Int) {
        placeY = y
        this.y = y.toFloat()
    }

    fun getInParentX(): Int = x.toInt()

    fun getInParentY(): Int = y.toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the measured text plus horizontal padding, and the parent's measure specs are
        // ignored; empty text measures to the padding alone.
        val width = paint.measureText(content).toInt() + paddingLeft + paddingRight
        val height = paint.fontMetrics.let { it.descent - it.ascent }.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A stored place is applied once the parent has laid the view out.
        placeX?.let { x = it.toFloat() }
        placeY?.let { y = it.toFloat() }
        // Cleared so the place applies once and later layouts keep any x and y set since.
        placeX = null
        placeY = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Ascent is negative, so the baseline sits far enough down that the text's top touches the
        // top padding.
        canvas.drawText(content, paddingLeft.toFloat(), paddingTop - paint.fontMetrics.ascent, paint)
    }

    companion object {
        /**
         * The starting size in pixels, used until setFontSize is called.
         */
        private const val DEFAULT_TEXT_SIZE = 40f
    }
}
