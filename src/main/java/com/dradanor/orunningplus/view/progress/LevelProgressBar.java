package com.dradanor.orunningplus.view.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dradanor.orunningplus.Styleables;

/**
 * Bar of coloured level bands with a marker over the current position (0 to 100 along the bar).
 * levelProgressModel picks the bands: 0 four bands (low to high), 1 the blood pressure grades,
 * 2 three bands.
 */
public class LevelProgressBar extends View {
    private static final int[][] MODEL_COLORS = {
            {0xFF2D9CFF, 0xFF4CD964, 0xFFFFC107, 0xFFFF5A5F},
            {0xFF4CD964, 0xFFB5E655, 0xFFFFC107, 0xFFFF9800, 0xFFFF5A5F},
            {0xFF2D9CFF, 0xFF4CD964, 0xFFFF5A5F},
    };

    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path marker = new Path();
    private float progressHeight;
    private int model;
    private boolean rectangle;
    /** Marker position, 0 to 100. */
    private int currX = -1;

    public LevelProgressBar(Context context) {
        this(context, null);
    }

    public LevelProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        int textColor = 0xFF333333;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.LevelProgressBar);
            progressHeight = a.getDimension(Styleables.LevelProgressBar_levelProgressHeight, progressHeight);
            model = a.getInt(Styleables.LevelProgressBar_levelProgressModel, 0);
            textColor = a.getColor(Styleables.LevelProgressBar_levelTextColor, textColor);
            rectangle = a.getBoolean(Styleables.LevelProgressBar_rectangle, false);
            a.recycle();
        }
        markerPaint.setColor(textColor);
    }

    /** The colour of the marker, as levelTextColor sets it. */
    public void setTextColor(int color) {
        markerPaint.setColor(color);
        invalidate();
    }

    /** Picks the bands (see levelProgressModel); types past the last model use the last. */
    public void setModelType(int type) {
        this.model = type;
        invalidate();
    }

    /** Puts the marker at the position, 0 to 100; positions outside are kept to the ends. */
    public void setCurrX(int currX) {
        this.currX = Math.max(0, Math.min(100, currX));
        invalidate();
    }

    /** Puts the marker in the middle of the blood pressure grade of the reading. */
    public void setCurrXBP(int diastolic, int systolic) {
        int grade;
        if (systolic >= 160 || diastolic >= 100) {
            grade = 4;
        } else if (systolic >= 140 || diastolic >= 90) {
            grade = 3;
        } else if (systolic >= 130 || diastolic >= 85) {
            grade = 2;
        } else if (systolic >= 120 || diastolic >= 80) {
            grade = 1;
        } else {
            grade = 0;
        }
        int bands = MODEL_COLORS[1].length;
        setCurrX((int) ((grade + 0.5f) * 100 / bands));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (progressHeight * 3);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] colors = MODEL_COLORS[Math.max(0, Math.min(MODEL_COLORS.length - 1, model))];
        float markerSize = getHeight() - progressHeight;
        float top = markerSize;
        float bandWidth = (float) getWidth() / colors.length;
        float radius = rectangle ? 0 : progressHeight / 2f;
        for (int i = 0; i < colors.length; i++) {
            bandPaint.setColor(colors[i]);
            rect.set(i * bandWidth, top, (i + 1) * bandWidth, top + progressHeight);
            canvas.drawRoundRect(rect, radius, radius, bandPaint);
        }
        if (currX >= 0) {
            float x = Math.max(markerSize / 2f, Math.min(getWidth() - markerSize / 2f, getWidth() * currX / 100f));
            marker.reset();
            marker.moveTo(x - markerSize / 2f, 0);
            marker.lineTo(x + markerSize / 2f, 0);
            marker.lineTo(x, markerSize * 0.9f);
            marker.close();
            canvas.drawPath(marker, markerPaint);
        }
    }
}
