package protocol

/**
 * One sleep segment of the pointer watch's history: the day, start and end, its state (1-3) and
 * the sleep type stored for it.
 */
data class SleepRecord(
    val year: Int,
    val month: Int,
    val day: Int,
    val startHour: Int,
    val startMinute: Int,
    val endHour: Int,
    val endMinute: Int,
    val state: Int,
    val sleepType: Int,
)
