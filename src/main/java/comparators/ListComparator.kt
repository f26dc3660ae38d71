/*
 * Sorts maps ascending by their Int time entry.
 */
package comparators

/**
 * Orders decoded heart-rate samples (maps) by their "time" value, earliest first. The number the
 * caller passes is kept but picks nothing.
 */
class ListComparator(private val kind: Int) : Comparator<Map<String, Any>> {
    /**
     * A missing or non-Int time entry throws in the middle of the sort.
     */
    override fun compare(first: Map<String, Any>, second: Map<String, Any>): Int =
        (first["time"] as Int).compareTo(second["time"] as Int)
}
