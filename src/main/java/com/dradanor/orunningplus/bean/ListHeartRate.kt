package com.dradanor.orunningplus.bean

/**
 * A run of close heart-rate readings of one day, from [startValue] to [endValue].
 */
data class ListHeartRate(
    var day: Int = 0,
    var startValue: Int = 0,
    var endValue: Int = 0
)
