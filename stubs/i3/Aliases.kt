// Stands in for MPAndroidChart's BarDataSet under the short (minified) name some app classes use (i3.b, not
// served).
package i3

typealias b = com.github.mikephil.charting.data.BarDataSet
