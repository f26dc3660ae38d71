// Stands in for MPAndroidChart (com.github.mikephil.charting.charts.PieChart): slices around a hole.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieChart extends Chart<PieData> {
    private final RectF oval = new RectF();
    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels = true;
    /**
     * This is only stored: the stub draws no centre text, unlike the library, which draws its
     * centre text in the hole.
     */
    private boolean mDrawCenterText = true;
    private float mHoleRadiusPercent = 50f;
    /**
     * This is never drawn here; the library draws a translucent ring of this radius around the
     * hole.
     */
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    /**
     * This is only stored: the stub never turns the chart on a drag, which the library does by
     * default when this is true.
     */
    private boolean mRotateEnabled = true;
    private int mHoleColor = Color.WHITE;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    private float total(IPieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) sum += Math.abs(set.getEntryForIndex(i).getValue());
        return sum;
    }

    @Override
    protected void drawData(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        if (set == null) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - set.getSelectionShift();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = total(set);
        if (sum <= 0f) return;
        float angle = mRotationAngle;
        float phase = mAnimator.getPhaseY();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / sum * 360f * phase;
            mTextPaint.setStyle(Paint.Style.FILL);
            mTextPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mTextPaint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float labelRadius = radius * (1f + mHoleRadiusPercent / 100f) / 2f;
            float lx = cx + (float) Math.cos(mid) * labelRadius;
            float ly = cy + (float) Math.sin(mid) * labelRadius;
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? Math.abs(e.getValue()) / sum * 100f : e.getValue();
                mTextPaint.setColor(set.getValueTextColor());
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setTypeface(set.getValueTypeface());
                canvas.drawText(set.getValueFormatter().getPieLabel(value, e), lx, ly, mTextPaint);
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextSize(dp(10));
                canvas.drawText(e.getLabel(), lx, ly + mTextPaint.getTextSize(), mTextPaint);
            }
            angle += sweep;
        }
        if (mHoleRadiusPercent > 0f) {
            mTextPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mTextPaint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = mData.getDataSet();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        if (set == null || distance > Math.min(cx, cy)) return null;
        float touchAngle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        float relative = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
        float sum = total(set);
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            angle += Math.abs(e.getValue()) / sum * 360f;
            if (relative <= angle) {
                return new Highlight(i, e.getValue(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        return mData.getDataSet().getEntryForIndex((int) h.getX());
    }
}
