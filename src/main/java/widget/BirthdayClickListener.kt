/*
 * Chart axis formatter that picks a label by the value's whole-number index.
 */
package widget

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * X axis labels of a week chart: the label at the value's index, or nothing past the labels.
 * [timeFormat] is the week time format the labels were made with.
 */
class BirthdayClickListener(private val labels: Array<String?>, private val timeFormat: Int) : ValueFormatter() {

    /**
     * toInt truncates, so 2.7 reads label 2; an index out of range or a null label gives an empty
     * string.
     */
    override fun getFormattedValue(value: Float): String = labels.getOrNull(value.toInt()) ?: ""
}
