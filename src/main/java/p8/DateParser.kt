package p8

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates from the text a watch sends.
 */
object DateParser {
    /**
     * The text read with the pattern, e.g. "2024-03-01 23:30" with "yyyy-MM-dd HH:mm"; text that
     * does not match throws ParseException.
     */
    @JvmStatic
    fun parse(text: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!
}
