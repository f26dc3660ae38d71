/*
 * Keeps the waveform as one list of floats shared by both modes. setData replaces it with parsed
 * stored samples and clears the live flag; showLine appends to it, trims it and sets the flag.
 * onDraw always draws a 10dp grid, then maps the samples to a path. Stored data is scaled by its
 * own range and spread over the width, while live data uses a fixed range and 2dp spacing.
 */
package com.dradanor.orunningplus.view.ecg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * ECG paper: a grid with the waveform drawn over it. Either a stored recording ("|"-separated
 * samples, shown from a start index and scaled to fit) or live samples added one at a time,
 * scrolling once the view is full.
 */
public class EcgShowView extends View {
    /** Live samples are expected in -20..20. */
    private static final float LIVE_RANGE = 20f;
    private static final float SAMPLE_STEP_DP = 2f;

    private final Paint gridPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<Float> samples = new ArrayList<>();
    private boolean live;

    public EcgShowView(Context context) {
        this(context, null);
    }

    public EcgShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(0x33FF5A5F);
        gridPaint.setStrokeWidth(1f);
        linePaint.setColor(0xFFFF3B30);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.2f, getResources().getDisplayMetrics()));
    }

    /** Shows a stored recording: samples separated by "|", from the sample at start on. */
    public void setData(String data, int start) {
        live = false;
        samples.clear();
        if (data != null) {
            // Empty pieces, such as those from a trailing or doubled separator, are skipped. A
            // start below 0 counts as 0, and one past the end leaves the trace empty. A piece that
            // is not a number makes parseFloat throw.
            String[] parts = data.split("\\|");
            for (int i = Math.max(0, start); i < parts.length; i++) {
                if (!parts[i].isEmpty()) {
                    samples.add(Float.parseFloat(parts[i]));
                }
            }
        }
        invalidate();
    }

    /** Adds one live sample at the right end of the trace. */
    public void showLine(int value) {
        live = true;
        samples.add((float) value);
        int capacity = visibleSamples();
        // Drops the oldest samples so the trace fits the width. Before layout the width is 0, so
        // capacity is 0 and nothing is dropped.
        while (capacity > 0 && samples.size() > capacity) {
            samples.remove(0);
        }
        invalidate();
    }

    private int visibleSamples() {
        float step = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SAMPLE_STEP_DP, getResources().getDisplayMetrics());
        // For example, a 720px-wide view at density 2 has a 4px step and holds 180 samples.
        return (int) (getWidth() / step);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        for (float x = 0; x <= getWidth(); x += cell) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (float y = 0; y <= getHeight(); y += cell) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        // A path needs two points, and with a single stored sample the width would be divided by
        // zero.
        if (samples.size() < 2) {
            return;
        }
        float min;
        float max;
        if (live) {
            min = -LIVE_RANGE;
            max = LIVE_RANGE;
        } else {
            min = Float.MAX_VALUE;
            max = -Float.MAX_VALUE;
            for (float s : samples) {
                min = Math.min(min, s);
                max = Math.max(max, s);
            }
            // A flat recording gets a range of 1 so the scaling below never divides by zero; its
            // line then sits on the bottom edge.
            if (max == min) {
                max = min + 1;
            }
        }
        float step = live
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SAMPLE_STEP_DP, getResources().getDisplayMetrics())
                : (float) getWidth() / (samples.size() - 1);
        float height = getHeight();
        path.reset();
        for (int i = 0; i < samples.size(); i++) {
            float x = i * step;
            // Min maps to the bottom edge and max to the top. In live mode a sample of 0 lands at
            // height / 2, and values beyond ±20 are drawn outside the view.
            float y = height - (samples.get(i) - min) / (max - min) * height;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);
    }
}
