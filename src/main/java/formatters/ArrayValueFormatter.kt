/*
 * The value is truncated to an index, so 2.7 reads labels[2], and a null entry prints as empty.
 */
package formatters

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Axis labels taken from an array by the value's index; nothing past its end.
 */
class ArrayValueFormatter(private val labels: Array<String?>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = labels.getOrNull(value.toInt()) ?: ""
}
