// Stands in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets.ILineDataSet).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * Line, circle and fill settings that a line data set gives its renderer.
 */
public interface ILineDataSet extends IDataSet<Entry>, i3.m_2 {
    float getLineWidth();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    int getCircleColor(int index);

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();

    j3.c getFillFormatter();
}
