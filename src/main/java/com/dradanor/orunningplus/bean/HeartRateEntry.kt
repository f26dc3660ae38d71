package com.dradanor.orunningplus.bean

/**
 * One day of the heart-rate week chart: the day's lowest and highest reading and the runs of
 * close readings drawn as segments.
 */
data class HeartRateEntry(
    var day: Int = 0,
    var minValue: Int = 0,
    var maxValue: Int = 0,
    var list: List<ListHeartRate> = ArrayList()
)
