// Stands in for MPAndroidChart's XAxis under the short (minified) name some app classes use (h3.g_2, not
// served). XAxis extends it.
package h3;

import com.github.mikephil.charting.components.AxisBase;

public abstract class g_2 extends AxisBase {
    /** Position as the app sets it by its short name: the ordinal of XAxis.XAxisPosition plus one. */
    public int H = com.github.mikephil.charting.components.XAxis.XAxisPosition.TOP.ordinal() + 1;
}
