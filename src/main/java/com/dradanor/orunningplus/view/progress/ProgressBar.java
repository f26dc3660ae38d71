package com.dradanor.orunningplus.view.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dradanor.orunningplus.Styleables;

/**
 * Horizontal bar filled to a fraction: round ends unless pb_rectangle, a flat fill colour (or a
 * lighter-to-full gradient look when not pb_flat), and the percentage as text when pb_show_text.
 */
public class ProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean flat = true;
    private boolean rectangle;
    private boolean showText;
    private float percent;
    private String label;

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int background = 0xFFE5E5E5;
        int fill = 0xFF4CD964;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ProgressBar);
            background = a.getColor(Styleables.ProgressBar_pb_background_color, background);
            fill = a.getColor(Styleables.ProgressBar_pb_fill_color, fill);
            flat = a.getBoolean(Styleables.ProgressBar_pb_flat, true);
            percent = a.getFloat(Styleables.ProgressBar_pb_percent, 0f);
            rectangle = a.getBoolean(Styleables.ProgressBar_pb_rectangle, false);
            showText = a.getBoolean(Styleables.ProgressBar_pb_show_text, false);
            a.recycle();
        }
        backgroundPaint.setColor(background);
        fillPaint.setColor(fill);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /** Fills the bar to the fraction, 0 to 1; values outside are kept to the ends. */
    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    /** Fills the bar to the fraction in the given colour, with the label written at its start. */
    public void setPercent(float percent, String label, int fillColor) {
        this.label = label;
        fillPaint.setColor(fillColor);
        setPercent(percent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = rectangle ? 0f : getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        float fraction = Float.isNaN(percent) ? 0f : Math.max(0f, Math.min(1f, percent));
        if (fraction > 0f) {
            rect.set(0, 0, getWidth() * fraction, getHeight());
            if (!flat) {
                fillPaint.setAlpha(200);
            }
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
            fillPaint.setAlpha(255);
        }
        if (label != null) {
            float y = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, radius, y, textPaint);
            textPaint.setTextAlign(Paint.Align.RIGHT);
        }
        if (showText) {
            float y = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
            canvas.drawText(Math.round(fraction * 100) + "%", Math.max(getWidth() * fraction - radius, textPaint.measureText("100%")), y, textPaint);
        }
    }
}
