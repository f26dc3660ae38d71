// Stands in for MPAndroidChart (com.github.mikephil.charting.data.LineDataSet).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    // The app reads and sets some of these by their short (minified) names, so those names hold the state.
    /** Mode as the app sets it by its short name: the ordinal of Mode plus one. */
    public int B = Mode.LINEAR.ordinal() + 1;
    private float mLineWidth = 2.5f;
    private float mCircleRadius = 4f;
    /** Draw circles. */
    public boolean I = true;
    private List<Integer> mCircleColors = new ArrayList<>();
    /** Draw filled. */
    public boolean A;
    /** Fill colour. */
    public int x = Color.rgb(140, 234, 255);
    /** Fill alpha, 0 to 255. */
    public int y = 85;
    /** Where the fill ends; null fills down to the bottom of the chart. */
    public j3.c H;

    /** A series without a label. */
    public LineDataSet(List<Entry> yVals) {
        this(yVals, "");
    }

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public Mode getMode() {
        return Mode.values()[B - 1];
    }

    public void setMode(Mode mode) {
        B = mode.ordinal() + 1;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float width) {
        // The clamped width is kept in dp here; MPAndroidChart also clamps the width but stores it
        // converted to pixels.
        mLineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleRadius(float radius) {
        // Any radius is stored as given; MPAndroidChart converts it to pixels and ignores radii
        // below 1.
        mCircleRadius = radius;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return I;
    }

    public void setDrawCircles(boolean enabled) {
        I = enabled;
    }

    @Override
    public int getCircleColor(int index) {
        return mCircleColors.get(index % mCircleColors.size());
    }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return A;
    }

    public void setDrawFilled(boolean filled) {
        A = filled;
    }

    @Override
    public int getFillColor() {
        return x;
    }

    public void setFillColor(int color) {
        x = color;
    }

    @Override
    public int getFillAlpha() {
        return y;
    }

    @Override
    public j3.c getFillFormatter() {
        return H;
    }

    // Short names of the methods above.

    public void o(int color) {
        setColor(color);
    }

    public void t(int color) {
        setCircleColor(color);
    }

    public void s(float width) {
        setLineWidth(width);
    }
}
