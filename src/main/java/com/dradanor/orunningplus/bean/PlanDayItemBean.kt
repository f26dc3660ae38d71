/*
 * Filled field by field, with no check that year, month and day form a real date.
 */
package com.dradanor.orunningplus.bean

/**
 * One day of the running plan: its date, its weekday index (0 Monday through 6 Sunday), whether it
 * is a training day and the distance to run, in km.
 */
class PlanDayItemBean {
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var index: Int = 0
    var isTrain: Boolean = false
    var sportDistance: Int = 0
}
