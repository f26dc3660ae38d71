package protocol

/**
 * One five-minute sample of the pointer watch's heart-rate history: its time and the sample's three
 * values (bytes 1, 2, 0 of its group); the first is stored as the heart rate.
 */
data class HeartRateRecord(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val heartRate: Int,
    val secondValue: Int,
    val thirdValue: Int,
)
