/*
 * Date, time and small app helpers, gathered on one object whose members Java callers reach
 * statically through @JvmStatic. Most methods copy a Date into a new Calendar in the default time
 * zone, read or shift fields, and return a new Date, Int, Long or String, so the Date passed in is
 * left as it was. Many members are aliases that forward to one implementation, such as formatDate,
 * padDateString, dayStart, weekStart or currentSeconds, so a change there reaches every alias. The
 * only formatter state shared between calls is the two @JvmField formatters and those read from
 * PreferenceStore, and a SimpleDateFormat instance is not thread-safe.
 */
package app.melritec.ops

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.SettingsHelper
import com.tapadoo.alerter.Alert
import launcher.CoroutineLauncher as DateConverter
import app.log.AppHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.CrpBleDevice
import com.dradanor.orunningplus.utils.HealthConnectUtils
import gms.GoogleApiHelper
import io.realm.kotlin.internal.RealmObjectHelper
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object AppUtils {

    /**
     * Day of the month, 1 to 31, as the default-zone calendar sees the instant.
     */
    @JvmStatic fun getDayOfMonth(date: Date?): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * Returns null for null or empty text, and uses "yyyy-MM-dd HH:mm:ss" when format is empty. A
     * parse failure is printed, logged through AppHelper and also turned into null, so callers
     * must check the result rather than catch an exception.
     */
    @JvmStatic fun parseDate(dateString: String?, format: String): Date? {
        if (dateString == null || dateString.isEmpty()) return null
        val pattern = if (format.isEmpty()) "yyyy-MM-dd HH:mm:ss" else format
        try {
            val sdf = SimpleDateFormat(pattern)
            return sdf.parse(dateString)
        } catch (e: Exception) {
            e.printStackTrace()
            AppHelper.logError(e, "str2Date  ")
        }
        return null
    }

    /**
     * The Calendar round trip keeps the same instant, so 5 March 2024 gives "05-03-2024".
     */
    @JvmStatic fun formatDateDmy(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return formatDate("dd-MM-yyyy", calendar.time)
    }

    /**
     * On a ParseException the calendar keeps the current time, so bad text returns the millis of
     * "now" instead of failing.
     */
    @JvmStatic fun parseTimeMillis(timeString: String, dateFormat: SimpleDateFormat): Long {
        val calendar = Calendar.getInstance()
        try {
            calendar.time = dateFormat.parse(timeString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return calendar.timeInMillis
    }

    /**
     * A ParseException leaves any side not yet parsed at 0. The Long division truncates before the
     * Float conversion, so a gap of 90 seconds gives 1.0, not 1.5.
     */
    @JvmStatic fun minutesBetween(startTime: String, intervalTime: String?): Float {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var start = 0L
        var end = 0L
        try {
            start = format.parse(startTime).time
            end = format.parse(intervalTime).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ((end - start) / (1000L * 60)).toFloat()
    }

    /**
     * Counts days inclusively: the same instant gives 1, an end less than 24 hours later also
     * gives 1, and 36 hours later gives 1 + 1 = 2. An end before the base gives -1.
     */
    @JvmStatic fun daysBetween(baseDate: Date, end: Date): Long {
        return if (end.time < baseDate.time) {
            -1
        } else if (end.time == baseDate.time) {
            1L
        } else {
            1 + (end.time - baseDate.time) / (1000L * 60 * 60 * 24)
        }
    }

    // Great-circle distance in meters (haversine, earth radius 6378.137 km)
    @JvmStatic fun distanceMeters(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Float {
        val radLat1 = Math.toRadians(lat1)
        val radLat2 = Math.toRadians(lat2)
        val diffLat = radLat1 - radLat2
        val diffLon = Math.toRadians(lon1) - Math.toRadians(lon2)

        var distance = 2 * asin(
            sqrt(
                sin(diffLat / 2).pow(2.0) +
                        cos(radLat1) * cos(radLat2) * sin(diffLon / 2).pow(2.0)
            )
        )
        distance = distance * 6378.137 * 1000
        // Rounded to whole meters before widening to Float.
        return Math.round(distance).toFloat()
    }

    /**
     * Hour 0 to 23 in the default time zone.
     */
    @JvmStatic fun getHourOfDay(date: Date): Int {
        return Calendar.getInstance().apply {
            time = date
        }.get(Calendar.HOUR_OF_DAY)
    }

    @JvmStatic fun getMinuteOfHour(date: Date): Int {
        return Calendar.getInstance().apply {
            time = date
        }.get(Calendar.MINUTE)
    }

    /**
     * The absolute value makes argument order irrelevant, and the division truncates, so 119
     * seconds apart gives 1.
     */
    @JvmStatic fun minutesDifference(first: Date, second: Date): Long {
        val diffMillis = abs(first.time - second.time)
        return diffMillis / (1000 * 60)
    }

    /**
     * Calendar.MONTH counts from 0, so one is added to give 1 for January through 12 for December.
     */
    @JvmStatic fun getMonth(date: Date?): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.MONTH] + 1
    }

    /**
     * roll, unlike add, wraps inside the month without changing it, so going back one from day 1
     * lands on the month's last day. For February 2024 this gives 29.
     */
    @JvmStatic fun getLastDayOfMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        return calendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * Only the day field changes, so 15 March 14:30 becomes 1 March 14:30. The time of day is not
     * cleared.
     */
    @JvmStatic fun getMonthStart(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.DAY_OF_MONTH] = 1
        return calendar.time
    }

    /**
     * add carries into month and year, so 31 December becomes 1 January of the next year.
     */
    @JvmStatic fun getNextDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        return calendar.time
    }

    @JvmStatic fun getSecondOfMinute(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.SECOND]
    }

    /**
     * Milliseconds are truncated to seconds and then taken through text to Int. A count above
     * Int.MAX_VALUE makes toInt throw NumberFormatException.
     */
    @JvmStatic fun toUnixSeconds(date: Date): Int {
        return (date.time / 1000).toString().toInt()
    }

    /**
     * Works on "y-M-d" text by hand rather than through Calendar. The first of January steps back
     * to 31 December of the year before, and the first of any other month steps to the last day of
     * the previous month. Both parts are zero-padded, so "2024-3-1" gives "2024-02-29". Fewer than
     * three parts or non-numeric parts throw.
     */
    @JvmStatic fun getPreviousDate(dateString: String): String {
        val parts = dateString.split("-").toTypedArray()
        var year = parts[0].toInt()
        var month = parts[1].toInt()
        var day = parts[2].toInt()

        if (day == 1) {
            if (month == 1) {
                year -= 1
                month = 12
                day = 31
            } else {
                month -= 1
                day = getWeekEndAlternateMonthDays(year, month)
            }
        } else {
            day -= 1
        }

        // The joined text is split again only so that month and day can be padded to two digits.
        val formatted = "$year-$month-$day".split("-").toTypedArray()
        val m = formatted[1]
        val d = formatted[2]
        val paddedMonth = if (m.length == 1) "0$m" else m
        val paddedDay = if (d.length == 1) "0$d" else d
        return "${formatted[0]}-$paddedMonth-$paddedDay"
    }

    // Number of days in the given month (month is 1-based)
    @JvmStatic fun getWeekEndAlternateMonthDays(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        // The day is set to 1 before the roll, so the calendar's current day (for example the
        // 31st) cannot push a short month into the next one. For (2023, 2) the roll wraps to 28.
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        return calendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * The setting value picks one of four patterns. A missing setting defaults to 3, and any value
     * other than 0, 1 or 2 also falls to "HH:mm dd-MM-yyyy".
     */
    @JvmStatic fun formatTimeSetting(date: Date): String {
        val mode = SettingsHelper.getInt("time_format", 3)
        val pattern = when (mode) {
            0 -> "HH:mm yyyy-MM-dd"
            1 -> "HH:mm yyyy-dd-MM"
            2 -> "HH:mm MM-dd-yyyy"
            else -> "HH:mm dd-MM-yyyy"
        }
        return DateConverter.date2Str(pattern, date)
    }

    /**
     * Splits the seconds into hours, minutes and seconds and pads each below 10. Hours are not
     * capped, so 90061 gives "25:01:01".
     */
    @JvmStatic fun formatSecondsHms(totalSeconds: Int): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds - hours * 3600) / 60
        val seconds = totalSeconds - hours * 3600 - minutes * 60

        val h = if (hours < 10) "0$hours" else hours.toString()
        val m = if (minutes < 10) "0$minutes" else minutes.toString()
        val s = if (seconds < 10) "0$seconds" else seconds.toString()

        return "$h:$m:$s"
    }

    /**
     * Only the month and day are padded; the year is kept as written, so "2024-3-5" becomes
     * "2024-03-05". Parts after the third are dropped, and fewer than three throw an index
     * exception.
     */
    @JvmStatic fun padDateString(dateStr: String): String {
        val parts = dateStr.split("-").toTypedArray()
        var y = parts[0]
        var m = parts[1]
        var d = parts[2]
        m = if (m.length == 1) "0$m" else m
        d = if (d.length == 1) "0$d" else d
        return "$y-$m-$d"
    }

    // Current offset of the zone from UTC in tenths of an hour
    @JvmStatic fun getTimeZoneOffset10(timeZoneId: String): Int {
        val timeZone = TimeZone.getTimeZone(timeZoneId)
        // The offset is taken in minutes before scaling, so a +5:30 zone gives 55. One hour
        // is added only while daylight time is in effect right now.
        var offset = timeZone.rawOffset / 1000 / 60 * 10 / 60
        if (timeZone.useDaylightTime() && timeZone.inDaylightTime(Date())) {
            offset += 10
        }
        return offset
    }

    /**
     * Calendar numbering: 1 for Sunday through 7 for Saturday.
     */
    @JvmStatic fun getDayOfWeek(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.DAY_OF_WEEK]
    }

    /**
     * clear() resets every field, so only the week and year decide the date. Calendar resolves
     * them to the week's first day at midnight under the default locale's week rules, and the add
     * then moves one day on, which is Monday where weeks start on Sunday.
     */
    @JvmStatic fun getWeekStartDate(year: Int, week: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.WEEK_OF_YEAR] = week
        calendar[Calendar.YEAR] = year
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val format = SimpleDateFormat("dd-MM-yyyy")
        return calendar.time
    }

    /**
     * Same resolution as getWeekStartDate, then seven days on, which is the first day of the
     * following week at midnight.
     */
    @JvmStatic fun getWeekEndDate(year: Int, week: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.WEEK_OF_YEAR] = week
        calendar[Calendar.YEAR] = year
        calendar.add(Calendar.DAY_OF_MONTH, 7)
        val format = SimpleDateFormat("dd-MM-yyyy")
        return calendar.time
    }

    /**
     * Setting firstDayOfWeek does not change DAY_OF_WEEK, so the first add always goes back to
     * that week's Sunday, and six more days reach Saturday. Wednesday (4) goes back 3 days to
     * Sunday and then on to Saturday. The time of day is kept.
     */
    @JvmStatic fun getWeekEndSunday(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.firstDayOfWeek = Calendar.SUNDAY
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        calendar.add(Calendar.DAY_OF_MONTH, calendar.firstDayOfWeek - dayOfWeek)
        calendar.add(Calendar.DAY_OF_MONTH, 7 - 1)
        return calendar.time
    }

    /**
     * The extra +1 makes the first step land on the Saturday before, so the result is a Friday.
     * Wednesday (4) goes back 4 days to Saturday and then on 6 days to Friday. A Saturday goes
     * back 7 days, so it yields the Friday before it.
     */
    @JvmStatic fun getWeekEndMonday(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.firstDayOfWeek = Calendar.SUNDAY
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK] + 1
        calendar.add(Calendar.DAY_OF_MONTH, calendar.firstDayOfWeek - dayOfWeek)
        calendar.add(Calendar.DAY_OF_MONTH, 7 - 1)
        return calendar.time
    }

    /**
     * Subtracting one makes the first step land on Monday, so the result is the following Sunday.
     * Wednesday (4) goes back 2 days to Monday and then to Sunday. A Sunday moves forward one day
     * to Monday and so yields the Sunday a week later.
     */
    @JvmStatic fun getWeekEndAlternate(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.firstDayOfWeek = Calendar.SUNDAY
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK] - 1
        calendar.add(Calendar.DAY_OF_MONTH, calendar.firstDayOfWeek - dayOfWeek)
        calendar.add(Calendar.DAY_OF_MONTH, 7 - 1)
        return calendar.time
    }

    /**
     * Goes back to the Sunday of the date's week and zeroes hours, minutes and seconds.
     * Milliseconds are left as they were.
     */
    @JvmStatic fun getWeekStartAtMidnight(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.firstDayOfWeek = Calendar.SUNDAY
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        calendar.add(Calendar.DAY_OF_MONTH, calendar.firstDayOfWeek - dayOfWeek)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return calendar.time
    }

    /**
     * Lands on the Saturday before the date's Sunday-based week, the same first step as
     * getWeekEndMonday, at midnight with milliseconds kept. A Saturday goes back a full 7 days.
     */
    @JvmStatic fun getWeekEndAtMidnight(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.firstDayOfWeek = Calendar.SUNDAY
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK] + 1
        calendar.add(Calendar.DAY_OF_MONTH, calendar.firstDayOfWeek - dayOfWeek)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return calendar.time
    }

    /**
     * Monday-first weeks: a Sunday goes back 6 days, and any other day goes back DAY_OF_WEEK - 2,
     * so Wednesday (4) goes back 2 days. Milliseconds are not cleared.
     */
    @JvmStatic fun getWeekStartMonday(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        if (dayOfWeek == Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, -6)
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, -dayOfWeek + 2)
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
        }
        return calendar.time
    }

    /**
     * Calendar year of the instant in the default time zone.
     */
    @JvmStatic fun getYear(date: Date?): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[Calendar.YEAR]
    }

    /**
     * A null date gives an empty string, and a null or empty pattern falls back to "yyyy-MM-dd
     * HH:mm:ss". A new formatter is built for each call, so no formatter state is shared.
     */
    @JvmStatic fun formatDate(format: String?, date: Date?): String {
        if (date == null) return ""
        val pattern = if (format == null || format.isEmpty()) {
            "yyyy-MM-dd HH:mm:ss"
        } else {
            format
        }
        val formatter = SimpleDateFormat(pattern)
        return formatter.format(date)
    }

    /**
     * The week number follows the Locale.CHINA calendar with weeks starting on Sunday. The minimal
     * days in the first week still come from that locale, and -1 is returned only if the block
     * throws a ParseException.
     */
    @JvmStatic fun getWeekOfYear(date: Date): Int {
        var week = -1
        try {
            val calendar = Calendar.getInstance(Locale.CHINA)
            val timeZone = calendar.timeZone
            calendar.firstDayOfWeek = Calendar.SUNDAY
            calendar.time = date
            week = calendar[Calendar.WEEK_OF_YEAR]
        } catch (e: ParseException) {
        }
        return week
    }

    @JvmStatic fun formatHourMinute(date: Date): String {
        val formatter = SimpleDateFormat("HH:mm")
        return formatter.format(date)
    }

    /**
     * Gives "mm:ss" without rolling minutes into hours, so 3725 gives "62:05". The seconds are
     * also written to the debug log.
     */
    @JvmStatic fun formatDuration(totalSeconds: Long): String {
        val minutes = totalSeconds / 60
        val seconds = (totalSeconds - minutes * 60) % 60
        val sb = StringBuilder()
        if (minutes < 10) {
            sb.append("0")
        }
        sb.append(minutes)
        sb.append(":")
        AppHelper.logDebug("输出second==￥$seconds")
        if (seconds < 10) {
            sb.append("0")
        }
        sb.append(seconds)
        return sb.toString()
    }

    /**
     * Millis since the epoch as decimal text. Unparseable text throws ParseException rather than
     * returning a default.
     */
    @JvmStatic fun parseToMillisString(dateStr: String): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return formatter.parse(dateStr).time.toString()
    }

    /**
     * Both dates must be non-null, or the !! throws. The result is whole 24-hour periods,
     * truncated, so 47 hours gives 1, and it is negative when currentDate is earlier.
     */
    @JvmStatic fun daysBetweenInt(previousDate: Date?, currentDate: Date?): Int {
        val diffMillis = currentDate?.time!! - previousDate?.time!!
        val diffDays = (diffMillis / (24 * 60 * 60 * 1000)).toInt()
        return diffDays
    }

    // True when every date string (yyyy-MM-dd) is exactly one day after the previous one
    @JvmStatic fun isConsecutiveDays(dates: ArrayList<String>): Boolean {
        // An empty list is not consecutive, but a single date is, because the loop then never
        // runs. Each entry must be ISO yyyy-MM-dd, or LocalDate.parse throws.
        if (dates.isEmpty()) return false
        for (i in 0 until dates.size - 1) {
            if (ChronoUnit.DAYS.between(LocalDate.parse(dates[i]), LocalDate.parse(dates[i + 1])) != 1L) {
                return false
            }
        }
        return true
    }

    /**
     * Compares year, month and day against today's date in the default zone; the time of day plays
     * no part.
     */
    @JvmStatic fun isSameDay(otherDate: Date): Boolean {
        val todayCal = Calendar.getInstance()
        val otherCal = Calendar.getInstance().apply {
            time = otherDate
        }
        return todayCal[Calendar.YEAR] == otherCal[Calendar.YEAR] &&
                todayCal[Calendar.MONTH] == otherCal[Calendar.MONTH] &&
                todayCal[Calendar.DAY_OF_MONTH] == otherCal[Calendar.DAY_OF_MONTH]
    }

    /**
     * Under an hour the result is "mm:ss", and from an hour up it is "hh:mm:ss". For example 59
     * gives "00:59", 605 gives "10:05" and 3661 gives "01:01:01".
     */
    @JvmStatic fun formatDurationSeconds(totalSeconds: Int): String {
        if (totalSeconds < 10) return "00:0$totalSeconds"
        if (totalSeconds < 60) return "00:$totalSeconds"
        if (totalSeconds < 3600) {
            val minutes = totalSeconds / 60
            val seconds = totalSeconds - minutes * 60
            return if (minutes < 10) {
                if (seconds < 10) "0$minutes:0$seconds" else "0$minutes:$seconds"
            } else {
                if (seconds < 10) "$minutes:0$seconds" else "$minutes:$seconds"
            }
        }

        val hours = totalSeconds / 3600
        val minutes = (totalSeconds - hours * 3600) / 60
        val seconds = totalSeconds - hours * 3600 - minutes * 60
        val h = if (hours < 10) "0$hours" else hours.toString()
        val m = if (minutes < 10) "0$minutes" else minutes.toString()
        val s = if (seconds < 10) "0$seconds" else seconds.toString()
        return "$h:$m:$s"
    }

    /**
     * Minutes split into hours and minutes, both padded, so 125 gives "02:05". Hours are not
     * capped at 24.
     */
    @JvmStatic fun formatMinutesColon(totalMinutes: Int): String {
        val sb = StringBuilder()
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        if (hours < 10) sb.append("0")
        sb.append(hours)
        sb.append(":")
        if (minutes < 10) sb.append("0")
        sb.append(minutes)
        return sb.toString()
    }

    // The day and date-time formats under the names the sleep parser calls them by.
    @JvmStatic fun formatDay(dateStr: String): String = padDateString(dateStr)

    @JvmStatic fun formatDateTime(date: Date): String = formatDatetime(date)

    /**
     * The pattern and locale come from PreferenceStore.datetimeFormat, so changing that formatter
     * changes this output and parseDatetimeOnly together.
     */
    @JvmStatic fun formatDatetime(date: Date): String {
        return PreferenceStore.datetimeFormat.format(date)
    }

    /**
     * Reads with PreferenceStore.dateFormat, not the datetimeFormat that parseDatetimeOnly uses.
     */
    @JvmStatic fun parseDateTime(text: String): Date {
        return PreferenceStore.dateFormat.parse(text)
    }

    @JvmStatic fun formatDateOnly(date: Date): String {
        return PreferenceStore.dateFormat.format(date)
    }

    @JvmStatic fun parseDatetimeOnly(text: String?): Date {
        return PreferenceStore.datetimeFormat.parse(text)
    }

    /**
     * Calendar.DATE moves across month ends, so 2 March 2023 becomes 27 February.
     */
    @JvmStatic fun minusThreeDays(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, -3)
        return cal.time
    }

    /**
     * One day back with carry, so 1 March 2023 becomes 28 February.
     */
    @JvmStatic fun minusOneDay(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, -1)
        return cal.time
    }

    /**
     * Minutes since local midnight; 14:35 gives 875.
     */
    @JvmStatic fun getTotalMinutesOfDay(date: Date): Int {
        val hours = getHourOfDay(date) * 60
        val minutes = getMinuteOfHour(date)
        return hours + minutes
    }

    /**
     * Whole seconds, truncated.
     */
    @JvmStatic fun currentUnixSeconds(): Long {
        return System.currentTimeMillis() / 1000
    }

    // Parses a millisecond timestamp string into a Date truncated to whole seconds
    @JvmStatic fun parseTimestamp(timestamp: String?): Date {
        // Formatting the millis and reading the text back drops the milliseconds. A null timestamp
        // makes the !! throw, and non-numeric text throws NumberFormatException.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.parse(format.format(timestamp!!.toLong()))
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, so 3 dp at density 1.5 gives 4.5 +
     * 0.5, which is 5.
     */
    @JvmStatic fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Rejects a null activity. Each Alert view already attached under the decor view fades out and
     * is then hidden. The activity is then stored in a WeakReference in Alerter.b, and a new Alert
     * built on it is assigned to alerter.a.
     */
    @JvmStatic fun showAlerter(activity: Activity?): com.tapadoo.alerter.Alerter {
        if (activity == null) {
            throw IllegalArgumentException("Activity cannot be null!")
        }
        val alerter = com.tapadoo.alerter.Alerter()
        val decorView = activity.window?.decorView
        if (decorView != null && decorView is ViewGroup) {
            val childCount = decorView.getChildCount()

            for (i in 0..childCount) {
                val child = decorView.getChildAt(i)
                // Only Alerts that have a window token, meaning they are attached, are faded.
                // hide() runs in the end action, after the fade.
                if (child is Alert && child.getWindowToken() != null) {
                    ViewCompat.animate(child).alpha(0.0f).withEndAction(Runnable { child.hide() })
                }
            }
        }
        com.tapadoo.alerter.Alerter.b = WeakReference(activity)
        alerter.a = Alert(activity)
        return alerter
    }

    /**
     * Goes back to the Sunday of the date's week and then 7 more days, giving the previous week's
     * Sunday with the time of day kept.
     */
    @JvmStatic fun getWeekStartSundayAlias(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.firstDayOfWeek = Calendar.SUNDAY
        val dayOfWeek = cal[Calendar.DAY_OF_WEEK]
        cal.add(Calendar.DATE, cal.firstDayOfWeek - dayOfWeek)
        cal.add(Calendar.DATE, -7)
        return cal.time
    }

    /**
     * The -1 first lands on the Monday of the date's week, and then goes back 7 days to the Monday
     * before. A Sunday first moves forward one day, so it yields the Monday six days before it.
     */
    @JvmStatic fun getPreviousWeekStartMonday(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.firstDayOfWeek = Calendar.SUNDAY
        val dayOfWeek = cal[Calendar.DAY_OF_WEEK] - 1
        cal.add(Calendar.DATE, cal.firstDayOfWeek - dayOfWeek)
        cal.add(Calendar.DATE, -7)
        return cal.time
    }

    // Names under which callers reach this helper (DateUtils.appUtils, .companion, .instance,
    // .dateHelper).
    @JvmStatic
    val appUtils: AppUtils
        get() = this

    /**
     * Another name that returns this same object.
     */
    @JvmStatic
    val companion: AppUtils
        get() = this

    @JvmStatic
    val instance: AppUtils
        get() = this

    // The Fundo watches' link (BleWriteTask type 0 queues its frames there).
    @JvmStatic
    fun getBleLinkManager(): link.BleLinkManager = link.BleLinkManager.getInstance()

    /** The app's device connection manager (the one the settings screens disconnect). */
    @JvmStatic
    fun getPdManager(): com.dradanor.orunningplus.manager.DeviceConnectManager =
        com.dradanor.orunningplus.manager.DeviceConnectManager.instance

    /** Finishes every open activity, before a screen starts the app again as a new task. */
    @JvmStatic
    fun finishAllActivities() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
    }

    /**
     * These getters also return this object, for callers that use these names.
     */
    @JvmStatic
    val dateHelper: AppUtils
        get() = this

    @JvmStatic
    val FormatUtils: AppUtils
        get() = this

    @JvmStatic
    val dateParser: AppUtils
        get() = this

    /**
     * "yyyy-MM-dd" for today and similar day keys.
     */
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * "MM/dd" for week ranges.
     */
    @JvmField
    val dateFormat2 = SimpleDateFormat("MM/dd", Locale.getDefault())

    /**
     * Reads one Calendar field of the instant in the default time zone; the getDay, getHour,
     * getMinute and getSecond helpers below all go through it.
     */
    private fun field(date: Date, field: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[field]
    }

    @JvmStatic fun getDay(date: Date): Int = field(date, Calendar.DAY_OF_MONTH)

    @JvmStatic fun getHour(date: Date): Int = field(date, Calendar.HOUR_OF_DAY)

    @JvmStatic fun getMinute(date: Date): Int = field(date, Calendar.MINUTE)

    @JvmStatic fun getSecond(date: Date): Int = field(date, Calendar.SECOND)

    /**
     * Days in the month; month runs 1 to 12.
     */
    @JvmStatic fun getDaysInMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        // clear() leaves the day at 1, so today's day (such as the 31st) cannot roll the month
        // forward before getActualMaximum reads it. (2024, 2) gives 29.
        calendar.clear()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month - 1
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Seconds since the epoch, truncated. getCurrentUnixSeconds, currentTimeSeconds, currentTime
     * and getCurrentSeconds all return this.
     */
    @JvmStatic fun currentSeconds(): Long = System.currentTimeMillis() / 1000

    @JvmStatic fun getCurrentUnixSeconds(): Long = currentSeconds()

    @JvmStatic fun currentTimeSeconds(): Long = currentSeconds()

    /**
     * Distance in meters between two points given as longitude and latitude.
     */
    @JvmStatic fun calculateDistance(lon1: Double, lat1: Double, lon2: Double, lat2: Double): Float =
        distanceMeters(lon1, lat1, lon2, lat2)

    /**
     * Each of these pattern-and-date formatters forwards to formatDate, so they share its null and
     * empty-pattern rules.
     */
    @JvmStatic fun formatWithPattern(pattern: String?, date: Date?): String = formatDate(pattern, date)

    @JvmStatic fun formatTimeWithPattern(pattern: String?, date: Date?): String = formatDate(pattern, date)

    @JvmStatic fun functionDateToStr(pattern: String?, date: Date?): String = formatDate(pattern, date)

    @JvmStatic fun getDateTimeString(pattern: String?, date: Date?): String = formatDate(pattern, date)

    /**
     * Forwards to parseDate, so it returns null on failure instead of throwing.
     */
    @JvmStatic fun getDateTimeFromString(text: String?, pattern: String): Date? = parseDate(text, pattern)

    /**
     * Milliseconds of the time text read with the format; throws when it does not match.
     */
    @JvmStatic fun dateParsing(text: String, format: SimpleDateFormat): Long = format.parse(text)!!.time

    /**
     * A timestamp in milliseconds, given as text, as a Date.
     */
    @JvmStatic fun parseDateTimeMillis(millis: String): Date = Date(millis.toLong())

    /**
     * Short name of parseDateTimeMillis that the plan screens call.
     */
    @JvmStatic fun C(millis: String): Date = parseDateTimeMillis(millis)

    /**
     * Pads "y-M-d" to "yyyy-MM-dd".
     */
    @JvmStatic fun toDateSlash(date: String): String = padDateString(date)

    /**
     * Same padding as padDateString.
     */
    @JvmStatic fun normalizeDate(date: String): String = padDateString(date)

    /**
     * Pads "y-M-d H:m:s" to "yyyy-MM-dd HH:mm:ss".
     */
    @JvmStatic fun completeDateString(dateTime: String): String {
        // Trims the text and splits it at spaces. Text with only a date returns the padded day.
        // Otherwise each time part is padded, so "2024-3-5 7:5:9" becomes "2024-03-05 07:05:09".
        val parts = dateTime.trim().split(" ")
        val day = padDateString(parts[0])
        if (parts.size < 2) return day
        val time = parts[1].split(":").joinToString(":") { if (it.length == 1) "0$it" else it }
        return "$day $time"
    }

    /**
     * The "yyyy-MM-dd" key of the day a date falls on.
     */
    @JvmStatic fun toDayKey(date: Date): String = formatDate("yyyy-MM-dd", date)

    /**
     * The day under which sleep of that date is stored and requested ("yyyy-MM-dd").
     */
    @JvmStatic fun getSleepDate(date: Date): String = toDayKey(date)

    /**
     * Minutes from the first to the second "yyyy-MM-dd HH:mm:ss" time.
     */
    @JvmStatic fun getMinutesBetween(start: String, end: String): Long {
        // Any parse failure returns 0 rather than throwing. The division truncates, so 119 seconds
        // gives 1.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return try {
            (format.parse(end)!!.time - format.parse(start)!!.time) / 60000
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Also clears milliseconds, unlike the older week methods above, so this bound is an exact
     * midnight. It changes the calendar that is passed in.
     */
    private fun atMidnight(calendar: Calendar): Date {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * Milliseconds are not set, so the end keeps whatever millisecond the calendar already held.
     */
    private fun atDayEnd(calendar: Calendar): Date {
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        return calendar.time
    }

    /**
     * Midnight at the start of the date's day.
     */
    @JvmStatic fun dayStart(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return atMidnight(calendar)
    }

    // Day and month bounds in the seconds since the epoch that the records' time fields hold.

    @JvmStatic fun getStartOfDay(date: Date): Date = dayStart(date)

    /**
     * Midnight of the day in whole seconds. endOfDay is always this plus 86,399, whatever the real
     * length of the day.
     */
    @JvmStatic fun startOfDay(date: Date): Long = dayStart(date).time / 1000

    @JvmStatic fun endOfDay(date: Date): Long = startOfDay(date) + 24 * 3600 - 1

    @JvmStatic fun getStartTime(date: Date): Long = startOfDay(date)

    @JvmStatic fun getEndTime(date: Date): Long = endOfDay(date)

    /**
     * getMonthStart keeps the input's time of day, so this is that time on the 1st, not midnight
     * unless the input was.
     */
    @JvmStatic fun getMonthStartTime(date: Date): Long = getMonthStart(date).time / 1000

    @JvmStatic fun getMonthEndTime(date: Date): Long = getMonthEnd(date).time / 1000

    /**
     * 23:59:59 on the last day of the date's month.
     */
    @JvmStatic fun getMonthEnd(date: Date): Date {
        // getActualMaximum uses the date's own month and year, so February 2024 ends on the 29th
        // at 23:59:59.
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return atDayEnd(calendar)
    }

    /**
     * Window of one night's sleep, in seconds: 18:00 the evening before the date's day to 18:00
     * on it.
     */
    @JvmStatic fun getSleepWindowStart(date: Date): Long = startOfDay(date) - 6 * 3600

    /**
     * 18 hours after midnight of the date's day; together with getSleepWindowStart this spans 24
     * hours.
     */
    @JvmStatic fun getSleepWindowEnd(date: Date): Long = startOfDay(date) + 18 * 3600

    /**
     * Zero-based day of the month.
     */
    @JvmStatic fun getDayIndex(date: Date): Int = getDayOfMonth(date) - 1

    /**
     * Alias of getDayIndex, so the 1st gives 0.
     */
    @JvmStatic fun dayIndex(date: Date): Int = getDayIndex(date)

    @JvmStatic fun dayOf(date: Date): Int = getDayOfMonth(date)

    @JvmStatic fun monthOf(date: Date): Int = getMonth(date)

    @JvmStatic fun yearOf(date: Date): Int = getYear(date)

    @JvmStatic fun hourOf(date: Date): Int = getHourOfDay(date)

    @JvmStatic fun minuteOf(date: Date): Int = getMinuteOfHour(date)

    /**
     * Today's day of the month.
     */
    @JvmStatic fun today(): Int = getDayOfMonth(Date())

    /**
     * Same seconds as currentSeconds.
     */
    @JvmStatic fun currentTime(): Long = currentSeconds()

    @JvmStatic fun getCurrentSeconds(): Long = currentSeconds()

    /**
     * Forwards to getPreviousDate, so it takes "y-M-d" text and returns a padded date.
     */
    @JvmStatic fun previousDay(date: String): String = getPreviousDate(date)

    /**
     * These two names also forward to formatDate.
     */
    @JvmStatic fun date2Str(pattern: String?, date: Date?): String = formatDate(pattern, date)

    @JvmStatic fun format(pattern: String?, date: Date?): String = formatDate(pattern, date)

    /**
     * text read with the pattern; throws when it does not match.
     */
    @JvmStatic fun parse(text: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!

    /**
     * Alias of parse; it throws when the text does not match the pattern.
     */
    @JvmStatic fun stringToDate(text: String, pattern: String): Date = parse(text, pattern)

    // Hash codes of database objects, as the Realm object helper computes them.

    @JvmStatic fun realmObjectHashCode(obj: Any): Int = RealmObjectHelper.realmHashCode(obj)

    /**
     * Same as realmObjectHashCode.
     */
    @JvmStatic fun hashCodeOf(obj: Any): Int = RealmObjectHelper.realmHashCode(obj)

    @JvmStatic fun hashOf(obj: Any): Int = RealmObjectHelper.realmHashCode(obj)

    /**
     * Start of the week the date is in, for a week that begins on firstDay.
     */
    private fun weekStart(date: Date, firstDay: Int): Date {
        // back counts days since the last firstDay, from 0 to 6. Wednesday (4) with a Saturday (7)
        // start gives (4 - 7 + 7) % 7 = 4 days back, and with a Sunday (1) start it gives 3.
        val calendar = Calendar.getInstance()
        calendar.time = date
        val back = (calendar[Calendar.DAY_OF_WEEK] - firstDay + 7) % 7
        calendar.add(Calendar.DAY_OF_MONTH, -back)
        return atMidnight(calendar)
    }

    /**
     * Last second of the week that begins on firstDay.
     */
    private fun weekEnd(date: Date, firstDay: Int): Date {
        // Starts from the midnight week start, so the end is six days later at 23:59:59.
        val calendar = Calendar.getInstance()
        calendar.time = weekStart(date, firstDay)
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        return atDayEnd(calendar)
    }

    /**
     * Unlike getWeekStartAtMidnight, this also zeroes milliseconds.
     */
    @JvmStatic fun getWeekStartSunday(date: Date): Date = weekStart(date, Calendar.SUNDAY)

    @JvmStatic fun getWeekStartSaturday(date: Date): Date = weekStart(date, Calendar.SATURDAY)

    @JvmStatic fun getWeekEndSaturday(date: Date): Date = weekEnd(date, Calendar.SATURDAY)

    /**
     * End of the week that getWeekStartAtMidnight starts (Sunday to Saturday).
     */
    @JvmStatic fun getWeekFinishAtMidnight(date: Date): Date = weekEnd(date, Calendar.SUNDAY)

    /**
     * End of the week that getWeekEndAtMidnight starts (Saturday to Friday).
     */
    @JvmStatic fun getWeekEndFinishAtMidnight(date: Date): Date {
        // The start is the Saturday found by getWeekEndAtMidnight, so the end is the Friday six
        // days later at 23:59:59.
        val calendar = Calendar.getInstance()
        calendar.time = getWeekEndAtMidnight(date)
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        return atDayEnd(calendar)
    }

    /**
     * End of the week that getWeekStartMonday starts (Monday to Sunday).
     */
    @JvmStatic fun getWeekFinishMonday(date: Date): Date {
        // Monday start plus six gives Sunday at 23:59:59. Milliseconds are carried over from
        // getWeekStartMonday.
        val calendar = Calendar.getInstance()
        calendar.time = getWeekStartMonday(date)
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        return atDayEnd(calendar)
    }

    /**
     * A day of the week before date's week (the weekly report's comparison week); the week queries
     * take its first day from the app's week start.
     */
    @JvmStatic fun getPreviousWeekStartSunday(date: Date): Date = getLastWeek(date)

    /**
     * Seven days back keeps both the weekday and the time of day.
     */
    @JvmStatic fun getLastWeek(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        return calendar.time
    }

    /**
     * Seven days on, with carry into the next month or year.
     */
    @JvmStatic fun getNextWeek(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, 7)
        return calendar.time
    }

    /**
     * Position of the date in a week that starts on Sunday: 1 for Sunday to 7 for Saturday.
     */
    @JvmStatic fun getWeekDayIndex(date: Date): Int = field(date, Calendar.DAY_OF_WEEK)

    /**
     * Position of the date in a week that starts on Monday: 1 for Monday to 7 for Sunday.
     */
    @JvmStatic fun getWeekDayIndexMonday(date: Date): Int = (field(date, Calendar.DAY_OF_WEEK) + 5) % 7 + 1

    /**
     * Position of the date in a week that starts on Saturday: 1 for Saturday to 7 for Friday.
     */
    @JvmStatic fun getSelectTime(date: Date): Long = (field(date, Calendar.DAY_OF_WEEK) % 7 + 1).toLong()

    /**
     * Same as getWeekDayIndexMonday, for the Monday-first week setting.
     */
    @JvmStatic fun getFormatDate(date: Date): Int = getWeekDayIndexMonday(date)

    /**
     * "yyyy-MM-dd" of the date.
     */
    @JvmStatic fun formatDate(date: Date): String = toDayKey(date)

    /**
     * Alias of minusOneDay.
     */
    @JvmStatic fun minus1DayDate(date: Date): Date = minusOneDay(date)

    /**
     * Days in the date's month.
     */
    @JvmStatic fun getDaysOfMonth(date: Date): Int {
        // Unlike getDaysInMonth, this uses the date's own month and year directly.
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" text of a date.
     */
    @JvmStatic fun formateData2String(pattern: String?, date: Date?): String = formatDate(pattern, date)

    /**
     * Seconds since the epoch at the start of the date's day.
     */
    @JvmStatic fun getTimeStamp(date: Date): Long = dayStart(date).time / 1000

    /**
     * The CRP watch manager (the device part's CrpBleDevice).
     */
    @JvmStatic val crpManager: CrpBleDevice get() = CrpBleDevice.getInstance()

    /**
     * Both functions return the same CrpBleDevice.getInstance() object as crpManager.
     */
    @JvmStatic fun crpDevice(): CrpBleDevice = CrpBleDevice.getInstance()

    @JvmStatic fun getBleManager(): CrpBleDevice = CrpBleDevice.getInstance()

    /**
     * The phone's ringing player (anti-loss and find phone); the sync screen stops it once the
     * watch is back.
     */
    @JvmStatic fun getMediaManager(): app.findphone.PhoneFinder =
        com.google.firebase.sessions.v0_2.l(OSportApplication.appContext)!!

    /**
     * Delegates the check to HealthConnectUtils.isSupported.
     */
    @JvmStatic fun isHealthConnectSupported(): Boolean = HealthConnectUtils.isSupported()

    /**
     * Whether Google Play services, which Google Fit runs on, can be used.
     */
    @JvmStatic fun isGoogleFitAvailable(): Boolean =
        GoogleApiHelper.instance.checkAvailability(OSportApplication.appContext) == 0
}
