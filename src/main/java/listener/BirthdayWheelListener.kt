package listener

import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * X axis labels of the body composition week chart: the page's "day/month" label at the value's
 * index, or nothing past the seven days. The number the page passes names the axis.
 */
class BirthdayWheelListener(
    private val fragment: BodyCompositionWeekFragment,
    private val axis: Int
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = fragment.xLabel.getOrNull(value.toInt()) ?: ""
}
