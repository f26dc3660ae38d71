// Stands in for MPAndroidChart (com.github.mikephil.charting.charts.LineChart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> implements l3.g_2 {
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            int count = Math.max(1, (int) Math.ceil(set.getEntryCount() * phaseX));
            // Only STEPPED changes the path, so CUBIC_BEZIER and HORIZONTAL_BEZIER sets are drawn
            // with straight segments, unlike the library, which draws curves for them.
            boolean stepped = set instanceof LineDataSet && ((LineDataSet) set).getMode() == LineDataSet.Mode.STEPPED;
            path.reset();
            float lastX = 0, lastY = 0;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = toPixelX(e.getX());
                float y = toPixelY(e.getY() * phaseY);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    if (stepped) path.lineTo(x, lastY);
                    path.lineTo(x, y);
                }
                lastX = x;
                lastY = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                float fillTo = set.getFillFormatter() == null ? contentBottom
                        : Math.max(contentTop, Math.min(contentBottom, toPixelY(set.getFillFormatter().e(set, this))));
                fill.lineTo(lastX, fillTo);
                fill.lineTo(toPixelX(set.getEntryForIndex(0).getX()), fillTo);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                // Only the fill colour is used, and a fill drawable set on the data set, which the
                // library draws instead, is ignored.
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor());
            canvas.drawPath(path, mRenderPaint);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = toPixelX(e.getX());
                float y = toPixelY(e.getY() * phaseY);
                // Circles are drawn solid, while the library by default cuts a hole of the circle
                // hole colour into each one.
                if (set.isDrawCirclesEnabled()) {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), mRenderPaint);
                }
                if (set.isDrawValuesEnabled() && count < mMaxVisibleCount) {
                    mLabelPaint.setColor(set.getValueTextColor());
                    mLabelPaint.setTextSize(dp(set.getValueTextSize()));
                    mLabelPaint.setTypeface(set.getValueTypeface());
                    mLabelPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(set.getValueFormatter().getPointLabel(e), x, y - dp(6), mLabelPaint);
                }
            }
        }
    }
}
