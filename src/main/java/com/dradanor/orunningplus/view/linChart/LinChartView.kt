/*
 * Paints one night in a single row. The parsed start time gives both the date label and the point
 * on the 600-minute timeline where the first segment begins. Each segment then extends a running
 * left edge by its minutes. Segments sit in one of three horizontal bands by sleep type and are
 * cut off at the view's right edge.
 */
package com.dradanor.orunningplus.view.linChart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * One night of a sleep chart: the date on the left, then the segments laid end to end on a
 * timeline from 22:00 to 08:00 (600 minutes), awake high, light in the middle, deep low.
 */
class LinChartView(context: Context, private val data: SleepLineChartData) : View(context) {
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.gray_date_text_color)
        textSize = resources.displayMetrics.density * 10f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The label column is the width of a five-character date plus one text size of padding. It
        // is reserved even when no date is drawn, so the timelines of all rows line up.
        val labelWidth = textPaint.measureText("00/00") + textPaint.textSize
        val time = data.sleepLatency
        // A string that doesn't match the pattern makes parse throw ParseException during drawing.
        // A null time gives neither a label nor bars.
        val start = time?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(it) }
        val calendar = Calendar.getInstance()
        if (start != null) {
            calendar.time = start
            val label = "${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)}"
            // The baseline sits a third of the text size below the row's middle, which roughly
            // centres the digits vertically.
            canvas.drawText(label, 0f, height / 2f + textPaint.textSize / 3f, textPaint)
        }
        val segments = data.dataList ?: return
        if (start == null) return
        val chartWidth = width - labelWidth
        val perMinute = chartWidth / 600f
        // Minutes from 22:00 of the evening the night began
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // Times from 22:00 onward count up from 0, and earlier hours count as the next day with 2
        // hours added. For example, 23:30 gives 90 and 01:15 gives 195. A start of 15:00 gives
        // 1020, which is past the 600-minute window, so no bar shows.
        val fromTen = if (hour >= 22) (hour - 22) * 60 + minute else (hour + 2) * 60 + minute
        var left = labelWidth + fromTen * perMinute
        val right = width.toFloat()
        val band = height / 3f
        for (segment in segments) {
            // The loop stops once the running edge reaches the right side, since every later
            // segment would be clipped away.
            if (left >= right) break
            val colorRes = when (segment.sleepType) {
                0 -> R.color.sleep_details_awake
                1 -> R.color.sleep_details_light
                else -> R.color.sleep_details_deep
            }
            barPaint.color = ContextCompat.getColor(context, colorRes)
            // Any type other than 0 or 1 is drawn as deep, in the bottom band, matching the colour
            // chosen above.
            val top = when (segment.sleepType) {
                0 -> 0f
                1 -> band
                else -> band * 2
            }
            // Each segment is clipped at the right edge. With a 600 px chart (1 px per minute), a
            // 45-minute segment is 45 px wide.
            val end = minOf(right, left + segment.sleepTypeTime * perMinute)
            canvas.drawRect(left, top, end, top + band, barPaint)
            left = end
        }
    }
}
