/*
 * Paints the dial itself in onDraw, in layers from back to front: the wallpaper stretched over the
 * view, the scale tinted with the scale colour, then the hour and second hands tinted with the
 * pointer colour and rotated to the time at the moment of drawing. Element views are ordinary
 * children, kept in viewList as well as in the layout. Each gets a touch listener that moves it
 * with the finger and clamps it to the frame. The time text is created by setText but only added
 * by setLayout; its listener also snaps it to a side on release and reports which one.
 */
package com.dradanor.orunningplus.view.drag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Watch face being designed: wallpaper, scale and hands drawn in the frame, with element views
 * laid on top that can be dragged around inside it. The time text can be dragged to one of four
 * places (0 top, 1 bottom, 2 left, 3 right), which the {@link OnTimeTextDirectionListener} hears
 * with the time text.
 */
public class DialDragView extends FrameLayout {

    public interface OnTimeTextDirectionListener {
        void onChange(String direction, String timeText);
    }

    public Bitmap hourPointerBitmap;
    public Bitmap secondPointerBitmap;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect dst = new Rect();
    /**
     * Element views in the order they were added; getViewList returns this list itself, so callers
     * see it and can change it.
     */
    private final List<View> viewList = new ArrayList<>();
    public Bitmap backgroundBitmap;
    public Bitmap scaleBitmap;
    private int scaleColor = Color.WHITE;
    private int pointerColor = Color.WHITE;
    private TextView timeText;
    private OnTimeTextDirectionListener directionListener;

    public DialDragView(Context context) {
        this(context, null);
    }

    public DialDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default; clearing this flag is what lets the dial be painted
        // under the children.
        setWillNotDraw(false);
    }

    /** Adds an element view that can be dragged inside the dial. */
    public void addChildView(View view) {
        viewList.add(view);
        // Elements start centred; dragging then moves them with setX and setY and leaves these
        // layout params in place.
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        makeDraggable(view, false);
    }

    public void removeChildView(View view) {
        viewList.remove(view);
        removeView(view);
    }

    public List<View> getViewList() {
        return viewList;
    }

    public void setBackground(Bitmap bitmap) {
        backgroundBitmap = bitmap;
        invalidate();
    }

    public void setScale(Bitmap bitmap) {
        scaleBitmap = bitmap;
        invalidate();
    }

    public void setScaleColor(int color) {
        scaleColor = color;
        invalidate();
    }

    public int getDialScaleColor() {
        return scaleColor;
    }

    public void setPointerColor(int color) {
        pointerColor = color;
        invalidate();
    }

    public int getDialPointerColor() {
        return pointerColor;
    }

    /** Text of the time shown on the dial. */
    public void setText(String text) {
        // Created lazily and in white, but not attached here: the text appears only once setLayout
        // adds it.
        if (timeText == null) {
            timeText = new TextView(getContext());
            timeText.setTextColor(Color.WHITE);
        }
        timeText.setText(text);
    }

    /** Puts the time text on the dial, at the top, where it can be dragged to another side. */
    public void setLayout() {
        if (timeText == null) {
            setText("");
        }
        // The parent check stops a second call from adding the same view twice, which addView
        // would reject.
        if (timeText.getParent() == null) {
            addView(timeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            makeDraggable(timeText, true);
        }
    }

    public void setTimeTextDirectionListener(OnTimeTextDirectionListener listener) {
        this.directionListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void makeDraggable(View view, boolean snapToSide) {
        // Holds the previous raw pointer position, one pair per dragged view, shared by its DOWN
        // and MOVE events.
        final float[] last = new float[2];
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because the view itself moves under the
                    // finger, which would shift any coordinates taken relative to it.
                    last[0] = event.getRawX();
                    last[1] = event.getRawY();
                    // Consuming DOWN is what makes the view receive the MOVE and UP events that
                    // follow.
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    float dx = event.getRawX() - last[0];
                    float dy = event.getRawY() - last[1];
                    last[0] = event.getRawX();
                    last[1] = event.getRawY();
                    // Keep the view inside the dial
                    float x = Math.max(0, Math.min(getWidth() - v.getWidth(), v.getX() + dx));
                    float y = Math.max(0, Math.min(getHeight() - v.getHeight(), v.getY() + dy));
                    v.setX(x);
                    v.setY(y);
                    return true;
                }
                case MotionEvent.ACTION_UP:
                    if (snapToSide) {
                        snapTimeText(v);
                    }
                    return true;
                default:
                    return false;
            }
        });
    }

    /** Moves the time text to the nearest of the four sides and reports it. */
    private void snapTimeText(View v) {
        // Measures how far the text's centre sits from the dial's centre; the larger offset picks
        // the side, and vertical wins ties. In a 400 by 400 dial, a 100 by 40 text at (20, 180)
        // gives cx = 20 + 50 - 200 = -130 and cy = 180 + 20 - 200 = 0, so it goes left (2), to x
        // 0, y 180.
        float cx = v.getX() + v.getWidth() / 2f - getWidth() / 2f;
        float cy = v.getY() + v.getHeight() / 2f - getHeight() / 2f;
        int direction;
        if (Math.abs(cy) >= Math.abs(cx)) {
            direction = cy < 0 ? 0 : 1;
        } else {
            direction = cx < 0 ? 2 : 3;
        }
        switch (direction) {
            case 0:
                v.setX((getWidth() - v.getWidth()) / 2f);
                v.setY(0);
                break;
            case 1:
                v.setX((getWidth() - v.getWidth()) / 2f);
                v.setY(getHeight() - v.getHeight());
                break;
            case 2:
                v.setX(0);
                v.setY((getHeight() - v.getHeight()) / 2f);
                break;
            default:
                v.setX(getWidth() - v.getWidth());
                v.setY((getHeight() - v.getHeight()) / 2f);
                break;
        }
        if (directionListener != null) {
            // The direction is reported as its digit in a string, together with the current time
            // text.
            directionListener.onChange(String.valueOf(direction), String.valueOf(timeText.getText()));
        }
    }

    /**
     * Stretches the bitmap over the whole view. A tint uses SRC_IN, which keeps the bitmap's alpha
     * and replaces its colour. The filter is cleared afterwards because the paint is shared with
     * the other layers.
     */
    private void drawFull(Canvas canvas, Bitmap bitmap, Integer tint) {
        dst.set(0, 0, getWidth(), getHeight());
        paint.setColorFilter(tint == null ? null : new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, dst, paint);
        paint.setColorFilter(null);
    }

    private void drawHand(Canvas canvas, Bitmap hand, float degrees) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Hands are scaled so their height equals half the view height, with the bitmap's bottom
        // edge at the centre, so the canvas rotation turns them about that end. Math.max guards
        // against a zero-height bitmap.
        float scale = (getHeight() / 2f) / Math.max(1, hand.getHeight());
        int w = (int) (hand.getWidth() * scale);
        int h = (int) (hand.getHeight() * scale);
        canvas.save();
        canvas.rotate(degrees, cx, cy);
        dst.set((int) (cx - w / 2f), (int) (cy - h), (int) (cx + w / 2f), (int) cy);
        paint.setColorFilter(new PorterDuffColorFilter(pointerColor, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(hand, null, dst, paint);
        paint.setColorFilter(null);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundBitmap != null) {
            drawFull(canvas, backgroundBitmap, null);
        }
        if (scaleBitmap != null) {
            drawFull(canvas, scaleBitmap, scaleColor);
        }
        Calendar now = Calendar.getInstance();
        if (hourPointerBitmap != null) {
            // HOUR runs from 0 to 11, and the minutes move the hand between hours: at 3:30, 3.5 *
            // 30 = 105 degrees from 12.
            float hours = now.get(Calendar.HOUR) + now.get(Calendar.MINUTE) / 60f;
            drawHand(canvas, hourPointerBitmap, hours * 30f);
        }
        if (secondPointerBitmap != null) {
            // Six degrees a second, so at 15 seconds the hand points to 3 (90 degrees). The time
            // is read on each draw, so the hands move only when something invalidates the view.
            drawHand(canvas, secondPointerBitmap, now.get(Calendar.SECOND) * 6f);
        }
    }
}
