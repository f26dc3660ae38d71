// Stands in for MPAndroidChart's IFillFormatter under the short (minified) name the app implements (j3.c, not
// served): where the filled area under a line ends.
package j3;

public interface c {
    /** The y value the fill of dataSet reaches down (or up) to. */
    float e(i3.m_2 dataSet, l3.g_2 dataProvider);
}
