// Stands in for MPAndroidChart (com.github.mikephil.charting.data.PieData).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Keeps the pie chart's one data set first in the list; getDataSet gives null when none is set.
 */
public class PieData extends ChartData<IPieDataSet> {

    public PieData() {
        super();
    }

    public PieData(IPieDataSet dataSet) {
        super(dataSet);
    }

    public IPieDataSet getDataSet() {
        return i.isEmpty() ? null : i.get(0);
    }

    public void setDataSet(IPieDataSet dataSet) {
        i.clear();
        i.add(dataSet);
        notifyDataChanged();
    }
}
