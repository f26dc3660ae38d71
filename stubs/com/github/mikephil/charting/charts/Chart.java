// Stands in for MPAndroidChart (com.github.mikephil.charting.charts.Chart), which is not served: the base of the
// charts, holding the data, description, legend, animation and the selection listener.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ChartAnimator mAnimator;
    protected OnChartValueSelectedListener mSelectionListener;
    /** The selected entries, drawn as a marker line; null when none. */
    protected Highlight[] mIndicesToHighlight;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected String mNoDataText = "No chart data available.";
    protected float mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset, mExtraLeftOffset;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(dp(12));
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setData(T data) {
        mData = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Takes in changes of the data before the next draw. */
    public void notifyDataSetChanged() {
        // This reaches only calculateOffsets, which is empty in this stub. In the library, a chart
        // recomputes its minimum and maximum, axes, legend and renderers here.
        calculateOffsets();
    }

    public void calculateOffsets() {
    }

    public void clear() {
        // The library also drops the current highlights here, but this stub leaves
        // mIndicesToHighlight as it was.
        mData = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public Description getDescription() {
        return mDescription;
    }

    /** Takes over the text, colour and place of desc. */
    public void setDescription(Description desc) {
        // This copies the fields into the chart's own Description, while the library keeps desc
        // itself, so later changes to desc reach the chart only in the library.
        mDescription.setEnabled(desc.isEnabled());
        mDescription.setText(desc.getText());
        mDescription.setTextColor(desc.getTextColor());
        mDescription.setTextSize(desc.getTextSize());
        mDescription.setXOffset(desc.getXOffset());
        mDescription.setYOffset(desc.getYOffset());
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public void animateX(int durationMillis, TimeInterpolator easing) {
        mAnimator.animateX(durationMillis, easing);
    }

    public void animateY(int durationMillis, TimeInterpolator easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    /** Marks the given entries as selected; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = dp(offset);
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = dp(offset);
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = dp(offset);
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = dp(offset);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(l, t, r, b);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This shows the no-data text also when the data holds no entries, while the library shows
        // it only when the data is null.
        if (isEmpty()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        drawData(canvas);
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - dp(mDescription.getXOffset()),
                    getHeight() - dp(mDescription.getYOffset()), mTextPaint);
        }
    }

    /** Draws the chart's own kind of data. */
    protected abstract void drawData(Canvas canvas);

    /** The entry under a tap, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract Entry getEntryForHighlight(Highlight h);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Any lift of the finger counts as a tap here, and the tapped entry only goes to the
        // listener without being stored in mIndicesToHighlight; the library's touch listener also
        // drags and zooms and marks the tapped entry as highlighted.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mHighLightPerTapEnabled) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            if (mSelectionListener != null) {
                if (h == null) {
                    mSelectionListener.onNothingSelected();
                } else {
                    mSelectionListener.onValueSelected(getEntryForHighlight(h), h);
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // Short (minified) names the app calls.

    /** Fits the ranges to the data again; bars are always fitted whole. */
    public void c() {
        notifyDataSetChanged();
    }

    public void d(int durationMillis) {
        animateY(durationMillis);
    }

    public void m() {
        notifyDataSetChanged();
    }
}
