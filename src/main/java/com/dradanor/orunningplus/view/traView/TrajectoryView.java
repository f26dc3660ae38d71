/*
 * Draws a list of LatLng points as a path fitted to the view. onDraw finds the bounding box, picks
 * one pixels-per-degree scale for both axes, centres the box and maps longitude to x and latitude
 * to y with north up. The optional scale bar is drawn first, so the route paints over it. Both
 * setters only store their value and invalidate, and every draw recomputes the fit from the
 * current list and view size.
 */
package com.dradanor.orunningplus.view.traView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dradanor.orunningplus.Styleables;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Outline of a recorded route without a map: the points are fitted into the view keeping their
 * proportions, joined by a line, with a dot at the start and at the end.
 */
public class TrajectoryView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private List<LatLng> locations = new ArrayList<>();
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String scaleText = "";

    public TrajectoryView(Context context) {
        this(context, null);
    }

    public TrajectoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults used when there is no attribute set or no matching attribute: this colour and a
        // 3 dp stroke.
        int lineColor = 0xFF4CD964;
        float lineSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.TrajectoryView);
            if (a.hasValue(Styleables.TrajectoryView_traView_BackG)) {
                setBackgroundColor(a.getColor(Styleables.TrajectoryView_traView_BackG, 0));
            }
            lineColor = a.getColor(Styleables.TrajectoryView_traView_LineColor, lineColor);
            lineSize = a.getDimension(Styleables.TrajectoryView_traView_LineSize, lineSize);
            a.recycle();
        }
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineSize);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // The end dots share the line colour.
        dotPaint.setColor(lineColor);
    }

    /**
     * Shows a map scale bar in the bottom left corner, 80 dp wide, labelled with the distance it
     * stands for (e.g. "200 m"); an empty text hides it.
     */
    public void refreshScaleView(String scale) {
        this.scaleText = scale != null ? scale : "";
        invalidate();
    }

    public void setLocationList(List<LatLng> locations) {
        // Null becomes an empty list, which onDraw treats as nothing to draw; any other list is
        // kept by reference.
        this.locations = locations != null ? locations : new ArrayList<>();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawScale(canvas);
        if (locations.isEmpty()) {
            return;
        }
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE;
        double minLon = Double.MAX_VALUE, maxLon = -Double.MAX_VALUE;
        for (LatLng p : locations) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLon = Math.min(minLon, p.longitude);
            maxLon = Math.max(maxLon, p.longitude);
        }
        // Margins of three stroke widths keep the round caps and the end dots, whose radius is 1.5
        // strokes, inside the view.
        float margin = linePaint.getStrokeWidth() * 3;
        float width = getWidth() - 2 * margin;
        float height = getHeight() - 2 * margin;
        // The floor keeps the divisions finite when every point shares a latitude or a longitude,
        // e.g. a single point.
        double spanLat = Math.max(maxLat - minLat, 1e-9);
        double spanLon = Math.max(maxLon - minLon, 1e-9);
        // One scale for both axes keeps the route's shape
        double scale = Math.min(width / spanLon, height / spanLat);
        // Centres the scaled box. With a 300×100 px area and both spans 0.01°, scale = min(30000,
        // 10000) = 10000, so the route is 100 px wide and shifts (300 − 100) / 2 = 100 px right.
        float offsetX = (float) (margin + (width - spanLon * scale) / 2);
        float offsetY = (float) (margin + (height - spanLat * scale) / 2);
        path.reset();
        float startX = 0, startY = 0, x = 0, y = 0;
        for (int i = 0; i < locations.size(); i++) {
            LatLng p = locations.get(i);
            x = (float) (offsetX + (p.longitude - minLon) * scale);
            // Latitude grows northwards but y grows downwards, so y is measured from maxLat.
            y = (float) (offsetY + (maxLat - p.latitude) * scale);
            if (i == 0) {
                path.moveTo(x, y);
                startX = x;
                startY = y;
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, linePaint);
        float dot = linePaint.getStrokeWidth() * 1.5f;
        // After the loop x and y hold the last point, so these are the start and end dots; with
        // one point both dots fall on the same spot.
        canvas.drawCircle(startX, startY, dot, dotPaint);
        canvas.drawCircle(x, y, dot, dotPaint);
    }

    private void drawScale(Canvas canvas) {
        if (scaleText.isEmpty()) {
            return;
        }
        // The bar's geometry is in dp via density: inset 12 dp from the left and bottom, 80 dp
        // long, with 4 dp end ticks.
        float density = getResources().getDisplayMetrics().density;
        float left = 12 * density;
        float bottom = getHeight() - 12 * density;
        float width = 80 * density;
        scalePaint.setColor(linePaint.getColor());
        scalePaint.setStrokeWidth(2 * density);
        scalePaint.setTextSize(11 * density);
        canvas.drawLine(left, bottom, left + width, bottom, scalePaint);
        canvas.drawLine(left, bottom, left, bottom - 4 * density, scalePaint);
        canvas.drawLine(left + width, bottom, left + width, bottom - 4 * density, scalePaint);
        // The label sits 6 dp above the bar, starting at its left end.
        canvas.drawText(scaleText, left, bottom - 6 * density, scalePaint);
    }
}
