/*
 * yMax starts at -MAX_VALUE and yMin at MAX_VALUE, so any real y value raises yMax and lowers
 * yMin.
 */
package app.chartdata;

/**
 * The y range over all data sets of a line chart.
 */
public class LineData {
    public float yMax = -Float.MAX_VALUE;
    public float yMin = Float.MAX_VALUE;
}
