/*
 * Draws up to three concentric stroke rings. Each ring has a faint full-circle track and a
 * coloured arc that starts at the top and sweeps clockwise in proportion to its fraction.
 * setPercent animates the fractions from what is drawn now to new targets. Attaching to a window
 * starts three intro animators with staggered delays. The static update methods each write one of
 * ringScale, ringReveal, trackAlpha or a progress slot and then invalidate. onDraw reads all of
 * these fields together on every frame, so whatever combination of animators is running shows up
 * at once.
 */
package com.dradanor.orunningplus.view.homeProgress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.progress.anim.ProgressCircleAnimatorListener;

/**
 * Activity rings of the home page: three concentric rings for steps, calories and distance, each
 * filling to its own fraction of the goal. The rings grow in when first shown.
 */
public class ProgressCircle extends View {
    private static final int[] RING_COLORS = {0xFF4CD964, 0xFFFF5A5F, 0xFF2D9CFF};

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * progress holds the fraction drawn now for each ring, and target holds the last fraction
     * asked for, both in the order steps, calories, distance.
     */
    private final float[] progress = new float[3];
    private final float[] target = new float[3];
    /** How far the rings' tracks have grown in, and how far the fill has been revealed. */
    private float ringScale = 1f;
    /**
     * ringReveal multiplies every arc's sweep. trackAlpha scales the tracks' base alpha of 60 out
     * of 255.
     */
    private float ringReveal = 1f;
    private float trackAlpha = 1f;

    public ProgressCircle(Context context) {
        this(context, null);
    }

    public ProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Reveal of the filled part of the rings, 0 to 1. */
    public static void onRingAnimationUpdate(ProgressCircle circle, ValueAnimator animation) {
        circle.ringReveal = (float) animation.getAnimatedValue();
        circle.invalidate();
    }

    /** First step of the intro: the tracks grow to full size. */
    public static void onRingFirstStepUpdate(ProgressCircle circle, ValueAnimator animation) {
        circle.ringScale = (float) animation.getAnimatedValue();
        circle.invalidate();
    }

    /** Second step of the intro: the tracks fade to their resting strength. */
    public static void onRingSecondStepUpdate(ProgressCircle circle, ValueAnimator animation) {
        circle.trackAlpha = (float) animation.getAnimatedValue();
        circle.invalidate();
    }

    /** One ring moving towards its new fraction. */
    public static void onProgressUpdate(int index, ProgressCircle circle, ValueAnimator animation) {
        // index must be 0, 1 or 2, since any other value throws ArrayIndexOutOfBoundsException on
        // the progress array.
        circle.progress[index] = (float) animation.getAnimatedValue();
        circle.invalidate();
    }

    /** Fractions of the step, calorie and distance goals reached (1 is a full ring). */
    public void setPercent(float steps, float calories, float distance) {
        target[0] = steps;
        target[1] = calories;
        target[2] = distance;
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // Each animator starts from the fraction drawn now. A second call during a running
            // move therefore continues from the current position instead of jumping back to 0.
            ValueAnimator animator = ValueAnimator.ofFloat(progress[i], target[i]);
            animator.setDuration(800);
            animator.addUpdateListener(animation -> onProgressUpdate(index, this, animation));
            animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tracks grow from nothing over 300 ms. The fade and the reveal both wait those 300 ms
        // and then run for 300 ms and 600 ms, so the arcs finish appearing 900 ms after attach.
        // This runs on every attach, so re-attaching the view replays the intro.
        ValueAnimator grow = ValueAnimator.ofFloat(0f, 1f);
        grow.setDuration(300);
        grow.addUpdateListener(new ProgressCircleAnimatorListener(this, 1));
        grow.start();
        // Track alpha goes from 0.3 to 1 of its base, which after the int cast is 18 to 60 out of
        // 255.
        ValueAnimator fade = ValueAnimator.ofFloat(0.3f, 1f);
        fade.setStartDelay(300);
        fade.setDuration(300);
        fade.addUpdateListener(new ProgressCircleAnimatorListener(this, 2));
        fade.start();
        ValueAnimator reveal = ValueAnimator.ofFloat(0f, 1f);
        reveal.setStartDelay(300);
        reveal.setDuration(600);
        reveal.addUpdateListener(new ProgressCircleAnimatorListener(this, 0));
        reveal.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view asks for a 160 dp square. resolveSize keeps that size unless the parent's spec
        // is exact or caps it lower.
        int desired = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(desired, widthMeasureSpec), resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller side is used so the rings stay circular in a non-square view. During the
        // intro, ringScale shrinks everything around the centre.
        float size = Math.min(getWidth(), getHeight()) * ringScale;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke is a twelfth of the size. For size 480 the stroke is 40 and the radii are
        // 220, 168 and 116. Each ring sits 1.3 strokes (52 px) inside the last, which leaves 12 px
        // gaps.
        float stroke = size / 12f;
        for (int i = 0; i < 3; i++) {
            float radius = size / 2f - stroke / 2f - i * stroke * 1.3f;
            // Early in the grow animation a small ringScale pushes the inner radii to zero or
            // below. Radii only shrink as i grows, so once one fails no later ring could be drawn
            // either.
            if (radius <= 0) {
                break;
            }
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            trackPaint.setStrokeWidth(stroke);
            trackPaint.setColor(RING_COLORS[i]);
            // The alpha is set after the colour because setColor also replaces the alpha.
            trackPaint.setAlpha((int) (60 * trackAlpha));
            canvas.drawArc(oval, 0, 360, false, trackPaint);
            // Progress is clamped to 0..1, so an exceeded goal such as 1.5 still draws exactly one
            // full ring. The arc starts at -90 degrees, the top of the circle.
            float sweep = 360f * Math.max(0f, Math.min(1f, progress[i])) * ringReveal;
            // An empty ring gets no coloured arc at all, only its track.
            if (sweep > 0) {
                ringPaint.setStrokeWidth(stroke);
                ringPaint.setColor(RING_COLORS[i]);
                canvas.drawArc(oval, -90, sweep, false, ringPaint);
            }
        }
    }
}
