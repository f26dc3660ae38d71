// Stands in for MPAndroidChart (com.github.mikephil.charting.charts.BarChart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** Bars are always fitted whole into the x range here, so this only records the wish. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public BarData getBarData() {
        return mData;
    }

    @Override
    protected float xPadding() {
        return mData == null ? 0.5f : mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float base = toPixelY(Math.max(yMin, Math.min(yMax, 0f)));
        float phaseY = mAnimator.getPhaseY();
        int total = mData.getEntryCount();
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = toPixelX(e.getX() - half);
                float right = toPixelX(e.getX() + half);
                if (mDrawBarShadow) {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getBarShadowColor());
                    canvas.drawRect(left, contentTop, right, contentBottom, mRenderPaint);
                }
                float top = toPixelY(e.getY() * phaseY);
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), mRenderPaint);
                if (set.getBarBorderWidth() > 0f) {
                    mRenderPaint.setStyle(Paint.Style.STROKE);
                    mRenderPaint.setStrokeWidth(set.getBarBorderWidth());
                    canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), mRenderPaint);
                }
                if (set.isDrawValuesEnabled() && total < mMaxVisibleCount) {
                    mLabelPaint.setColor(set.getValueTextColor());
                    mLabelPaint.setTextSize(dp(set.getValueTextSize()));
                    mLabelPaint.setTypeface(set.getValueTypeface());
                    mLabelPaint.setTextAlign(Paint.Align.CENTER);
                    // For a negative bar the top edge is the zero line, so the label lands just
                    // above the zero line, or just inside it. MPAndroidChart flips the offsets for
                    // negative values, so its label sits beyond or inside the bar's lower end.
                    float y = mDrawValueAboveBar ? Math.min(top, base) - dp(3) : Math.min(top, base) + mLabelPaint.getTextSize();
                    canvas.drawText(set.getValueFormatter().getBarLabel(e), (left + right) / 2f, y, mLabelPaint);
                }
            }
        }
    }
}
