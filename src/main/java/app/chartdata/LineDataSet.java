/*
 * These start values mark an empty range; any real y value raises yMax and lowers yMin.
 */
package app.chartdata;

/**
 * A line data set's y range, which the fill formatter places the fill against.
 */
public class LineDataSet {
    public float yMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
}
