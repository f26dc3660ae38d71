// Stands in for MPAndroidChart's IBarDataSet under the short (minified) name some app classes use (m3.b, not
// served).
package m3

typealias b = com.github.mikephil.charting.interfaces.datasets.IBarDataSet
