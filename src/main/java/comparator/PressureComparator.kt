/*
 * Sorts PressureModel readings ascending by their time field; ties compare as equal, so a stable
 * sort keeps them in the order they came.
 */
package comparator

import com.dradanor.db.model.PressureModel

/**
 * Orders pressure readings by time, earliest first. The number the caller passes is kept but
 * picks nothing.
 */
class PressureComparator(private val kind: Int) : Comparator<PressureModel> {
    override fun compare(first: PressureModel, second: PressureModel): Int = first.time.compareTo(second.time)
}
