package protocol

/**
 * The sleep window the pointer watch reports: on/off, then start and end as the raw packed-decimal
 * bytes.
 */
data class SleepTimeRange(val isOpen: Boolean, val startHour: Byte, val startMinute: Byte, val endHour: Byte, val endMinute: Byte)
