/*
 * Three getters: the axis maximum, the axis minimum and the chart's line data, whose own y range
 * can differ from the axis range.
 */
package app.chartprovider;

import app.chartdata.LineData;

/**
 * A line chart as the fill formatter sees it: its y axis range and its data.
 */
public interface LineDataProvider {
    float getYChartMax();

    float getYChartMin();

    LineData getLineData();
}
