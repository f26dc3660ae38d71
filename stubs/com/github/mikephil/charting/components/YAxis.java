// Stands in for MPAndroidChart (com.github.mikephil.charting.components.YAxis).
package com.github.mikephil.charting.components;

public class YAxis extends h3.h_2 {
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    /** Label position as the app sets it by its short name: the ordinal of YAxisLabelPosition plus one. */
    public int M = YAxisLabelPosition.OUTSIDE_CHART.ordinal() + 1;
    /** Space top, in percent. */
    public float K = 10f;
    protected float mSpacePercentBottom = 10f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** Same as getLabelPosition, so the position reads and writes as one property. */
    public YAxisLabelPosition getPosition() {
        return getLabelPosition();
    }

    public YAxisLabelPosition getLabelPosition() {
        return YAxisLabelPosition.values()[M - 1];
    }

    public void setPosition(YAxisLabelPosition pos) {
        M = pos.ordinal() + 1;
    }

    /** Room above the highest value, in percent of the range. */
    public void setSpaceTop(float percent) {
        K = percent;
    }

    public float getSpaceTop() {
        return K;
    }

    /** Room above the highest and below the lowest value, in percent of the range. */
    public void setSpacing(float top, float bottom) {
        setSpaceTop(top);
        setSpaceBottom(bottom);
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }
}
