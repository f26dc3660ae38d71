// Stands in for MPAndroidChart (com.github.mikephil.charting.data.ChartData): the series a chart shows.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    // The app reads and sets some of these by their short (minified) names, so those names hold the state.
    /** The data sets. */
    public List<T> i;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public ChartData() {
        i = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        i = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public ChartData(List<T> sets) {
        i = sets;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    protected void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T set : i) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
        }
    }

    public int getDataSetCount() {
        return i == null ? 0 : i.size();
    }

    public List<T> getDataSets() {
        return i;
    }

    public T getDataSetByIndex(int index) {
        if (i == null || index < 0 || index >= i.size()) {
            return null;
        }
        return i.get(index);
    }

    public void addDataSet(T d) {
        if (d == null) return;
        i.add(d);
        calcMinMax();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : i) count += set.getEntryCount();
        return count;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public void setValueTextColor(int color) {
        for (T set : i) set.setValueTextColor(color);
    }

    public void setValueTextSize(float size) {
        for (T set : i) set.setValueTextSize(size);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : i) set.setDrawValues(enabled);
    }

    public void setValueTypeface(Typeface typeface) {
        for (T set : i) set.setValueTypeface(typeface);
    }

    /**
     * A null formatter is passed on to every set here and replaces its formatter, while
     * MPAndroidChart ignores a null formatter and changes nothing.
     */
    public void setValueFormatter(ValueFormatter f) {
        for (T set : i) set.setValueFormatter(f);
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : i) set.setHighlightEnabled(enabled);
    }

    public void clearValues() {
        i.clear();
        notifyDataChanged();
    }

    // Short names of the methods above.

    public void a() {
        notifyDataChanged();
    }

    /** Hides the values of every data set. */
    public void i() {
        setDrawValues(false);
    }

    public T c(int index) {
        return getDataSetByIndex(index);
    }

    public int d() {
        return getDataSetCount();
    }
}
