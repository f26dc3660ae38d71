// Stands in for MPAndroidChart's ILineDataSet under the short (minified) name some app classes use (i3.m_2,
// not served). ILineDataSet extends it.
package i3;

public interface m_2 {
}
