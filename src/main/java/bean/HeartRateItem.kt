package bean

/**
 * One heart-rate sample a watch reports for a sport: its time, the rate and how long it covers.
 */
data class HeartRateItem(
    var time: Long = 0L,
    var heartRate: Int = 0,
    var duration: Int = 0
)
