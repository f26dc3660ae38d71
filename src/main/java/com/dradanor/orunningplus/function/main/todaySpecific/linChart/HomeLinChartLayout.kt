/*
 * Builds a vertical stack of HomeLinChartView rows, one per SleepLineChartData entry in items,
 * each given the same chart width and band geometry taken from the screen width. Callers set items
 * and mode first, then call populateCharts, which configures each child and adds it with
 * fixed-height layout params. Only the single-argument constructor sets vertical orientation and
 * calls populateCharts. At that point items is still null, so nothing is added until
 * populateCharts is called again.
 */
package com.dradanor.orunningplus.function.main.todaySpecific.linChart

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import app.melritec.ops.AppUtils

class HomeLinChartLayout : LinearLayout {
    var items: List<SleepLineChartData>? = null
    var mode = 0
    /**
     * Full screen width in pixels, read once at construction; row widths and the children's
     * chartWidth are both derived from it.
     */
    private var width = context.resources.displayMetrics.widthPixels

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context) : super(context) {
        this.orientation = VERTICAL
        populateCharts()
    }

    private val textWH: IntArray
        get() {
            val rect = Rect()
            val paint = Paint()
            paint.textSize = HomeLinChartLayout.dpUtil.dpToPx(context, 3f).toFloat()
            paint.getTextBounds("M", 0, "M".length, rect)
            return intArrayOf(rect.width(), rect.height())
        }

    companion object {
        @JvmField
        val dpUtil = AppUtils
    }

    /**
     * Does nothing when items is null or empty, so calling it before items is set is harmless.
     */
    fun populateCharts() {
        if (items != null && !items!!.isEmpty()) {
            if (mode == 0) {
                var maxLength = 10
                for (sleepLineChartData in items!!) {
                    if (!TextUtils.isEmpty(sleepLineChartData.sleepLatency) && maxLength <= sleepLineChartData.sleepLatency!!.length) {
                        maxLength = sleepLineChartData.sleepLatency!!.length
                    }
                }
                val textWidth = textWH[0]
                HomeLinChartLayout.dpUtil.dpToPx(context, 10f)
            }
            // The children's horizontal scale is based on this; a 1080 px screen gives 880.
            val chartWidth = width - 200
            // Rows are 32dp high with weight 1, centred.
            val layoutParams = LayoutParams(width - HomeLinChartLayout.dpUtil.dpToPx(context, 10f), HomeLinChartLayout.dpUtil.dpToPx(context, 32f), 1f)
            layoutParams.gravity = Gravity.CENTER
            // Rows are appended in list order; calling this again adds more rows after the
            // existing ones.
            for (i in 0 until items!!.size) {
                val sleepLineChartData2 = items!![i]
                val customChartHead = HomeLinChartView(context)
                customChartHead.chartWidth = chartWidth.toFloat()
                // Band geometry scales with chartWidth: for 880, H1 is 0, Top1 and Top2 are 44, H2
                // and Top3 are 123.2, and H3 is 184.8, used by the view as the y limits of the
                // awake, light and deep bars.
                customChartHead.mChartH1 = 0.0f * customChartHead.chartWidth
                val mChartH2 = customChartHead.chartWidth * 0.14f
                customChartHead.mChartH2 = mChartH2
                customChartHead.mChartH3 = customChartHead.chartWidth * 0.21f
                customChartHead.mChartTop1 = customChartHead.chartWidth * 0.05f
                customChartHead.mChartTop2 = customChartHead.mChartTop1
                customChartHead.mChartTop3 = mChartH2
                customChartHead.mData = sleepLineChartData2
                // Requests a redraw so onDraw reads the fields just assigned, including mData,
                // which must be set before the view draws.
                customChartHead.postInvalidate()
                // The first chart gets a taller row when mode is 1
                if (i == 0) {
                    if (mode == 1) {
                        val layoutParams2 = LayoutParams(width - HomeLinChartLayout.dpUtil.dpToPx(context, 10f), HomeLinChartLayout.dpUtil.dpToPx(context, 40f), 1f)
                        layoutParams2.gravity = Gravity.CENTER
                        addView(customChartHead, layoutParams2)
                    } else {
                        addView(customChartHead, layoutParams)
                    }
                } else {
                    addView(customChartHead, layoutParams)
                }
            }
        }
    }
}
