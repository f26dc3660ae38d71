/*
 * Axis label formatter whose one step negates the plotted value and hands it to q0_2.U for the
 * label text.
 */
package chart

import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.gms.internal.measurement.q0_2

/**
 * Left axis labels of the pace chart. Paces are plotted as negative seconds per kilometre, so a
 * label shows the pace of the negated value (e.g. -330 gives 5'30"). The number the caller passes
 * is kept but picks nothing.
 */
class PaceAxisFormatter(private val activity: SportDetailsActivity, private val kind: Int) : ValueFormatter() {
    /**
     * activity and kind are stored but never read here, so every axis label depends only on the
     * value.
     */
    override fun getFormattedValue(value: Float): String = q0_2.U(-value)
}
