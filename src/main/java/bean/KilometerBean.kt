package bean

/**
 * One kilometre mark a watch reports for a sport: its time, position and the kilometre count.
 */
data class KilometerBean(
    var time: Long = 0L,
    var lon: Long = 0L,
    var lat: Long = 0L,
    var kilometer: Int = 0
)
