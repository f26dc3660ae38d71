// Stands in for MPAndroidChart's PercentFormatter under the short (minified) name the app creates (j3.e_2, not
// served): values as percentages with one decimal.
package j3;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

public class e_2 extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        // No thousands grouping, unlike PercentFormatter's DecimalFormat.
        return String.format(Locale.US, "%.1f %%", value);
    }
}
