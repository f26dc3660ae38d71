/*
 * Turns blood-pressure readings into vertical bars and draws them on the canvas, together with
 * axis labels. Either setBPData overload clears the old bars, fills the shared bars list with
 * (position, high, low) and sets dayChart, and then asks for a redraw. The day overload places
 * each bar by its minute of the day, while the week or month overload spaces the beans evenly in
 * order. onDraw scales every bar against the largest value, which is at least MIN_SCALE, between a
 * top margin and a bottom axis line, and dayChart picks the bar width and the kind of labels.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.bean.BPWeekBean
import java.util.Calendar

/**
 * Blood-pressure chart: the readings of a day placed by their time of day, or one bar a day for
 * a week or a month labelled with [xTitle]. Each bar runs from the diastolic (low) to the
 * systolic (high) value.
 */
class HomePageBPVIew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Labels of the day columns of a week or month chart. */
    var xTitle: Array<String?> = arrayOfNulls(0)
        set(value) { field = value; invalidate() }

    /** Bars as (x from 0 to 1, high, low). */
    private val bars = ArrayList<Triple<Float, Int, Int>>()
    /**
     * Set by the last setBPData call: true gives fixed 4 dp bars and hour labels, false gives
     * width-fitted bars and the xTitle labels.
     */
    private var dayChart = true

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFF6B6B.toInt()
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = dp(10f)
    }
    private val gridPaint = Paint().apply {
        color = 0x22000000
        strokeWidth = 1f
    }

    /** A day's readings; each is placed by its time of day (time is in seconds). */
    @JvmName("setDayBPData")
    fun setBPData(list: List<BPModel>) {
        dayChart = true
        bars.clear()
        val calendar = Calendar.getInstance()
        for (model in list) {
            // The seconds are turned into milliseconds as a Long before the calendar reads the
            // hour and minute in the local zone.
            calendar.timeInMillis = model.time * 1000L
            // For example, a reading taken at 18:30 gives 1110 minutes, and 1110 / 1440 puts its
            // bar at about 0.771 of the width.
            val minute = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
            bars.add(Triple(minute / MINUTES_OF_DAY, model.systolicBp, model.diastolicBp))
        }
        invalidate()
    }

    /** One bean a day of a week or a month, in order. */
    fun setBPData(list: List<BPWeekBean>) {
        dayChart = false
        bars.clear()
        // With an empty list the loop never runs, so count is never used as a divisor.
        val count = list.size
        // Each bean sits at the centre of its own slot: with 7 beans, index 0 lands at 0.5 / 7,
        // about 0.071 of the width.
        list.forEachIndexed { index, bean ->
            bars.add(Triple((index + 0.5f) / count, bean.high, bean.low))
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = dp(10f)
        val bottom = height - dp(20f)
        // The larger of the two values of each bar sets the scale, but never below MIN_SCALE:
        // readings up to 150/95 scale to 180, and a 200/110 reading scales to 200.
        val maxValue = maxOf(bars.maxOfOrNull { maxOf(it.second, it.third) } ?: 0, MIN_SCALE)
        canvas.drawLine(0f, bottom, width.toFloat(), bottom, gridPaint)
        // Week and month bars fit their slot: 30 bars on a 700 px width give 700 / 60, about 11.7
        // px, which is then capped at 8 dp.
        barPaint.strokeWidth = if (dayChart || bars.isEmpty()) dp(4f) else minOf(dp(8f), width / (bars.size * 2f))
        for ((position, high, low) in bars) {
            // A bar whose values are both zero or below has no reading, so it is left out.
            if (high <= 0 && low <= 0) continue
            val x = position * width
            // maxOf and minOf let a bar draw even if high and low are swapped. Screen y grows
            // downward, so the larger value ends up nearer the top margin.
            val yHigh = bottom - (bottom - top) * maxOf(high, low) / maxValue
            val yLow = bottom - (bottom - top) * minOf(high, low) / maxValue
            // Forcing at least 1 px of length keeps a reading with equal high and low visible as a
            // rounded dot.
            canvas.drawLine(x, yHigh, x, maxOf(yLow, yHigh + 1f), barPaint)
        }
        if (dayChart) {
            // The hours 0, 6, 12, 18 and 24 are labelled, and hour 24 prints as 00:00 at the right
            // edge. coerceIn keeps each label centre 14 dp inside the edges so the labels are not
            // cut off.
            for (hour in 0..24 step 6) {
                val x = hour / 24f * width
                canvas.drawText(String.format("%02d:00", hour % 24), x.coerceIn(dp(14f), width - dp(14f)), height - dp(5f), textPaint)
            }
        } else if (xTitle.isNotEmpty()) {
            // Long months are labelled every few days so the labels do not overlap.
            val step = if (xTitle.size > 10) 5 else 1
            // With 30 titles, only the indices 0, 5, 10, 15, 20 and 25 get a label. A null title
            // is skipped.
            for (i in xTitle.indices step step) {
                val title = xTitle[i] ?: continue
                // The same (i + 0.5) / size centring as the bars, so each label sits under its bar
                // when xTitle has one entry per bean.
                canvas.drawText(title, (i + 0.5f) / xTitle.size * width, height - dp(5f), textPaint)
            }
        }
    }

    /**
     * Converts density-independent pixels to screen pixels with the current display density.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    companion object {
        // A Float, so the minute count in setBPData is divided as a fraction and not as an Int.
        private const val MINUTES_OF_DAY = 24 * 60f
        /** The scale reaches at least this value. */
        private const val MIN_SCALE = 180
    }
}
