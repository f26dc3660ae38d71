// Stands in for MPAndroidChart's YAxis under the short (minified) name some app classes use (h3.h_2, not
// served). YAxis extends it.
package h3;

import com.github.mikephil.charting.components.AxisBase;

public abstract class h_2 extends AxisBase {
}
