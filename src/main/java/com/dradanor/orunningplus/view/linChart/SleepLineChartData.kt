/*
 * Holds one night for LinChartView. dataList supplies the segments, and sleepLatency supplies the
 * start time parsed for the label and the timeline offset. Both fields are mutable and are read at
 * draw time.
 */
package com.dradanor.orunningplus.view.linChart

/**
 * One night in a sleep chart: its segments in order, the total sleep in minutes, and when the
 * night's record starts ("yyyy-MM-dd HH:mm:ss"). An empty night has no segments and no time.
 */
class SleepLineChartData(sleepData: List<SleepData>?, total: Float, time: String?) {
    var dataList: List<SleepData>? = sleepData
    var total: Float = total
    var sleepLatency: String? = time
}
