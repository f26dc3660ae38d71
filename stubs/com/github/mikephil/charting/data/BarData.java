// Stands in for MPAndroidChart (com.github.mikephil.charting.data.BarData).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    // The app reads and sets some of these by their short (minified) names, so those names hold the state.
    /** Bar width. */
    public float j = 0.85f;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    /** Keeps the given list itself, so sets added to it later are shown too. */
    @SuppressWarnings("unchecked")
    public BarData(List<? extends IBarDataSet> dataSets) {
        super((List<IBarDataSet>) dataSets);
    }

    /** Width of each bar in x-axis units. */
    public void setBarWidth(float width) {
        j = width;
    }

    public float getBarWidth() {
        return j;
    }
}
