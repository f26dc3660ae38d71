// Stands in for MPAndroidChart's OnChartValueSelectedListener under the short (minified) name some detail
// screens implement (n3.d, not served): v() is called when an entry is tapped, g() when the tap hits none.
package n3;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public interface d extends OnChartValueSelectedListener {
    void v();

    void g();

    @Override
    default void onValueSelected(Entry e, Highlight h) {
        v();
    }

    @Override
    default void onNothingSelected() {
        g();
    }
}
