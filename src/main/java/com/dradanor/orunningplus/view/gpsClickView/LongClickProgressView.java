/*
 * Two animators drive the drawing. A repeating spin animator starts when the view is attached
 * while loading is still true. A fresh 0-to-1 hold animator starts on each press and is cancelled
 * on release. Each frame, onDraw picks one state: the completed ring with its check, else the hold
 * arc, else the spinning arc, with the centre drawable drawn over the last two. Once stopped,
 * loading stays false, so a later attach does not restart the spin.
 */
package com.dradanor.orunningplus.view.gpsClickView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dradanor.orunningplus.Styleables;

/**
 * Round button with a ring: while it is held the ring fills, and a full ring counts as a long
 * click ({@link OnLongClickStateListener#onFinish()}); letting go early cancels. Until stopped,
 * the ring also turns as a loading indicator.
 */
public class LongClickProgressView extends View {

    public interface OnLongClickStateListener {
        void onFinish();

        void onCancel();

        // The hold progress, 0 to 1, as it grows; 0 again when the press is let go early.
        void onProgress(float progress);
    }

    /**
     * Press time needed to fill the ring and finish.
     */
    private static final long HOLD_MILLIS = 1500L;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path check = new Path();
    private final Drawable centerDrawable;
    private OnLongClickStateListener listener;
    private ValueAnimator holdAnimator;
    private ValueAnimator loadingAnimator;
    private float holdProgress;
    private float loadingAngle;
    /**
     * Starts true so the spin runs from the first attach; only stopLoading clears it.
     */
    private boolean loading = true;
    /**
     * No method here clears it, so once set the view keeps showing the check.
     */
    private boolean completed;

    public LongClickProgressView(Context context) {
        this(context, null);
    }

    public LongClickProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable drawable = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.LongClickProgressView);
            drawable = a.getDrawable(Styleables.LongClickProgressView_centerDrawable);
            a.recycle();
        }
        centerDrawable = drawable;
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(0xFFFF5A5F);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33000000);
    }

    public void setOnLongClickStateListener(OnLongClickStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loading) {
            // One full turn a second, repeating until stopLoading cancels it.
            loadingAnimator = ValueAnimator.ofFloat(0f, 360f);
            loadingAnimator.setDuration(1000);
            loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
            loadingAnimator.setInterpolator(new LinearInterpolator());
            loadingAnimator.addUpdateListener(a -> {
                loadingAngle = (float) a.getAnimatedValue();
                invalidate();
            });
            loadingAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach keeps the endless animator from invalidating a view that is off
        // screen.
        stopLoading();
        super.onDetachedFromWindow();
    }

    /** Stops the turning ring. */
    public void stop() {
        stopLoading();
    }

    public void stopLoading() {
        loading = false;
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
        invalidate();
    }

    /** Stops loading and shows the ring full with a check mark. */
    public void complete() {
        stopLoading();
        completed = true;
        invalidate();
    }

    public void hide() {
        stopLoading();
        setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startHold();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a running hold is cancelled; once it has finished, lifting the finger
                // changes nothing.
                if (holdAnimator != null && holdAnimator.isRunning()) {
                    holdAnimator.cancel();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startHold() {
        holdAnimator = ValueAnimator.ofFloat(0f, 1f);
        holdAnimator.setDuration(HOLD_MILLIS);
        holdAnimator.addUpdateListener(a -> {
            // Progress drives both the arc and the listener; halfway through the 1500ms hold it is
            // 0.5 and the ring is half full.
            holdProgress = (float) a.getAnimatedValue();
            invalidate();
            if (listener != null) listener.onProgress(holdProgress);
        });
        holdAnimator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel as well, so this flag keeps a
            // cancelled hold from also reporting onFinish.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
                holdProgress = 0f;
                invalidate();
                if (listener != null) listener.onProgress(holdProgress);
                if (listener != null) listener.onCancel();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) return;
                // The ring is emptied before onFinish, so unless complete() is called the view
                // goes back to the spin or the plain track.
                holdProgress = 0f;
                invalidate();
                if (listener != null) listener.onFinish();
            }
        });
        holdAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desired = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
        // 72dp is the wanted size; resolveSize keeps it within an at-most limit and gives way to
        // an exact one.
        setMeasuredDimension(resolveSize(desired, widthMeasureSpec), resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The full stroke width is subtracted so the ring's whole thickness stays inside the view.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The faint track is always drawn under whichever ring state follows.
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        if (completed) {
            canvas.drawArc(oval, 0, 360, false, ringPaint);
            // The check mark is sized from half the radius so it scales with the view; this branch
            // returns before the centre drawable is drawn.
            float unit = radius / 2f;
            check.reset();
            check.moveTo(cx - unit, cy);
            check.lineTo(cx - unit / 4f, cy + unit * 0.7f);
            check.lineTo(cx + unit, cy - unit * 0.6f);
            canvas.drawPath(check, ringPaint);
            return;
        }
        if (holdProgress > 0f) {
            // Starts at -90 degrees, the top, and sweeps clockwise by progress times 360; while
            // held it takes priority over the spin.
            canvas.drawArc(oval, -90, 360 * holdProgress, false, ringPaint);
        } else if (loading) {
            // A quarter-circle arc whose start follows the spin angle.
            canvas.drawArc(oval, loadingAngle, 90, false, ringPaint);
        }
        if (centerDrawable != null) {
            // The drawable gets a square one radius on a side, centred in the ring.
            int half = (int) (radius / 2f);
            centerDrawable.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
            centerDrawable.draw(canvas);
        }
    }
}
