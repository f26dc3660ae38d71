package com.dradanor.oplayerlibrary.bean

/**
 * One altitude sample a watch reports for a sport: its time, the altitude and the ascent and
 * descent so far.
 */
data class AltitudeBean(
    var time: Long = 0L,
    var altitude: Int = 0,
    var ascent: Int = 0,
    var descent: Int = 0
)
