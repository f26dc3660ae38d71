/*
 * One method that returns the fill's y level, using the data set's range and the chart's range.
 */
package app.chart;

import app.chartdata.LineDataSet;
import app.chartprovider.LineDataProvider;

/**
 * Tells the y level a line data set's fill is drawn down (or up) to; AppHelper is one.
 */
public interface FillFormatter {
    float computeFillLevel(LineDataSet dataSet, LineDataProvider provider);
}
