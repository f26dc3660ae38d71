// Stands in for MPAndroidChart's XAxis under the short (minified) name some app classes use (h3.g_2, not
// served). XAxis extends it.
package h3;

import com.github.mikephil.charting.components.AxisBase;

public abstract class g_2 extends AxisBase {
}
