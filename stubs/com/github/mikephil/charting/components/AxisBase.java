// Stands in for MPAndroidChart (com.github.mikephil.charting.components.AxisBase): range, labels and lines of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends h3.a_2 {
    protected ValueFormatter mAxisValueFormatter;
    // The app reads and sets some of these by their short (minified) names, so those names hold the state.
    /** Grid colour. */
    public int g = Color.GRAY;
    /** Axis line colour. */
    public int i = Color.GRAY;
    protected int mLabelCount = 6;
    protected int mAxisMinLabels = 2;
    protected int mAxisMaxLabels = 25;
    protected boolean mForceLabels;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    /** Draw grid lines. */
    public boolean r = true;
    /** Draw the axis line. */
    public boolean s = true;
    protected boolean mDrawLabels = true;
    protected boolean mGridDashed;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    public float mAxisMaximum;

    public void setLabelCount(int count) {
        mLabelCount = Math.max(mAxisMinLabels, Math.min(mAxisMaxLabels, count));
        mForceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /** The fewest labels setLabelCount allows. */
    public void setAxisMinLabels(int labels) {
        if (labels > 0) {
            mAxisMinLabels = labels;
        }
    }

    public int getAxisMinLabels() {
        return mAxisMinLabels;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        D = min;
    }

    public float getAxisMinimum() {
        return D;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        // The library also recomputes the axis range from the new maximum and the minimum; this
        // stub stores the value alone.
        mAxisMaximum = max;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return mCustomAxisMax;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            // This falls back to a bare ValueFormatter, whereas the library builds a
            // DefaultAxisValueFormatter with the axis's decimal digits.
            mAxisValueFormatter = new ValueFormatter() {
            };
        }
        return mAxisValueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        r = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return r;
    }

    public void setDrawAxisLine(boolean enabled) {
        s = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return s;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setGridColor(int color) {
        g = color;
    }

    public int getGridColor() {
        return g;
    }

    public void setAxisLineColor(int color) {
        i = color;
    }

    public int getAxisLineColor() {
        return i;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        // This only sets the flag and drops the lengths and phase, while the library builds a dash
        // effect from them for the grid lines.
        mGridDashed = true;
    }

    public boolean isGridDashedLineEnabled() {
        return mGridDashed;
    }

    /** This chart keeps no limit lines; nothing to remove. */
    public void removeAllLimitLines() {
    }

    // Short names of the setters above.

    public void g(float max) {
        setAxisMaximum(max);
    }

    public void h(float min) {
        setAxisMinimum(min);
    }

    /** One label a unit. */
    public void i() {
        setGranularity(1f);
    }

    public void j(int count) {
        setLabelCount(count);
    }

    public void k(int count, boolean force) {
        setLabelCount(count, force);
    }

    public void c(float lineLength, float spaceLength) {
        enableGridDashedLine(lineLength, spaceLength, 0f);
    }

    public void l(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    public ValueFormatter f() {
        return getValueFormatter();
    }
}
