/*
 * Calendar date helpers: one counts days back from today for a chart axis, and the other formats a
 * date with a pattern in the device's default locale.
 */
package timeutils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Whole calendar days from the given date to today (0 for today, 1 for yesterday ...), as a
 * chart position.
 */
fun daysBetweenTodayAndSelectedDate(date: Date): Float {
    val day = Calendar.getInstance()
    day.time = date
    val today = Calendar.getInstance()
    for (calendar in arrayOf(day, today)) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }
    // Both ends sit at local midnight, so a 23-hour daylight-saving day gives 0.96, which rounds
    // to 1; a future date gives a negative count.
    return Math.round((today.timeInMillis - day.timeInMillis) / 86_400_000.0).toFloat()
}

/**
 * The date in the given pattern, e.g. "yyyy-MM-dd HH:mm:ss".
 */
fun formatDateTime(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
