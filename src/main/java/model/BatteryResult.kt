package model

/**
 * The battery state a watch reports: whether it is charging, the battery level in percent and the
 * watch's battery status code.
 */
data class BatteryResult(
    val isCharging: Boolean,
    val battery: Int,
    val status: Int
)
