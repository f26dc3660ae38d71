/*
 * Draws a ring that fills to a percentage, then an optional icon, a centre text and a bottom text
 * inside it. The constructor reads the XML attributes once. Each setter stores its value and calls
 * invalidate(), so onDraw reads every field again on the next frame. setPercent animates from the
 * percentage shown now to the new one, and each frame passes through onProgressUpdate, which
 * writes percent and redraws. Body composition mode draws the whole ring whatever percent holds.
 */
package com.dradanor.orunningplus.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.Styleables;

/**
 * Ring that fills to a percentage with a colour running from the start to the end colour over a
 * track of the default colour. Inside it an optional icon, a centre text and a bottom text.
 */
public class ProgressCircle extends View {
    /**
     * The paints are reused on every draw. Stroke widths, the track colour and the gradient shader
     * are set in onDraw, so colour and width changes take effect on the next frame.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused bounds of the ring, recomputed in each onDraw from the current view size.
     */
    private final RectF oval = new RectF();

    private int defaultColor = 0xFFE5E5E5;
    private int startColor = 0xFF4CD964;
    /**
     * The start and end colours default to the same value, so the gradient looks flat until one of
     * them is changed.
     */
    private int endColor = 0xFF4CD964;
    private boolean footOverHead;
    private float strokeWidth;
    /** Shown fraction of the ring, 0 to 1. */
    private float percent;
    private Drawable icon;
    private boolean showIcon = true;
    private String centerText = "";
    private String bottomText = "";
    private boolean bodyComposition;
    /**
     * The running animation, kept so that a new setPercent can cancel it.
     */
    private ValueAnimator animator;

    public ProgressCircle(Context context) {
        this(context, null);
    }

    public ProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The defaults are computed first so that getDimension falls back to them when an
        // attribute is absent.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        float centerSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        float bottomSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        int centerColor = Color.BLACK;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ProgressCircle);
            defaultColor = a.getColor(Styleables.ProgressCircle_mpc_default_color, defaultColor);
            startColor = a.getColor(Styleables.ProgressCircle_mpc_start_color, startColor);
            endColor = a.getColor(Styleables.ProgressCircle_mpc_end_color, endColor);
            footOverHead = a.getBoolean(Styleables.ProgressCircle_mpc_foot_over_head, false);
            // This value is not clamped here; onDraw clamps it to 0..1 when drawing.
            percent = a.getFloat(Styleables.ProgressCircle_mpc_percent, 0f);
            strokeWidth = a.getDimension(Styleables.ProgressCircle_mpc_stroke_width, strokeWidth);
            icon = a.getDrawable(Styleables.ProgressCircle_pc_icon);
            String bottom = a.getString(Styleables.ProgressCircle_pc_text_bottom);
            bottomText = bottom != null ? bottom : "";
            bottomSize = a.getDimension(Styleables.ProgressCircle_pc_text_bottom_size, bottomSize);
            String center = a.getString(Styleables.ProgressCircle_pc_text_center);
            centerText = center != null ? center : "";
            centerColor = a.getColor(Styleables.ProgressCircle_pc_text_center_color, centerColor);
            centerSize = a.getDimension(Styleables.ProgressCircle_pc_text_center_size, centerSize);
            a.recycle();
        }
        trackPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        // Only the progress arc gets round caps, which round its two ends. The track is a full
        // circle and has no ends.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(centerSize);
        centerPaint.setColor(centerColor);
        centerPaint.setFakeBoldText(true);
        bottomPaint.setTextAlign(Paint.Align.CENTER);
        bottomPaint.setTextSize(bottomSize);
        bottomPaint.setColor(Color.GRAY);
    }

    /** Animator frames of the ring's percentage; index is unused here. */
    public static void onProgressUpdate(int index, ProgressCircle circle, ValueAnimator animation) {
        // ofFloat makes the animated value a Float. Writing the field directly skips setPercent,
        // so no new animator is started.
        circle.percent = (float) animation.getAnimatedValue();
        circle.invalidate();
    }

    /** Fills the ring to the fraction (0 to 1), animated. */
    public void setPercent(float percent) {
        if (animator != null) {
            // Without this cancel, two animators would write percent in turns.
            animator.cancel();
        }
        // The animation starts from the fraction shown now, not from the last target. For example,
        // if setPercent(0.5) is called while the ring is at 0.3 on its way to 0.8, it animates
        // from 0.3 to 0.5.
        animator = ValueAnimator.ofFloat(this.percent, percent);
        animator.setDuration(600);
        animator.addUpdateListener(animation -> onProgressUpdate(0, this, animation));
        animator.start();
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
        invalidate();
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    /** Icon above the centre text, tinted with the colour. */
    public void setIconAndColor(int iconRes, int color) {
        icon = ContextCompat.getDrawable(getContext(), iconRes);
        if (icon != null) {
            // mutate() gives this drawable its own state, so the tint does not reach other
            // drawables loaded from the same resource.
            icon = icon.mutate();
            // SRC_IN keeps the icon's alpha shape and replaces its colour with the given one.
            icon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        invalidate();
    }

    /** true hides the icon, false shows it. */
    public void hideIcon(boolean hide) {
        this.showIcon = !hide;
        invalidate();
    }

    public void setCenterStr(String text) {
        this.centerText = text != null ? text : "";
        invalidate();
    }

    public void setCenterInt(int value) {
        setCenterStr(String.valueOf(value));
    }

    public void setCenterFloat(float value) {
        // Whole values drop the decimal point: 5.0 gives "5" and 5.5 gives "5.5".
        setCenterStr(value == (int) value ? String.valueOf((int) value) : String.valueOf(value));
    }

    /** Sets the text below the centre, e.g. the unit. */
    public void setCenterAndBottom(String bottom) {
        this.bottomText = bottom != null ? bottom : "";
        invalidate();
    }

    public void setCenterAndBottomStr(String center, String bottom) {
        this.centerText = center != null ? center : "";
        this.bottomText = bottom != null ? bottom : "";
        invalidate();
    }

    public boolean isBodyComposition() {
        return bodyComposition;
    }

    /** In body composition mode the ring is drawn whole, as a frame for the reading. */
    public void setBodyComposition(boolean bodyComposition) {
        this.bodyComposition = bodyComposition;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired size is 120dp. resolveSize uses an exact spec as given, caps the size at an
        // at-most limit, and otherwise keeps 120dp.
        int desired = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        int width = resolveSize(desired, widthMeasureSpec);
        int height = resolveSize(desired, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller side sets the size, so the ring stays round and centred in a view that is
        // not square.
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the stroke is subtracted so the stroke stays inside the view. For example, with a
        // 240px size and a 24px stroke, the radius is 108 and the outer edge lands at 120.
        float radius = size / 2f - strokeWidth / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(defaultColor);
        canvas.drawArc(oval, 0, 360, false, trackPaint);

        // For example, a percent of 1.4 draws as 1 and a negative percent draws as 0, so nothing
        // is drawn.
        float fraction = bodyComposition ? 1f : Math.max(0f, Math.min(1f, percent));
        if (fraction > 0f) {
            progressPaint.setStrokeWidth(strokeWidth);
            // With no positions the three colours are spread evenly: the start colour at 0°, the
            // end colour at 180°, and the start colour again at 360°, so the colour meets itself
            // at the join.
            progressPaint.setShader(new SweepGradient(cx, cy, new int[]{startColor, endColor, startColor}, null));
            canvas.save();
            // The ring starts at the top, or at the bottom when the foot goes over the head
            canvas.rotate(footOverHead ? 90 : -90, cx, cy);
            canvas.drawArc(oval, 0, 360 * fraction, false, progressPaint);
            canvas.restore();
        }

        // ascent is negative, so this baseline puts the middle of the text on cy.
        float textY = cy - (centerPaint.ascent() + centerPaint.descent()) / 2f;
        if (showIcon && icon != null) {
            // For example, with a radius of 100 the icon is 40px and spans cy-70 to cy-30, centred
            // halfway between the middle and the top of the ring.
            int iconSize = (int) (radius / 2.5f);
            int top = (int) (cy - radius / 2f - iconSize / 2f);
            icon.setBounds((int) (cx - iconSize / 2f), top, (int) (cx + iconSize / 2f), top + iconSize);
            icon.draw(canvas);
        }
        canvas.drawText(centerText, cx, textY, centerPaint);
        if (!bottomText.isEmpty()) {
            // The bottom baseline sits 1.6 times the bottom text size below the centre text's
            // baseline.
            canvas.drawText(bottomText, cx, textY + bottomPaint.getTextSize() * 1.6f, bottomPaint);
        }
    }
}
