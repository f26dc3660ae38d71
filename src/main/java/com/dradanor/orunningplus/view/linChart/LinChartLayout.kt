/*
 * Vertical list of sleep rows, one LinChartView per night. Callers can set the data and widths
 * through setData or through either of the two property sets, which share the same backing fields.
 * They then call refresh, setView or drawChart, and all three run the same rebuild. Assigning a
 * property alone changes nothing on screen, because rows are replaced only by that rebuild.
 */
package com.dradanor.orunningplus.view.linChart

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

/**
 * Sleep chart of several nights: one [LinChartView] row per entry of [dataList], laid out in
 * [viewWidth] pixels less [startOffset].
 */
class LinChartLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    var dataList: List<SleepLineChartData>? = null
    var viewWidth = 0
    var startOffset = 0

    // The same settings under the names the today page's sleep task sets them by.
    var chartData: List<SleepLineChartData>?
        get() = dataList
        set(value) {
            dataList = value
        }

    var widthPixels: Int
        get() = viewWidth
        set(value) {
            viewWidth = value
        }

    var chartIndex: Int
        get() = startOffset
        set(value) {
            startOffset = value
        }

    init {
        orientation = VERTICAL
    }

    @Suppress("UNCHECKED_CAST")
    fun setData(list: List<*>, viewWidth: Int, startOffset: Int) {
        // The cast is unchecked. A list with other element types passes here and only fails with
        // ClassCastException when refresh hands an element to LinChartView.
        this.dataList = list as List<SleepLineChartData>
        this.viewWidth = viewWidth
        this.startOffset = startOffset
    }

    fun setView() {
        refresh()
    }

    fun drawChart() = refresh()

    /** Rebuilds the rows from [dataList]. */
    fun refresh() {
        // Old rows are cleared first, so repeated refreshes never duplicate rows. A null dataList
        // leaves the layout empty.
        removeAllViews()
        val rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, resources.displayMetrics).toInt()
        // When a width was given, rows take viewWidth less startOffset; for example, 1080 and 120
        // give 960 px. With viewWidth 0 or less, rows match the parent's width.
        val width = if (viewWidth > 0) viewWidth - startOffset else LayoutParams.MATCH_PARENT
        dataList?.forEach { data ->
            addView(LinChartView(context, data), LayoutParams(width, rowHeight))
        }
    }
}
