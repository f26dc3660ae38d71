// Stands in for MPAndroidChart's ValueFormatter under the short (minified) name the app extends (j3.f_2, not
// served).
package j3;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class f_2 extends ValueFormatter {
}
