// Stands in for MPAndroidChart (com.github.mikephil.charting.data.PieDataSet).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private float mSliceSpace;
    private float mShift = 18f;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private float mValueLinePart1OffsetPercentage = 75f;
    private int mValueLineColor = Color.BLACK;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSliceSpace(float spaceDp) {
        // The clamped space is kept in dp here; MPAndroidChart stores it converted to pixels.
        mSliceSpace = Math.max(0f, Math.min(20f, spaceDp));
    }

    @Override
    public float getSelectionShift() {
        return mShift;
    }

    public void setSelectionShift(float shift) {
        // Stored as given; MPAndroidChart converts the shift from dp to pixels.
        mShift = shift;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    public float getValueLinePart1OffsetPercentage() {
        return mValueLinePart1OffsetPercentage;
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
        mValueLinePart1OffsetPercentage = percent;
    }

    public int getValueLineColor() {
        return mValueLineColor;
    }

    public void setValueLineColor(int color) {
        mValueLineColor = color;
    }
}
