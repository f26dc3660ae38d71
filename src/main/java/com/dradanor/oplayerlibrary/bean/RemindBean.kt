package com.dradanor.oplayerlibrary.bean

/**
 * One alarm a watch reports with its reminder settings: whether it is on, its time and its repeat
 * days (one bit a weekday).
 */
data class RemindBean(
    var isOpen: Boolean = false,
    var hour: Int = 0,
    var minute: Int = 0,
    var repeat: Int = 0
)
