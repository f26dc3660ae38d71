// Stands in for MPAndroidChart's LineDataProvider under the short (minified) name some app classes use
// (l3.g_2, not served): the chart a line data set is drawn in. LineChart implements it.
package l3;

public interface g_2 {
}
