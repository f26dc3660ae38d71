package com.dradanor.orunningplus.function.dialNewDesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import dialelement.ElementDirection
import java.util.Calendar
import java.util.Locale

/**
 * The time element of a designed dial: the current hours and minutes on one line (horizontal) or
 * hours above minutes (vertical), in the chosen colour and size, at its place on the dial.
 */
class DialTimeView(context: Context) : View(context) {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = DEFAULT_TEXT_SIZE
    }

    var direction: ElementDirection = ElementDirection.Horizontal
        @JvmName("directionOf") get
        @JvmName("directionTo") set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    private var placeX: Int? = null
    private var placeY: Int? = null

    fun setDirection(direction: ElementDirection?) {
        if (direction != null) {
            this.direction = direction
        }
    }

    /** 0 horizontal, 1 vertical. */
    fun getDirection(): Int = direction.ordinal

    fun setTintColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun getFontColor(): Int = paint.color

    fun setFontSize(size: Int) = setFontSize(size.toFloat())

    fun setFontSize(size: Float) {
        paint.textSize = size
        requestLayout()
        invalidate()
    }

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

    private fun lines(): List<String> {
        val now = Calendar.getInstance()
        val hours = String.format(Locale.US, "%02d", now.get(Calendar.HOUR_OF_DAY))
        val minutes = String.format(Locale.US, "%02d", now.get(Calendar.MINUTE))
        return if (direction == ElementDirection.Vertical) listOf(hours, minutes) else listOf("$hours:$minutes")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val lines = lines()
        val width = lines.maxOf { paint.measureText(it) }.toInt() + paddingLeft + paddingRight
        val lineHeight = paint.fontMetrics.let { it.descent - it.ascent }
        val height = (lineHeight * lines.size).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A stored place is applied once the parent has laid the view out.
        placeX?.let { x = it.toFloat() }
        placeY?.let { y = it.toFloat() }
        placeX = null
        placeY = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val lineHeight = paint.fontMetrics.let { it.descent - it.ascent }
        var baseline = paddingTop - paint.fontMetrics.ascent
        for (line in lines()) {
            canvas.drawText(line, paddingLeft.toFloat(), baseline, paint)
            baseline += lineHeight
        }
    }

    companion object {
        private const val DEFAULT_TEXT_SIZE = 40f
    }
}
