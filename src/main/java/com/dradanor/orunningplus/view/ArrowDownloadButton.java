/*
 * A custom view whose onDraw picks one of three pictures from two fields: the arrow when not
 * animating, the tick at 100, otherwise the arc with its percentage. startAnimating, setProgress
 * and reset only change those fields and call invalidate, so the new state appears on the next
 * frame. setProgress also works before startAnimating, but nothing changes on screen until
 * animating is set.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Round download button: a down arrow until {@link #startAnimating()}, then a ring that fills
 * with the progress and shows the percentage, and a check mark at 100.
 */
public class ArrowDownloadButton extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF oval = new RectF();
    private boolean animating;
    /**
     * Held within 0 to 100 by setProgress.
     */
    private int progress;

    public ArrowDownloadButton(Context context) {
        this(context, null);
    }

    public ArrowDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The fill colour of the circle, fully opaque.
        circlePaint.setColor(0xFF2D9CFF);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // 3 dp converted to pixels for this screen, e.g. 9 px at density 3. Stroke width also sets
        // the radius inset and the ring gap.
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Given in sp, so the text follows the user's font-size setting.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /** Switches from the arrow to the progress ring, starting at 0. */
    public void startAnimating() {
        animating = true;
        progress = 0;
        invalidate();
    }

    /** Back to the arrow. */
    public void reset() {
        animating = false;
        progress = 0;
        invalidate();
    }

    /** Progress in percent, 0 to 100. */
    public void setProgress(int progress) {
        // Out-of-range values are clamped: 120 is stored as 100, which draws the tick, and -5 as
        // 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize returns 56 dp when the parent allows any size, the parent's size when it is
        // exact, and the smaller of the two under AT_MOST.
        int desired = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(desired, widthMeasureSpec), resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is inset by one stroke width so strokes near the edge stay inside the view. A
        // 168 px view with a 9 px stroke gives 84 - 9 = 75.
        float radius = Math.min(cx, cy) - linePaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, circlePaint);
        // The arrow and tick are scaled to half the radius: 37.5 px in that example.
        float unit = radius / 2f;
        // The shared path is cleared on every draw so the previous state's lines are not drawn
        // again.
        path.reset();
        if (!animating) {
            // The shaft runs from half a radius above the centre to half a radius below it.
            path.moveTo(cx, cy - unit);
            path.lineTo(cx, cy + unit);
            // Two arms meet at the shaft's bottom tip to form the arrowhead.
            path.moveTo(cx - unit / 1.5f, cy + unit / 3f);
            path.lineTo(cx, cy + unit);
            path.lineTo(cx + unit / 1.5f, cy + unit / 3f);
            canvas.drawPath(path, linePaint);
        } else if (progress >= 100) {
            // The tick is a short stroke down to the right, then a longer one up to the right.
            path.moveTo(cx - unit, cy);
            path.lineTo(cx - unit / 4f, cy + unit * 0.7f);
            path.lineTo(cx + unit, cy - unit * 0.6f);
            canvas.drawPath(path, linePaint);
        } else {
            // The ring sits 1.5 stroke widths inside the circle edge so the arc does not run into
            // it.
            float ring = radius - linePaint.getStrokeWidth() * 1.5f;
            oval.set(cx - ring, cy - ring, cx + ring, cy + ring);
            // The arc starts at -90 degrees, the top, and sweeps clockwise; 25 gives a quarter
            // circle of 90 degrees.
            canvas.drawArc(oval, -90, 360f * progress / 100f, false, linePaint);
            // Moving the baseline by half of ascent plus descent centres the text vertically on
            // cy.
            canvas.drawText(progress + "%", cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
    }
}
