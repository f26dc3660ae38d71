/*
 * Shows a min–max tooltip on the heart rate week chart when the chart reports a selected entry.
 * The shared Ref holder keeps the tooltip last added to the layout, so each call removes it before
 * inflating a new one and storing that back. Text comes from the fragment's weekEntries at the
 * reported index, and the reported position sets the left margin.
 */
package app.heart.chart

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.function.details.heartDetails.week.HeartDetailWeekFragment
import com.dradanor.orunningplus.view.HealthChartView
import com.dradanor.orunningplus.view.them.ThemeTextView

import kotlin.jvm.internal.Ref

class HeartRateTooltipListener(
    private val layout: RelativeLayout,
    private val tvDetail: Ref.ObjectRef<LinearLayout?>,
    private val fragment: HeartDetailWeekFragment
    ) : HealthChartView.getNumberListener {

    override fun getNumber(index: Int, position: Int, value: Int) {
        // Removing first keeps at most one tooltip in the layout across repeated selections.
        layout.removeView(tvDetail.element)
        tvDetail.element =
                LayoutInflater.from(fragment.activity).inflate(LayoutIds.layout_shouru_zhichu, null) as LinearLayout
        val zhichu = tvDetail.element?.findViewById<View>(ViewIds.tv_zhichu) as ThemeTextView
        val shouru = tvDetail.element?.findViewById<View>(ViewIds.tv_shouru) as ThemeTextView
        zhichu.text = "" + fragment.weekEntries[index].minValue
        shouru.text = " - " + fragment.weekEntries[index].maxValue
        // For a maximum below 10 the method returns before adding the new view. The old tooltip is
        // then gone, nothing is shown, and the holder refers to the unattached new view.
        if (fragment.weekEntries[index].maxValue < 10) return
        // Measuring with unspecified specs yields measuredWidth before layout, which the clamping
        // below needs.
        tvDetail.element?.measure(0, 0)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Keep the tooltip inside the chart's horizontal bounds
        params.leftMargin = position - 25
        // Example with a layout 300 wide and a tooltip 80 wide: position 10 gives -15, which
        // becomes 0, and position 260 gives 235, which is clamped to 220.
        if (params.leftMargin < 0) {
            params.leftMargin = 0
        } else if (params.leftMargin > layout.width - tvDetail.element?.measuredWidth!!) {
            params.leftMargin = layout.width - tvDetail.element?.measuredWidth!!
        }
        tvDetail.element?.layoutParams = params
        layout.addView(tvDetail.element)
    }
}
