// Stands in for MPAndroidChart's AxisBase under the short (minified) name some app classes use
// (h3.a_2, not served): holds the axis minimum they read as D. AxisBase extends it.
package h3;

import com.github.mikephil.charting.components.ComponentBase;

public abstract class a_2 extends ComponentBase {
    /** The axis minimum. */
    public float D;
}
