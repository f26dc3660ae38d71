// Stands in for MPAndroidChart (com.github.mikephil.charting.charts.BarLineChartBase): charts with an x axis
// and a left and right y axis; draws the grid, the labels and then the bars or lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected int mMaxVisibleCount = 100;
    protected boolean mPinchZoomEnabled;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected int mHighlightColor = android.graphics.Color.rgb(255, 187, 115);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Drawing area and the value ranges it shows. */
    protected float contentLeft, contentTop, contentRight, contentBottom;
    protected float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Range of x values shown; bar charts add room for half a bar at each end. */
    protected float xPadding() {
        return 0f;
    }

    @Override
    public void calculateOffsets() {
        super.calculateOffsets();
        if (mData == null) {
            return;
        }
        xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - xPadding();
        xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + xPadding();
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        // One axis decides the y range, and both axes get it. That axis is the left one unless
        // only the right is enabled. MPAndroidChart instead works out each axis from the data sets
        // that depend on it, so a right-axis series would get its own scale there.
        YAxis axis = mAxisLeft.isEnabled() || !mAxisRight.isEnabled() ? mAxisLeft : mAxisRight;
        float dataMin = mData.getYMin();
        float dataMax = mData.getYMax();
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            // A flat series is padded by its own size here. For all values at 50 with 10% spaces,
            // the range is 50, so y runs from 45 to 55. MPAndroidChart widens a flat range by one
            // unit each side before adding the spaces.
            range = Math.abs(dataMax) > 0 ? Math.abs(dataMax) : 1f;
        }
        yMin = axis.isAxisMinCustom() ? axis.getAxisMinimum() : dataMin - range * axis.getSpaceBottom() / 100f;
        yMax = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : dataMax + range * axis.getSpaceTop() / 100f;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        mXAxis.D = xMin;
        mXAxis.mAxisMaximum = xMax;
        mAxisLeft.D = yMin;
        mAxisLeft.mAxisMaximum = yMax;
        mAxisRight.D = yMin;
        mAxisRight.mAxisMaximum = yMax;
    }

    protected float toPixelX(float x) {
        return contentLeft + (x - xMin) / (xMax - xMin) * (contentRight - contentLeft);
    }

    protected float toPixelY(float y) {
        return contentBottom - (y - yMin) / (yMax - yMin) * (contentBottom - contentTop);
    }

    @Override
    protected void drawData(Canvas canvas) {
        calculateOffsets();
        float labelHeight = dp(mXAxis.getTextSize()) * 1.6f;
        float labelWidth = dp(mAxisLeft.getTextSize()) * 3.5f;
        contentLeft = getPaddingLeft() + mExtraLeftOffset + (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? labelWidth : dp(8));
        contentRight = getWidth() - getPaddingRight() - mExtraRightOffset - (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? labelWidth : dp(8));
        contentTop = getPaddingTop() + mExtraTopOffset + dp(8) + (mXAxis.isEnabled() && mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? labelHeight : 0);
        contentBottom = getHeight() - getPaddingBottom() - mExtraBottomOffset - dp(8) - (mXAxis.isEnabled() && mXAxis.getPosition() != XAxis.XAxisPosition.TOP ? labelHeight : 0);
        if (contentRight <= contentLeft || contentBottom <= contentTop) {
            return;
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        if (mDrawBorders) {
            mGridPaint.setPathEffect(null);
            mGridPaint.setStyle(Paint.Style.STROKE);
            mGridPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawRect(contentLeft, contentTop, contentRight, contentBottom, mGridPaint);
        }
        canvas.save();
        canvas.clipRect(contentLeft, contentTop - dp(4), contentRight, contentBottom);
        drawSeries(canvas);
        if (mIndicesToHighlight != null) {
            mGridPaint.setPathEffect(null);
            mGridPaint.setColor(mHighlightColor);
            for (Highlight h : mIndicesToHighlight) {
                float x = toPixelX(h.getX());
                // Every chart draws a thin vertical line here, bar charts included. In
                // MPAndroidChart the highlight colour comes from the data set, and a bar chart
                // shades the whole highlighted bar instead.
                canvas.drawLine(x, contentTop, x, contentBottom, mGridPaint);
            }
        }
        canvas.restore();
    }

    /** Draws the bars or the lines inside the content area. */
    protected abstract void drawSeries(Canvas canvas);

    private float[] labelSteps(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        // Labels split the range into even steps from the minimum to the maximum. For 0 to 95 with
        // 6 labels, that gives 0, 19, 38, 57, 76 and 95. MPAndroidChart rounds to a tidy interval
        // such as 20 unless labels are forced.
        float step = (max - min) / (count - 1);
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
            count = (int) ((max - min) / step) + 1;
        }
        float[] values = new float[Math.max(count, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = min + step * i;
        }
        return values;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] values = labelSteps(axis, yMin, yMax);
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTextSize(dp(axis.getTextSize()));
        mLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(1f);
        for (float v : values) {
            float y = toPixelY(v);
            if (axis.isDrawGridLinesEnabled()) {
                mGridPaint.setColor(axis.getGridColor());
                mGridPaint.setPathEffect(axis.isGridDashedLineEnabled() ? new DashPathEffect(new float[]{10f, 10f}, 0f) : null);
                canvas.drawLine(contentLeft, y, contentRight, y, mGridPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                String label = axis.getValueFormatter().getAxisLabel(v, axis);
                canvas.drawText(label, left ? contentLeft - dp(4) : contentRight + dp(4), y + mLabelPaint.getTextSize() / 3f, mLabelPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mGridPaint.setPathEffect(null);
            mGridPaint.setColor(axis.getAxisLineColor());
            float x = left ? contentLeft : contentRight;
            canvas.drawLine(x, contentTop, x, contentBottom, mGridPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float lineY = top ? contentTop : contentBottom;
        mLabelPaint.setColor(mXAxis.getTextColor());
        mLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        float[] values = labelSteps(mXAxis, xMin, xMax);
        // Whole-number x values get one label each when they fit the label count
        if (xMax - xMin + 1 <= mXAxis.getLabelCount() * 2 && !mXAxis.isForceLabelsEnabled()) {
            int first = (int) Math.ceil(xMin);
            int last = (int) Math.floor(xMax);
            values = new float[Math.max(0, last - first + 1)];
            for (int i = 0; i < values.length; i++) values[i] = first + i;
        }
        for (float v : values) {
            float x = toPixelX(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mGridPaint.setColor(mXAxis.getGridColor());
                mGridPaint.setPathEffect(mXAxis.isGridDashedLineEnabled() ? new DashPathEffect(new float[]{10f, 10f}, 0f) : null);
                canvas.drawLine(x, contentTop, x, contentBottom, mGridPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                String label = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
                float y = top ? contentTop - dp(4) : contentBottom + mLabelPaint.getTextSize() * 1.2f;
                canvas.drawText(label, x, y, mLabelPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setPathEffect(null);
            mGridPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(contentLeft, lineY, contentRight, lineY, mGridPaint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float px, float py) {
        if (mData == null || px < contentLeft || px > contentRight) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Only horizontal pixel distance counts, and on equal distances the earlier data
                // set wins. MPAndroidChart's highlighter also weighs the vertical distance to the
                // touch when several data sets share that x.
                float distance = Math.abs(toPixelX(e.getX()) - px);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) {
                return e;
            }
        }
        return null;
    }
}
