/*
 * Draws a horizontal track with a fill on top of it, both rounded with a radius of half the view
 * height. Two static update methods let animators outside the view drive containerFraction and
 * value frame by frame. Each stores the animated float and invalidates, so onDraw repaints with
 * the new state. The fill's width is the clamped value times the current container width, so the
 * fill shrinks with the container while the container grows back.
 */
package com.dradanor.orunningplus.view.homeProgress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar of the home page: a rounded container that fills to a value.
 */
public class ProgressBar extends View {
    private final Paint containerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /** Width of the container, 0 to 1, while it is being reset. */
    private float containerFraction = 1f;
    /** Filled part, 0 to 1. */
    private float value;

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        containerPaint.setColor(0xFFE5E5E5);
        fillPaint.setColor(0xFF4CD964);
    }

    /** Frames of the container growing back to full width. */
    public static void onResetContainerUpdate(ProgressBar bar, ValueAnimator animation) {
        // The cast requires the animator to produce float values; an int or object animator would
        // throw ClassCastException here.
        bar.containerFraction = (float) animation.getAnimatedValue();
        bar.invalidate();
    }

    /** Frames of the fill moving to its new value. */
    public static void onSetValuesUpdate(ProgressBar bar, ValueAnimator animation) {
        bar.value = (float) animation.getAnimatedValue();
        bar.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth() * containerFraction, getHeight());
        canvas.drawRoundRect(rect, radius, radius, containerPaint);
        // Value is clamped to 0..1 and then scaled by the container. With value 1.4, a 300 px view
        // and containerFraction 0.5, the fill is 150 px, which is the whole shrunken container.
        rect.set(0, 0, getWidth() * containerFraction * Math.max(0f, Math.min(1f, value)), getHeight());
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
    }
}
