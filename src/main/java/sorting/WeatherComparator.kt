/*
 * Swaps the operands so that larger times come first. For times 200 and 100, compare returns a
 * negative number, which puts 200 ahead.
 */
package sorting

import com.dradanor.db.model.NewWeatherDataModel

/**
 * Orders stored weather entries by the time they were fetched, newest first. The number the caller
 * passes is kept but picks nothing.
 */
class WeatherComparator(private val kind: Int) : Comparator<NewWeatherDataModel> {
    override fun compare(first: NewWeatherDataModel, second: NewWeatherDataModel): Int =
        second.time.compareTo(first.time)
}
