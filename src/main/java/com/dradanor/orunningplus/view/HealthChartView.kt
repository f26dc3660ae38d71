/*
 * A custom view that draws one vertical bar per column, from the entry's minimum to its maximum,
 * with segment lines over it and a row of labels below. setList, setDayList and setMonthList
 * replace the entries and set the column count to 7, 24 or the month's days. Entry i always goes
 * in column i. setDate labels the week using the timeModel stored by setList, so it must be called
 * after it. All columns share one scale from zero up. A tap selects a column, redraws it in the
 * selection colours and reports it.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.dradanor.orunningplus.bean.HeartRateEntry
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Heart rate chart: one column a day of a week (or an hour of a day, or a day of a month) with a
 * bar from the column's lowest to its highest reading and its runs of close readings drawn over
 * it. Touching a column selects it and reports it to [listener].
 */
class HealthChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Called on finger-up, after the tapped column has been selected and the redraw requested.
     */
    interface getNumberListener {
        /** [index] is the day, [position] the column's x in the view and [value] the day's highest reading. */
        fun getNumber(index: Int, position: Int, value: Int)
    }

    /**
     * When null, taps still select and highlight a column but report nothing.
     */
    var listener: getNumberListener? = null
    /**
     * Every colour setter stores the value and invalidates, so a change shows on the next frame.
     */
    var lineColor: Int = Color.RED
        set(value) { field = value; invalidate() }
    var rightColorBottom: Int = Color.LTGRAY
        set(value) { field = value; invalidate() }
    var selectLeftColor: Int = Color.GRAY
        set(value) { field = value; invalidate() }
    var selectRightColor: Int = Color.RED
        set(value) { field = value; invalidate() }

    private val entries = ArrayList<HeartRateEntry>()
    /**
     * Read only by setDate.
     */
    private var timeModel = 0
    private var columns = DAYS
    /**
     * Labels by column. A null entry draws no text, which is how the day and month views label
     * only some columns.
     */
    private var labels = arrayOfNulls<String>(DAYS)
    /**
     * -1 means no column is selected. Every list setter resets it to -1.
     */
    private var selected = -1

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private val segmentPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = dp(11f)
    }
    private val gridPaint = Paint().apply {
        color = 0x22000000
        strokeWidth = 1f
    }

    /** The week's days; [timeModel] says how the week lies around the date (see [setDate]). */
    fun setList(list: List<HeartRateEntry>, timeModel: Int) {
        entries.clear()
        entries.addAll(list)
        this.timeModel = timeModel
        // The week's labels come from setDate, which needs the timeModel stored just above.
        columns = DAYS
        selected = -1
        invalidate()
    }

    /** A day's readings by hour: 24 columns, labelled every 6 hours. */
    fun setDayList(list: List<HeartRateEntry>) {
        entries.clear()
        entries.addAll(list)
        columns = HOURS
        labels = arrayOfNulls(HOURS)
        // Hours 0, 6, 12 and 18 get labels such as "06:00". The English locale keeps the digits
        // ASCII.
        for (hour in 0 until HOURS step 6) {
            labels[hour] = String.format(Locale.ENGLISH, "%02d:00", hour)
        }
        selected = -1
        invalidate()
    }

    /** The days of the month of [date], one column each, labelled every 5 days. */
    fun setMonthList(list: List<HeartRateEntry>, date: Date) {
        entries.clear()
        entries.addAll(list)
        val calendar = Calendar.getInstance()
        calendar.time = date
        // The column count is the month's real length, from 28 to 31, so a 30-day month gives 30
        // columns.
        columns = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        labels = arrayOfNulls(columns)
        for (day in 0 until columns) {
            // Index 0 is day 1, so labels fall on days 1, 5, 10, 15, 20, 25 and 30.
            if (day == 0 || (day + 1) % 5 == 0) labels[day] = "${day + 1}"
        }
        selected = -1
        invalidate()
    }

    /**
     * Labels the columns with the days of the week of [date]: timeModel 0 ends the week at the
     * date, 1 starts it on Sunday, any other value on Monday.
     */
    fun setDate(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // For any other mode, (DAY_OF_WEEK + 5) % 7 counts the days since Monday: Monday (2) gives
        // 0 and Sunday (1) gives 6.
        when (timeModel) {
            // Mode 0 goes back 6 days, so the given date becomes the last of the 7 labels.
            0 -> calendar.add(Calendar.DAY_OF_MONTH, -(DAYS - 1))
            // DAY_OF_WEEK is 1 for Sunday, so a Wednesday (4) goes back 3 days to Sunday.
            1 -> calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))
            else -> calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7))
        }
        labels = arrayOfNulls(DAYS)
        for (i in 0 until DAYS) {
            // Each label is the day, a slash, then the month numbered from 1. Adding one day at a
            // time carries correctly across month and year ends.
            labels[i] = "${calendar.get(Calendar.DAY_OF_MONTH)}/${calendar.get(Calendar.MONTH) + 1}"
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The plot runs from 12 dp below the top to 24 dp above the bottom; the strip left
        // underneath holds the labels.
        val top = dp(12f)
        val bottom = height - dp(24f)
        val columnWidth = width / columns.toFloat()
        // The scale is the largest maximum among the entries, but never below MIN_SCALE. With no
        // entries it is 200. A highest reading of 180 then reaches 90% of the plot height.
        val maxValue = maxOf(entries.maxOfOrNull { it.maxValue } ?: 0, MIN_SCALE)
        canvas.drawLine(0f, bottom, width.toFloat(), bottom, gridPaint)
        // Bar and segment widths follow the column width. A 700 px view with 7 columns gives 100
        // px columns, bars of about 33 px and 20 px segments.
        barPaint.strokeWidth = columnWidth / 3
        segmentPaint.strokeWidth = columnWidth / 5
        segmentPaint.color = lineColor
        for (i in 0 until columns) {
            // The centre of the column; column 2 of 100 px columns is at x = 250.
            val x = columnWidth * i + columnWidth / 2
            labels.getOrNull(i)?.let { canvas.drawText(it, x, height - dp(6f), textPaint) }
            // Columns beyond the end of the entries show only their label.
            val entry = entries.getOrNull(i) ?: continue
            // A maximum of zero or less marks a column without readings, which gets no bar.
            if (entry.maxValue <= 0) continue
            // Readings map to y in a straight line. With bottom 500, top 36 and a scale of 200, a
            // reading of 100 lands at 500 - 464 × 100 / 200 = 268.
            val yMax = bottom - (bottom - top) * entry.maxValue / maxValue
            val yMin = bottom - (bottom - top) * entry.minValue / maxValue
            // The gradient runs from the bar's top to its bottom and is rebuilt on every draw. The
            // selected column uses the selection pair; all others go from lineColor to
            // rightColorBottom.
            barPaint.shader = if (i == selected) {
                LinearGradient(x, yMax, x, yMin, selectRightColor, selectLeftColor, Shader.TileMode.CLAMP)
            } else {
                LinearGradient(x, yMax, x, yMin, lineColor, rightColorBottom, Shader.TileMode.CLAMP)
            }
            // Keeping at least 1 px of length when min equals max lets a single reading still show
            // as a round dot.
            canvas.drawLine(x, yMax, x, maxOf(yMin, yMax + 1f), barPaint)
            // Segments are drawn over the bar on the same scale and in lineColor.
            for (segment in entry.list) {
                val y1 = bottom - (bottom - top) * segment.startValue / maxValue
                val y2 = bottom - (bottom - top) * segment.endValue / maxValue
                canvas.drawLine(x, y1, x, y2, segmentPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // DOWN is claimed too, by returning true, because otherwise the view would not receive the
        // UP that selects the column.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_DOWN) {
            val columnWidth = width / columns.toFloat()
            // The column comes from the touch x, clamped to the edges. x = 250 in 100 px columns
            // gives 2, and a drag ending at x = 730 gives 7, clamped to 6.
            val index = (event.x / columnWidth).toInt().coerceIn(0, columns - 1)
            if (event.action == MotionEvent.ACTION_UP) {
                selected = index
                invalidate()
                // A column without an entry reports 0.
                val value = entries.getOrNull(index)?.maxValue ?: 0
                // position is the column centre rounded down to whole pixels.
                listener?.getNumber(index, (columnWidth * index + columnWidth / 2).toInt(), value)
            }
            return true
        }
        // Other actions, such as MOVE and CANCEL, go to the default View handling.
        return super.onTouchEvent(event)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    companion object {
        private const val DAYS = 7
        private const val HOURS = 24
        /** The scale reaches at least this value, so a week of low readings is not drawn full height. */
        private const val MIN_SCALE = 200
    }
}
