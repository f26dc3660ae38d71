/*
 * Keeps four fixed patterns in setting order.
 */
package formats

/**
 * Date patterns by the "time_format" setting: 0 year-month-day, 1 year-day-month, 2
 * month-day-year, 3 day-month-year.
 */
object TimeFormats {
    /**
     * take gives all four when count exceeds four, an empty list for zero, and throws for a
     * negative count.
     */
    private val datePatterns = listOf("yyyy-MM-dd", "yyyy-dd-MM", "MM-dd-yyyy", "dd-MM-yyyy")

    /**
     * The first count date patterns, indexed by the setting.
     */
    @JvmStatic
    fun formatsOf(count: Int): List<String> = datePatterns.take(count)
}
