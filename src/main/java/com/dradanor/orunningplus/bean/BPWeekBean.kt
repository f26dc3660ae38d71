package com.dradanor.orunningplus.bean

import java.util.Date

/**
 * One day of the blood-pressure week and month charts: the bar runs from [low] to [high]; a day
 * without readings keeps the zeros.
 */
data class BPWeekBean(
    var high: Int = 0,
    var low: Int = 0,
    var date: Date = Date(),
    var highMin: Int = 0,
    var highMax: Int = 0,
    var lowMin: Int = 0,
    var lowMax: Int = 0
)
