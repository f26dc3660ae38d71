/*
 * Vertical picker wheel drawn entirely in onDraw. Its state is selectedItem plus scrollOffset:
 * touch moves add to the offset, and onDraw splits the offset into a whole-row shift and a pixel
 * remainder. On release, settle() animates the offset to the nearest whole row, folds those steps
 * into selectedItem, resets the offset to 0 and reports the new index. In cyclic mode indices wrap
 * modulo the item count; otherwise the drag is clamped so the first and last items cannot pass the
 * centre.
 */
package com.dradanor.orunningplus.view.wheelView.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.dradanor.orunningplus.Styleables;
import com.dradanor.orunningplus.view.wheelView.adapter.WheelAdapter;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

/**
 * Vertical wheel of items: the item in the middle is the selected one. Dragging scrolls the
 * wheel; on release it settles on the nearest item and tells the listener.
 */
public class MyWheelView extends View {

    /**
     * FILL runs the divider lines across the full width; WRAP limits them to the selected text
     * plus half a text size on each side.
     */
    public enum DividerType {
        FILL, WRAP
    }

    /**
     * The height is sized for this many rows, while onDraw draws 4 rows on each side of the centre
     * (9 in all) so rows scrolling in are not cut off early.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Raw type: items are only read through getItem and shown with toString().
     */
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private DividerType dividerType = DividerType.FILL;
    private String label;
    /**
     * Cyclic by default, so indices wrap and the drag is not clamped.
     */
    private boolean isCyclic = true;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    /**
     * In pixels, whether it comes from the sp default, from setTextSize, or as a dimension from
     * the attribute.
     */
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private int textXOffset;

    /**
     * setCurrentItem stores any value; getCurrentItem clamps it when reporting.
     */
    private int selectedItem;
    /** Drag distance in pixels, positive when the content moved down. */
    private float scrollOffset;
    private float lastTouchY;
    /**
     * Kept so that a new touch can cancel a running settle.
     */
    private ValueAnimator settleAnimator;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.pickerview, 0, 0);
            textColorOut = a.getColor(Styleables.pickerview_wheelview_textColorOut, textColorOut);
            textColorCenter = a.getColor(Styleables.pickerview_wheelview_textColorCenter, textColorCenter);
            dividerColor = a.getColor(Styleables.pickerview_wheelview_dividerColor, dividerColor);
            textSize = a.getDimension(Styleables.pickerview_wheelview_textSize, textSize);
            lineSpacingMultiplier = a.getFloat(Styleables.pickerview_wheelview_lineSpacingMultiplier, lineSpacingMultiplier);
            a.recycle();
        }
        paintOuterText.setTextAlign(Paint.Align.CENTER);
        paintCenterText.setTextAlign(Paint.Align.CENTER);
        paintIndicator.setStrokeWidth(1f);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Clamps the selection when the new list is shorter, e.g. item 10 with 5 items becomes 4;
        // an empty list gives 0.
        if (adapter != null && selectedItem >= adapter.getItemsCount()) {
            selectedItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        // Any pending drag offset is dropped, so the new item is drawn exactly on the centre.
        this.selectedItem = currentItem;
        this.scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return 0;
        }
        // Clamped into 0..count−1; with no adapter or no items it returns 0.
        return Math.max(0, Math.min(selectedItem, adapter.getItemsCount() - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /**
     * Takes sp and ignores zero or negative sizes; requestLayout is needed because the measured
     * height depends on the text size.
     */
    public void setTextSize(float size) {
        if (size > 0.0f) {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            requestLayout();
            invalidate();
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Zero is ignored because it would make itemHeight() 0, and the drag maths divides by it.
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
            invalidate();
        }
    }

    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    public int getTextXOffset() {
        return textXOffset;
    }

    public void setCyclic(boolean cyclic) {
        // No redraw here: the change takes effect on the next draw or touch.
        this.isCyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    private float itemHeight() {
        // Row pitch, e.g. 18 sp at a scale of 3 gives 54 px text and 54 × 1.6 = 86.4 px rows.
        return textSize * lineSpacingMultiplier;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        // Null items show as empty text.
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven rows plus vertical padding, e.g. 7 × 86.4 = 604 px; the width asks for four text
        // sizes.
        int desiredHeight = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        int width = resolveSize(getSuggestedMinimumWidth() + (int) (textSize * 4), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f + textXOffset;
        paintOuterText.setTextSize(textSize);
        paintOuterText.setColor(textColorOut);
        paintCenterText.setTextSize(textSize);
        paintCenterText.setColor(textColorCenter);
        paintIndicator.setColor(dividerColor);

        // The two lines that frame the selected item
        float top = centerY - h / 2f;
        float bottom = centerY + h / 2f;
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP && count > 0) {
            float half = paintCenterText.measureText(itemText(getCurrentItem())) / 2f + textSize / 2f;
            left = centerX - half;
            right = centerX + half;
        }
        canvas.drawLine(left, top, right, top, paintIndicator);
        canvas.drawLine(left, bottom, right, bottom, paintIndicator);
        // The dividers are still drawn when there are no items.
        if (count == 0) {
            return;
        }

        // Whole items moved so far, and the pixel rest of the drag
        int shift = (int) Math.floor(scrollOffset / h);
        // floor keeps the remainder within 0..h for negative offsets. An offset of −30 with h 86.4
        // gives shift −1 and remainder 56.4, so the selected item, now at row i = −1, lands at
        // centerY − 86.4 + 56.4 = centerY − 30, i.e. dragged 30 px up.
        float rest = scrollOffset - shift * h;
        int half = VISIBLE_ITEMS / 2 + 1;
        Paint.FontMetrics fm = paintCenterText.getFontMetrics();
        // Moves the baseline so the text's ascent-to-descent box is centred on the row's y.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = -half; i <= half; i++) {
            // A positive offset, meaning content moved down, shifts towards lower indices,
            // bringing earlier items to the centre.
            int index = selectedItem - shift + i;
            if (isCyclic) {
                // The double modulo keeps negative indices in range, e.g. −2 with 10 items gives
                // 8.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                // In non-cyclic mode, rows past either end are left blank.
                continue;
            }
            float y = centerY + i * h + rest;
            // Only the row within half a row of the centre uses the centre colour.
            Paint paint = Math.abs(y - centerY) < h / 2f ? paintCenterText : paintOuterText;
            canvas.drawText(itemText(index), centerX, y + baselineShift, paint);
        }
        if (label != null) {
            // The label starts right after the centred current text and is drawn left-aligned; the
            // shared paint's alignment is restored for the next draw.
            float textRight = centerX + paintCenterText.measureText(itemText(getCurrentItem())) / 2f;
            paintCenterText.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(" " + label, textRight, centerY + baselineShift, paintCenterText);
            paintCenterText.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, touches are not handled here, so the settle maths never runs with a count
        // of zero.
        if (itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    // A settle that is cut short marks itself canceled and skips its selection
                    // change; the offset stays where it stopped, and the new drag continues from
                    // there.
                    settleAnimator.cancel();
                }
                lastTouchY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                if (!isCyclic) {
                    // Keep the first and last item from leaving the middle line
                    float h = itemHeight();
                    // These bounds let the offset carry item 0 or the last item exactly onto the
                    // centre, e.g. item 2 of 5 with h 86.4 allows offsets from −172.8 to 172.8.
                    float max = selectedItem * h;
                    float min = -(itemCount() - 1 - selectedItem) * h;
                    scrollOffset = Math.max(min, Math.min(max, scrollOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap without movement also settles, starting from offset 0, and reports the
                // current item.
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Scrolls the rest of the way to the nearest item, then selects it. */
    private void settle() {
        float h = itemHeight();
        // Rounds to the nearest row: an offset of 50 with h 86.4 gives 0.58, which rounds to 1
        // step, animated to 86.4 px.
        final int steps = Math.round(scrollOffset / h);
        settleAnimator = ValueAnimator.ofFloat(scrollOffset, steps * h);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(animation -> {
            scrollOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            // A separate flag for each animator; cancel() also calls onAnimationEnd, so this flag
            // is what stops a cancelled run from changing the selection.
            private boolean canceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (canceled) {
                    return;
                }
                int count = itemCount();
                // Content moved down by one row means the previous item is centred, hence the
                // subtraction; the wrap or clamp then brings the index back into range.
                int index = selectedItem - steps;
                if (isCyclic) {
                    index = ((index % count) + count) % count;
                } else {
                    index = Math.max(0, Math.min(count - 1, index));
                }
                selectedItem = index;
                // The offset has been folded into selectedItem, so resetting it to 0 leaves the
                // picture unchanged.
                scrollOffset = 0;
                invalidate();
                if (onItemSelectedListener != null) {
                    // Reports the clamped index only after the state has been updated.
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        });
        settleAnimator.start();
    }
}
