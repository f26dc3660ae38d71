// Stands in for MPAndroidChart's ViewPortHandler under the short (minified) name some app classes use (p3.k_2, not
// served): the content area a renderer draws in. The stand-in charts keep their content area themselves
// (BarLineChartBase), so this one holds nothing.
package p3;

public class k_2 {
}
