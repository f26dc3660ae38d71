/*
 * A MPAndroidChart ValueFormatter that turns an axis value into a label by truncating it to an
 * index.
 */
package formatter

import com.dradanor.orunningplus.function.details.weightDetails.week.WeightDetailWeekFragment
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * X axis labels of a week chart: the label at the value's index, or nothing past the labels. The
 * number the callers pass is kept but picks nothing.
 */
class AxisLabelFormatter(private val labels: Array<String?>, private val kind: Int) : ValueFormatter() {

    /**
     * Labels read from the weight week screen.
     */
    constructor(fragment: WeightDetailWeekFragment, kind: Int) : this(fragment.weekLabels, kind)

    /**
     * 1.9 becomes index 1 and -0.5 becomes 0; a negative or out-of-range index, or a null entry,
     * gives an empty string.
     */
    override fun getFormattedValue(value: Float): String = labels.getOrNull(value.toInt()) ?: ""
}
