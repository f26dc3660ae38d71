package com.dradanor.oplayerlibrary.bean

/**
 * One lap a watch reports for a sport: its time, its number and how long it took.
 */
data class OneLapBean(
    var time: Long = 0L,
    var lapNumber: Int = 0,
    var lapTime: Int = 0
)
